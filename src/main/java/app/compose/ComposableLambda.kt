/*
 * Packs about thirty different composable calls behind one two-argument lambda type. Each instance
 * captures two arguments, a flags integer and a case index, and invoke picks the call by that
 * index. Most cases treat p1 as the UiComposer and forward the stored flags. The cases that read
 * p2 as a change mask can skip their group. Case 16 instead reads a subcompose scope and packed
 * constraints, and nests a second instance with index 15 as the subcomposed content. The captured
 * pair is cast without checks, so it must match the types its case expects; otherwise invoke
 * throws ClassCastException.
 */
package app.compose

import androidx.compose.foundation.layout.c_2
import app.compose.ui.UiModifier
import app.core.ValueBox
import app.data.account.AccountData
import app.functions.BiCallback
import app.functions.Callback
import app.functions.TriCallback
import app.functions.ValueCallback
import app.model.SignupOptions
import app.model.StatusOptions
import app.model.details.DetailsModel
import app.model.forms.FormState
import app.model.panel.PanelModel
import app.model.status.StatusInfo
import app.model.summary.SummaryModel
import app.payment.ui.PaymentSheetLambda
import app.platform.PlatformValue
import app.support.CommonUtils
import app.task.ComposeHelpersKt
import app.ui.annotated.AnnotatedContent
import app.ui.blocks.ComposableBlock
import app.ui.button.ButtonSpec
import app.ui.common.CommonContent
import app.ui.compose.ComposeUtils
import app.ui.dialogs.DialogOptions
import app.ui.forms.FormContent
import app.ui.input.InputContent
import app.ui.layout.MultiMeasurePolicy
import app.ui.layout.SubcomposeScope
import app.ui.material.ContainerContent
import app.ui.material.ContentHolder
import app.ui.material.LocalValues
import app.ui.material.TextStyleProvider
import app.ui.material.TypographySet
import app.ui.overlay.OverlayContent
import app.ui.pane.PaneContent
import app.ui.pane.PaneState
import app.ui.pane.PaneStyle
import app.ui.panel.PanelContent
import app.ui.runtime.ProvidedEntry
import app.ui.runtime.RuntimeUtils
import app.ui.runtime.UiComposer
import app.ui.screens.ScreenContent
import app.ui.signup.SignupState
import app.ui.state.LayoutState
import app.ui.style.StyleSpec
import app.ui.text.TextSpec
import app.ui.textmodel.TextModel
import app.ui.textmodel.TextStyleModel
import app.ui.unit.PackedConstraints
import app.ui.verification.VerificationContent
import app.ui.widget.WidgetState
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod
import kotlin.jvm.internal.Lambda

// caseIndex selects which composable call this shared lambda performs.
class ComposableLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int
) : BiCallback, Lambda<Any>(2) {

    /**
     * Fixes the index at 1, so invoke renders PaneContent.header. Index 2 (footer) takes the same
     * argument types but can only be reached through the primary constructor.
     */
    constructor(state: PaneState, onClick: Callback, changedFlags: Int) :
        this(state, onClick, changedFlags, 1)

    /**
     * Fixes the index at 18. Invoke then resolves the widget state and passes it, with the click
     * callback, to ComposeUtils.actionRow.
     */
    constructor(widgetState: WidgetState, onClick: Callback, changedFlags: Int) :
        this(widgetState, onClick, changedFlags, 18)

    /**
     * Only defaultMask is stored, in the flags slot, and the changed argument is dropped. Index 29
     * matches no explicit case, so invoke reaches the else branch, which hands defaultMask to
     * CommonUtils.label as its last argument.
     */
    constructor(text: String, modifier: UiModifier, changed: Int, defaultMask: Int) :
        this(text as Any?, modifier as Any?, defaultMask, 29)

    /**
     * Only account and details are captured, for case 0; the modifier is not stored.
     */
    constructor(account: AccountData, details: DetailsModel, modifier: UiModifier, changedFlags: Int) :
        this(account, details, changedFlags, 0)

    /**
     * Returns Unit in every case except 16, which returns whatever the measure policy produces. In
     * most cases p2 is never read, because the flags come from the constructor. The else branch
     * differs from the rest: it passes a fixed updateChangedFlags(1) plus the raw stored flags,
     * rather than setting bit 1 on the stored value.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // The same Unit value is the return value and the subcompose slot key in case 16.
        val unit = Unit
        when (caseIndex) {
            // The pattern shared by most cases sets the lowest bit before calling
            // updateChangedFlags. For example, a stored 6 becomes 7 and a stored 7 stays 7.
            0 -> ScreenContent.details(
                firstArg as AccountData,
                secondArg as DetailsModel,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            1 -> PaneContent.header(
                firstArg as PaneState,
                secondArg as Callback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            2 -> PaneContent.footer(
                firstArg as PaneState,
                secondArg as Callback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            3 -> ComposeHelpersKt.valueRow(
                firstArg as String,
                secondArg as ValueBox,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            4 -> ComposeHelpersKt.statusContent(
                firstArg as StatusInfo,
                secondArg as StatusOptions,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            5 -> ComposeHelpersKt.errorContent(
                firstArg as Throwable,
                secondArg as ValueCallback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            6 -> FormContent.formField(
                firstArg as FormState,
                secondArg as ValueCallback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            7 -> {
                val composer = p1 as UiComposer
                // p2 is masked with 11, and the group is skipped only when the result is exactly 2
                // and the composer also allows skipping. For example, p2 = 2 gives 2 and may skip,
                // while p2 = 3 gives 3 and always renders.
                if (((p2 as Number).toInt() and 11) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The stored flags are shifted left by 6 and masked with 7168. For example, 16
                    // shl 6 = 1024, and 1024 and 7168 = 1024.
                    ComposeUtils.indicator(
                        false,
                        0.0f,
                        (firstArg as SharedPartnerAuthState).payload,
                        secondArg as PaneStyle,
                        composer,
                        changedFlags shl 6 and 7168,
                        3
                    )
                }
            }

            8 -> com.stripe.android.financialconnections.features.consent.ConsentBullets.f(
                firstArg as UiModifier,
                secondArg as List<*>,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            9 -> CommonContent.section(
                firstArg as LayoutState,
                secondArg as StyleSpec,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            10 -> VerificationContent.verificationText(
                firstArg as String,
                secondArg as MicrodepositVerificationMethod,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            11 -> CommonContent.labeledText(
                firstArg as String,
                secondArg as TextSpec,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            12 -> com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupPane.d(
                firstArg as SignupState,
                secondArg as SignupOptions,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            13 -> com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupPane.f(
                firstArg as String,
                secondArg as TextSpec,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            14 -> InputContent.input(
                firstArg as UiModifier,
                secondArg as ValueCallback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            // This is the content run inside case 16's subcomposition. It gets the block and the
            // c_2 value built there, and renders the block with that value.
            15 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 11) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    (firstArg as ComposableBlock).render(
                        secondArg as c_2,
                        composer,
                        changedFlags shr 6 and 112
                    )
                }
            }

            // This case is a measure step, not a composition. p1 must be a SubcomposeScope and p2
            // must be PackedConstraints.
            16 -> {
                val subcomposeLayout = p1 as SubcomposeScope
                val constraints = (p2 as PackedConstraints).value
                // The c_2 value is built from the same scope and constraints that are later passed
                // to measure, so the content and the policy see matching inputs.
                val columnScopeInstance = c_2(subcomposeLayout, constraints)
                // The content is a new instance with index 15 that captures the block from
                // secondArg, the c_2 value and the same flags. It is wrapped by
                // ComposeUtils.lambdaBlock with a fixed key and true.
                val subcompose = subcomposeLayout.subcompose(
                    unit,
                    ComposeUtils.lambdaBlock(
                        -1945019079,
                        ComposableLambda(secondArg as ComposableBlock, columnScopeInstance, changedFlags, 15),
                        true
                    )
                )
                // The result of the measure policy becomes the return value of invoke, unlike
                // every other case.
                return (firstArg as MultiMeasurePolicy).measure(subcomposeLayout, subcompose, constraints)
            }

            17 -> OverlayContent.overlay(
                firstArg as Callback,
                secondArg as DialogOptions,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            18 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 11) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The call fixes 384 as extra flag bits and ORs them onto the shifted stored
                    // flags. For example, a stored 16 gives 1024 or 384 = 1408.
                    ComposeUtils.actionRow(
                        false,
                        ComposeUtils.resolve(firstArg as WidgetState),
                        false,
                        secondArg as Callback,
                        composer,
                        changedFlags shl 6 and 7168 or 384,
                        1
                    )
                }
            }

            19 -> CommonUtils.button(
                firstArg as Callback,
                secondArg as ButtonSpec,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            20 -> ScreenContent.closeButton(
                firstArg as Callback,
                secondArg as UiModifier,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            21 -> AnnotatedContent.annotatedText(
                firstArg as TextModel,
                secondArg as List<*>,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            22 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 11) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Wraps the captured block in a PaymentSheetLambda with index 5, remembered
                    // through the composer under a fixed key. It then renders that block with the
                    // typography's body style and a fixed flag value of 48.
                    TextStyleProvider.withTextStyle(
                        (firstArg as TypographySet).bodyStyle,
                        ComposeUtils.rememberLambdaBlock(
                            composer,
                            181426554,
                            PaymentSheetLambda(secondArg as ComposableBlock, changedFlags, 5)
                        ),
                        composer,
                        48
                    )
                }
            }

            // Passes the holder's content to the captured TriCallback, with the flags shifted
            // right by 9 and masked to 112. For example, 57344 shr 9 = 112, which keeps 112.
            23 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 11) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    (firstArg as TriCallback).call((secondArg as ContentHolder).content, composer, changedFlags shr 9 and 112)
                }
            }

            24 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 11) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // A single entry binds the captured PlatformValue to LocalValues.localValue
                    // for the captured content callback. The flags are shifted right by 15, masked
                    // with 112 and ORed with 8. For example, a stored 0 gives 8.
                    RuntimeUtils.provideValues(
                        arrayOf<ProvidedEntry>(LocalValues.localValue.provides(firstArg as PlatformValue)),
                        secondArg as BiCallback,
                        composer,
                        changedFlags shr 15 and 112 or 8
                    )
                }
            }

            // Like most cases, this ignores p2 and relies on the flags captured when the instance
            // was built.
            25 -> ContainerContent.container(
                firstArg as UiModifier,
                secondArg as TriCallback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            26 -> TextStyleProvider.withTextStyle(
                firstArg as TextStyleModel,
                secondArg as BiCallback,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            27 -> VerificationContent.summary(
                firstArg as SummaryModel,
                secondArg as UiModifier,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            28 -> PanelContent.panel(
                firstArg as PanelModel,
                secondArg as UiModifier,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1)
            )

            else -> CommonUtils.label(
                firstArg as String,
                secondArg as UiModifier,
                p1 as UiComposer,
                RuntimeUtils.updateChangedFlags(1),
                changedFlags
            )
        }
        // Falls through to Unit for every case except 16, which returns earlier.
        return unit
    }
}
