/*
 * Holds the loading placeholder as one shared constant: a single childless node whose only
 * property set is the "Loading" content description.
 */
package app.institutions

import androidx.compose.ui.node.emit

object InstitutionComposables {
    /** The loading row shown while institutions load. */
    @JvmField val loadingContent: ContentLambda = object : ContentLambda {
        override fun invoke(composer: p0.v_2, changed: Int) {
            composer.emit({ contentDescription = "Loading" }) {}
        }
    }
}
