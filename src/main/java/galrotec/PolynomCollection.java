/*
 * Declares a public class in the galrotec package that has no fields or methods.
 */
package galrotec;

public class PolynomCollection {
}
