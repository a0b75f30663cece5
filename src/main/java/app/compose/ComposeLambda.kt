/*
 * Dispatches on caseId to fourteen numbered bodies plus a default. The bodies are composable
 * pieces (error text, a button row, shimmer placeholders, a button label, an account logo, a
 * navigation screen, form sections), a measure block, two modifier builders, and three steps that
 * act on an applier, a remember manager or a slot writer. For composable bodies arg1 is the
 * composer and arg2 holds the changed bit flags; for the measure body the arguments are scope,
 * measurable and constraints. Case 9 keeps a remembered MinSizeState current and wraps it in a new
 * case 8 ComposeLambda, so that measure body reads the size case 9 maintains. Each body casts
 * captured to the type it expects, so a mismatched caseId and captured value fails at the cast.
 */
package app.compose

import app.data.account.AccountState
import app.helpers.FormSections
import com.stripe.android.financialconnections.model.SelectableAccount
import common.UiUtils
import composable.ComposableLambdas
import content.ButtonInfo
import content.ScreenContent
import draw.Clip
import font.FontFamilyResolverImpl
import font.FontWeight
import graphics.Brush
import imageloading.ImageLocals
import images.ImageKit
import kotlin.jvm.internal.Lambda
import lambdas.SourceLambda
import layout.Spacers
import locals.Locals
import magnifier.MagnifierSource
import magnifier.SizeLambda
import material.TextKit
import materialize.Materializer
import measure.ContentScales
import measure.Measurable
import measure.MeasureScope
import model.FormState
import modifiers.MagnifierLambda
import navigation.BackStackEntry
import node.NodeOps
import placement.PlaceLambda
import rows.Arrangements
import rows.ColumnScope
import rows.RowPolicies
import runtime.Anchor
import runtime.Applier
import runtime.Composables
import runtime.ComposerImpl
import runtime.Composers
import runtime.MarkerValue
import runtime.MutableValue
import runtime.RememberManager
import runtime.SkippableUpdater
import runtime.SlotWriter
import runtime.ValueHolder
import screens.ScreenRenderer
import shape.RoundedShapes
import style.TextStyle
import text.TextAlign
import textfield.MinSizeState
import textfield.TextSizing
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import unit.Constraints
import unit.IntSize
import widgets.FallbackLambda
import widgets.IconSlots

// One class for several three-argument lambdas: caseId picks the body, captured is the captured value.
class ComposeLambda(
    val captured: Any?,
    val caseId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The casts of captured to function types cannot be checked at run time because of type
     * erasure, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // Composers.EMPTY is what rememberedValue returns when a slot holds nothing yet; the
        // remember blocks below compare against it by identity to decide whether to compute and
        // store a value.
        val empty = Composers.EMPTY
        val modifier = EmptyModifier.INSTANCE
        val unit = Unit

        // Most cases return Unit, but case 8 returns the layout result and cases 9 and 10 return a
        // modifier, so callers must not assume Unit.
        return when (caseId) {
            0 -> {
                val composer = arg1 as ComposerImpl
                val message = (captured as AccountState).message
                // A null message renders nothing; this case never reads its changed flags, so it
                // runs on every call.
                if (message != null) {
                    UiUtils.errorText(message, null, composer, 0, 2)
                }
                unit
            }
            1 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer can skip. For
                // example, changed 16 gives 16 and 0x51 = 16, so the body is skipped, while
                // changed 17 gives 17, so the body runs.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as (ComposerImpl, Int) -> Any?).invoke(composer, 0)
                }
                unit
            }
            2 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the button as a row with start arrangement and vertical centering,
                    // holding its text first and then an optional icon.
                    val alignment = Alignments.centerVertically
                    val button = (captured as ScreenContent).button
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeOps.factory
                    val materializer = Materializer.of(modifier)
                    composer.startReusableNode()
                    // While inserting, a new node is created from the factory; otherwise the node
                    // already at this position is reused, and the updates below apply to it in
                    // both cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(NodeOps.setMeasurePolicy, measurePolicy, composer)
                    Composables.updateNode(NodeOps.setLocalMap, localMap, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so an unchanged node is not updated again on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSupport.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    TextKit.text(
                        button.text, null, 0L, 0L, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 130558
                    )
                    // A null icon or icon URL leaves only the text. Otherwise a spacer and a
                    // remote image, loaded with the local image loader, follow it. The replaceable
                    // group is opened in both cases, so both shapes share one group key.
                    val iconUrl = button.icon?.url
                    composer.startReplaceableGroup(1309792365)
                    if (iconUrl != null) {
                        Spacers.spacer(androidx.compose.foundation.layout.d_2.l(modifier, 12), composer)
                        ImageKit.remoteImage(
                            iconUrl, composer.consume(ImageLocals.loader), null,
                            androidx.compose.foundation.layout.d_2.l(modifier, 16), null, null, IconSlots.icon, null,
                            composer, 12586432, 368
                        )
                    }
                    ComposeSupport.endRow(composer, false, false, true, false)
                    composer.endGroup(false)
                }
                unit
            }
            3 -> {
                val shimmer = arg0 as Brush
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                // When the low flag bits for shimmer are 0 its state is unknown, so the composer
                // is asked. For example, changed 16 with an unchanged brush gives dirty 18, and 18
                // and 0x5b = 18 allows skipping; a changed brush gives 20, which masks to 16, so
                // the placeholder is drawn again.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(shimmer)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The placeholder spacer starts from a modifier centre-aligned by the captured
                    // scope, passes 40 to the next call, is clipped to RoundedShapes.of(10) and is
                    // combined with the shimmer brush.
                    Spacers.spacer(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                Clip.clip(
                                    androidx.compose.foundation.layout.d_2.l(
                                        (captured as androidx.compose.foundation.layout.c_2).a(modifier, Alignments.center),
                                        40
                                    ),
                                    RoundedShapes.of(10)
                                ),
                                0.5f
                            ),
                            shimmer
                        ),
                        composer
                    )
                }
                unit
            }
            4 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the ButtonInfo label under the same skip rule as case 1; only the
                    // label and composer vary in the argument list.
                    TextKit.text(
                        (captured as ButtonInfo).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
                unit
            }
            5 -> {
                val shimmer = arg0 as Brush
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                // Uses the same dirty-flag check as case 3; only the captured scope, here a
                // ColumnScope, and the call taking 20 after alignment differ.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(shimmer)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Spacers.spacer(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                Clip.clip(
                                    androidx.compose.foundation.layout.d_2.e(
                                        (captured as ColumnScope).align(modifier, Alignments.center),
                                        20
                                    ),
                                    RoundedShapes.of(10)
                                ),
                                0.5f
                            ),
                            shimmer
                        ),
                        composer
                    )
                }
                unit
            }
            6 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val iconModifier = Clip.clip(androidx.compose.foundation.layout.d_2.l(modifier, 24), RoundedShapes.of(3))
                    val institution = (captured as SelectableAccount).institution
                    val logoUrl = institution?.logo?.url
                    // The logo is loaded only for a non-null, non-empty URL. For example, an
                    // institution with no logo, or a logo URL of length 0, gets the placeholder
                    // instead. FallbackLambda is passed to the image as its error content.
                    if (logoUrl != null && logoUrl.length != 0) {
                        // The two branches use different group keys, so switching between logo and
                        // placeholder replaces the group instead of reusing its slots.
                        composer.startReplaceableGroup(-1965731714)
                        val imageLoader = composer.consume(ImageLocals.loader)
                        val errorContent = ComposableLambdas.create(composer, 1594681629, FallbackLambda(iconModifier, 4))
                        ImageKit.remoteImage(
                            logoUrl, imageLoader, null, iconModifier, ContentScales.fit, null, errorContent, null,
                            composer, 12607936, 352
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(-1965731767)
                        ImageKit.placeholder(iconModifier, composer, 0)
                        composer.endGroup(false)
                    }
                }
                unit
            }
            7 -> {
                val entry = arg0 as BackStackEntry
                val composer = arg1 as ComposerImpl
                (captured as ScreenRenderer).render(entry, composer, 72)
                unit
            }
            8 -> {
                // Measures with the remembered minimum size coerced into the incoming constraints.
                val scope = arg0 as MeasureScope
                val measurable = arg1 as Measurable
                // arg2 is a Constraints wrapper; its packed value is what the Constraints helpers
                // below read.
                val constraints = (arg2 as Constraints).value
                androidx.compose.foundation.layout.d_2.a(modifier, Float.NaN, Float.NaN)
                val minSize = (captured as MinSizeState).minSize
                // minSize packs the width in its high 32 bits and the height in its low 32, and
                // each is coerced into the incoming range. For example, a stored width of 120 with
                // maxWidth 100 is measured at 100, while a height of 48 within 0 to 200 stays 48.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        UiUtils.coerceIn(
                            (minSize shr 32).toInt(),
                            Constraints.minWidth(constraints),
                            Constraints.maxWidth(constraints)
                        ),
                        0,
                        UiUtils.coerceIn(
                            (minSize and 0xffffffffL).toInt(),
                            Constraints.minHeight(constraints),
                            Constraints.maxHeight(constraints)
                        ),
                        0,
                        10
                    )
                )
                val width = placeable.width
                val height = placeable.height
                val placement = PlaceLambda(placeable, 10)
                // The layout takes the placeable's own size and reports no alignment lines;
                // PlaceLambda performs the placement.
                scope.layout(width, height, emptyMap(), placement)
            }
            9 -> {
                val composer = arg1 as ComposerImpl
                // The group opened here is closed just before the modifier is returned.
                composer.startReplaceableGroup(1582736677)
                val density = composer.consume(Locals.density)
                val fontFamilyResolver = composer.consume(Locals.fontFamilyResolver)
                val layoutDirection = composer.consume(Locals.layoutDirection)
                val style = captured as TextStyle

                composer.startReplaceableGroup(511388516)
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var resolved = composer.rememberedValue()
                // The resolved style is recomputed only when the style or layout direction
                // changed, or when the slot is still empty.
                if (styleChanged || resolved === empty) {
                    resolved = com.bumptech.glide.d_2.Z(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                composer.endGroup(false)
                val resolvedStyle = resolved as TextStyle

                composer.startReplaceableGroup(511388516)
                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.rememberedValue()
                // Typeface resolution is remembered per font resolver and resolved style. A
                // missing weight, style or synthesis falls back to FontWeight.NORMAL, 0 and 1
                // before resolving.
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
                    val fontStyle = spanStyle.fontStyle?.value ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                    typefaceState = (fontFamilyResolver as FontFamilyResolverImpl)
                        .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(typefaceState)
                }
                composer.endGroup(false)
                val typeface = typefaceState as ValueHolder

                composer.startReplaceableGroup(-492369756)
                var sizeState = composer.rememberedValue()
                // The MinSizeState has no keys, so it is created once for this call site; later
                // input changes update it in place below instead of replacing it.
                if (sizeState === empty) {
                    val value = typeface.getValue()
                    val state = MinSizeState()
                    sizeState = state
                    state.layoutDirection = layoutDirection
                    state.density = density
                    state.fontFamilyResolver = fontFamilyResolver
                    state.resolvedStyle = style
                    state.typeface = value
                    state.minSize = TextSizing.measureDefault(style, density, fontFamilyResolver, TextSizing.sample, 1)
                    composer.updateRememberedValue(sizeState)
                }
                composer.endGroup(false)
                val minSizeState = sizeState as MinSizeState

                val value = typeface.getValue()
                // On every composition the five inputs are compared, layout direction by identity
                // and the rest by equality. minSize is measured again only if one of them differs,
                // so the stored size follows the current style, density and typeface.
                if (layoutDirection !== minSizeState.layoutDirection ||
                    density != minSizeState.density ||
                    fontFamilyResolver != minSizeState.fontFamilyResolver ||
                    resolvedStyle != minSizeState.resolvedStyle ||
                    value != minSizeState.typeface
                ) {
                    minSizeState.layoutDirection = layoutDirection
                    minSizeState.density = density
                    minSizeState.fontFamilyResolver = fontFamilyResolver
                    minSizeState.resolvedStyle = resolvedStyle
                    minSizeState.typeface = value
                    minSizeState.minSize =
                        TextSizing.measureDefault(resolvedStyle, density, fontFamilyResolver, TextSizing.sample, 1)
                }
                // Wraps a case 8 ComposeLambda that holds this same MinSizeState, so measuring
                // reads the latest minSize written above.
                val result = androidx.compose.ui.layout.a_2.b(modifier, ComposeLambda(minSizeState, 8))
                composer.endGroup(false)
                result
            }
            10 -> {
                val target = arg0 as Modifier
                val composer = arg1 as ComposerImpl
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(Locals.density)

                // The size holder starts as IntSize(0L) and is created once, so SourceLambda and
                // SizeLambda share one MutableValue across recompositions.
                composer.startReplaceableGroup(-492369756)
                var sizeState = composer.rememberedValue()
                if (sizeState === empty) {
                    sizeState = Composables.mutableStateOf(IntSize(0L), MarkerValue.defaultPolicy)
                    composer.updateRememberedValue(sizeState)
                }
                composer.endGroup(false)
                val size = sizeState as MutableValue
                val source = captured as MagnifierSource
                val sourceLambda = SourceLambda(13, source, size)

                composer.startReplaceableGroup(511388516)
                val changed = composer.changed(size) or composer.changed(density)
                var platform = composer.rememberedValue()
                // SizeLambda is rebuilt whenever the size holder or the density changes, so it
                // does not keep an earlier density.
                if (changed || platform === empty) {
                    platform = SizeLambda(density, size, 1)
                    composer.updateRememberedValue(platform)
                }
                composer.endGroup(false)
                val platformMagnifier = platform as (Any?) -> Any?
                val result = ImageKit.chain(target, MagnifierLambda(5, sourceLambda, platformMagnifier))
                composer.endGroup(false)
                result
            }
            11 -> {
                val composer = arg1 as ComposerImpl
                FormSections.content(captured as FormState, composer, 8)
                unit
            }
            12 -> {
                val applier = arg0 as Applier
                val nodes = captured as Array<*>
                // Calls down for each node in array order; an empty array makes no calls.
                for (node in nodes) {
                    applier.down(node)
                }
                unit
            }
            13 -> {
                val rememberManager = arg2 as RememberManager
                val effect = captured as () -> Unit
                // Only queues the effect on the remember manager's side-effect list; nothing runs
                // here, and arg0 and arg1 are ignored.
                rememberManager.sideEffects.add(effect)
                unit
            }
            else -> {
                // Default for any caseId not listed above, including negative values and values
                // over 13: starts the slot writer at the index of the captured anchor.
                val slots = arg1 as SlotWriter
                val anchor = captured as Anchor
                slots.ensureStarted(slots.anchorIndex(anchor))
                unit
            }
        }
    }
}
