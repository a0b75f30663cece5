// Stands in for the when-mapping R8 made for the selection handle enum (obfuscated i0.x_2).
package i0

object x_2 {
    @JvmField
    val `$SwitchMap$g0$E_2` = IntArray(app.ui.login.SelectionHandle.entries.size) { it + 1 }
}
