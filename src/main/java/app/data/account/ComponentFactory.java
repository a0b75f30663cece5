/*
 * Single shared ViewModelProvider.Factory whose create throws IllegalStateException for every
 * class, so a lookup through it works only when the model is already stored.
 */
package app.data.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ComponentFactory implements ViewModelProvider.Factory {
    public static final ComponentFactory instance = new ComponentFactory();

    @Override
    public final ViewModel create(Class modelClass) {
        throw new IllegalStateException("Component could not be retrieved");
    }
}
