/*
 * Implementers return the created value from throwError, typed only as Object.
 */
package construction;

/** Source of a value whose creation may fail. */
public interface ValueFactory {
    Object throwError();
}
