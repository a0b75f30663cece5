// Stands in for Compose UI's text input service for Android: a is its View.
package i1

import android.view.View

class C_2(@JvmField val a: View)
