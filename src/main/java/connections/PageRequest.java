/*
 * Carries a client secret and an account id as final fields set once by the constructor.
 */
package connections;

/** Asks for the page of a session's accounts that follows the account {@code lastId}. */
public final class PageRequest {
    public final String clientSecret;
    public final String lastId;

    public PageRequest(String clientSecret, String lastId) {
        this.clientSecret = clientSecret;
        this.lastId = lastId;
    }
}
