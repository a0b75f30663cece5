// Stands in for Compose UI's KeyEvent (obfuscated N0.b_2): a wraps the Android key event.
package N0

class b_2(@JvmField val a: android.view.KeyEvent)
