/*
 * Declares an empty public class with no fields or methods.
 */
package D8;

public class p1 {
}
