/*
 * Unchecked, so it propagates without being declared in throws clauses.
 */
package failures;

/** Thrown when a value cannot be created. */
public class CreationException extends RuntimeException {
    public CreationException(String message) {
        super(message);
    }
}
