// Stands in for Compose's FocusManager (androidx.compose.ui.focus.FocusManager).
package D0;

/**
 * Empty here, unlike FocusManager, which declares clearFocus and moveFocus.
 */
public interface h_2 {
}
