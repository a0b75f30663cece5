/*
 * A member-less interface; implementing it adds no methods to a class.
 */
package data;

public interface Repository {
}
