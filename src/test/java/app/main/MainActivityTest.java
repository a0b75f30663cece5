package app.main;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import dordevik.linkpicker.OpenLinkAccountPicker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static List<String> click(MainActivity activity, String line) {
        View content = activity.findViewById(android.R.id.content);
        find(content, line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return describe(content);
    }

    @Test
    public void showsTheLinkAccountPickerAndItsControlsReachTheViewModel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pane", "LINK_ACCOUNT_PICKER")
                .putExtra("accounts", new String[] {"Checking", "Savings", "Loan"});
        MainActivity activity = start(intent);
        assertEquals(
                List.of("Option: [ ] Checking", "Option: [ ] Savings", "Option: [ ] Loan", "Button: Connect account", "Button: Clear selection"),
                describe(activity.findViewById(android.R.id.content)));

        assertTrue(click(activity, "Button: Connect account").contains("Text: No account selected"));
        List<String> picked = click(activity, "Option: [ ] Savings");
        assertTrue(picked.contains("Option: [x] Savings") && !picked.contains("Text: No account selected"));
        assertTrue(click(activity, "Button: Connect account").contains("Text: Connected Savings"));
        assertEquals(new Success<>("Savings"), activity.linkAccountPicker.getState().d());
        assertEquals(
                List.of("Option: [ ] Checking", "Option: [ ] Savings", "Option: [ ] Loan", "Button: Connect account", "Button: Clear selection"),
                click(activity, "Button: Clear selection"));
    }

    @Test
    public void openLinkAccountPickerShowsItsPane() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View content = activity.findViewById(android.R.id.content);
        assertEquals(List.of(), describe(content));

        new OpenLinkAccountPicker(activity.sheet).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Text: Loading accounts…"), describe(content));
    }

    @Test
    public void closingTheSheetFinishesTheActivity() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FinancialConnectionsSheetNativeViewModel.h(activity.sheet, null, null, 1);
        assertTrue(activity.isFinishing());
    }
}
