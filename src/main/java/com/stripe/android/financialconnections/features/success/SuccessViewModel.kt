/*
 * Holds whether the user completed the flow; the setter is internal to the module.
 */
package com.stripe.android.financialconnections.features.success

import kotlinx.coroutines.CoroutineScope

/** The success pane; [completed] once the user finished the flow. */
class SuccessViewModel(@JvmField val b: CoroutineScope) {
    var completed = false
        internal set
}
