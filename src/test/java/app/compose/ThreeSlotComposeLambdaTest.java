/*
 * Exercises ThreeSlotComposeLambda's column and host-view kinds, then drives the address form
 * screen as a full activity. The column kind receives a view state and an item callback that
 * records picks into the picked list, and show hosts it with changed flags of 0. The address tests
 * launch the activity with fixed extras: countries, autocomplete countries, a name and a first
 * line. They then click, type or press back, and read the screen back as described lines after
 * each step. FORM is the expected starting screen, and the other address tests derive their
 * expectations from it.
 */
package app.compose;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import address.AddressDetails;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import app.ui.components.ItemCallback;
import app.viewstate.LoadingViewState;
import app.viewstate.ReadyViewState;
import app.viewstate.ResultViewState;
import app.viewstate.ViewState;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;

import institution.picker.ui.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreeSlotComposeLambdaTest {
    private static ComposeView show(ThreeSlotComposeLambda content) {
        return Views.show((composer, changed) -> content.invoke(composer, 0));
    }

    /**
     * JUnit creates a fresh test instance per method, so this list only ever holds picks from the
     * current test.
     */
    private final List<Object> picked = new ArrayList<>();
    private final ItemCallback onItem = picked::add;

    /**
     * Only the state varies; the second callback ignores its argument, so onItem is the only path
     * that records picks.
     */
    private ThreeSlotComposeLambda column(ViewState state) {
        return new ThreeSlotComposeLambda(state, onItem, item -> { }, 0, new app.util.ScreenArgs());
    }

    @Test
    public void columnShowsLoadingOrTheResultItems() {
        assertEquals(Collections.singletonList("Image: Loading"), describe(show(column(LoadingViewState.INSTANCE))));

        // Each result item becomes one option, and clicking it hands that same item string to
        // onItem.
        ComposeView result = show(column(new ResultViewState(Arrays.asList("Checking", "Savings"))));
        assertEquals(Arrays.asList("Option: Checking", "Option: Savings"), describe(result));
        find(result, "Option: Savings").performClick();
        assertEquals(Collections.singletonList("Savings"), picked);

        // The ready branch draws its empty column and closes its groups.
        assertEquals(Collections.emptyList(), describe(show(column(new ReadyViewState()))));
    }

    @Test
    public void hostViewBuildsItsViewOnceAndUpdatesIt() {
        List<Object> built = new ArrayList<>();
        // The factory records every view it creates, so the test can prove the view is built only
        // once across recompositions.
        ThreeSlotComposeLambda host = new ThreeSlotComposeLambda(context -> {
            android.widget.TextView view = new android.widget.TextView((android.content.Context) context);
            built.add(view);
            return view;
        }, app.compose.ui.Modifiers.EMPTY, view -> { ((android.widget.TextView) view).append("Map"); return kotlin.Unit.INSTANCE; }, 0);
        ComposeView shown = show(host);
        // The forced second composition runs the update lambda again, which appends Map a second
        // time, but it does not call the factory again; this gives MapMap and one built view.
        shown.compose();
        assertEquals(Collections.singletonList("Text: MapMap"), describe(shown));
        assertEquals(1, built.size());
    }

    /**
     * Extra arguments are read two at a time as key then value and are added after the fixed
     * extras, so an extra with the same key replaces the fixed one.
     */
    private static AddressElementActivity address(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressElementActivity.class)
                .putExtra("countries", new String[] {"US", "CA"}).putExtra("autocomplete", new String[] {"US"})
                .putExtra("name", "Jo").putExtra("line1", "1 Main St");
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(AddressElementActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper after the click so navigation and recomposition settle before the
     * screen is read.
     */
    private static List<String> click(AddressElementActivity activity, String line) {
        find(activity.findViewById(android.R.id.content), line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return describe(activity.findViewById(android.R.id.content));
    }

    /** Types [text] into the [index]th field and shows the screen again from the controllers. */
    private static List<String> type(AddressElementActivity activity, int index, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Picks the EditText at position index in view-tree order; in FORM, index 3 is the City
        // field and index 6 is the phone field.
        Views.all(content).stream().filter(EditText.class::isInstance).map(EditText.class::cast).skip(index).findFirst().get().setText(text);
        ((ComposeView) content.getChildAt(0)).compose();
        return describe(content);
    }

    /**
     * Starting screen for the default extras: the country options, then label and field pairs in
     * order, where an empty field describes as Field: with nothing after the colon.
     */
    private static final List<String> FORM = List.of("Option: United States", "Option: Canada", "Text: Full name", "Field: Jo",
            "Text: Address line 1", "Field: 1 Main St", "Image: Search address", "Text: Address line 2", "Field: ", "Text: City", "Field: ",
            "Text: State", "Field: ", "Text: Postal code", "Field: ", "Text: Phone number (optional)", "Field: ");

    @Test
    public void addressSheetShowsTheCountryChooserAndTheCountrysFieldsWithTheStartingValues() {
        assertEquals(FORM, describe(address().findViewById(android.R.id.content)));
    }

    @Test
    public void typedTextReachesTheAddressFields() {
        AddressElementActivity activity = address();
        assertTrue(type(activity, 3, "Springfield").contains("Field: Springfield"));
        assertTrue(type(activity, 6, "555 0100").contains("Field: 555 0100"));
    }

    @Test
    public void anotherCountryReloadsTheFieldsWithoutTheAddressSearch() {
        List<String> canada = click(address(), "Option: Canada");
        // Canada's form is expected to equal FORM with only the address search image line removed.
        assertEquals(FORM.stream().filter(line -> !line.startsWith("Image")).toList(), canada);
    }

    @Test
    public void hiddenPhoneSettingShowsNoPhoneField() {
        // The first 15 lines stop just before the phone label and its field, so HIDDEN must remove
        // exactly those two lines.
        assertEquals(FORM.subList(0, 15), describe(address("phone", "HIDDEN").findViewById(android.R.id.content)));
    }

    @Test
    public void addressSearchOpensTheAutocompleteRouteAndBackReturns() {
        AddressElementActivity activity = address();
        // The search opens a route showing the chosen country and a Back button, and the back
        // stack's second entry carries the country US as a query parameter.
        assertEquals(List.of("Text: United States", "Button: Back"), click(activity, "Image: Search address"));
        assertEquals("Autocomplete?country=US", activity.getNavigator().getController().getBackStack().get(1).getRoute());
        assertEquals(FORM, click(activity, "Button: Back"));
    }

    @Test
    public void dismissingHandsTheEnteredValuesOn() {
        AddressElementActivity activity = address("phone", "REQUIRED");
        type(activity, 3, "Springfield");
        // Pressing back ends the activity, which sends the entered values out in its result
        // intent.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Map<String, String> entered = new LinkedHashMap<>();
        // Every address key is first present with an empty value, and LinkedHashMap keeps that
        // order; putAll then overwrites line1 and city and adds country.
        for (String field : List.of("line1", "line2", "city", "state", "postal_code")) entered.put("billing_details[address][" + field + "]", "");
        entered.putAll(Map.of("billing_details[address][line1]", "1 Main St", "billing_details[address][city]", "Springfield", "billing_details[address][country]", "US"));
        assertEquals(new AddressLauncherResult(new AddressDetails("Jo", entered, "", null)),
                shadowOf(activity).getResultIntent().getSerializableExtra("extra_activity_result"));
        assertTrue(activity.isFinishing());
    }
}
