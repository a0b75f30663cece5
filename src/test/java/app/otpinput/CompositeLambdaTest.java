/*
 * Exercises CompositeLambda built with last argument 0, where it acts as a key handler for a code
 * cell, and with 1, where it fills a grid scope from a loading result. The key test shares one
 * focus holder between two cells and checks which key events move focus back. The grid test feeds
 * each result state through grid() and reads what was added to the scope.
 */
package app.otpinput;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import app.institutions.InstitutionList;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeLambdaTest {
    @Test
    public void backspaceOnEmptyCellMovesFocusBack() {
        D0.k_2 focus = new D0.k_2();
        D0.q_2 first = new D0.q_2(focus);
        D0.q_2 second = new D0.q_2(focus);
        focus.focused = second;
        N0.b_2 backspace = new N0.b_2(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        // The cell still holds "4", so the backspace is not handled and focus stays on the second
        // cell.
        assertEquals(false, new CompositeLambda(focus, 2, new p0.SnapshotState<>("4"), 0).invoke(backspace));
        assertSame(second, focus.focused);
        assertEquals(false, new CompositeLambda(focus, 2, new p0.SnapshotState<>(""), 0)
                .invoke(new N0.b_2(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))));
        // Only a key-down backspace on an empty cell returns true and moves focus to the first
        // cell.
        assertEquals(true, new CompositeLambda(focus, 2, new p0.SnapshotState<>(""), 0).invoke(backspace));
        assertSame(first, focus.focused);
    }

    @Test
    public void institutionGridAddsLoadingRowOrOneItemPerInstitution() {
        institution.picker.ui.Callbacks callbacks = (institution, featured) -> { };
        // Uninitialized and Loading must both give one entry whose first value is 1, with U set.
        for (Object loading : new Object[] {Uninitialized.INSTANCE, new Loading<>(null)}) {
            b0.l scope = grid(loading, callbacks);
            assertEquals(1, scope.T.list.size());
            assertEquals(1, (int) scope.T.list.get(0).getFirst());
            assertTrue(scope.U);
        }
        b0.l loaded = grid(new Success<>(new InstitutionList(List.of("a", "b", "c"))), callbacks);
        assertEquals(3, (int) loaded.T.list.get(0).getFirst());
        assertFalse(loaded.U);
        // Fail adds nothing at all.
        assertTrue(grid(new Fail<>(new RuntimeException(), null), callbacks).T.list.isEmpty());
    }

    private static b0.l grid(Object result, Object callbacks) {
        b0.l scope = new b0.l(x -> null);
        new CompositeLambda(result, 0, callbacks, 1).invoke(scope);
        return scope;
    }
}
