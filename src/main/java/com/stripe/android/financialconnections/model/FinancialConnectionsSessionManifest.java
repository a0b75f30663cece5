package com.stripe.android.financialconnections.model;

public final class FinancialConnectionsSessionManifest {
    /** The panes of the sheet whose screens the app can show. */
    public enum Pane {
        LINK_ACCOUNT_PICKER
    }
}
