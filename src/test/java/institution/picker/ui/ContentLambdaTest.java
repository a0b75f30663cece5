/*
 * Tests ContentLambda, which chooses its behaviour by its last constructor argument. With 0 it
 * draws an institution's name, with 1 a session item that reports clicks, with 2 a back icon that
 * calls its function, and with 3 it moves an anchored node through an a_2 applier. The first test
 * renders the three UI cases together; the second runs case 3 against a C0_2 built by hand from
 * group ints and slots.
 */
package institution.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import accountselection.SessionModel;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.Institution;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import p0.C0_2;
import p0.a_2;
import p0.d_2;

@RunWith(RobolectricTestRunner.class)
public class ContentLambdaTest {
    @Test
    public void showsPlaceholderSessionItemAndBackIcon() {
        List<String> clicks = new ArrayList<>();
        SessionModel session = () -> clicks.add("session");
        Function0<Unit> back = () -> {
            clicks.add("back");
            return Unit.INSTANCE;
        };
        ComposeView view = Views.show((composer, changed) -> {
            // Case 0 receives a layout value as its first invoke argument, while cases 1 and 2
            // receive null there.
            new ContentLambda(new Institution("Bank A", null), 0, 0)
                    .invoke(androidx.compose.foundation.layout.b_2.a, composer, 0);
            new ContentLambda(session, 0, 1).invoke(null, composer, 0);
            new ContentLambda(back, 0, 2).invoke(null, composer, 0);
        });
        assertNotNull(Views.withText(view, "Bank A"));
        // The session row is found by its text and the back icon by its description; the click is
        // made on the icon's parent view.
        Views.withText(view, "Enter details manually").performClick();
        ((View) Views.described(view, "Back").get(0).getParent()).performClick();
        // Each click reached its own callback, in click order.
        assertEquals(List.of("session", "back"), clicks);
    }

    @Test
    public void movesTheAnchoredNodeUnderItsParent() {
        Object node = new Object();
        // Group 0 holds no node; group 1 holds the node kept in slot 1.
        C0_2 slots = new C0_2(new int[] {0, 0, 1, 1}, new Object[] {"data", node});
        List<Object> applied = new ArrayList<>();
        a_2 applier = new a_2() {
            @Override
            public void j() {
                applied.add("up");
            }

            @Override
            public void d(int index, Object instance) {
                applied.add(index);
                applied.add(instance);
            }
        };
        // With d_2(1) the applier first moves up, then receives index 3 together with the node
        // kept in slot 1.
        new ContentLambda(new d_2(1), 3, 3).invoke(applier, slots, null);
        // With d_2(0) the group holds no node, so index 7 is paired with null.
        new ContentLambda(new d_2(0), 7, 3).invoke(applier, slots, null);
        // In both calls j comes before d, which gives this interleaved list.
        assertEquals(Arrays.asList("up", 3, node, "up", 7, null), applied);
    }
}
