package com.stripe.android.financialconnections.features.consent

import androidx.compose.ui.node.emit

/** The consent pane's bullets: the host shows a node with its modifier in their place. */
object f_2 {
    @JvmStatic
    fun f(modifier: A0.m_2, bullets: List<*>, composer: p0.v_2, changed: Int) = composer.emit({ this.modifier = modifier })
}
