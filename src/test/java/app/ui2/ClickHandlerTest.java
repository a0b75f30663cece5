/*
 * Checks which action ClickHandler posts to the fragment's FormViewModel for each click kind. A
 * stub BaseFragment returns a shared view model and whatever current holds, so each click reads
 * the action set just before it.
 */
package app.ui2;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import action.CancelAction;
import action.FormAction;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private final FormViewModel viewModel = new FormViewModel();
    private FormAction current;
    private final BaseFragment fragment = new BaseFragment() {
        @Override
        public FormViewModel getViewModel() {
            return viewModel;
        }

        @Override
        public FormAction currentAction() {
            return current;
        }
    };

    private FormAction click(int kind) {
        new ClickHandler(fragment, kind).onClick(null);
        // Idling the main looper runs any work the click queued there, so actionEvents holds the
        // posted value when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.actionEvents.getValue();
    }

    @Test
    public void submitAndResendPostTheCurrentActionOthersCancel() {
        current = new FormAction() {};
        assertSame(current, click(0));
        current = new FormAction() {};
        assertSame(current, click(1));
        // Kind 2 ignores the current action and posts the CancelAction singleton.
        assertSame(CancelAction.INSTANCE, click(2));
    }
}
