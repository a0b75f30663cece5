/*
 * Composes PayWithLinkButton on its own in a ComposeView and checks the order of the lines it
 * produces. It receives true and a fresh UiState, so only the button's starting layout of text,
 * icon, divider and logo is checked.
 */
package app.compose2;

import static app.main.ShowScreen.describe;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.UiState;

@RunWith(RobolectricTestRunner.class)
public class LinkComposablesTest {
    @Test
    public void payWithLinkButtonShowsTheTextThenTheLinkMarks() {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent((composer, changed) -> {
            LinkComposables.PayWithLinkButton(true, new UiState(), A0.j_2.b, composer, 0);
            return Unit.INSTANCE;
        });
        // The inline content's alternate texts leave the text; icon, divider and logo follow it.
        assertEquals(Arrays.asList("Text: Pay with ", "Image: null", "Image: Link"), describe(view));
    }
}
