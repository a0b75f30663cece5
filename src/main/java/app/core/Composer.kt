/*
 * Type aliases, plus Java-callable helpers that pass their arguments straight to p0.w_2 functions.
 */
package app.core

/** The composer under the name Four/ThreeSlotComposeLambda use. */
typealias Composer = p0.v_2

typealias LocalsMap = Map<p0.l0<*>, Any?>

typealias SkippableUpdate = androidx.compose.runtime.SkippableUpdater<Any?>

/** Composer helpers as the slot lambdas call them. */
object ComposerOps {
    @JvmStatic
    fun changedFlags(flags: Int): Int = p0.w_2.T(flags)

    /** Updater.set. */
    @JvmStatic
    fun applySetter(setter: Any, value: Any?, composer: p0.v_2) = p0.w_2.Q(setter, value, composer)

    /** SideEffect(effect): run once this composition applies (the host applies at once). */
    @JvmStatic
    fun sideEffect(key: Any?, effect: () -> Any?, composer: p0.v_2) {
        // Runs the effect immediately on every call and ignores key.
        effect()
    }
}
