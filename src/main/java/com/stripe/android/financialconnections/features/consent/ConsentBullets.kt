/*
 * Renders each bullet through its toString, in list order, inside one node carrying the modifier;
 * an empty list leaves that node without children.
 */
package com.stripe.android.financialconnections.features.consent

import androidx.compose.ui.node.emit

/** The consent pane's bullets: one text each, in a column with the modifier. */
object ConsentBullets {
    @JvmStatic
    fun f(modifier: A0.m_2, bullets: List<*>, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier }) { for (bullet in bullets) composer.emit({ text = bullet.toString() }) }
}
