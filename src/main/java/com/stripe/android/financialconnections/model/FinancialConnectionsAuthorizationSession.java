/*
 * Names the flows an authorization session can run through; the outer class holds only this enum.
 */
package com.stripe.android.financialconnections.model;

public final class FinancialConnectionsAuthorizationSession {
    /** The flow an authorization session runs through. */
    public enum Flow {
        TESTMODE,
        TESTMODE_OAUTH,
        TESTMODE_OAUTH_WEBVIEW,
        FINICITY_CONNECT_V2_LITE,
        MX_CONNECT
    }
}
