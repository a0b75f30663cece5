/*
 * MutableLiveData that resets its value to null in onInactive, once its last active observer
 * leaves.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

public final class ObservableViewModel extends MutableLiveData {
    @Override
    public final void onInactive() {
        setValue(null);
    }
}
