/*
 * Lists the sheet's panes that navigation can move between, and carries the session's account
 * holder ids and preassigned experiments.
 */
package com.stripe.android.financialconnections.model;

public final class FinancialConnectionsSessionManifest {
    /** The panes of the sheet whose screens the app can show. */
    public enum Pane {
        INSTITUTION_PICKER,
        PARTNER_AUTH,
        NETWORKING_LINK_LOGIN_WARMUP,
        NETWORKING_SAVE_TO_LINK_VERIFICATION,
        LINK_ACCOUNT_PICKER,
        LINK_STEP_UP_VERIFICATION,
        ATTACH_PAYMENT
    }

    /** The account holder's ids (k0, h0), when the session has them. */
    public String k0;
    /**
     * Like k0, this may be null when the session has no such id.
     */
    public String h0;

    /** The experiments assigned ahead of time: experiment name to value. */
    public java.util.Map<String, String> p0;
}
