/*
 * Being a fun interface, it can be given as a Kotlin lambda.
 */
package screens

/** Draws the screen of a back stack entry. */
fun interface ScreenRenderer {
    fun render(entry: navigation.BackStackEntry, composer: p0.v_2, changed: Int)
}
