/*
 * Serves many unrelated constants and new objects through one Factory, choosing the result by the
 * providerId fixed at construction. Each get() call runs the switch again, so cases that use new
 * produce a new instance per call unless a caller memoizes the factory. Ids 0 to 16 have their own
 * cases. Any other id returns Boolean.FALSE, the same value that ids 1, 3, 9, 11 and 14 return.
 */
package dordevik.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import elements.ElementState;

import handlers.DefaultHandler;

import networking.ApiVersion;

import options.DefaultOption;

import support.DefaultInstance;

import tracking.TrackingMode;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ProviderFactory implements Factory<Object> {
    public final int providerId;

    public ProviderFactory(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        int id = this.providerId;
        switch (id) {
            case 0:
                // Builds a new ApiVersion on every call, from a one-element set holding this
                // string and the int 0.
                return new ApiVersion(SetsKt.setOf("financial_connections_client_api_beta=v1"), 0);
            case 1:
                return Boolean.FALSE;
            case 2:
                FormatDefaults format;
                format = FormatDefaults.DEFAULT;
                // Derives a Json instance from Json.Default, passing FormatDefaults.DEFAULT as the
                // configuration argument.
                return JsonKt.Json(Json.Default, format);
            case 3:
                return Boolean.FALSE;
            case 4:
                DefaultOption option;
                option = DefaultOption.DEFAULT;
                // Cases 4, 7, 8, 10 and 15 pass the value to checkNotNullFromProvides before returning it.
                Preconditions.checkNotNullFromProvides(option);
                return option;
            case 5:
                // Cases 5, 6 and 13 each build a new object on every call.
                return new ElementState();
            case 6:
                return new DefaultHandler();
            case 7:
                EventReporter.Mode mode;
                mode = EventReporter.Mode.Custom;
                Preconditions.checkNotNullFromProvides(mode);
                return mode;
            case 8:
                TrackingMode trackingMode;
                trackingMode = TrackingMode.DEFAULT;
                Preconditions.checkNotNullFromProvides(trackingMode);
                return trackingMode;
            case 9:
                return Boolean.FALSE;
            case 10:
                // Reuses the mode variable declared under case 7; Java switch scope allows this,
                // and it is assigned here before use.
                mode = EventReporter.Mode.Complete;
                Preconditions.checkNotNullFromProvides(mode);
                return mode;
            case 11:
                return Boolean.FALSE;
            case 12:
                Set set;
                // Cases 12 and 16 each return a single-element set: "PaymentSheet" and
                // "SelmeNix".
                set = (Set) SetsKt.setOf("PaymentSheet");
                return set;
            case 13:
                return new DefaultInstance();
            case 14:
                return Boolean.FALSE;
            case 15:
                CoroutineDispatcher dispatcher;
                // Returns the shared IO dispatcher from kotlinx.coroutines rather than creating
                // one.
                dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return dispatcher;
            case 16:
                set = (Set) SetsKt.setOf("SelmeNix");
                return set;
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * Ignores its first argument and behaves exactly like the one-argument constructor.
     */
    public ProviderFactory(Object ignored, int providerId) {
        this.providerId = providerId;
    }
}
