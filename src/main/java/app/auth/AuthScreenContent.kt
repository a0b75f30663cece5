/*
 * Draws a rounded, bordered card. Its header row holds a checkbox, a title and the email inserted
 * into a string resource, and tapping it calls toggleExpanded on the SignUpViewModel. Under the
 * header, AnimatedFormContent slides in only while isLoading is true. It receives isEnabled,
 * textState, onEmailChange, label as its error text, and dismissible as hasTrailingIcon. The same
 * isLoading value also drives the checkbox, so the header and the form change together. AppTheme
 * wraps everything so appColors and appDimens resolve to the app's theme values.
 */
package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.AuthActions
import app.compose2.ResourceText
import app.main.R
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appDimens
import app.theme.cardBorder
import app.ui.runtime.InputFieldState
import app.ui.runtime.TextFieldRenderer
import app.viewmodel.SignUpViewModel
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.MiscHelpers

@Composable
fun AuthScreenContent(
    modifier: Modifier,
    onClick: SignUpViewModel,
    isLoading: Boolean,
    isEnabled: Boolean,
    email: String,
    onEmailChange: InputFieldState,
    mode: AuthActions,
    onSubmit: FocusRequester,
    label: ResourceText?,
    textState: TextFieldRenderer,
    dismissible: Boolean,
    content: InputFieldState
) {
    AppTheme {
        // Border and background share one corner radius from appDimens, so the outline and the
        // fill line up.
        Box(
            modifier = modifier
                .border(cardBorder(false), RoundedCornerShape(appDimens().cornerRadius))
                .background(appColors().background, RoundedCornerShape(appDimens().cornerRadius))
        ) {
            // Clipping to that same shape keeps the header's click highlight and the expanding
            // form inside the rounded corners.
            Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(appDimens().cornerRadius))) {
                // Keyed on onClick, so the lambda is rebuilt only when a different view model is
                // passed, not on every recomposition.
                val toggle = remember(onClick) { { onClick.toggleExpanded() } }
                Column(modifier = Modifier.clickable(onClick = toggle)) {
                    Row(modifier = Modifier.padding(16.dp)) {
                        // The checkbox shows isLoading and isEnabled, and the toggle comes from
                        // the clickable column around this row.
                        MiscHelpers.readOnlyCheckbox(isLoading, Modifier.padding(end = 8.dp), isEnabled, currentComposer, 0, 0)
                        Column {
                            Text(
                                text = stringResource(R.string.inline_signup_title),
                                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
                                color = MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current)
                            )
                            Text(
                                text = stringResource(R.string.inline_signup_email, email),
                                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                                style = MaterialTheme.typography.body1,
                                color = MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current)
                            )
                        }
                    }
                }
                // Only the header stays visible while isLoading is false.
                androidx.compose.animation.AnimatedVisibility(visible = isLoading) {
                    AnimatedFormContent(
                        isEnabled = isEnabled,
                        textState = textState,
                        hasTrailingIcon = dismissible,
                        onValueChange = onEmailChange,
                        content = label
                    )
                }
            }
        }
    }
}
