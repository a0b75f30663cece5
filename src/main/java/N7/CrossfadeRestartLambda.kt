/*
 * One class repeats two crossfade calls. It casts the shared untyped fields to the types that the
 * chosen call needs.
 */
package N7

import app.ui.compose2.Composables

/** Runs a crossfade again with the same arguments: kind 5 Composables.crossfadeTransition, else Composables.crossfade. */
class CrossfadeRestartLambda(
    private val target: Any?,
    private val modifier: A0.m_2?,
    private val animationSpec: V.z_2?,
    private val keyOrLabel: Any?,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Builds the plain crossfade form. The label goes into the keyOrLabel slot and kind is 0.
     */
    constructor(
        targetState: Any?,
        modifier: A0.m_2?,
        animationSpec: V.z_2?,
        label: String?,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
    ) : this(targetState, modifier, animationSpec, label, content, changed, 0)

    /**
     * The cast of keyOrLabel to a function type is unchecked, so a wrong function type is not
     * caught at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.v_2, ignored: Int) {
        // Bit 0 is set on the flags before either call.
        val flags = p0.w_2.T(changed or 1)
        when (kind) {
            // Kind 5 needs a V.l0 target and a nullable one-argument function in keyOrLabel. Any
            // other kind expects a nullable String there.
            5 -> Composables.crossfadeTransition(
                target as V.l0, modifier, animationSpec, keyOrLabel as Function1<Any?, Any?>?, content, composer, flags
            )
            else -> Composables.crossfade(target, modifier, animationSpec, keyOrLabel as String?, content, composer, flags)
        }
    }
}
