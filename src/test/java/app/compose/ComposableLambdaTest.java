/*
 * Robolectric tests that compose ComposableLambda cases inside a ComposeView and read the result
 * back through ShowScreen's describe and find. Each case id picks different content: plain text,
 * an error with a retry option, a provided local value, lists of text, an image or text chosen by
 * state, a disabled row, and a measure policy that subcomposes its content. The constraints test
 * calls the lambda directly, then composes the slot it captured.
 */
package app.compose;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposableLambdaTest {
    /**
     * Wraps the content so it is always called with a changed value of 0, whatever the view
     * passes.
     */
    private static ComposeView show(Function2<Object, Object, Object> content) {
        return institution.picker.ui.Views.show((composer, changed) -> content.invoke(composer, 0));
    }

    @Test
    public void restartsCallTheirComposableAgain() {
        assertEquals(Collections.singletonList("Text: Routing number"),
                describe(show(new ComposableLambda("Routing number", A0.j_2.b, 0, 0))));

        List<Object> retried = new ArrayList<>();
        RuntimeException error = new RuntimeException("Connection lost");
        // Case 5 shows the error's message as an option, and clicking it hands the error itself to
        // the retry function.
        ComposeView failed = show(new ComposableLambda(error, (kotlin.jvm.functions.Function1<Object, Object>) retried::add, 0, 5));
        find(failed, "Option: Connection lost").performClick();
        assertEquals(Collections.singletonList(error), retried);

        // Case 24 provides the platform value to its content.
        app.platform.PlatformValue value = new app.platform.PlatformValue();
        Object[] seen = new Object[1];
        // The content reads the local through the composer, so seen holds whatever value case 24
        // provides.
        Function2<Object, Object, Object> content = (composer, changed) -> seen[0] = ((p0.v_2) composer).consume(app.ui.material.LocalValues.localValue);
        show(new ComposableLambda(value, content, 0, 24));
        assertSame(value, seen[0]);
    }

    @Test
    public void placeholdersShowWhatTheyAreHanded() {
        // Case 8 shows each string as its own text line, in list order.
        assertEquals(java.util.Arrays.asList("Text: Link your bank", "Text: Revoke any time"),
                describe(show(new ComposableLambda(A0.j_2.b, java.util.Arrays.asList("Link your bank", "Revoke any time"), 0, 8))));
        assertEquals(Collections.singletonList("Text: Terms"),
                describe(show(new ComposableLambda(new app.ui.textmodel.TextModel(), Collections.singletonList("Terms"), 0, 21))));
        app.ui.pane.PaneStyle style = new app.ui.pane.PaneStyle();
        assertEquals(Collections.singletonList("Image: Loading"),
                describe(show(new ComposableLambda(new com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState(null), style, 0, 7))));
        assertEquals(Collections.singletonList("Text: Bank"),
                describe(show(new ComposableLambda(new com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState(null, "Bank"), style, 0, 7))));
        // Case 18's row is disabled: a press runs nothing.
        List<Object> pressed = new ArrayList<>();
        // Every produced view is clicked, so an empty list shows that none of them ran the lambda.
        institution.picker.ui.Views.all(show(new ComposableLambda(new app.ui.widget.WidgetState(), () -> pressed.add(1), 0))).forEach(android.view.View::performClick);
        assertEquals(Collections.emptyList(), pressed);
    }

    @Test
    public void boxWithConstraintsComposesItsContentOnceWithTheConstraints() {
        // Width may range from 0 to 320 and height from 0 to 640.
        long constraints = o1.a_2.of(0, 320, 0, 640);
        List<Object> slots = new ArrayList<>();
        Object[] content = new Object[1];
        app.ui.layout.SubcomposeScope scope = new app.ui.layout.SubcomposeScope() {
            @Override public List<S0.D_2> subcompose(Object slotId, Function2<Object, Object, ?> slot) {
                slots.add(slotId);
                content[0] = slot;
                return Collections.emptyList();
            }
        };
        int[] maxWidth = {0};
        w0.a_2 block = new w0.a_2(0, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (box, composer, changed) -> {
            maxWidth[0] = ((androidx.compose.foundation.layout.c_2) box).b();
            return Unit.INSTANCE;
        });
        // The policy reports the max width it was given, so its result shows the constraints
        // reached it unchanged.
        app.ui.layout.MultiMeasurePolicy policy = (s, measurables, c) -> "measured " + o1.a_2.maxWidth(c);

        // Case 16 subcomposes once with Unit.INSTANCE as the slot id, capturing the slot, and
        // returns the policy's result.
        Object result = new ComposableLambda(policy, block, 0, 16).invoke(scope, new o1.a_2(constraints));
        assertEquals("measured 320", result);
        assertEquals(Collections.singletonList(Unit.INSTANCE), slots);
        @SuppressWarnings("unchecked") Function2<Object, Object, Object> slot = (Function2<Object, Object, Object>) content[0];
        show(slot);
        // Composing the captured slot shows its box received the same max width of 320.
        assertEquals(320, maxWidth[0]);
    }
}
