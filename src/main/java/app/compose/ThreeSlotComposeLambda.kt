/*
 * Dispatches a two-argument composable call to one of fifteen rendering paths chosen by the
 * integer kind. It casts the three captured slots to the chosen path's parameter types and passes
 * the composer along. Most paths forward straight to one component function with a computed flags
 * value. Kinds 0, 2 and 3 first check whether the composer may skip the whole group. Kind 0 builds
 * its column layout inline, and every group and node it opens must be matched by an end before it
 * returns. Secondary constructors fix the kind at 12, 2 and 0 for their slot sets.
 */
package app.compose

import app.addresselement.AddressContentLambda
import app.addresselement.AddressNavigator
import app.base.UnitValue
import app.blocks.ComposableBlock
import app.core.Composer
import app.core.ComposerOps
import app.core.LocalsMap
import app.core.SkippableUpdate
import app.data.control.SectionController
import app.data.item.ItemModel
import app.data.section.Section
import app.feature.actions.ScreenActions
import app.feature.state.ScreenState
import app.feature.verification.VerificationPayload
import app.flow.NavigationFlow
import app.functions.BinaryFunction
import app.functions.Callback
import app.functions.ContentFactory
import app.functions.Listener
import app.layout.LayoutPolicy
import app.layout.column.Arrangements
import app.layout.column.ColumnPolicy
import app.main.R
import app.navigation.NavEntry
import app.navigation.Navigator
import app.reflect.MethodReferenceAdapter
import app.state.StateHolder
import app.theme.ThemeSpec
import app.ui.components.FieldStyle
import app.ui.components.Fields
import app.ui.components.ItemCallback
import app.ui.components.LoadingIndicator
import app.ui.components.SheetHost
import app.ui.components.Texts
import app.ui.container.ContainerStyle
import app.ui.interop.HostViews
import app.ui.kit.UiKit
import app.ui.lambda.Footers
import app.ui.lambda.HostContainers
import app.ui.lambda.Lambdas
import app.ui.link.LinkContent
import app.ui.mandate.TextPairs
import app.ui.materialize.ModifierMaterializer
import app.ui.modifier.Alignments
import app.ui.modifier.Modifier
import app.compose.ui.Modifiers
import app.ui.node.KeyHashSetter
import app.ui.node.NodeConstructor
import app.ui.node.UiNodeSetters
import app.ui.platform.PlatformConfig
import app.ui.platform.PlatformHost
import app.ui.platform.PlatformProviders
import app.ui.screens.Screens
import app.ui.shape.ShapeSpec
import app.ui.slots.SlotLayouts
import app.ui.surface.Surfaces
import app.util.ScreenArgs
import app.viewstate.LoadingViewState
import app.viewstate.ReadyViewState
import app.viewstate.ResultViewState
import app.viewstate.ViewState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlin.jvm.internal.Lambda

/** Composable lambda bodies selected by [kind], each capturing three values. */
class ThreeSlotComposeLambda(
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    unusedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), BinaryFunction {

    /**
     * Fixes kind 12, with the content factory, modifier and listener becoming slots 1 to 3, the
     * order in which the host-view path reads them.
     */
    constructor(content: ContentFactory, modifier: Modifier, onChange: Listener, unusedFlags: Int) :
        this(content, modifier, onChange, unusedFlags, 12)

    /**
     * Fixes kind 2 and places the activity in slot2, because that path takes both the dismiss
     * target and part of the content from it.
     */
    constructor(theme: ThemeSpec, activity: AddressElementActivity, navigator: Navigator) :
        this(theme, activity, navigator, 0, 2)

    /**
     * Fixes kind 0, with the view state in slot1 and the callback later handed to result content
     * in slot2.
     */
    constructor(
        viewState: ViewState,
        callback: ItemCallback,
        otherCallback: ItemCallback,
        unusedFlags: Int,
        args: ScreenArgs,
    ) : this(viewState, callback, otherCallback, unusedFlags, 0)

    /**
     * Unpacks the composer and the changed mask. Only kinds 0, 2 and 3 read the mask, each for its
     * skip check.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer: Composer = composerArg as Composer
        val changed: Int = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // For example, changed = 2 masks to 2 and changed = 6 also masks to 2 (0b0110 and
                // 0b1011 = 0b0010), so either may skip when the composer is skipping. changed = 3
                // masks to 3 and always recomposes.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column's modifier comes from UiKit.baseModifier and is
                    // materialized below. The view state and callback are cast once for use in the
                    // branches.
                    val modifier: Modifier = UiKit.baseModifier()
                    val viewState = slot1 as ViewState
                    val callback = slot2 as ItemCallback
                    // Column holding the content for the current view state
                    composer.startGroup(-483455358)
                    // The layout policy is created before the node is opened so that SET_POLICY
                    // can apply it as soon as the node exists.
                    val policy: LayoutPolicy = ColumnPolicy.create(Arrangements.TOP, Alignments.START, composer)
                    composer.startGroup(-1323940314)
                    val keyHash: Int = composer.keyHash
                    val locals: LocalsMap = composer.currentLocals()
                    val constructor: NodeConstructor = UiNodeSetters.CONSTRUCTOR
                    val materializer: ComposableBlock = ModifierMaterializer.materializerOf(modifier)
                    // Opens the layout node. On first composition a node is created from
                    // CONSTRUCTOR, otherwise the existing node is reused. In both cases the policy
                    // and locals setters run right after.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerOps.applySetter(UiNodeSetters.SET_POLICY, policy, composer)
                    ComposerOps.applySetter(UiNodeSetters.SET_LOCALS, locals, composer)
                    val setKeyHash: KeyHashSetter = UiNodeSetters.SET_KEY_HASH
                    // Writes the composite key hash only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash on recomposition skips
                    // this setter.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutGroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Materializes the modifier only after the node is opened and its setters are
                    // applied, and before any child content is emitted.
                    LayoutGroupHelpers.materializeModifier(0, materializer, SkippableUpdate(composer), composer, 2058660585)
                    // Each view-state branch opens a group under its own key and closes it before
                    // the shared ending below, so the same number of groups stays open whichever
                    // branch runs.
                    if (viewState is LoadingViewState) {
                        composer.startGroup(-1832803648)
                        // Loading draws only the indicator inside its own group.
                        LoadingIndicator.show(0, 1, null, composer)
                        composer.end(false)
                    } else {
                        if (viewState is ReadyViewState) {
                            composer.startGroup(-1832803501)
                            composer.startInlineGroup(1248593812)
                            // Reads the horizontal padding dimension resource inside the inline
                            // group, before the inner column is built.
                            UiKit.loadResource(R.dimen.payment_form_horizontal_padding, composer)
                            composer.startGroup(-483455358)
                            val innerPolicy: LayoutPolicy = ColumnPolicy.create(Arrangements.TOP, Alignments.START, composer)
                            composer.startGroup(-1323940314)
                            val innerKeyHash: Int = composer.keyHash
                            val innerLocals: LocalsMap = composer.currentLocals()
                            val innerConstructor: NodeConstructor = UiNodeSetters.CONSTRUCTOR
                            // The inner column uses the empty modifier, unlike the outer one, and
                            // then repeats the same node-open, setter and key-hash steps.
                            val innerMaterializer: ComposableBlock = ModifierMaterializer.materializerOf(Modifiers.EMPTY)
                            composer.startNode()
                            if (composer.inserting) {
                                composer.createNode(innerConstructor)
                            } else {
                                composer.useNode()
                            }
                            ComposerOps.applySetter(UiNodeSetters.SET_POLICY, innerPolicy, composer)
                            ComposerOps.applySetter(UiNodeSetters.SET_LOCALS, innerLocals, composer)
                            val innerSetKeyHash: KeyHashSetter = UiNodeSetters.SET_KEY_HASH
                            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                                LayoutGroupHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, innerSetKeyHash)
                            }
                            LayoutGroupHelpers.materializeModifier(0, innerMaterializer, SkippableUpdate(composer), composer, 2058660585)
                            // The ready column holds nothing yet: its groups, the inline group and
                            // the branch's group close here.
                            LayoutGroupHelpers.endLayoutGroups(composer, false, true, false, false)
                            composer.end(false)
                            composer.end(false)
                        } else if (viewState is ResultViewState) {
                            composer.startGroup(-1832803086)
                            composer.startGroup(-1832802656)
                            // Result content receives the view state and callback in its own
                            // nested group. The footer is drawn after that group closes but still
                            // inside the branch group.
                            LinkContent.resultContent(viewState, callback, composer, 8)
                            composer.end(false)
                            Footers.footer(0, composer)
                            composer.end(false)
                        } else {
                            // Any other view state opens and immediately closes an empty group,
                            // keeping the group structure balanced.
                            composer.startGroup(-1832802334)
                            composer.end(false)
                        }
                    }
                    // Closes the outer column's node and groups opened above. It runs after every
                    // branch, so each branch must already have closed its own groups.
                    LayoutGroupHelpers.endLayoutGroups(composer, false, true, false, false)
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val modifier = slot1 as Modifier
                val first = slot2 as String
                val second = slot3 as String
                // This callee takes the flags first, then the modifier and the two strings.
                TextPairs.show(ComposerOps.changedFlags(1), modifier, first, second, composer)
                return UnitValue.INSTANCE
            }
            2 -> {
                // Kind 2 reads the activity before the skip check. The sheet host receives the
                // theme, a dismiss callback bound by method reference to the navigator taken from
                // the activity's i0 value, and content built from slot3's navigator and the
                // activity.
                val activity = slot2 as AddressElementActivity
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The descriptor passed with the reference declares dismiss as taking one
                    // AddressLauncherResult and returning nothing.
                    SheetHost.host(
                        slot1 as ThemeSpec,
                        MethodReferenceAdapter(
                            0, activity.i0.getValue().navigator, AddressNavigator::class.java, "dismiss",
                            "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V", 0,
                            2,
                        ),
                        Lambdas.composable(composer, 730537376, AddressContentLambda(slot3 as Navigator, activity, 1)),
                        composer,
                        3080,
                    )
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // When not skipping, forwards host, config and content unchanged. The 72
                    // passed here is a literal rather than a value derived from changed.
                    PlatformProviders.provide(slot1 as PlatformHost, slot2 as PlatformConfig, slot3 as BinaryFunction, composer, 72)
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                // Kinds 4 through 14, except 13, make no skip decision here. Each passes the
                // callee a flags value produced by changedFlags.
                UiKit.networkingLinkVerificationContent(
                    slot1 as NetworkingLinkVerificationState,
                    slot2 as VerificationPayload,
                    slot3 as ScreenActions,
                    composer,
                    ComposerOps.changedFlags(9),
                )
                return UnitValue.INSTANCE
            }
            5 -> {
                Screens.renderState(slot1 as StateHolder, slot2 as ScreenState, slot3 as ScreenActions, composer, ComposerOps.changedFlags(9))
                return UnitValue.INSTANCE
            }
            6 -> {
                Screens.renderSection(slot1 as Section, slot2 as SectionController, slot3 as Modifier, composer, ComposerOps.changedFlags(73))
                return UnitValue.INSTANCE
            }
            7 -> {
                UiKit.itemContent(slot1 as ItemModel, slot2 as String, slot3 as Callback, composer, ComposerOps.changedFlags(7))
                return UnitValue.INSTANCE
            }
            8 -> {
                Surfaces.surface(slot1 as Modifier, slot2 as ShapeSpec, slot3 as ComposableBlock, composer, ComposerOps.changedFlags(449))
                return UnitValue.INSTANCE
            }
            9 -> {
                val firstBlock = slot1 as ComposableBlock
                val modifier = slot2 as Modifier
                val secondBlock = slot3 as ComposableBlock
                // The argument order differs from the slot order: the modifier from slot2 comes
                // before the composer, and the two blocks from slots 1 and 3 follow it.
                SlotLayouts.layout(ComposerOps.changedFlags(391), modifier, composer, firstBlock, secondBlock)
                return UnitValue.INSTANCE
            }
            // Calls the activity's w with the flow and navigator, so slot1 must hold that
            // activity.
            10 -> {
                (slot1 as FinancialConnectionsSheetNativeActivity).w(
                    slot2 as NavigationFlow,
                    slot3 as Navigator,
                    composer,
                    ComposerOps.changedFlags(585),
                )
                return UnitValue.INSTANCE
            }
            11 -> {
                Texts.labelRow(slot1 as String, slot2 as Callback, slot3 as Callback, composer, ComposerOps.changedFlags(1))
                return UnitValue.INSTANCE
            }
            12 -> {
                HostViews.hostView(slot1 as ContentFactory, slot2 as Modifier, slot3 as Listener, composer, ComposerOps.changedFlags(49))
                return UnitValue.INSTANCE
            }
            13 -> {
                // Passes a ready-made content block from slot3 straight to the container with a
                // literal flags value. Kind 6 of the four-slot dispatcher instead builds that
                // block itself and registers a side effect first.
                HostContainers.container(slot1 as NavEntry, slot2 as ContainerStyle, slot3 as ComposableBlock, composer, 457)
                return UnitValue.INSTANCE
            }
            else -> {
                // Any kind above 13, and any negative kind, reaches this field path.
                Fields.field(slot1 as String, slot2 as Modifier, slot3 as FieldStyle, composer, ComposerOps.changedFlags(49))
                return UnitValue.INSTANCE
            }
        }
    }
}
