/*
 * Both modes call the stored lambda with the flag value 0b110; they differ only in what surrounds
 * it. Tag 0 runs the lambda directly. Tag 1 emits a layout node with the test-tagged modifier and
 * a TopStart measure policy from BoxPolicies, then runs the lambda as that node's content. Each
 * constructor fixes the tag for the instance's lifetime.
 */
package dordevik.linkpicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import boxlayout.BoxPolicies
import composition.ComposerUpdates
import layoutmaterializer.ModifierMaterializers
import layoutsupport.LayoutSupport
import nodes.NodeSetters

/**
 * Content shared by a StripeImage slot (tag 0) and a modal bottom sheet (tag 1);
 * the sheet wraps the content in a box tagged for tests.
 */
class StripeImageLayout : Function3<Any, Composer, Int, Unit> {
    val tag: Int
    val function: ComposableLambda

    constructor(function: ComposableLambda) {
        tag = 0
        this.function = function
    }

    constructor(function: ComposableLambda, mask: Int) {
        tag = 1
        this.function = function
    }

    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        if (tag == 0) {
            // Both modes use the same skip check: changed masked with 0x51 equal to 16 while the
            // composer is skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                function.invoke(composer, 0b110)
            }
        } else if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Test lookups depend on this exact tag string.
            val modifier = Modifier.testTag("BottomSheetContentTestTag")
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and locals are read before the node starts, then written onto it below.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = NodeSetters.factory
            val materializer = ModifierMaterializers.materialize(modifier)
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUpdates.set(NodeSetters.setMeasurePolicy, measurePolicy, composer)
            ComposerUpdates.set(NodeSetters.setLocals, localMap, composer)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on first insert or when it differs from the remembered
            // value, so an unchanged recomposition skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutSupport.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            LayoutSupport.startContent(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
            function.invoke(composer, 0b110)
            // The first group end sits inside the node, before endNode. The last two close the
            // -1323940314 and 733328855 groups in reverse order of opening, and changing this
            // order unbalances the composer.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
