// Stands in for the factory with which lifecycle's SavedStateHandleSupport creates its SavedStateHandlesVM.
package androidx.lifecycle;

public class m0_2 implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SavedStateHandlesVM();
    }
}
