// Stands in for Compose UI's FocusProperties: whether a focus target may take focus.
package androidx.compose.ui.focus

interface FocusProperties {
    var canFocus: Boolean
}
