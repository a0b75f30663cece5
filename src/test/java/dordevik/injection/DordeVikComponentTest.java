/*
 * Builds a DordeVikComponent from its modules, saved state, application, native sheet state and
 * configuration. It then checks that every public Provider field yields a non-null value, and that
 * the two factory methods hand out objects wired from those same providers.
 */
package dordevik.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;

import config.SheetConfiguration;

import connections.NavigatorHost;

import java.lang.reflect.Field;

import javax.inject.Provider;

import modules.AppModule;
import modules.DataModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.StateSnapshot;

import viewmodel.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class DordeVikComponentTest {
    @Test
    public void wiresEveryProviderAndHandsOutNavigatorAndViewModelFactory() throws Exception {
        SheetConfiguration config = new SheetConfiguration();
        StateSnapshot savedState = new StateSnapshot();
        DordeVikComponent component = new DordeVikComponent(
                new AppModule(), new DataModule(), savedState, RuntimeEnvironment.getApplication(),
                new FinancialConnectionsSheetNativeState(), config);
        // A provider wired before its sources were assigned would fail here on a null source.
        for (Field field : DordeVikComponent.class.getFields()) {
            if (Provider.class.isAssignableFrom(field.getType())) {
                // The field name is used as the failure message, so a null result points straight
                // at the provider that produced it.
                assertNotNull(field.getName(), ((Provider<?>) field.get(component)).get());
            }
        }

        NavigatorHost host = component.createNavigator();
        assertSame(config, host.config);
        // The host's navigator is the same instance that a later navigatorProvider.get() returns,
        // so that provider hands out one shared navigator.
        assertSame(component.navigatorProvider.get(), host.navigator);
        // The saved StateSnapshot sits at index 5 of the navigator's dependencies.
        assertSame(savedState, host.navigator.dependencies.get(5));
        // The session id is the fixed text app.main.
        assertEquals("app.main", host.sessionId);

        ViewModelFactory factory = component.createViewModelFactory();
        // The factory's networkClient comes from fetchStatusProvider and its repository from
        // viewModelProvider, again as the very same instances.
        assertSame(component.fetchStatusProvider.get(), factory.networkClient);
        assertSame(component.viewModelProvider.get(), factory.repository);
    }
}
