/*
 * Checks a warmup pane's state and UI under Robolectric. Reducers taken from StateReducer's
 * companion each copy a state with one property replaced, and the test reads them back through
 * PayloadProperty and DisableNetworkingAsyncProperty. The rendering test wraps a state in a
 * ContentState, draws it through ComponentsRestartLambda into a ComposeView, and walks the view
 * tree for text. A second ComposeView runs StateReducer directly to check the empty layout it
 * produces.
 */
package app.dordevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import accountselection.ContentState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkingLinkLoginWarmupTest {
    /**
     * Loaded payload shared by both tests; the assertions compare it by identity, so this exact
     * instance must flow through every reducer.
     */
    private final Success<Payload> found = new Success<>(new Payload(null, "jo@example.com"));

    @Test
    public void reducersSetOnePropertyEach() {
        NetworkingLinkLoginWarmupState start = new NetworkingLinkLoginWarmupState(Uninitialized.INSTANCE, Uninitialized.INSTANCE);
        // REDUCE_ALL is applied to a state whose two asyncs are both uninitialized, so only the
        // payload may change.
        Object loaded = StateReducer.Companion.getREDUCE_ALL().invoke(start, found);
        assertSame(found, PayloadProperty.INSTANCE.get(loaded));
        assertSame(Uninitialized.INSTANCE, DisableNetworkingAsyncProperty.INSTANCE.get(loaded));

        Loading<Object> disabling = new Loading<>();
        Object off = StateReducer.Companion.getREDUCE_MERCHANT().invoke(loaded, disabling);
        assertSame(disabling, DisableNetworkingAsyncProperty.INSTANCE.get(off));
        assertSame(found, PayloadProperty.INSTANCE.get(off));
        // The earlier state is checked again after the second reducer: its value is unchanged, so
        // reducers return a new state instead of altering their input.
        assertSame(Uninitialized.INSTANCE, DisableNetworkingAsyncProperty.INSTANCE.get(loaded));

        Map<Object, Object> semantics = new HashMap<>();
        // A map's put is handed in as the property setter, so whatever the lambda sets can be read
        // back by key.
        SemanticsLambda.INSTANCE.invoke(semantics::put);
        assertEquals(true, semantics.get(a1.s_2.TestTagsAsResourceId));
    }

    @Test
    public void paneOffersNoSkipWhileNetworkingIsTurnedOff() {
        ContentState disabling = new ContentState(
                new NetworkingLinkLoginWarmupState(found, new Loading<>()), () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // While the disable request is still Loading, the pane must not offer the skip text.
        assertFalse(texts(show(disabling)).contains("Not now"));

        ComposeView empty = new ComposeView(RuntimeEnvironment.getApplication());
        // StateReducer kind 2, invoked with a null argument, must leave one LinearLayout with no
        // children under the compose root.
        empty.setContent((composer, changed) -> { new StateReducer(2).invoke(composer, null); return Unit.INSTANCE; });
        ViewGroup root = (ViewGroup) empty.getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof LinearLayout);
        assertEquals(0, ((ViewGroup) root.getChildAt(0)).getChildCount());
    }

    /**
     * Draws the three component kinds in the order 1, 0, 2 into one ComposeView, so a single tree
     * holds all of them.
     */
    private static ComposeView show(ContentState content) {
        return institution.picker.ui.Views.show((composer, changed) -> {
            for (int kind : new int[] {1, 0, 2}) new ComponentsRestartLambda(content, 0, kind).invoke(composer, changed);
        });
    }

    /**
     * Depth-first walk that collects each TextView's text in child order; a leaf that is not a
     * TextView adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
