package app.ui2;

import action.FormAction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Posts the form's actions to whoever observes them. */
public class FormViewModel extends ViewModel {
    public final MutableLiveData<FormAction> actionEvents = new MutableLiveData<>();

    public void onAction(FormAction action) {
        // postValue may be called from any thread. Observers receive the value on the main thread,
        // and if several posts arrive before delivery, only the last is seen.
        actionEvents.postValue(action);
    }
}
