package app.widget

import android.content.Context
import android.widget.FrameLayout

/** A container whose children all get the window insets it gets. */
open class InsetsFrame(context: Context) : FrameLayout(context)
