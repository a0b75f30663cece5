/*
 * Leaves the builder untouched and returns Unit, so the Json it configures matches the library
 * default; DEFAULT is one shared, stateless instance.
 */
package dordevik.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/** Builder action for the graph's Json format: it keeps every default setting. */
public final class FormatDefaults implements Function1<JsonBuilder, Unit> {
    public static final FormatDefaults DEFAULT = new FormatDefaults();

    @Override
    public Unit invoke(JsonBuilder builder) {
        return Unit.INSTANCE;
    }
}
