package com.stripe.android.view

import android.app.Activity
import android.webkit.WebView

/** The screen that shows a payment's authentication page in a web view (d of its views, x()). */
open class PaymentAuthWebViewActivity : Activity() {
    class Views(@JvmField val d: WebView)

    private val views by lazy { Views(WebView(this)) }

    fun x(): Views = views

    /** Leaves the page: the screen closes. */
    fun v() = finish()
}
