/*
 * Checks the static helpers on Composables and two behaviours built on it under Robolectric. The
 * helpers include duration conversion with saturation, a DataStore edit, string and list
 * utilities, item type and key lookup through interval content, autofill bounds and error details.
 * The behaviours are a lazy list's lookup through an anonymous subclass, and the mandate
 * confirmation screen rendered in a ComposeView. Coordinates supplies fixed layout geometry for
 * the bounds test: a 100 by 200 root offset by (10, 20) in the window. withText finds rendered
 * strings by walking the view tree. The DataStore test owns an IO scope and cancels it at the end.
 */
package app.ui.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.iban.LambdaAction;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposablesTest {
    @Test
    public void convertsDurationsAndSaturatesMillis() {
        // Whole-unit conversion truncates: 90 seconds is 1 minute, not 1.5.
        assertEquals(1L, Composables.convertDuration(90, DurationUnit.SECONDS, DurationUnit.MINUTES));
        assertEquals(2000.0, Composables.convertDouble(2, DurationUnit.SECONDS, DurationUnit.MILLISECONDS), 0);
        // One millisecond is less than one second, so the reverse ratio divides.
        assertEquals(1.5, Composables.convertDouble(1500, DurationUnit.MILLISECONDS, DurationUnit.SECONDS), 0);
        // 3 days × 86,400,000 ms per day = 259,200,000.
        assertEquals(259_200_000L, Composables.scaleSaturated(3, DurationUnit.DAYS));
        // Multiplying Long.MAX_VALUE / 1000 by 1000 reaches past the limit, and the result
        // saturates at Long.MAX_VALUE / 2, not Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE / 2, Composables.scaleSaturated(Long.MAX_VALUE / 1000, DurationUnit.SECONDS));
        // A nanosecond source unit is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Composables.scaleSaturated(1, DurationUnit.NANOSECONDS));
    }

    @Test
    public void preferencesEditWritesTheStoreFileAndReadsBack() throws Exception {
        // The store's file sits under the app's files directory in a datastore folder; the factory
        // takes it through the producer lambda below.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/settings.preferences_pb");
        // This scope runs the store's coroutines and is cancelled at the end so they do not
        // outlive the test.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(null, List.of(), scope, () -> file);
        Preferences.Key<String> key = PreferencesKeys.stringKey("theme");
        // From Java the suspend helper is called with runBlocking's continuation passed
        // explicitly; the update lambda must cast to MutablePreferences to write.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, done) -> Composables.applyUpdate(store, (prefs, c) -> {
            ((MutablePreferences) prefs).set(key, "dark");
            return Unit.INSTANCE;
        }, done));
        // The first emission of the data flow is read back after the write has completed.
        Preferences read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, done) -> FlowKt.first(store.getData(), done));
        assertEquals("dark", read.get(key));
        // A non-empty file shows the edit was persisted to disk, not just held in memory.
        assertTrue(file.length() > 0);
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void textAndListHelpersFollowTheirRules() {
        // Characters alternate starting from the first string, "ace" and "bd" giving "abcde"; a
        // second string longer than the first is refused.
        assertEquals("abcde", Composables.interleave("ace", "bd"));
        assertThrows(IllegalArgumentException.class, () -> Composables.interleave("a", "bcd"));
        assertTrue(Composables.charEqualsIgnoreCase('a', 'A', true));
        // The third argument turns case-insensitive matching on, so the same pair compares unequal
        // without it.
        assertEquals(false, Composables.charEqualsIgnoreCase('a', 'A', false));
        // ß capitalises to two characters, so the helper returns a String rather than a char.
        assertEquals("Ss", Composables.capitalize('ß'));
        // 0x10 has only bit 4 set and maps to 4, while 0x3, with two bits set, throws.
        assertEquals(4, Composables.typeToIndex(0x10));
        assertThrows(IllegalArgumentException.class, () -> Composables.typeToIndex(0x3));
        // The same pair of angles gives 180 or 0 depending only on the flag.
        assertEquals(180, Composables.relativeImageRotation(270, 90, true));
        assertEquals(0, Composables.relativeImageRotation(270, 90, false));
        // With 4 and 0x0F as the other arguments, 0xAB comes back with its two nibbles swapped as
        // 0xBA.
        assertEquals(0xBAL, Composables.mixBits(4, 0xAB, 0x0F));
        // A negative argument is an IllegalArgumentException, whereas 4 against 3 is an
        // IndexOutOfBoundsException.
        assertThrows(IllegalArgumentException.class, () -> Composables.checkRange(3, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> Composables.checkRange(3, 4));
        List<Object> self = new ArrayList<>();
        // Starting at offset 1 for 2 elements prints 1 and the list itself, which is rendered as
        // "(this Collection)" instead of recursing.
        assertEquals("[1, (this Collection)]", Composables.arrayToString(new Object[] {0, 1, self}, 1, 2, self));
        assertEquals(List.of(), Composables.listOfNullable(null));
    }

    @Test
    public void itemTypeAndKeyComeFromTheIntervalHoldingTheIndex() {
        // Type and key functions receive the local index; the key function returns null for odd
        // ones.
        E1.d_2.Content content = new E1.d_2.Content() {
            @Override
            public Function1<Integer, Object> a() {
                return local -> "type " + local;
            }

            @Override
            public Function1<Integer, Object> getKey() {
                return local -> local % 2 == 0 ? "key " + local : null;
            }
        };
        Composables items = new Composables() {
            @Override
            public E1.d_2 intervals() {
                // Every index maps to the same interval starting at 10, so global 13 is local 3
                // and global 12 is local 2; the remaining overrides return null or do nothing
                // because only typeAt and keyAt are exercised.
                return index -> new E1.d_2.Interval(10, 5, content);
            }

            @Override
            public L9.PhoneNumberFieldMode element() {
                return null;
            }

            @Override
            public void submit(Object value, f6.SubmitHandledListener callback) {}

            @Override
            public void clear() {}
        };
        assertEquals("type 3", items.typeAt(13));
        assertEquals("key 2", items.keyAt(12));
        // No key for the local index: the default key is made from the global one.
        assertEquals(new c0.d_2(13), items.keyAt(13));
    }

    /** A window 100 by 200 placed at (10, 20), holding a child whose bounds reach past it. */
    @Test
    public void autofillBoundsAreClampedToTheRootAndPlacedInTheWindow() {
        // child has no parent, so its bounds in parent are its own size, 100 by 200 from the
        // origin.
        S0.s_2 child = new Coordinates(null, new E0.d_2(0, 0, 0, 0));
        S0.s_2 root = new Coordinates(null, new E0.d_2(-5, 30, 50, 250));
        S0.s_2 placed = new Coordinates(root, null);
        B0.g_2 node = new B0.g_2();
        new LambdaAction(node, 9).invoke(placed);
        // (-5, 30, 50, 250) is clamped to the root's 100 by 200, giving (0, 30, 50, 200), then
        // shifted by (10, 20) into the window: (10, 50, 60, 220).
        assertEquals(new E0.d_2(10, 50, 60, 220), node.b);
        // Clamped to no height, the bounds are empty.
        assertEquals(E0.d_2.e, Composables.boundsInRoot(new Coordinates(new Coordinates(null, new E0.d_2(0, 200, 50, 300)), null)));
        assertEquals(new E0.d_2(0, 0, 100, 200), Composables.boundsInParent(child));
    }

    @Test
    public void errorDetailsListCodeMessageAndDetails() {
        // Unlike UiHelpers.errorDetails, the channel error here carries an empty string as its
        // third element, not null.
        assertEquals(List.of("channel-error", "Unable to establish connection on channel: maps.", ""),
                Composables.errorDetails(Composables.channelError("maps")));
        List<Object> other = Composables.errorDetails(new IllegalStateException("boom"));
        assertEquals("java.lang.IllegalStateException: boom", other.get(0));
        assertEquals("IllegalStateException", other.get(1));
        assertTrue(((String) other.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: boom"));
    }

    @Test
    public void mandateScreenShowsTheDetailsAndSendsTheChosenAction() {
        e9.BacsMandateViewModel viewModel = new e9.BacsMandateViewModel(new e9.BacsMandateState("jenny@example.com", "Jenny Rosen", "10-88-00", "00012345",
                "EXAMPLE LTD", "Read the <a href=\"https://example.com\">notice</a>.", "the Direct Debit Guarantee"));
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent((composer, changed) -> {
            Composables.confirmationScreen(viewModel, composer, 0);
            return Unit.INSTANCE;
        });
        for (String text : List.of("Confirm your Direct Debit details", "Email", "jenny@example.com", "Name on account",
                "Jenny Rosen", "Sort code", "10-88-00", "Account number", "00012345",
                "A confirmation will be sent to jenny@example.com.", "Payments will show on your bank statement as EXAMPLE LTD.",
                "Your payments are protected by the Direct Debit Guarantee.", "Read the notice.")) {
            assertNotNull(text, withText(view, text));
        }
        // Each click replaces the view model's result value with the matching action.
        withText(view, "Modify details").performClick();
        assertEquals(e9.BacsMandateViewModel.ViewAction.ModifyDetails, viewModel.getResult().getValue());
        withText(view, "Confirm").performClick();
        assertEquals(e9.BacsMandateViewModel.ViewAction.Confirm, viewModel.getResult().getValue());

        // A new state in the view model's flow recomposes the screen.
        viewModel.state.setValue(new e9.BacsMandateState("max@example.com", "Max Rosen", "10-88-00", "00012345", "EXAMPLE LTD", "", ""));
        // Idling the main looper lets the recomposition scheduled by the state change run before
        // the view tree is searched again.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(withText(view, "max@example.com"));
    }

    private static View withText(View root, String text) {
        // Depth-first; the first TextView whose text matches exactly is returned, and
        // contentEquals lets styled text compare against a plain String.
        if (root instanceof TextView t && text.contentEquals(t.getText())) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Layout coordinates: a root (no parent) is 100 by 200 at (10, 20) in the window and gives
     * [childBounds] for any child; a child only has its parent.
     */
    private static final class Coordinates implements S0.s_2 {
        private final S0.s_2 parent;
        private final E0.d_2 childBounds;

        Coordinates(S0.s_2 parent, E0.d_2 childBounds) {
            this.parent = parent;
            this.childBounds = childBounds;
        }

        @Override
        public S0.s_2 z() {
            return parent;
        }

        @Override
        public long J(long offset) {
            return offset;
        }

        @Override
        public E0.d_2 D(S0.s_2 child, boolean clipBounds) {
            return childBounds;
        }

        @Override
        public long i() {
            // Width 100 in the high 32 bits and height 200 in the low 32.
            return (100L << 32) | 200L;
        }

        @Override
        public long d(long offset) {
            // Adds the window offset (10, 20) to both coordinates.
            return G.h_2.i(E0.c_2.d(offset) + 10, E0.c_2.e(offset) + 20);
        }
    }
}
