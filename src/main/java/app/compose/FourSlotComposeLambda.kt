/*
 * Dispatches one two-argument composable call to one of seven rendering paths chosen by the
 * integer kind. It passes the four captured slots, each cast to that path's parameter type, along
 * with the composer. The kind is fixed at construction, and the secondary constructor fixes it at
 * 6 for the navigation-entry path. Every path returns UnitValue.INSTANCE. A slot whose runtime
 * type does not match the chosen path fails its cast with ClassCastException before anything is
 * drawn.
 */
package app.compose

import app.base.UnitValue
import app.blocks.ComposableBlock
import app.core.Composer
import app.core.ComposerOps
import app.data.account.Account
import app.data.text.TextValue
import app.effects.EffectLambda
import app.effects.content.ContentLambda
import app.feature.actions.ScreenActions
import app.flow.ObservedValue
import app.functions.BinaryFunction
import app.navigation.NavEntry
import app.navigation.state.EntryRenderer
import app.navigation.state.EntryTracker
import app.ranges.ValueRange
import app.ui.components.ItemCallback
import app.ui.components.Texts
import app.ui.components.Tiles
import app.ui.container.ContainerStyle
import app.ui.container.DefaultContainerStyle
import app.ui.details.Details
import app.ui.lambda.HostContainers
import app.ui.lambda.Lambdas
import app.ui.link.LinkContent
import app.ui.lists.Lists
import app.ui.modifier.Modifier
import app.ui.padding.Padding
import app.ui.provider.ProviderConfig
import app.ui.provider.ProviderKey
import app.ui.provider.ProviderScope
import app.ui.provider.Providers
import app.util.ScreenArgs
import app.viewstate.ViewState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import kotlin.jvm.internal.Lambda

/** Composable lambda bodies selected by [kind], each capturing four values. */
class FourSlotComposeLambda(
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    @JvmField val slot4: Any?,
    unusedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), BinaryFunction {

    /**
     * Builds the kind-6 instance with the entry in slot1, the style in slot2, the tracker in slot3
     * and the renderer in slot4, matching the order in which kind 6 reads them; the flags argument
     * is passed as 0.
     */
    constructor(entry: NavEntry, style: DefaultContainerStyle, tracker: EntryTracker, renderer: EntryRenderer) :
        this(entry, style, tracker, renderer, 0, 6)

    /**
     * The arity-2 Lambda base delivers the composer and the changed mask untyped. changedArg must
     * be a Number, or the cast fails before any kind is chosen.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer: Composer = composerArg as Composer
        val changed: Int = (changedArg as Number).toInt()
        // Any kind outside 0 to 6 falls to the else branch, so an unexpected value renders the
        // four-value row of observed values instead of failing.
        when (kind) {
            0 -> {
                LinkContent.screenContent(
                    slot1 as ViewState,
                    slot2 as ScreenArgs,
                    slot3 as ItemCallback,
                    slot4 as ItemCallback,
                    composer,
                    ComposerOps.changedFlags(73),
                )
                return UnitValue.INSTANCE
            }
            1 -> {
                com.bumptech.glide.MiscHelpers.linkStepUpVerificationContent(
                    slot1 as LinkStepUpVerificationState,
                    slot2 as stepup.StepUpCloseHandler,
                    slot3 as (Throwable) -> Unit,
                    slot4 as (String) -> Unit,
                    composer,
                    ComposerOps.changedFlags(9),
                )
                return UnitValue.INSTANCE
            }
            2 -> {
                Lists.list(
                    slot1 as ValueRange,
                    slot2 as Modifier,
                    slot3 as Padding,
                    slot4 as BinaryFunction,
                    composer,
                    ComposerOps.changedFlags(1),
                )
                return UnitValue.INSTANCE
            }
            3 -> {
                Details.show(slot1 as String, slot2 as String, slot3 as String, slot4 as String, composer, ComposerOps.changedFlags(1))
                return UnitValue.INSTANCE
            }
            4 -> {
                Tiles.tile(slot1 as Account, slot2 as TextValue, slot3 as TextValue, slot4 as Modifier, composer, ComposerOps.changedFlags(1))
                return UnitValue.INSTANCE
            }
            5 -> {
                Providers.provide(slot1 as ProviderKey, slot2 as ProviderScope, slot3 as ProviderConfig, slot4 as ComposableBlock, composer, 3073)
                return UnitValue.INSTANCE
            }
            6 -> {
                val entry = slot1 as NavEntry
                // Skips only when the masked bits equal exactly 2 and the composer allows
                // skipping. For example, changed = 2 gives 2 and 0xb = 2, so this may skip.
                // changed = 10 gives 0b1010 and 0b1011 = 10, so it always renders.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The side effect is registered before the container is built, with the entry
                    // passed as its first argument. The container's content is wrapped in a
                    // composable lambda that hands the renderer from slot4 the same entry.
                    ComposerOps.sideEffect(entry, EffectLambda(12, slot3 as EntryTracker, entry), composer)
                    HostContainers.container(
                        entry,
                        slot2 as ContainerStyle,
                        Lambdas.composable(composer, -497631156, ContentLambda(3, slot4 as EntryRenderer, entry)),
                        composer,
                        456,
                    )
                }
                return UnitValue.INSTANCE
            }
            else -> {
                Texts.multiValueRow(
                    slot1 as ObservedValue,
                    slot2 as ObservedValue,
                    slot3 as ObservedValue,
                    slot4 as ObservedValue,
                    composer,
                    ComposerOps.changedFlags(4681),
                )
                return UnitValue.INSTANCE
            }
        }
    }
}
