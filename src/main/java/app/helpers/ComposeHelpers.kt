/*
 * Collects Compose UI helpers for a payment sheet and an inline sign-up form, together with
 * kotlinx.serialization descriptor builders and index checks, all as static functions in the
 * companion object. The sign-up UI is nested: linkConfigurationContent builds a view model and
 * passes its state to merchantSignUpForm, which in turn renders emailInputSection.
 * rememberSheetState creates the ModalState that updateStatusBarColor then drives as a bottom
 * sheet. topBar only forwards to topBarContent. The serial-descriptor builders reject blank names
 * and StructureKind.CLASS before they construct anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.helpers

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.Window
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.main.R
import bottomsheet.ModalState
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import component.LinkComponent
import config.ConfigMode
import config.ConfigResult
import elements.PhoneController
import elements.TextFieldController
import elements.TextFieldRenderer
import inlinesignup.AuthScreenHostState
import inlinesignup.AuthScreenHostViewModel
import j0.X_2
import java.util.concurrent.CancellationException
import keyboard.KeyboardHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import link.LinkAccountPickerCoordinator
import linktheme.LinkTheme
import nb.V_2
import options.PaymentMethodLayout
import options.ValueOptions
import s1.d_2
import s1.g_2
import s1.h_2
import signup.InputStep
import app.compose2.ResourceText
import uitheme.AppTheme
import uitheme.ThemeDefaults
import viewmodel.AuthScreenHostViewModelFactory

abstract class ComposeHelpers {

    @Composable
    abstract fun createAppearance(): X_2

    abstract fun canMoveItem(list: h_2, item: d_2?, destinationPos: d_2?): Boolean

    abstract fun areEqualValues(previousItem: h_2, candidateItem: Any?, positiveFeedBack: Any?): Boolean

    abstract fun canMergeNodes(list: h_2, earlierItem: g_2?, currentParam: g_2?): Boolean

    abstract fun moveItem(from: g_2, to: g_2?)

    abstract fun onThreadBlocked(candidate: g_2, blockingThread: Thread?)

    /**
     * Holds no state of its own; every helper gets what it needs through parameters, composition
     * locals or remembered values.
     */
    companion object {

        // Shows content in a modal bottom sheet that cannot be dragged, and fades the status bar
        // to the scrim colour while the sheet is expanding or expanded. It reports dismissal
        // through the state's observer. Call it with a ModalState from rememberSheetState.
        @Composable
        @JvmStatic
        fun updateStatusBarColor(
            state: ModalState,
            onDismissed: () -> Unit,
            content: @Composable ColumnScope.() -> Unit
        ) {
            // Finds the window whose system bars get recoloured: a dialog's own window if the view
            // is hosted in one, otherwise the first Activity found while unwrapping the context.
            val view = LocalView.current
            var window: Window? = null
            if (view.parent is DialogWindowProvider) {
                window = (view.parent as DialogWindowProvider).window
            } else {
                // When we don't get access to the dialog window, use the Activity's window instead.
                var context = LocalView.current.context
                // Walks the ContextWrapper chain from outer to inner. If the chain ends without
                // reaching an Activity, window stays null and the controller receives null.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        window = context.window
                        break
                    }
                    context = context.baseContext
                }
            }
            // Keyed on the view and window, so a new controller is built only when either one
            // changes, not on every recomposition.
            val systemUiController = remember(LocalView.current, window) {
                AndroidSystemUiController(view, window)
            }

            val scrimColor = ModalBottomSheetDefaults.scrimColor
            // Goes to the scrim's alpha as soon as the sheet's target is Expanded, before the
            // slide finishes, and goes back to 0 for any other target. Each animation frame
            // changes statusBarAlpha and restarts the colour effect below.
            val statusBarAlpha by animateFloatAsState(
                targetValue = if (state.modalBottomSheetState.targetValue == ModalBottomSheetValue.Expanded) {
                    scrimColor.alpha
                } else {
                    0f
                },
                animationSpec = tween(),
                label = "StatusBarColorAlpha"
            )

            // Keyed on Unit, so observation starts once and lasts as long as this call stays in
            // composition; a new onDismissed lambda passed later is not picked up.
            LaunchedEffect(Unit) {
                state.observe(onDismissed)
            }

            // Applies the scrim colour at the current animated alpha, so the status bar follows
            // the fade frame by frame.
            LaunchedEffect(systemUiController, statusBarAlpha) {
                systemUiController.setStatusBarColor(scrimColor.copy(alpha = statusBarAlpha))
            }

            // Runs only when the controller changes, so the navigation bar is set transparent once
            // per controller.
            LaunchedEffect(systemUiController) {
                systemUiController.setNavigationBarColor(Color.Transparent)
            }

            // With gestures disabled the user cannot drag the sheet shut, so only changes made
            // through state.modalBottomSheetState move it. The layout's own content is empty, so
            // the sheet appears over whatever is behind this composable.
            ModalBottomSheetLayout(
                sheetContent = { content() },
                modifier = Modifier.statusBarsPadding(),
                sheetState = state.modalBottomSheetState,
                sheetGesturesEnabled = false,
                sheetShape = RoundedCornerShape(
                    topStart = AppTheme.shapes.cornerRadius,
                    topEnd = AppTheme.shapes.cornerRadius,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                content = {},
            )
        }

        // Overlays a progress spinner on the end edge of the email field while the email is being
        // verified; CenterEnd alignment puts the spinner over the field's trailing side.
        @Composable
        @JvmStatic
        fun emailInputSection(
            isCurrentlyFocused: Boolean,
            emailController: TextFieldController,
            signUpState: InputStep,
            focusRequester: FocusRequester
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(0.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The IME action is Next only while the phone or name step is active, so the
                // keyboard offers to move on; in every other step it shows Done. The field is
                // disabled while verification is running, so the email cannot change mid-check.
                TextFieldRenderer(
                    textFieldController = emailController,
                    keyboardAction = if (signUpState == InputStep.InputtingPhoneOrName) ImeAction.Next else ImeAction.Done,
                    enabled = isCurrentlyFocused && signUpState != InputStep.VerifyingEmail,
                    modifier = Modifier.focusRequester(focusRequester),
                )

                // Only the VerifyingEmail step shows the spinner; the test tag lets UI tests find
                // it.
                if (signUpState == InputStep.VerifyingEmail) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                            .semantics { testTag = "CircularProgressIndicator" },
                        color = LinkTheme.colors.progressIndicator,
                        strokeWidth = 2.dp,
                    )
                }
            }
        }

        // Renders a clickable merchant name that toggles a collapsible email section with an
        // optional error line below it. Content alpha drops to the disabled level when the form is
        // not focused. The phone and name controllers are accepted but not read here.
        @Composable
        @JvmStatic
        fun merchantSignUpForm(
            merchantName: String,
            emailController: TextFieldController,
            phoneNumberController: PhoneController,
            nameController: TextFieldController,
            signUpState: InputStep,
            isCurrentlyFocused: Boolean,
            expanded: Boolean,
            enabled: Boolean,
            errorResource: ResourceText?,
            toggleExpanded: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Remembered, so the same requester stays attached to the email field across
            // recompositions.
            val focusRequester = remember { FocusRequester() }

            // Re-runs each time expanded changes. Because effects run after composition, the email
            // field carrying this requester already exists when focus is requested on expanding.
            LaunchedEffect(expanded) {
                if (expanded) {
                    focusRequester.requestFocus()
                }
            }

            // Applies to every child that reads LocalContentAlpha, including the merchant name
            // text.
            val contentAlpha = if (isCurrentlyFocused) ContentAlpha.high else ContentAlpha.disabled

            CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
                Column(modifier = modifier) {
                    Text(
                        text = merchantName,
                        modifier = Modifier.clickable(onClick = toggleExpanded),
                    )

                    // The email section and any error appear only while expanded; collapsing
                    // removes them from composition.
                    if (expanded) {
                        emailInputSection(
                            isCurrentlyFocused = enabled,
                            emailController = emailController,
                            signUpState = signUpState,
                            focusRequester = focusRequester,
                        )
                        // Resolves the error text against the current Android resources on each
                        // recomposition; when errorResource is null nothing is shown.
                        errorResource?.let { ErrorText(it.resolve(LocalContext.current.resources), Modifier.fillMaxWidth(1f)) }
                    }
                }
            }
        }

        // Shows the sign-up form only once the coordinator's metadata is non-null; until then
        // nothing is rendered. It reports each new state value to onStateChanged together with the
        // component it came from.
        @Composable
        @JvmStatic
        fun linkConfigurationContent(
            linkConfigurationCoordinator: LinkAccountPickerCoordinator,
            isCurrentlyFocused: Boolean,
            onStateChanged: (LinkComponent, AuthScreenHostState) -> Unit,
            modifier: Modifier
        ) {
            // Reads .value directly during composition, so this composable recomposes when the
            // metadata changes only if metaData is snapshot-backed state.
            val linkAccountHolder = linkConfigurationCoordinator.metaData.value
            // viewModel returns the instance already stored for this owner and type if there is
            // one, so the factory, and the component it captures, is used only the first time.
            linkAccountHolder?.let { component ->
                val merchantViewModel = viewModel<AuthScreenHostViewModel>(
                    factory = AuthScreenHostViewModelFactory(component)
                )
                val signUpModel = merchantViewModel.stateModel.collectAsState()
                val errorMessage = merchantViewModel.errorMessage.collectAsState()

                // Keyed on the whole state value, so every distinct state sent by the view model
                // is forwarded exactly once per change.
                LaunchedEffect(signUpModel.value) {
                    onStateChanged(component, signUpModel.value)
                }

                val focusManager = LocalFocusManager.current
                val keyboardController = LocalSoftwareKeyboardController.current

                // Hide the keyboard once the email step is left behind.
                LaunchedEffect(signUpModel.value.signUpState) {
                    // Passing true to clearFocus forces focus off the field even if it would
                    // refuse. Hiding the controller afterwards closes the keyboard in case it
                    // stays open.
                    if (signUpModel.value.signUpState == InputStep.InputtingPhoneOrName) {
                        focusManager.clearFocus(true)
                        keyboardController?.hide()
                    }
                }

                // The form's enabled flag comes from signUpButtonEnabled() and is passed on as the
                // email field's focus flag. The isCurrentlyFocused value given to this composable
                // controls content alpha only.
                merchantSignUpForm(
                    merchantName = signUpModel.value.merchantDisplayName,
                    emailController = merchantViewModel.emailController,
                    phoneNumberController = merchantViewModel.phoneController,
                    nameController = merchantViewModel.nameController,
                    signUpState = signUpModel.value.signUpState,
                    isCurrentlyFocused = isCurrentlyFocused,
                    expanded = signUpModel.value.expanded,
                    enabled = merchantViewModel.signUpButtonEnabled(),
                    errorResource = errorMessage.value,
                    toggleExpanded = merchantViewModel::toggleExpanded,
                    modifier = modifier,
                )
            }
        }

        // Forwards to topBarContent with the parameters in its order, and defaults the elevation
        // to 0.dp.
        @Composable
        @JvmStatic
        fun topBar(
            state: PaymentSheetState,
            handleBackPressed: () -> Unit,
            toggleEditing: () -> Unit,
            elevation: Dp = 0.dp
        ) {
            topBarContent(
                state,
                elevation,
                handleBackPressed,
                toggleEditing
            )
        }

        // Draws an app bar with a close icon on the left and an edit icon on the right. Both icons
        // are disabled whenever state.isEnabled is false.
        @Composable
        @JvmStatic
        fun topBarContent(
            state: PaymentSheetState,
            elevation: Dp,
            onNavigationIconPressed: () -> Unit,
            onEditIconPressed: () -> Unit
        ) {
            // Read at composition time so the close button's click handler can hide the keyboard
            // before calling onNavigationIconPressed.
            val keyboardController = LocalSoftwareKeyboardController.current
            val tintColor = AppTheme.colors.appBarIcon
            val backgroundColor = MaterialTheme.colors.surface

            TopAppBar(
                title = {
                    Text(text = state.title)
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            keyboardController?.hide()
                            onNavigationIconPressed()
                        },
                        enabled = state.isEnabled,
                    ) {
                        // A null content description means accessibility services give no spoken
                        // label for this icon.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = tintColor,
                        )
                    }
                },
                actions = {
                    IconButton(
                        onClick = onEditIconPressed,
                        enabled = state.isEnabled,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Edit,
                            contentDescription = null,
                            tint = tintColor,
                        )
                    }
                },
                backgroundColor = backgroundColor,
                elevation = elevation,
            )
        }

        // Returns a STRING primitive descriptor for serialName after rejecting blank names and
        // names that clash with any built-in base name.
        @JvmStatic
        fun validateUniqueSerialName(serialName: String): SerialDescriptor {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            // For each key, the base name is derived from the key's simple name through V_2.a. The
            // !! throws if a key has no simple name, for example an anonymous class.
            for (primitive in V_2.a.keys) {
                val primitiveName: String = primitive.simpleName!!
                val baseName = V_2.a(primitiveName)
                // Rejects the qualified form case-insensitively. For a base name Int, serial names
                // such as "kotlin.Int" or "KOTLIN.INT" fail with IllegalArgumentException.
                require(!serialName.equals("kotlin.$baseName", ignoreCase = true)) {
                    """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exist ${V_2.a(baseName)}Serializer.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
                }
                // Also rejects the bare base name in any case, so "int" fails as well as "Int".
                require(!serialName.equals(baseName, ignoreCase = true)) {
                    """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exist ${V_2.a(baseName)}Serializer.
                Please refer to SerialDescriptor documentation for additional information.
                """.trimIndent()
                }
            }
            // Reached only if no key matched, so the descriptor's name is known not to clash.
            return PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)
        }

        // Draws a fixed "TEST MODE" label in bold on a pill with 5.dp corners. Both colours come
        // from resources, so they follow the current configuration, such as night mode.
        @Composable
        @JvmStatic
        fun testModeBanner() {
            val backgroundColor = colorResource(R.color.test_mode_banner_background)
            val contentColor = colorResource(R.color.test_mode_banner_text)
            val text = "TEST MODE"

            Box(
                modifier = Modifier
                    .background(color = backgroundColor, shape = RoundedCornerShape(5.dp))
                    .padding(
                        horizontal = 6.dp,
                        vertical = 2.dp
                    )
            ) {
                Text(
                    text = text,
                    color = contentColor,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // Draws a string resource inside an IconButton that calls amount when clicked and is
        // disabled when isSalesAdsEnabled is false; the Color passed as fontSize becomes the text
        // colour.
        @Composable
        @JvmStatic
        fun themedLabel(textRes: Int, isSalesAdsEnabled: Boolean, fontSize: Color, amount: () -> Unit) {
            val context = LocalContext.current
            val density = LocalDensity.current
            val typography = AppTheme.LocalTypographyConfig.current
            // Loads the themed font resource once per typography config. If no font family is set,
            // it falls back to Typeface.DEFAULT.
            val font = remember(typography) {
                typography.fontFamily?.let { ResourcesCompat.getFont(context, it) } ?: Typeface.DEFAULT
            }
            // Scales the default large size and converts it as dp to sp, which divides out the
            // user font scale. Example: a size of 20 with multiplier 1.5 gives 30.dp; at font
            // scale 1.3 that becomes about 23.1.sp, which still renders 30dp tall.
            val textSize = remember(typography) {
                with(density) {
                    (ThemeDefaults.typography.largeFontSize.value * typography.fontSizeMultiplier).dp.toSp()
                }
            }

            IconButton(
                onClick = amount,
                enabled = isSalesAdsEnabled,
            ) {
                Text(
                    text = stringResource(textRes),
                    color = fontSize,
                    fontSize = textSize,
                    fontFamily = FontFamily(font)
                )
            }
        }

        // Runs the block until it completes without being cancelled, at most timeToStart times.
        @JvmStatic
        suspend fun repeatSuspend(timeToStart: Int, function: suspend () -> Unit) {
            // If timeToStart is zero or negative, the block never runs. Only the block's own
            // cancellation is retried; any other exception, or a cancellation of the caller,
            // propagates. A block cancellation on the last attempt is swallowed, and the function
            // returns normally.
            for (attempt in 0 until timeToStart) {
                // Example: with timeToStart = 3, if the block cancels itself twice and then
                // completes, it runs three times and returns after the third run.
                try {
                    function()
                    return
                } catch (e: CancellationException) {
                    // Throws if the caller's own job has been cancelled, so only cancellations
                    // raised inside the block lead to a retry.
                    currentCoroutineContext().ensureActive()
                    // try again
                }
            }
        }

        // Runs builder on a fresh ClassSerialDescriptorBuilder and builds a descriptor from it.
        // Throws IllegalArgumentException for a blank name or for StructureKind.CLASS.
        @JvmStatic
        fun createSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            parameters: Array<SerialDescriptor>,
            builder: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptor {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val serialDescriptorBuilder = ClassSerialDescriptorBuilder(serialName)
            // Must run before the descriptor is built, because the element count below is read
            // from the names the builder has just added.
            serialDescriptorBuilder.builder()
            // The descriptor gets a list copy of parameters, so later writes to the array are not
            // seen through it.
            return SerialDescriptorImpl(
                serialName,
                kind,
                serialDescriptorBuilder.elementNames.size,
                parameters.toList(),
                serialDescriptorBuilder
            )
        }

        // Like createSerialDescriptor but applies no builder block, so the descriptor is built
        // from an unconfigured builder and has no elements.
        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            parameters: Array<SerialDescriptor>
        ): SerialDescriptor {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            return SerialDescriptorImpl(
                serialName,
                kind,
                sdBuilder.elementNames.size,
                parameters.toList(),
                sdBuilder
            )
        }

        // Accepts 0 through size - 1. With size 3, index 3 throws; with size 0, every index
        // throws.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Accepts 0 through size inclusive, since an insert position may equal size. With size 3,
        // index 3 passes and index 4 throws.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Checks a half-open range from start to end. Bounds errors throw
        // IndexOutOfBoundsException, and an inverted range throws IllegalArgumentException.
        @JvmStatic
        fun checkRangeIndices(start: Int, end: Int, size: Int) {
            // The bounds check comes first, so start = 5, end = 2, size = 3 reports
            // IndexOutOfBoundsException rather than the inverted range.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
            }
            // Equal values pass: start = end = 2 with size 3 is a valid empty range.
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        // Copies the options' flags into a ConfigResult and maps the layout one to one.
        @JvmStatic
        fun ValueOptions.mapToConfig(): ConfigResult {
            return ConfigResult(
                isSimplify = isCustomPaymentsMethodsEnabled,
                paymentMethodLayout = when (paymentMethodLayout) {
                    // This when is an expression, so it must cover every PaymentMethodLayout case;
                    // a new case needs a branch here or the code will not compile.
                    PaymentMethodLayout.Min -> ConfigMode.Min
                    PaymentMethodLayout.Full -> ConfigMode.Full
                },
                isAllowsRemovalOfLastSavedPaymentMethod = isAllowsRemovalOfLastSavedPaymentMethod
            )
        }

        // Builds the ModalState consumed by updateStatusBarColor. The sheet starts Hidden,
        // animates with a default tween, and asks confirmStateChange before each state change.
        @Composable
        @JvmStatic
        fun rememberSheetState(
            confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true }
        ): ModalState {
            val modalState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                tween(),
                confirmStateChange,
            )

            // True when the IME's bottom inset is above 0 px. rememberUpdatedState keeps the same
            // holder while refreshing its value each recomposition, so a handler that keeps the
            // holder reads live visibility.
            val isKeyboardVisible = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
            val keyboardController = LocalSoftwareKeyboardController.current
            val keyboardHandler = KeyboardHandler(keyboardController, isKeyboardVisible)

            // Remembered without keys, so the ModalState wraps the sheet state and handler from
            // the first composition and keeps them after that.
            return remember {
                ModalState(modalState, keyboardHandler)
            }
        }

        // Returns a value that survives saved-state restoration. On the first composition it is
        // restored under a key made from the call-site hash, or created by init. It is recreated
        // by init whenever inputs change.
        @Composable
        @JvmStatic
        fun rememberSaveableState(vararg inputs: Any?, saver: Saver<Any, Any> = autoSaver(), init: () -> Any): Any {
            // key is the call id used to store all the results of remember
            val composeKey = currentCompositeKeyHash
            // incorporate the call id into the key of our state in the registry
            val baseKey = composeKey.toString(36)
            val saveableStateRegistry = LocalSaveableStateRegistry.current
            // A restored entry is consumed, so it is used only once. If the registry is null,
            // nothing was restored, or the saver returns null, init supplies the value.
            val value = remember(*inputs) {
                saveableStateRegistry?.consumeRestored(baseKey)?.let { saver.restore(it) } ?: init()
            }
            // Without a registry nothing is registered and the value lasts only as long as this
            // composition.
            if (saveableStateRegistry != null) {
                // The provider reads these holders when the state is saved, so it always saves the
                // current value with the current saver without registering again.
                val saverHolder = rememberUpdatedState(saver)
                val valueHolder = rememberUpdatedState(value)
                // Re-registers only when the registry or key changes. onDispose unregisters, so a
                // key is never registered twice with the same registry.
                DisposableEffect(saveableStateRegistry, baseKey) {
                    val entry = saveableStateRegistry.registerProvider(baseKey) {
                        with(saverHolder.value) {
                            // The SaverScope reports canBeSaved through the registry, so the
                            // saver's checks use the same rules as the registry that stores the
                            // result.
                            SaverScope { saveableStateRegistry.canBeSaved(it) }.save(valueHolder.value)
                        }
                    }
                    onDispose { entry.unregister() }
                }
            }
            return value
        }
    }
}
