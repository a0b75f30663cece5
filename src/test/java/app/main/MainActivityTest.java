/*
 * Starts MainActivity under Robolectric with a pane name and extras in its intent, then drives
 * each pane by finding views through their ShowScreen.describe lines. After clicking or typing,
 * the main looper is drained before the screen is read back as a list of lines. Helpers build
 * intents, click, type into a described field, or type digit by digit into whichever cell has the
 * focus. Assertions cover the lines shown, the activity's finishing state and result, the intents
 * it starts and the state held by view models.
 */
package app.main;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import dordevik.linkpicker.OpenLinkAccountPicker;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup drives the activity through create, start and resume, so the pane is already on screen
     * when this returns.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static List<String> click(MainActivity activity, String line) {
        View content = activity.findViewById(android.R.id.content);
        find(content, line).performClick();
        // Idling the main looper runs the work posted by the click before the screen is described.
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

        // Connecting with nothing picked shows a message instead of connecting.
        assertTrue(click(activity, "Button: Connect account").contains("Text: No account selected"));
        List<String> picked = click(activity, "Option: [ ] Savings");
        assertTrue(picked.contains("Option: [x] Savings") && !picked.contains("Text: No account selected"));
        assertTrue(click(activity, "Button: Connect account").contains("Text: Connected Savings"));
        // The picker's view model holds the chosen name as a Success.
        assertEquals(new Success<>("Savings"), activity.linkAccountPicker.getState().getSelectNetworkedAccountAsync());
        assertEquals(
                List.of("Option: [ ] Checking", "Option: [ ] Savings", "Option: [ ] Loan", "Button: Connect account", "Button: Clear selection"),
                click(activity, "Button: Clear selection"));
    }

    /**
     * Extras come as key and value pairs, so an odd count fails on extras[i + 1]. A value
     * containing a comma is split into a String array, so "Bank A,Bank B" becomes two entries and
     * a single string value can never hold a comma.
     */
    private static MainActivity start(String pane, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pane", pane);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1].contains(",")) intent.putExtra(extras[i], extras[i + 1].split(","));
            else intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(intent);
    }

    private static List<String> shown(MainActivity activity) {
        return describe(activity.findViewById(android.R.id.content));
    }

    /** Types [text] into the field shown as [line]. */
    private static List<String> type(MainActivity activity, String line, String text) {
        ((EditText) find(activity.findViewById(android.R.id.content), line)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    @Test
    public void institutionPickerSearchesTheResultsByName() {
        MainActivity activity = start("INSTITUTION_PICKER", "institutions", "Bank A,Bank B", "results", "Bank C,Credit Union,bank D");
        assertEquals(List.of("Image: Back", "Option: Search", "Text: Bank A", "Text: Bank B", "Button: Enter details manually"), shown(activity));
        assertEquals(List.of("Image: Back", "Field: ", "Button: Cancel", "Button: Enter details manually"), click(activity, "Option: Search"));
        // Search matches the results list ignoring case: BANK finds Bank C and bank D but not
        // Credit Union.
        assertEquals(List.of("Image: Back", "Field: BANK", "Button: Cancel", "Button: Bank C", "Button: bank D", "Button: Enter details manually"),
                type(activity, "Field: ", "BANK"));
        // A query with no match leaves only the manual entry button below the search controls.
        assertEquals(List.of("Image: Back", "Field: loan", "Button: Cancel", "Button: Enter details manually"), type(activity, "Field: BANK", "loan"));
        assertTrue(click(activity, "Button: Cancel").contains("Text: Bank A"));
        ((View) find(activity.findViewById(android.R.id.content), "Image: Back").getParent()).performClick();
        // The Back click is handled by the image's parent rather than the image, and it finishes
        // the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingAnInstitutionOpensPartnerAuth() {
        MainActivity activity = start("INSTITUTION_PICKER", "institutions", "Bank A,Bank B", "notice", "Sign in at your bank");
        ((View) find(activity.findViewById(android.R.id.content), "Text: Bank B").getParent()).performClick();
        // The click went to the parent of the bank's text; after idling, the notice sheet replaces
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Text: Sign in at your bank", "Button: OK"), shown(activity));
    }

    @Test
    public void partnerAuthSheetOpensTheNoticesLinksAndOkHidesIt() {
        MainActivity activity = start("PARTNER_AUTH", "notice", "See example.com/data and https://example.com/privacy.");
        assertEquals(List.of("Text: See example.com/data and https://example.com/privacy.",
                "Option: example.com/data", "Option: https://example.com/privacy", "Button: OK"), shown(activity));
        click(activity, "Option: example.com/data");
        assertEquals("https://example.com/data", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, "Option: https://example.com/privacy");
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        // OK hides the sheet, leaving nothing described.
        assertEquals(List.of(), click(activity, "Button: OK"));
    }

    @Test
    public void linkLoginWarmupNotNowReachesTheInstitutionPickerAndContinueTheStepUpPane() {
        String[] extras = {"merchant", "Acme", "email", "jo@example.com", "institutions", "Bank A,Bank B"};
        MainActivity activity = start("NETWORKING_LINK_LOGIN_WARMUP", extras);
        assertEquals(List.of("Text: Sign in to Link", "Text: It looks like you have used Link with Acme.", "Text: jo@example.com",
                "Button: Continue with Link", "Button: Not now"), shown(activity));
        assertTrue(click(activity, "Button: Not now").containsAll(List.of("Text: Bank A", "Text: Bank B")));
        // A fresh activity is needed because Not now has already left the warmup pane of the first
        // one.
        assertTrue(click(start("NETWORKING_LINK_LOGIN_WARMUP", extras), "Button: Continue with Link").contains("Option: Resend code"));
    }

    @Test
    public void saveToLinkCodeIsSentOnlyWhenCompleteAndItsConfirmationEndsTheSheet() {
        MainActivity activity = start("NETWORKING_SAVE_TO_LINK_VERIFICATION", "email", "jo@example.com", "code", "123456");
        // Five of six digits leave the code incomplete, so the sheet stays open.
        type(activity.findViewById(android.R.id.content), "12345");
        assertEquals(List.of("Text: Enter the code sent to jo@example.com", "Field: 1", "Field: 2", "Field: 3", "Field: 4", "Field: 5",
                "Field: ", "Button: Not now"), shown(activity));
        assertFalse(activity.isFinishing());
        type(activity.findViewById(android.R.id.content), "6");
        assertTrue(activity.isFinishing());
        // Without a code extra, Not now still ends the sheet; the assignment inside the call keeps
        // activity pointing at the new instance for the next assertion.
        click(activity = start("NETWORKING_SAVE_TO_LINK_VERIFICATION", "email", "jo@example.com"), "Button: Not now");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void attachPaymentsBankErrorLeadsToTheInstitutionPicker() {
        MainActivity activity = start("ATTACH_PAYMENT", "error", "Bank down", "institutions", "Bank A,Bank B");
        assertEquals(List.of("Text: Bank down", "Button: Select another bank", "Button: Enter details manually"), shown(activity));
        assertTrue(click(activity, "Button: Select another bank").containsAll(List.of("Text: Bank A", "Text: Bank B")));
    }

    @Test
    public void attachPaymentLinksTheAccountAndClosesWithIt() {
        // With an account extra the pane finishes during setup itself, returning the account id
        // under the account key.
        MainActivity activity = start("ATTACH_PAYMENT", "account", "acct_1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("acct_1", shadowOf(activity).getResultIntent().getStringExtra("account"));
    }

    /** Types [digits] one by one, each into the field that has the focus. */
    private static void type(View content, String digits) {
        // Each digit goes to the currently focused cell, so the digits land in successive cells
        // only if focus moves on after each one.
        for (char digit : digits.toCharArray()) {
            ((EditText) content.findFocus()).setText(String.valueOf(digit));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void stepUpCodeIsTypedDigitByDigitAndTheRightOneReachesTheAccountPicker() {
        MainActivity activity = start("LINK_STEP_UP_VERIFICATION", "email", "jo@example.com", "code", "123456", "accounts", "Checking,Savings");
        View content = activity.findViewById(android.R.id.content);
        type(content, "12");
        // The six code cells follow two leading lines, hence subList(2, 8).
        assertEquals(List.of("Field: 1", "Field: 2", "Field: ", "Field: ", "Field: ", "Field: "), shown(activity).subList(2, 8));
        // Backspace on the empty third cell goes back to the second; emptying that one takes its digit.
        content.findFocus().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((EditText) content.findFocus()).getText().toString());
        ((EditText) content.findFocus()).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // The cleared second cell takes 2 again and the rest follow, completing 123456, which
        // matches the code extra and opens the account picker.
        type(content, "23456");
        assertEquals(List.of("Option: [ ] Checking", "Option: [ ] Savings"), shown(activity).subList(0, 2));
    }

    @Test
    public void stepUpWrongCodeShowsItsMessageUnderTheCellsAndResendSendsTheCodeAgain() {
        MainActivity activity = start("LINK_STEP_UP_VERIFICATION", "email", "jo@example.com", "code", "123456");
        type(activity.findViewById(android.R.id.content), "999999");
        // Index 8 is the line right after the two leading lines and the six cells.
        assertEquals("Text: That code is not the one sent to jo@example.com.", shown(activity).get(8));
        assertTrue(find(activity.findViewById(android.R.id.content), "Field: 9").isEnabled());
        // Using the class name as key reaches the activity's own model only if the activity
        // registered it under that key; otherwise a new model would show no resend result.
        LinkStepUpVerificationViewModel model = new ViewModelProvider(activity)
                .get(LinkStepUpVerificationViewModel.class.getName(), LinkStepUpVerificationViewModel.class);
        click(activity, "Option: Resend code");
        assertEquals(new Success<>(Unit.INSTANCE), ((LinkStepUpVerificationState) model.getStateFlow().getValue()).getResendResult());
    }

    @Test
    public void openLinkAccountPickerShowsItsPane() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View content = activity.findViewById(android.R.id.content);
        // Without a pane extra the activity shows nothing.
        assertEquals(List.of(), describe(content));

        new OpenLinkAccountPicker(activity.sheet).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // With no accounts extra, opening the picker stops at its loading text.
        assertEquals(List.of("Text: Loading accounts…"), describe(content));
    }

    @Test
    public void closingTheSheetFinishesTheActivity() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FinancialConnectionsSheetNativeViewModel.h(activity.sheet, null, null, 1);
        assertTrue(activity.isFinishing());
    }
}
