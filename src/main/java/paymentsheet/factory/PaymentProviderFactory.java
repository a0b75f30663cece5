/*
 * Builds one of four payment-sheet objects from five injected providers, with the kind chosen by
 * providerId. Each get() reads the providers it needs and passes their values, cast to the
 * constructor's parameter types, so a provider that holds another type fails with
 * ClassCastException. What providerA to providerE mean differs from case to case.
 */
package paymentsheet.factory;

import android.content.Context;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import handling.SheetHandler;

import dagger.internal.Factory;

import launch.LaunchConfig;

import loading.ProductLoader;

import networking.NetworkClient;

import reporting.SheetEventReporter;

import sheet.SheetConfig;
import sheet.SheetRepository;

import tracking.Tracker;

import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class PaymentProviderFactory implements Factory<Object> {
    /**
     * Fixed at construction; selects the case in get().
     */
    public final int providerId;
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;

    public PaymentProviderFactory(Provider providerA, Provider providerB, Provider providerC, Provider providerD, Provider providerE, int providerId) {
        this.providerId = providerId;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        switch (i) {
            case 0:
                return new PaymentRepository((Context) this.providerA.get(), (Function0) this.providerB.get(), (SheetRepository) this.providerC.get(), (NetworkClient) this.providerD.get(), (CoroutineContext) this.providerE.get());
            case 1:
                return new SheetEventReporter((EventReporter.Mode) this.providerA.get(), (LaunchConfig) this.providerB.get(), (SheetConfig) this.providerC.get(), (Tracker) this.providerD.get(), (CoroutineContext) this.providerE.get());
            case 2:
                // Passes providerB itself rather than its value, so ProductLoader receives the
                // Provider and this get() never calls providerB.
                return new ProductLoader((SheetRepository) this.providerA.get(), this.providerB, (NetworkClient) this.providerC.get(), (CoroutineContext) this.providerD.get(), (Set) this.providerE.get());
            default:
                // Any id other than 0, 1 and 2 lands here and builds a SheetHandler.
                return new SheetHandler((LaunchConfig) this.providerA.get(), (SheetConfig) this.providerB.get(), (CoroutineContext) this.providerC.get(), (NetworkClient) this.providerD.get(), (Tracker) this.providerE.get());
        }
    }
}
