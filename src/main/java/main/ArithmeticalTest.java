/*
 * Empty public class in package main with no fields or methods.
 */
package main;

public class ArithmeticalTest {
}
