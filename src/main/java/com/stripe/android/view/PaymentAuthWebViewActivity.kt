/*
 * Creates the web view and its progress bar together on the first read of viewBinding.
 */
package com.stripe.android.view

import android.app.Activity
import android.webkit.WebView

/** The screen that shows a payment's authentication page in a web view (its views' webView). */
open class PaymentAuthWebViewActivity : Activity() {
    class Views(@JvmField val webView: WebView) {
        /** Shown while the page loads. */
        @JvmField
        val progressBar: android.view.View = android.widget.ProgressBar(webView.context)
    }

    /**
     * Built once, then every read of viewBinding returns the same pair; the progress bar shares
     * the web view's context.
     */
    private val views by lazy { Views(WebView(this)) }

    val viewBinding: Views get() = views

    /** Leaves the page: the screen closes. */
    fun v() = finish()
}
