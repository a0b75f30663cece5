/*
 * Restart body for RichContent.Content: it holds every argument of one call and replays them when
 * the composer reruns the scope.
 */
package app.selmenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.content.RichContent
import app.form.FormSpec
import kotlin.jvm.internal.Lambda

/**
 * All fields are set once in the constructor and only read during invoke.
 */
class SelmeNixContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val spec: FormSpec
    private val callback: Function1<*, *>
    private val style: c1.E_2
    private val modifier: Modifier
    private val entries: Map<*, *>
    private val parameter: Int
    private val secondParameter: Int
    private val changed: Int
    private val defaults: Int

    constructor(
        spec: FormSpec,
        callback: Function1<*, *>,
        style: c1.E_2,
        modifier: Modifier,
        entries: Map<*, *>,
        parameter: Int,
        secondParameter: Int,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.spec = spec
        this.callback = callback
        this.style = style
        this.modifier = modifier
        this.entries = entries
        this.parameter = parameter
        this.secondParameter = secondParameter
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, flags: Int) {
        // Or-ing 1 sets the force bit, so the replayed call recomposes instead of skipping. The
        // default mask is passed through exactly as captured.
        val updatedFlags: Int = updateChangedFlags(changed or 1)
        val defaultMask: Int = defaults
        RichContent.Content(spec, callback, style, modifier, entries, parameter, secondParameter, composer, updatedFlags, defaultMask)
    }
}
