/*
 * Checks that ComponentFactory.instance, used as a ViewModelProvider factory, creates no
 * ViewModel: get throws IllegalStateException with a fixed message. AccountViewModel is empty, so
 * the refusal can't depend on anything the class declares.
 */
package app.data.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.junit.Test;

public class ComponentFactoryTest {
    public static class AccountViewModel extends ViewModel {
    }

    @Test
    public void refusesEveryViewModel() {
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), ComponentFactory.instance);
        IllegalStateException e =
                assertThrows(IllegalStateException.class, () -> provider.get(AccountViewModel.class));
        assertEquals("Component could not be retrieved", e.getMessage());
    }
}
