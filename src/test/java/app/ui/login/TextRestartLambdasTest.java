/*
 * Composes a button, a plain text field and a themed field from their restart lambdas in one
 * ComposeView. It checks that each label appears as a TextView. All three share one style with
 * zero colour and size values, and pass no-op callbacks where a layout or placeholder result would
 * be reported. withText searches the view tree depth-first for an exact text match.
 */
package app.ui.login;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextRestartLambdasTest {
    @Test
    public void eachRestartShowsItsText() {
        c1.E_2 style = new c1.E_2(0L, 0L, null);
        ButtonLambda button = new ButtonLambda(new c1.f_2("Continue", java.util.List.of()), A0.j_2.b, style, true, 1, 1,
                layout -> Unit.INSTANCE, placeholders -> Unit.INSTANCE, 0);
        TextFieldLambda plain = new TextFieldLambda("Email", A0.j_2.b, style, null, 1, true, 1, 1, null, 0);
        ThemedFieldLambda themed = new ThemedFieldLambda(new c1.f_2("Phone", java.util.List.of()), A0.j_2.b, style, null,
                1, true, 1, 1, Map.of(), null, 0, 0);
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent((composer, changed) -> {
            button.invoke(composer, 0);
            plain.invoke(composer, 0);
            themed.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // Each label is looked up separately, so a failure names the text that is missing.
        for (String text : new String[] {"Continue", "Email", "Phone"}) assertNotNull(text, withText(view, text));
    }

    private static View withText(View root, String text) {
        // contentEquals compares any CharSequence, including styled text, against the plain
        // String.
        if (root instanceof TextView t && text.contentEquals(t.getText())) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
