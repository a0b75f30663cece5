// Stands in for Compose's SoftwareKeyboardController (androidx.compose.ui.platform.SoftwareKeyboardController).
package V0;

public interface d0_2 {
    /** hide(): hides the software keyboard. */
    void a();

    /** hide(), under its real name. */
    default void hide() { a(); }
}
