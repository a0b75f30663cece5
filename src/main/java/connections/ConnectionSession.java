/*
 * Holds a link session's secret, id, two account pages and live-mode flag as final fields set once
 * by the constructor.
 */
package connections;

/**
 * A link session: its secret and id, its accounts (under either of two fields; {@code linkedAccounts} is read first)
 * and whether it runs in live mode. The six further slots are always passed empty here and are not kept.
 */
public final class ConnectionSession {
    public final String clientSecret;
    public final String id;
    /**
     * Either page is stored as given, null included, so readers must check it before reaching its
     * data.
     */
    public final AccountPage accounts;
    public final AccountPage linkedAccounts;
    public final boolean liveMode;

    public ConnectionSession(String clientSecret, String id, AccountPage accounts, AccountPage linkedAccounts,
            boolean liveMode, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
        this.clientSecret = clientSecret;
        this.id = id;
        this.accounts = accounts;
        this.linkedAccounts = linkedAccounts;
        this.liveMode = liveMode;
    }
}
