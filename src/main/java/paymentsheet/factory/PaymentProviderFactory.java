package paymentsheet.factory;

import android.content.Context;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import functions.Thunk;

import handling.SheetHandler;

import inject.Notifier;

import launch.LaunchConfig;

import loading.ProductLoader;

import networking.NetworkClient;

import provider.Source;

import reporting.SheetEventReporter;

import sheet.SheetConfig;
import sheet.SheetRepository;

import tracking.Tracker;

import workcontext.WorkContext;

import java.util.Set;

/**
 * Builds a new object on every get; the five sources are read in argument order, and their meaning
 * depends on providerId.
 */
public final class PaymentProviderFactory implements Notifier {
    public final int providerId;
    public final Source providerA;
    public final Source providerB;
    public final Source providerC;
    public final Source providerD;
    public final Source providerE;

    public PaymentProviderFactory(Source providerA, Source providerB, Source providerC, Source providerD, Source providerE, int providerId) {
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
                return new PaymentRepository((Context) this.providerA.get(), (Thunk) this.providerB.get(), (SheetRepository) this.providerC.get(), (NetworkClient) this.providerD.get(), (WorkContext) this.providerE.get());
            case 1:
                return new SheetEventReporter((EventReporter.Mode) this.providerA.get(), (LaunchConfig) this.providerB.get(), (SheetConfig) this.providerC.get(), (Tracker) this.providerD.get(), (WorkContext) this.providerE.get());
            case 2:
                // providerB is passed as a Source rather than resolved, so ProductLoader reads it
                // later, if at all.
                return new ProductLoader((SheetRepository) this.providerA.get(), this.providerB, (NetworkClient) this.providerC.get(), (WorkContext) this.providerD.get(), (Set) this.providerE.get());
            // Covers id 3 and every other unlisted id.
            default:
                // The casts throw ClassCastException if a source yields the wrong type.
                return new SheetHandler((LaunchConfig) this.providerA.get(), (SheetConfig) this.providerB.get(), (WorkContext) this.providerC.get(), (NetworkClient) this.providerD.get(), (Tracker) this.providerE.get());
        }
    }
}
