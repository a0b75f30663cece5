package app.compose;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.ui.platform.ComposeView;

import app.ui.components.ItemCallback;
import app.viewstate.LoadingViewState;
import app.viewstate.ReadyViewState;
import app.viewstate.ResultViewState;
import app.viewstate.ViewState;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeSlotComposeLambdaTest {
    private static ComposeView show(ThreeSlotComposeLambda content) {
        return institution.picker.ui.Views.show((composer, changed) -> content.invoke(composer, 0));
    }

    private final List<Object> picked = new ArrayList<>();
    private final ItemCallback onItem = picked::add;

    private ThreeSlotComposeLambda column(ViewState state) {
        return new ThreeSlotComposeLambda(state, onItem, item -> { }, 0, new app.util.ScreenArgs());
    }

    @Test
    public void columnShowsLoadingOrTheResultItems() {
        assertEquals(Collections.singletonList("Image: Loading"), describe(show(column(LoadingViewState.INSTANCE))));

        ComposeView result = show(column(new ResultViewState(Arrays.asList("Checking", "Savings"))));
        assertEquals(Arrays.asList("Option: Checking", "Option: Savings"), describe(result));
        find(result, "Option: Savings").performClick();
        assertEquals(Collections.singletonList("Savings"), picked);

        // The ready branch opens its column and always throws.
        assertThrows(NullPointerException.class, () -> show(column(new ReadyViewState())));
    }

    @Test
    public void hostViewBuildsItsViewOnceAndUpdatesIt() {
        List<Object> built = new ArrayList<>();
        ThreeSlotComposeLambda host = new ThreeSlotComposeLambda(context -> {
            android.widget.TextView view = new android.widget.TextView((android.content.Context) context);
            built.add(view);
            return view;
        }, app.compose.ui.Modifiers.EMPTY, view -> { ((android.widget.TextView) view).append("Map"); return kotlin.Unit.INSTANCE; }, 0);
        ComposeView shown = show(host);
        shown.compose();
        assertEquals(Collections.singletonList("Text: MapMap"), describe(shown));
        assertEquals(1, built.size());
    }

    @Test
    public void addressSheetStartsOnTheAddressInput() {
        AddressElementActivity activity = Robolectric.buildActivity(AddressElementActivity.class).setup().get();
        assertEquals(Collections.singletonList("Text: InputAddress"), describe(activity.findViewById(android.R.id.content)));
    }
}
