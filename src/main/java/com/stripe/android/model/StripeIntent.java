/*
 * Declares the intent's statuses and the next-action kinds, each next action mapped to the code it
 * has on the wire.
 */
package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        Succeeded,
        RequiresCapture
    }

    /** The kinds of next action, by their wire code (the {@code type} of {@code next_action}). */
    enum NextActionType {
        /**
         * Constants and codes differ in wording, so match by a() and not by the constant's name;
         * for example, DisplayOxxoDetails is oxxo_display_details.
         */
        RedirectToUrl("redirect_to_url"),
        UseStripeSdk("use_stripe_sdk"),
        DisplayOxxoDetails("oxxo_display_details"),
        AlipayRedirect("alipay_handle_redirect"),
        BlikAuthorize("blik_authorize"),
        WeChatPayRedirect("wechat_pay_redirect_to_android_app"),
        VerifyWithMicrodeposits("verify_with_microdeposits"),
        UpiAwaitNotification("upi_await_notification"),
        CashAppRedirect("cashapp_handle_redirect_or_display_qr_code"),
        DisplayBoletoDetails("boleto_display_details"),
        DisplayKonbiniDetails("konbini_display_details"),
        SwishRedirect("swish_handle_redirect_or_display_qr_code");

        /**
         * Fixed per constant by its constructor; a() returns it unchanged, so UseStripeSdk gives
         * use_stripe_sdk.
         */
        private final String code;

        NextActionType(String code) {
            this.code = code;
        }

        /** The wire code. */
        public String a() {
            return code;
        }
    }
}
