// Compose text's FontWeight and FontFamily.Resolver under the names ComposeLambda uses; the
// resolver gives the platform typeface for a family, weight and style.
package font

import android.graphics.Typeface

typealias FontWeight = h1.u_2

interface FontFamilyResolver

class FontFamilyResolverImpl : FontFamilyResolver {
    /** The typeface of [fontFamily] (the default one) at [weight] and [style] (1 = italic), as a State. */
    fun resolve(fontFamily: Any?, weight: FontWeight, style: Int, synthesis: Int): runtime.ValueHolder {
        // Ignores fontFamily and synthesis and always starts from Typeface.DEFAULT, unlike
        // Compose's resolver.
        val typeface = Typeface.create(Typeface.DEFAULT, weight.weight, style == 1)
        return p0.SnapshotState<Any?>(typeface)
    }
}
