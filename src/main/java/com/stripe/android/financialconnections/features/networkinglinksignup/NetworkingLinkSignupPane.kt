/*
 * Emits the signup pane's two composables, each as one node.
 */
package com.stripe.android.financialconnections.features.networkinglinksignup

import androidx.compose.ui.node.emit

/** The networking link signup pane: its form (a node in its place) and a text. */
object NetworkingLinkSignupPane {
    /**
     * The node carries no properties, whatever state and options are given.
     */
    @JvmStatic
    fun d(state: app.ui.signup.SignupState, options: app.model.SignupOptions, composer: p0.v_2, changed: Int) = composer.emit({})

    /**
     * Only the text is set on the node.
     */
    @JvmStatic
    fun f(text: String, spec: app.ui.text.TextSpec, composer: p0.v_2, changed: Int) = composer.emit({ this.text = text })
}
