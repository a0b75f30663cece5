/*
 * Checks the values that ProviderFactory, ProviderIds and Defaults hand out. Each integer id
 * selects one fixed value, several ids give Boolean.FALSE, and some providers build a new object
 * on every get.
 */
package dordevik.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.config.Defaults;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import elements.ElementState;

import handlers.DefaultHandler;

import java.util.Set;

import kotlinx.coroutines.Dispatchers;

import kotlinx.serialization.json.Json;

import networking.ApiVersion;

import options.DefaultOption;

import org.junit.Test;

import support.DefaultInstance;

import tracking.TrackingMode;

public class ProviderFactoryTest {
    @Test
    public void eachIdYieldsItsConstant() {
        ApiVersion version = (ApiVersion) ProviderIds.apiVersionFactory.get();
        assertEquals(Set.of("financial_connections_client_api_beta=v1"), version.betas);
        assertEquals(0, version.version);
        // apiVersionFactory builds a new ApiVersion on each get instead of returning a cached one.
        assertNotSame(version, ProviderIds.apiVersionFactory.get());
        assertTrue(ProviderIds.formatFactory.get() instanceof Json);
        // Ids 1, 3, 9, 11, 14 and 17, and also -1, all yield the shared Boolean.FALSE instance.
        for (int id : new int[] {1, 3, 9, 11, 14, 17, -1}) {
            assertSame(Boolean.FALSE, new ProviderFactory(id).get());
        }
        assertSame(DefaultOption.DEFAULT, new ProviderFactory(4).get());
        // Ids 5, 6 and 13 are checked only by type, while ids 4, 7, 8 and 10 must return the exact
        // constants.
        assertTrue(new ProviderFactory(5).get() instanceof ElementState);
        assertTrue(new ProviderFactory(6).get() instanceof DefaultHandler);
        assertSame(EventReporter.Mode.Custom, new ProviderFactory(7).get());
        assertSame(TrackingMode.DEFAULT, new ProviderFactory(8).get());
        assertSame(EventReporter.Mode.Complete, new ProviderFactory(10).get());
        assertEquals(Set.of("PaymentSheet"), new ProviderFactory(12).get());
        assertTrue(new ProviderFactory(13).get() instanceof DefaultInstance);
        // Id 15 gives the IO dispatcher itself.
        assertSame(Dispatchers.getIO(), new ProviderFactory(15).get());
        // Defaults holds two more providers: a one-element string set and FALSE.
        assertEquals(Set.of("SelmeNix"), Defaults.primaryLevel.get());
        assertSame(Boolean.FALSE, Defaults.secondaryLevel.get());
    }
}
