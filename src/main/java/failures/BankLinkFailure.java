/*
 * A checked exception, so callers must catch or declare it.
 */
package failures;

/** Linking the chosen bank account failed. */
public class BankLinkFailure extends Exception {
    public BankLinkFailure(String message) {
        super(message);
    }
}
