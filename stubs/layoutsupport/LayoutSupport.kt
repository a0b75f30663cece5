// Stands in for the outlined Layout steps under the names StripeImageLayout uses: ComposerOutlines'.
package layoutsupport

import androidx.compose.runtime.SkippableUpdater
import outlines.ComposerOutlines

object LayoutSupport {
    fun applyCompositeKeyHash(hash: Int, composer: p0.v_2, value: Int, setter: Any) =
        ComposerOutlines.updateKeyHash(hash, composer, value, setter)

    fun startContent(changed: Int, materializer: w0.a_2, updater: SkippableUpdater<*>, composer: p0.v_2, key: Int) =
        ComposerOutlines.materialize(changed, materializer, updater, composer, key)
}
