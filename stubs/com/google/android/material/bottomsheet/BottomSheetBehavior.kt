// Stands in for Material's BottomSheetBehavior: the state the sheet is set to (collapsed, 4, at
// first) and what its insets listener reads and writes.
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    private var current = 4

    val state: Int get() = current

    fun setState(state: Int) {
        // Any value is stored; BottomSheetBehavior rejects dragging and settling with
        // IllegalArgumentException.
        current = state
    }

    /** insetTop, insetBottom, gestureInsetBottom. */
    @JvmField var w = 0
    @JvmField var v = 0
    @JvmField var m = 0

    /** paddingBottom/Left/RightSystemWindowInsets, marginLeft/Right/TopSystemWindowInsets. */
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var s = false
    @JvmField var t = false
    @JvmField var u = false

    /** How often the peek height was updated. */
    var peekUpdates = 0
        private set

    /** updatePeekHeight. */
    fun H() {
        peekUpdates++
    }
}
