// Stands in for Material's AppBarLayout: the insets it last applied (T), its status-bar foreground (k0_3) and the
// top inset it pads by.
package com.google.android.material.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat

open class AppBarLayout(context: Context) : LinearLayout(context) {
    @JvmField
    var T: WindowInsetsCompat? = null

    @JvmField
    var k0_3: Drawable? = null

    val topInset: Int get() = T?.systemWindowInsetTop ?: 0
}
