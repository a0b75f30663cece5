// Stands in for Accompanist's AndroidSystemUiController: sets the status and navigation bar colors
// of the window (without a window, nothing happens).
package com.google.accompanist.systemuicontroller

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class AndroidSystemUiController(private val view: View, private val window: Window?) {
    @Suppress("DEPRECATION")
    fun setStatusBarColor(color: Color) {
        // Icon shade untouched; Accompanist picks dark icons for light colors.
        window?.statusBarColor = color.toArgb()
    }

    @Suppress("DEPRECATION")
    fun setNavigationBarColor(color: Color) {
        window?.navigationBarColor = color.toArgb()
    }
}
