package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import app.stepup.StepUpController;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import connections.NavigatorHost;
import elements.SaveForFutureElement;
import elevation.ElevationOverlay;
import failures.BankLinkFailure;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import p0.v_2;
import shapes.ElevatedShapeDrawable;

@RunWith(RobolectricTestRunner.class)
public class MiscHelpersAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final FinancialConnectionsSheetNativeViewModel sheet = new FinancialConnectionsSheetNativeViewModel(
            new NavigatorHost(null, null, null), null, () -> { events.add("sheet closed"); return Unit.INSTANCE; });

    private ComposeView show(BiConsumer<v_2, Integer> content) {
        ComposeView view = new ComposeView(context);
        view.setContent((composer, changed) -> {
            content.accept(composer, changed);
            return Unit.INSTANCE;
        });
        return view;
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>(List.of(root));
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) views.addAll(all(group.getChildAt(i)));
        }
        return views;
    }

    private static TextView withText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView t && text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    @Test
    public void locationMapTakesTheMslAltitudeExtra() {
        assertNull(MiscHelpers.locationToMap(null));
        Location location = new Location("gps");
        location.setLatitude(1.5);
        location.setAltitude(10);
        location.setSpeed(2f);
        HashMap<String, Object> plain = MiscHelpers.locationToMap(location);
        assertEquals(1.5, plain.get("latitude"));
        assertEquals(10.0, plain.get("altitude"));
        assertEquals(2.0, plain.get("speed"));
        assertFalse(plain.containsKey("accuracy"));
        Bundle extras = new Bundle();
        extras.putDouble("geolocator_mslAltitude", 7.0);
        location.setExtras(extras);
        assertEquals(7.0, MiscHelpers.locationToMap(location).get("altitude"));
    }

    @Test
    public void permissionCheckAndKeyDispatch() {
        assertFalse(MiscHelpers.hasRequestedPermission(context, "android.permission.CAMERA"));
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertFalse(MiscHelpers.dispatchKeyEvent(null, null, new android.app.Dialog(context), event));
        assertTrue(MiscHelpers.dispatchKeyEvent(e -> e == event, null, new android.app.Dialog(context), event));
        // From API 28 nothing is tracked.
        assertFalse(MiscHelpers.trackUnhandledKeyEvent(new View(context), event));
    }

    @Test
    public void elevationSumsTheParentsOnlyWhenOverlayIsOn() {
        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View view = new View(context);
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(2f);
        inner.setElevation(3f);
        ElevatedShapeDrawable drawable = new ElevatedShapeDrawable();
        MiscHelpers.propagateElevation(view, drawable);
        assertEquals(0, drawable.getZUpdates());
        drawable.getDrawableState().setElevationOverlay(new ElevationOverlay(true));
        MiscHelpers.propagateElevation(view, drawable);
        MiscHelpers.propagateElevation(view, drawable);
        assertEquals(5f, drawable.getDrawableState().getParentElevation(), 0f);
        assertEquals(1, drawable.getZUpdates());
    }

    @Test
    public void saveForFutureCheckboxTogglesItsController() {
        SaveForFutureElement element = new SaveForFutureElement("Acme", app.main.R.string.step_up_description, true);
        ComposeView view = show((composer, changed) -> MiscHelpers.saveForFutureCheckbox(true, element, null, composer, 0, 4));
        View box = view.findViewWithTag("SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG");
        assertEquals("[x] Enter the code sent to Acme.", ((TextView) box).getText().toString());
        box.performClick();
        assertFalse(element.getController().getCheckedFlow().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ ] Enter the code sent to Acme.",
                ((TextView) view.findViewWithTag("SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG")).getText().toString());
        ComposeView disabled = show((composer, changed) -> MiscHelpers.saveForFutureCheckbox(false, element, null, composer, 0, 4));
        assertFalse(disabled.findViewWithTag("SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG").hasOnClickListeners());
        ComposeView same = show((composer, changed) -> MiscHelpers.sameAsShippingCheckbox(element.getController(), composer, 0));
        same.findViewWithTag("SAME_AS_SHIPPING_CHECKBOX_TEST_TAG").performClick();
        assertTrue(element.getController().getCheckedFlow().getValue());
    }

    @Test
    public void stepUpPaneShowsTheFormAndPassesTheResendClick() {
        StepUpController controller = new StepUpController("jo@example.com", kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(""));
        LinkStepUpVerificationState state = new LinkStepUpVerificationState(new Success<>(controller));
        ComposeView view = show((composer, changed) -> MiscHelpers.linkStepUpVerificationContent(state,
                new stepup.StepUpCloseHandler(sheet), e -> Unit.INSTANCE, text -> { events.add(text); return Unit.INSTANCE; }, composer, 0));
        assertNotNull(withText(view, "Verify your email"));
        assertNotNull(withText(view, "Enter the code sent to jo@example.com."));
        withText(view, "Resend code").performClick();
        assertEquals(List.of("Resend code"), events);
        events.clear();
        EditText code = null;
        for (View v : all(view)) if (v instanceof EditText e) code = e;
        code.setText("123456");
        assertEquals("123456", controller.getOtpController().getValue());
        for (View v : all(view)) if ("Close".contentEquals(String.valueOf(v.getContentDescription()))) v.performClick();
        assertTrue(sheet.getClosed());
    }

    @Test
    public void stepUpRowShowsSpinnerOnlyWhileLoading() {
        ComposeView idle = show((composer, changed) -> MiscHelpers.emailActionsRow("a@b.c", false, t -> Unit.INSTANCE, composer, 0));
        ComposeView loading = show((composer, changed) -> MiscHelpers.emailActionsRow("a@b.c", true, t -> Unit.INSTANCE, composer, 0));
        assertTrue(all(idle).stream().noneMatch(v -> "Loading".contentEquals(String.valueOf(v.getContentDescription()))));
        assertTrue(all(loading).stream().anyMatch(v -> "Loading".contentEquals(String.valueOf(v.getContentDescription()))));
    }

    @Test
    public void attachPaneOffersWaysOnOnlyForBankLinkFailure() {
        ComposeView failed = show((composer, changed) -> MiscHelpers.attachPaymentContent(
                new Fail<>(new BankLinkFailure("Bank down"), null), Uninitialized.INSTANCE,
                () -> { events.add("another bank"); return Unit.INSTANCE; },
                () -> { events.add("manual"); return Unit.INSTANCE; },
                new attach.AttachCloseHandler(sheet), e -> { events.add("close " + e.getMessage()); return Unit.INSTANCE; },
                composer, 0));
        withText(failed, "Select another bank").performClick();
        withText(failed, "Enter details manually").performClick();
        ComposeView other = show((composer, changed) -> MiscHelpers.attachPaymentContent(
                new Loading<>(null), new Fail<>(new IllegalStateException("Oops"), null),
                () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                new attach.AttachCloseHandler(sheet), e -> { events.add("close " + e.getMessage()); return Unit.INSTANCE; },
                composer, 0));
        assertNull(withText(other, "Select another bank"));
        withText(other, "Close").performClick();
        assertEquals(List.of("another bank", "manual", "close Oops"), events);
    }
}
