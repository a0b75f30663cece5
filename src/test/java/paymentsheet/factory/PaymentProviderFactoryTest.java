/*
 * Checks that PaymentProviderFactory.get builds the class its id selects for ids 0 to 4, with ids
 * 3 and 4 both giving SheetHandler. Also checks that id 2 hands its second provider to
 * ProductLoader as source.
 */
package paymentsheet.factory;

import static org.junit.Assert.assertSame;

import handling.SheetHandler;

import javax.inject.Provider;

import loading.ProductLoader;

import org.junit.Test;

import reporting.SheetEventReporter;

public class PaymentProviderFactoryTest {
    @Test
    public void buildsTheObjectChosenByProviderId() {
        Provider<Object> none = () -> null;
        Class<?>[] built = {PaymentRepository.class, SheetEventReporter.class, ProductLoader.class, SheetHandler.class, SheetHandler.class};
        for (int id = 0; id < built.length; id++) {
            assertSame(built[id], new PaymentProviderFactory(none, none, none, none, none, id).get().getClass());
        }
        // A separate lambda, so assertSame can tell it apart from none.
        Provider<Object> products = () -> null;
        ProductLoader loader = (ProductLoader) new PaymentProviderFactory(none, products, none, none, none, 2).get();
        assertSame(products, loader.source);
    }
}
