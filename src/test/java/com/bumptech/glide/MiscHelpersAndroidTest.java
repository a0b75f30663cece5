/*
 * Exercises the Android-facing MiscHelpers functions under Robolectric: location and key-event
 * helpers, elevation propagation to a shape drawable, checkbox composables, and payment screens
 * hosted in an activity. Compose content is mounted with show, and results are found by walking
 * the view tree with all and find. A shared native-sheet view model is provided to screens as
 * their parent. The events list collects strings from callbacks, so clicks can be checked in
 * order.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import com.airbnb.mvrx.Fail;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import elements.SaveForFutureElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import p0.v_2;
import sheet.ParentViewModels;

@RunWith(RobolectricTestRunner.class)
public class MiscHelpersAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Built with a navigator host of nulls and a result callback that does nothing. It serves as
     * the provided parent in the screens test and as the close handler's target in the attach
     * test.
     */
    private final FinancialConnectionsSheetNativeViewModel sheet = new FinancialConnectionsSheetNativeViewModel(
            new connections.NavigatorHost(null, null, null), null, result -> Unit.INSTANCE);

    /**
     * Mounts content in a new ComposeView that is not added to any window, and forwards the
     * composer and flags to the given consumer.
     */
    private ComposeView show(BiConsumer<v_2, Integer> content) {
        ComposeView view = new ComposeView(context);
        view.setContent((composer, changed) -> {
            content.accept(composer, changed);
            return Unit.INSTANCE;
        });
        return view;
    }

    /**
     * Collects the root and every descendant depth first, with each parent before its children.
     */
    private static List<View> all(View root) {
        List<View> views = new ArrayList<>(List.of(root));
        if (root instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) views.addAll(all(group.getChildAt(i)));
        return views;
    }

    /**
     * Returns the first view whose text or content description equals the string. A missing
     * description becomes the text "null", so it can match only a search for "null".
     */
    private static View find(View root, String textOrDescription) {
        for (View v : all(root)) {
            if (v instanceof TextView t && textOrDescription.contentEquals(t.getText())) return v;
            if (textOrDescription.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        }
        return null;
    }

    /**
     * Records the event's string form and returns Unit, so it can serve as the body of Kotlin
     * function lambdas.
     */
    private Unit log(Object event) {
        events.add(String.valueOf(event));
        return Unit.INSTANCE;
    }

    @Test
    public void locationPermissionKeysAndElevation() {
        Location location = new Location("gps");
        location.setAltitude(10);
        assertEquals(10.0, MiscHelpers.locationToMap(location).get("altitude"));
        // No accuracy was set on the location, so the map leaves that key out instead of holding a
        // zero.
        assertFalse(MiscHelpers.locationToMap(location).containsKey("accuracy"));
        Bundle extras = new Bundle();
        extras.putDouble("geolocator_mslAltitude", 7.0);
        location.setExtras(extras);
        // A "geolocator_mslAltitude" extra takes precedence over the location's own altitude: 7.0
        // replaces 10.0.
        assertEquals(7.0, MiscHelpers.locationToMap(location).get("altitude"));
        assertFalse(MiscHelpers.hasRequestedPermission(context, "android.permission.CAMERA"));
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        android.app.Dialog dialog = new android.app.Dialog(context);
        // With no handler, the key event is not consumed. A handler that returns true for this
        // event makes the call report true.
        assertFalse(MiscHelpers.dispatchKeyEvent(null, null, dialog, event));
        assertTrue(MiscHelpers.dispatchKeyEvent(e -> e == event, null, dialog, event));
        assertFalse(MiscHelpers.trackUnhandledKeyEvent(new View(context), event));

        FrameLayout outer = new FrameLayout(context);
        View view = new View(context);
        outer.addView(view);
        outer.setElevation(2f);
        shapes.ElevatedShapeDrawable drawable = new shapes.ElevatedShapeDrawable();
        MiscHelpers.propagateElevation(view, drawable);
        // Without an elevation overlay on the drawable state, propagation makes no z update.
        assertEquals(0, drawable.getZUpdates());
        drawable.getDrawableState().setElevationOverlay(new elevation.ElevationOverlay(true));
        MiscHelpers.propagateElevation(view, drawable);
        MiscHelpers.propagateElevation(view, drawable);
        assertEquals(2f, drawable.getDrawableState().getParentElevation(), 0f);
        // With the overlay set, the outer layout's 2f becomes the parent elevation. The second
        // call sees the same value and adds no update, so the count is 1.
        assertEquals(1, drawable.getZUpdates());
    }

    @Test
    public void checkboxesToggleTheirController() {
        SaveForFutureElement element = new SaveForFutureElement("Acme", app.main.R.string.step_up_description, true);
        String tag = "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG";
        ComposeView view = show((composer, changed) -> MiscHelpers.saveForFutureCheckbox(true, element, null, composer, 0, 4));
        // The label comes from the step_up_description string filled with the element's name
        // "Acme", prefixed by the checked mark.
        assertEquals("[x] Enter the code sent to Acme.", ((TextView) view.findViewWithTag(tag)).getText().toString());
        view.findViewWithTag(tag).performClick();
        // Idling lets the state change from the click recompose before the text is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ ] Enter the code sent to Acme.", ((TextView) view.findViewWithTag(tag)).getText().toString());
        ComposeView disabled = show((composer, changed) -> MiscHelpers.saveForFutureCheckbox(false, element, null, composer, 0, 4));
        // When the first argument is false, the checkbox gets no click listener at all.
        assertFalse(disabled.findViewWithTag(tag).hasOnClickListeners());
        ComposeView same = show((composer, changed) -> MiscHelpers.sameAsShippingCheckbox(element.getController(), composer, 0));
        same.findViewWithTag("SAME_AS_SHIPPING_CHECKBOX_TEST_TAG").performClick();
        // The same-as-shipping checkbox writes to the element's controller, whose checked flow
        // turns true after one click.
        assertTrue(element.getController().getCheckedFlow().getValue());
    }

    @Test
    public void screensHostedInAComponentActivityShowTheirPanesWithTheirViewModels() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        // A real ComponentActivity supplies the ViewModelStore that the screens create their view
        // models in.
        activity.setContentView(content);
        List<BiConsumer<Integer, v_2>> screens = List.of(MiscHelpers::attachPaymentScreen, MiscHelpers::linkStepUpVerificationScreen);
        for (BiConsumer<Integer, v_2> screen : screens) {
            ComposeView view = new ComposeView(activity);
            content.addView(view);
            view.setContent((composer, changed) -> {
                // Each screen is composed with the shared sheet provided through
                // ParentViewModels.LOCAL, which it needs as its parent.
                p0.w_2.b(new p0.m0_2<?>[] {ParentViewModels.LOCAL.b(sheet)}, (c, ch) -> {
                    screen.accept(0, (v_2) c);
                    return Unit.INSTANCE;
                }, composer, 0);
                return Unit.INSTANCE;
            });
            // Before any data arrives, both screens show a "Loading" element and a "Close"
            // control.
            assertNotNull(find(view, "Loading"));
            assertNotNull(find(view, "Close"));
        }
        // Each screen's view model is stored in the activity's store under its class name.
        assertTrue(activity.getViewModelStore().keys().containsAll(
                Set.of(AttachPaymentViewModel.class.getName(), LinkStepUpVerificationViewModel.class.getName())));
    }

    @Test
    public void attachPaneOffersWaysOnOnlyForBankLinkFailure() {
        // The failure here is a plain IllegalStateException, not a bank link failure, so the
        // "Select another bank" option is absent.
        ComposeView other = show((composer, changed) -> MiscHelpers.attachPaymentContent(
                new com.airbnb.mvrx.Loading<>(null), new Fail<>(new IllegalStateException("Oops"), null),
                () -> log("another bank"), () -> log("manual"), new attach.AttachCloseHandler(sheet), e -> log(e.getMessage()), composer, 0));
        assertNull(find(other, "Select another bank"));
        ((TextView) all(other).stream().filter(v -> v instanceof TextView t && "Close".contentEquals(t.getText())).findFirst().get()).performClick();
        // Clicking the Close text view passed the failure to the error callback, which logged its
        // message "Oops".
        assertEquals(List.of("Oops"), events);
    }
}
