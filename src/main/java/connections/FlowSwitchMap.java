/*
 * Builds a lookup table from authorization-session Flow ordinals to case numbers 1 to 5, for
 * switching on that enum. The order is TESTMODE, TESTMODE_OAUTH, TESTMODE_OAUTH_WEBVIEW,
 * FINICITY_CONNECT_V2_LITE, then MX_CONNECT.
 */
package connections;

import com.stripe.android.financialconnections.model.FinancialConnectionsAuthorizationSession;

public abstract class FlowSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsAuthorizationSession$Flow;

    static {
        // Sized by the enum's constant count at run time; any Flow constant not listed keeps 0.
        int[] map = new int[FinancialConnectionsAuthorizationSession.Flow.values().length];
        // Each assignment has its own try, so a constant missing at run time skips only its own
        // entry, and the others are still filled.
        try {
            map[FinancialConnectionsAuthorizationSession.Flow.TESTMODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsAuthorizationSession.Flow.TESTMODE_OAUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsAuthorizationSession.Flow.TESTMODE_OAUTH_WEBVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsAuthorizationSession.Flow.FINICITY_CONNECT_V2_LITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsAuthorizationSession.Flow.MX_CONNECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are set.
        $SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsAuthorizationSession$Flow = map;
    }
}
