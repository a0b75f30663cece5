// Stands in for Material's BottomSheetBehavior: the state the sheet is set to (collapsed, 4, at first).
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    private var current = 4

    val state: Int get() = current

    fun setState(state: Int) {
        current = state
    }
}
