/*
 * Checks the roles DispatchHelper takes on, where the constructor's arguments, usually led by an
 * integer kind, decide what an instance does. Package manager state is faked through Robolectric
 * shadows: addService registers a service with metadata, and resolve info entries make VIEW or
 * custom tab intents resolvable. Task-based roles receive tasks already completed by
 * Tasks.forResult or forException, so their continuations run at once. Callback roles record what
 * they receive into lists, and the assertions read those lists in call order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import app.auth.AuthException;
import app.auth.UserAccountImpl;
import app.card.PaddedCard;
import app.checks.ResultConsumer;
import app.common.DispatchResult;
import app.common.RequestCancelledError;
import app.components.ComponentRegistrarSpec;
import app.components.RegistrarEntry;
import app.concurrent.PendingFuture;
import app.concurrent.SignalOwner;
import app.firebase.FirebaseAppHandle;
import app.fonts.FontCallback;
import app.fonts.TypefaceResult;
import app.iban.SignInRequest;
import app.iban.SignInResult;
import app.otpinput.ValidationEmpty;
import app.otpinput.ValidationOk;
import app.recaptcha.RecaptchaHandler;
import app.task.ImageBuffer;
import app.widget.InsetsFrame;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.firebase_auth_api.zzahs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchHelperAndroidTest {
    /**
     * A single application context serves the views, the package manager shadows and the Firebase
     * app handles in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sortCodeFieldKeepsSixDigitsAndShowsItsTooShortError() {
        // Kind 1 handles a sort code: filtering drops non-digits and stops at six, so 12a3-4567
        // becomes 123456.
        DispatchHelper config = new DispatchHelper(1);
        assertEquals("123456", config.filterDigits("12a3-4567"));
        // Blank input counts as empty, five digits is incomplete, and exactly six digits is valid.
        assertSame(ValidationEmpty.INSTANCE, config.validateInput("  "));
        assertEquals("The sort code is incomplete.", context.getString((Integer) config.validateInput("12345").errorMessage()));
        assertSame(ValidationOk.INSTANCE, config.validateInput("123456"));
        assertEquals(null, config.getPrimary().getValue());
        assertEquals(false, config.getSecondary().getValue());
        assertEquals("10-80-00", config.getVersionName());
    }

    @Test
    public void frameInsetsReachEveryChildAndReportTheSmallestOfEachSideUnlessTheFrameConsumesThem() {
        InsetsFrame frame = new InsetsFrame(context);
        List<View> reached = new ArrayList<>();
        // This child zeroes the top inset it receives while passing left, right and bottom through
        // unchanged.
        View topEater = new View(context);
        topEater.setOnApplyWindowInsetsListener((v, in) -> {
            reached.add(v);
            return in.replaceSystemWindowInsets(in.getSystemWindowInsetLeft(), 0, in.getSystemWindowInsetRight(), in.getSystemWindowInsetBottom());
        });
        frame.addView(new View(context));
        frame.addView(topEater);
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(
            new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(10, 50, 10, 20)).build());
        DispatchHelper listener = new DispatchHelper(frame);

        // The result takes the smallest value seen on each side across the children, so the one
        // child that zeroes the top brings the top to 0 while the other sides stay 10, 10 and 20.
        WindowInsetsCompat out = listener.onApplyWindowInsets(frame, insets);
        assertEquals(List.of(10, 0, 10, 20), List.of(out.getSystemWindowInsetLeft(), out.getSystemWindowInsetTop(),
            out.getSystemWindowInsetRight(), out.getSystemWindowInsetBottom()));
        assertTrue(reached.contains(topEater));
        int calls = reached.size();

        // Once the frame fits system windows it consumes the insets itself and no child is asked,
        // so the count of child calls stays the same.
        frame.setFitsSystemWindows(true);
        assertTrue(listener.onApplyWindowInsets(frame, insets).isConsumed());
        assertEquals(calls, reached.size());
    }

    @Test
    public void cardPaddingIsItsContentPaddingPlusTheShadowInsets() {
        PaddedCard card = new PaddedCard(context);
        // Each side is content padding plus shadow inset: 8+4, 8+2, 8+4 and 8+6 give 12, 10, 12
        // and 14.
        card.getContentPadding().set(8, 8, 8, 8);
        new DispatchHelper(card).setInsetBounds(4, 2, 4, 6);
        assertEquals(new Rect(4, 2, 4, 6), card.getShadowBounds());
        assertEquals(List.of(12, 10, 12, 14), List.of(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));
    }

    @Test
    public void componentRegistrarsAreTheMarkedEntriesOfTheDiscoveryServicesMetadata() {
        // Only keys with the components prefix and the registrar marker value count; the wrong
        // value and the wrong prefix are both skipped, leaving a.FirstRegistrar.
        Bundle metaData = new Bundle();
        metaData.putString("com.google.firebase.components:a.FirstRegistrar", "com.google.firebase.components.ComponentRegistrar");
        metaData.putString("com.google.firebase.components:b.OtherValue", "something else");
        metaData.putString("other.prefix:c.Registrar", "com.google.firebase.components.ComponentRegistrar");
        addService("app.ComponentDiscoveryService", metaData);

        List<Object> found = new DispatchHelper(5, context, new ComponentRegistrarSpec("app.ComponentDiscoveryService")).discoverComponentRegistrars();
        assertEquals(1, found.size());
        assertEquals("a.FirstRegistrar", ((RegistrarEntry) found.get(0)).getClassName());
        // A service that is not registered yields an empty list rather than an error.
        assertTrue(new DispatchHelper(5, context, new ComponentRegistrarSpec("app.MissingService")).discoverComponentRegistrars().isEmpty());
    }

    @Test
    public void transportBackendIsBuiltFromTheClassItsKeyNamesAndTheKeysAreReadOnce() {
        // Created before any backend metadata exists, so this instance finds no backend.
        DispatchHelper early = new DispatchHelper(context);
        assertNull(early.findTransportBackend("cct"));

        Bundle metaData = new Bundle();
        // One factory class can serve several comma-separated names, while a class that cannot be
        // loaded gives no backend for its name.
        metaData.putString("backend:" + CctBackendFactory.class.getName(), "cct, cct2");
        metaData.putString("backend:missing.Factory", "gone");
        addService(TransportBackendDiscovery.class.getName(), metaData);

        // Still null after the service is added because the keys were already read and kept; only
        // a new instance sees them.
        assertNull(early.findTransportBackend("cct"));
        DispatchHelper registry = new DispatchHelper(context);
        assertNotNull(registry.findTransportBackend("cct"));
        assertNotNull(registry.findTransportBackend("cct2"));
        assertNull(registry.findTransportBackend("gone"));
        assertNull(registry.findTransportBackend("unknown"));
    }

    /**
     * Registers a service in this package with the given metadata so that discovery code can read
     * it from the package manager.
     */
    private void addService(String name, Bundle metaData) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = context.getPackageName();
        info.name = name;
        info.metaData = metaData;
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
    }

    @Test
    public void providerSignInParamsCarryTheAppTenantDomainAndCustomParams() {
        // The bundle is built from the app's options and name, the provider id, and the auth
        // instance's tenant and custom domain, with custom parameters nested in their own bundle.
        FirebaseAppHandle app = new FirebaseAppHandle("params-app", context, new FirebaseAppHandle.Options("key-1"));
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        auth.i = "tenant-1";
        auth.B = "auth.example.com";
        DispatchHelper params = new DispatchHelper("google.com", auth);
        params.putAllStrings(Map.of("prompt", "consent"));

        Bundle bundle = (Bundle) params.getFirst();
        assertEquals("key-1", bundle.getString("com.google.firebase.auth.KEY_API_KEY"));
        assertEquals("google.com", bundle.getString("com.google.firebase.auth.KEY_PROVIDER_ID"));
        assertEquals("consent", bundle.getBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS").getString("prompt"));
        assertEquals("tenant-1", bundle.getString("com.google.firebase.auth.KEY_TENANT_ID"));
        assertEquals("params-app", bundle.getString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME"));
        assertEquals("auth.example.com", bundle.getString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN"));
    }

    @Test
    public void providerLinkOpensInABrowserWindowOrEndsTheFlowWhenNothingCanView() {
        // Kind 12 opens the provider link, but when nothing can view it the activity finishes
        // instead.
        Uri link = Uri.parse("https://idp.example.com/auth");
        GenericIdpActivity stranded = Robolectric.buildActivity(GenericIdpActivity.class).create().get();
        new DispatchHelper(12, stranded, "app-id").onComplete(uriTask(link));
        assertTrue(stranded.isFinishing());

        // Once a VIEW resolver exists, the link opens as a new task outside history and is tagged
        // with the app id extra.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), new ResolveInfo());
        GenericIdpActivity activity = Robolectric.buildActivity(GenericIdpActivity.class).create().get();
        new DispatchHelper(12, activity, "app-id").onComplete(uriTask(link));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(link, started.getData());
        assertEquals("app-id", started.getStringExtra("com.android.browser.application_id"));
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recaptchaLinkOpensInACustomTabOutsideHistory() {
        // Both VIEW and the custom tabs service resolve, so kind 13 starts a custom tab intent,
        // which carries the session extra.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), new ResolveInfo());
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
            new Intent("android.support.customtabs.action.CustomTabsService"), new ResolveInfo());
        Uri link = Uri.parse("https://recaptcha.example.com/check");
        RecaptchaActivity activity = Robolectric.buildActivity(RecaptchaActivity.class).create().get();

        new DispatchHelper(13, activity, "app-id").onComplete(uriTask(link));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(link, started.getData());
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @SuppressWarnings("unchecked")
    private static Task<Object> uriTask(Uri uri) {
        // Tasks.forResult gives an already completed task, and the double cast widens its type so
        // continuations can take it.
        return (Task<Object>) (Task<?>) Tasks.forResult(uri);
    }

    @SuppressWarnings("unchecked")
    private static Task<Object> resultTask(Object result) {
        return (Task<Object>) (Task<?>) Tasks.forResult(result);
    }

    @Test
    public void signInStepGivesTheCredentialTheAuthsTenantAndNeedsAToken() {
        // Kind 10 gives the credential the auth instance's tenant when there is one, overriding
        // the credential's own.
        FirebaseAppHandle tenanted = new FirebaseAppHandle("tenanted-app", context, new FirebaseAppHandle.Options("key"));
        FirebaseAuth.getInstance(tenanted).i = "tenant-2";
        SignInRequest credential = new SignInRequest("own-tenant");
        Object signIn = new DispatchHelper(10, credential, new UserAccountImpl("tenanted-app")).then(resultTask(new SignInResult("token")));
        assertEquals("tenant-2", credential.getTenantId());
        assertTrue(signIn instanceof Task);

        // Without a tenant on the auth instance, the credential keeps its own tenant, and an empty
        // token is rejected.
        new FirebaseAppHandle("plain-app", context, new FirebaseAppHandle.Options("key"));
        SignInRequest own = new SignInRequest("own-tenant");
        DispatchHelper step = new DispatchHelper(10, own, new UserAccountImpl("plain-app"));
        step.then(resultTask(new SignInResult("token")));
        assertEquals("own-tenant", own.getTenantId());
        assertThrows(IllegalArgumentException.class, () -> step.then(resultTask(new SignInResult(""))));
    }

    @Test
    public void recaptchaSiteKeyIsTheFourthPieceOfItsPathAndTheClientTaskIsKeptPerTenant() throws Exception {
        FirebaseAppHandle app = new FirebaseAppHandle("recaptcha-app", context, new FirebaseAppHandle.Options("key"));
        RecaptchaHandler handler = new RecaptchaHandler(app);
        DispatchHelper step = new DispatchHelper(14, "tenant-4", handler);

        // A failed task is rewrapped as AuthException with the same message.
        Task<?> failed = (Task<?>) step.then((Task<Object>) (Task<?>) Tasks.forException(new Exception("network down")));
        assertTrue(failed.getException() instanceof AuthException);
        assertEquals("network down", failed.getException().getMessage());
        // An empty site key or a path with too few pieces fails, and none of these failures adds a
        // client.
        assertEquals("No Recaptcha Enterprise siteKey configured for tenant/project tenant-4",
            ((Task<?>) step.then(resultTask(new zzahs("")))).getException().getMessage());
        assertEquals("Invalid siteKey format projects/p/keys",
            ((Task<?>) step.then(resultTask(new zzahs("projects/p/keys")))).getException().getMessage());
        assertTrue(handler.getClients().isEmpty());

        // A site key in its fourth path piece is valid, so a client is created, stored under the
        // tenant, and the config is kept.
        zzahs config = new zzahs("projects/p/keys/KEY");
        Object client = step.then(resultTask(config));
        assertSame(client, handler.getClients().get("tenant-4"));
        assertSame(config, handler.getConfig());
    }

    @Test
    public void surfaceResultIsUsedOnSuccessCancelledOnCancellationAndAnyOtherFailureIsAnError() {
        // Kind 4 reports code 0 with the surface on success and code 1 on cancellation; any other
        // error throws with the cause's message and reports nothing.
        Surface surface = new Surface(new SurfaceTexture(0));
        List<Object> results = new ArrayList<>();
        ResultConsumer consumer = results::add;

        new DispatchHelper(4, consumer, surface).onSuccess(null);
        new DispatchHelper(4, consumer, surface).onError(new RequestCancelledError());
        assertEquals(List.of(0, 1), results.stream().map(r -> ((DispatchResult) r).getCode()).toList());
        assertSame(surface, ((DispatchResult) results.get(0)).getSurface());

        IllegalStateException error = assertThrows(IllegalStateException.class,
            () -> new DispatchHelper(4, consumer, surface).onError(new RuntimeException("camera closed")));
        assertTrue(error.getMessage().endsWith("camera closed"));
        assertEquals(2, results.size());
    }

    @Test
    public void futureCompleterIsSetOnSuccessAndTheFutureCancelledOnCancellation() {
        List<String> calls = new ArrayList<>();
        boolean[] accepts = {true};
        SignalOwner completer = new SignalOwner() {
            public boolean set(Object value) { calls.add("set " + value); return accepts[0]; }
            public boolean setException(Throwable t) { calls.add("error " + t.getMessage()); return true; }
        };
        PendingFuture future = mayInterrupt -> calls.add("cancel " + mayInterrupt);

        // Kind 3 sets null on success whatever the value, cancels the future without interrupt on
        // cancellation, and also sets null on other errors; kind 5 with no future passes the error
        // on.
        new DispatchHelper(3, completer, future).onSuccess("ignored");
        new DispatchHelper(3, completer, future).onError(new RequestCancelledError());
        new DispatchHelper(3, completer, future).onError(new RuntimeException("closed"));
        new DispatchHelper(5, completer, null).onError(new RuntimeException("failed"));
        assertEquals(List.of("set null", "cancel false", "set null", "error failed"), calls);

        // When the completer refuses the value, success throws IllegalStateException.
        accepts[0] = false;
        assertThrows(IllegalStateException.class, () -> new DispatchHelper(3, completer, future).onSuccess(null));
    }

    @Test
    public void availableImagesAreTheReadersMaximumLessTheOnesOut() {
        // The reader's maximum is 4, so with 1 image out, 3 are available.
        ImageBuffer buffer = new ImageBuffer(() -> 4);
        buffer.setOutstandingImages(1);
        DispatchHelper images = new DispatchHelper(5, buffer, null);
        assertEquals(3, images.getAvailableImageCount());

        // With all 4 images out, another acquire throws; with no buffer at all, the count cannot
        // be computed and throws too.
        buffer.setOutstandingImages(4);
        IllegalStateException tooMany = assertThrows(IllegalStateException.class, images::throwTooManyAcquires);
        assertEquals("Too many acquire images. Close image to be able to process next.", tooMany.getMessage());
        IllegalStateException unset = assertThrows(IllegalStateException.class, new DispatchHelper(5, null, null)::getAvailableImageCount);
        assertEquals("The ImageReader is not initialized.", unset.getMessage());
    }

    @Test
    public void fontResultReachesTheCallbackOnTheExecutorAsTypefaceOrFailureCode() {
        List<Object> delivered = new ArrayList<>();
        FontCallback callback = new FontCallback() {
            public void onTypefaceRetrieved(Typeface typeface) { delivered.add(typeface); }
            public void onTypefaceRequestFailed(int reason) { delivered.add(reason); }
        };
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues runnables, so nothing reaches the callback until the test runs
        // the queue itself.
        DispatchHelper fonts = new DispatchHelper(5, callback, (java.util.concurrent.Executor) queued::add);

        // A typeface with code 0 delivers the typeface, while a null typeface with -3 delivers the
        // failure code -3.
        fonts.onTypefaceResult(new TypefaceResult(Typeface.DEFAULT_BOLD, 0));
        fonts.onTypefaceResult(new TypefaceResult(null, -3));
        assertTrue(delivered.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals(List.of(Typeface.DEFAULT_BOLD, -3), delivered);
    }
}
