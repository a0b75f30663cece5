/*
 * Checks that ObservableViewModel drops its value once its last observer is removed.
 * observeForever attaches the observer without a lifecycle owner and makes it active at once.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Observer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObservableViewModelTest {
    @Test
    public void valueIsClearedWhenTheLastObserverLeaves() {
        ObservableViewModel live = new ObservableViewModel();
        Observer<Object> observer = value -> {};
        live.observeForever(observer);
        live.setValue("code");
        assertEquals("code", live.getValue());
        live.removeObserver(observer);
        assertNull(live.getValue());
    }
}
