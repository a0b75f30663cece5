/*
 * Decodes IbanSpec and SaveForFutureUseSpec from JSON and checks that a missing api_path falls
 * back to each spec's default while a present one is taken as given.
 */
package app.iban;

import static org.junit.Assert.assertEquals;

import app.otpinput.FormFieldId;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SpecsTest {
    @Test
    public void specsReadTheirApiPathOrFallBackToTheDefault() {
        Json json = Json.Default;
        // An empty object gives IbanSpec the default path sepa_debit[iban].
        assertEquals(FormFieldId.create("sepa_debit[iban]"), json.decodeFromString(IbanSpec.Companion.serializer(), "{}").getApiPath());
        assertEquals(FormFieldId.create("iban"), json.decodeFromString(IbanSpec.Companion.serializer(), "{\"api_path\":\"iban\"}").getApiPath());
        assertEquals(FormFieldId.SaveForFutureUse, json.decodeFromString(SaveForFutureUseSpec.Companion.serializer(), "{}").getApiPath());
    }
}
