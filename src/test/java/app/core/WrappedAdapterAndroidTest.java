/*
 * Runs three WrappedAdapter forms under Robolectric, where real Bundle, Bitmap and view classes
 * are available. The first form reads notification parameters from a Bundle: it accepts short and
 * long key prefixes, returns null for bad values and resolves localized strings against app
 * resources. The second writes a bitmap to an LruDiskCache under a key derived from the URL. The
 * third is an insets listener for AppBarLayout whose effect depends on fitsSystemWindows.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.appbar.AppBarLayout;
import diskcache.LruDiskCache;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WrappedAdapterAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void notificationParamsReadBothKeyFormsAndSkipInvalidValues() {
        Bundle data = new Bundle();
        // The title is stored under the long gcm.notification. prefix but read below with gcm.n.,
        // so both prefixes must resolve to the same key.
        data.putString("gcm.notification.title", "Hello");
        data.putString("gcm.n.count", "x7");
        data.putString("gcm.n.flag", "TRUE");
        data.putString("gcm.n.vibrate_timings", "[100, 200]");
        data.putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
        data.putString("gcm.n.body_loc_key", "bacs_mandate_guarantee");
        data.putString("gcm.n.body_loc_args", "[\"Bacs\"]");
        data.putString("gcm.n.note_loc_key", "no_such_string");
        data.putString("google.c.a.e", "1");
        data.putString("from", "sender");
        WrappedAdapter params = new WrappedAdapter(data);
        // This value is added after the adapter is built, and the lookup below still returns
        // Hello.
        data.putString("gcm.n.title", "changed later");

        assertEquals("Hello", params.getStringParam("gcm.n.title"));
        // "x7" doesn't parse as an integer, so the reader returns null instead of throwing.
        assertNull(params.getIntegerParam("gcm.n.count"));
        // Upper-case TRUE still counts as true.
        assertTrue(params.getBooleanParam("gcm.n.flag"));
        assertArrayEquals(new long[] {100, 200}, params.getVibrateTimings());
        // The colour string becomes an ARGB int and is followed by the two numeric entries, giving
        // three ints in all.
        assertArrayEquals(new int[] {0xFFFF0000, 100, 200}, params.getLightSettings());
        // The title has no loc key, so its plain value comes back.
        assertEquals("Hello", params.getLocalizedString(context.getResources(), context.getPackageName(), "gcm.n.title"));
        // The body is resolved through its loc key in the app's resources and formatted with the
        // single argument from the JSON array.
        assertEquals("Your payments are protected by Bacs.",
                params.getLocalizedString(context.getResources(), context.getPackageName(), "gcm.n.body"));
        // A loc key with no matching resource gives null, not the key itself.
        assertNull(params.getLocalizedString(context.getResources(), context.getPackageName(), "gcm.n.note"));
        // Only keys outside the notification prefixes survive the filter, which here leaves
        // google.c.a.e and from.
        assertEquals(Set.of("google.c.a.e", "from"), params.copyFilteredBundle().keySet());
        assertEquals("title", WrappedAdapter.stripNotificationPrefix("gcm.n.title"));
        // data has no e flag under either notification prefix, so the check is false; flagged sets
        // gcm.notification.e and is true.
        assertFalse(WrappedAdapter.isNotificationFlagSet(data));
        Bundle flagged = new Bundle();
        flagged.putString("gcm.notification.e", "1");
        assertTrue(WrappedAdapter.isNotificationFlagSet(flagged));
        assertThrows(NullPointerException.class, () -> new WrappedAdapter((Bundle) null));
    }

    @Test
    public void bitmapIsCachedOnceUnderTheUrlHashInTheFormatOfItsSuffix() throws Exception {
        File dir = Files.createTempDirectory("images").toFile();
        // The cache is capped at 1 << 20 bytes, which is ample for one 2×2 bitmap.
        LruDiskCache cache = new LruDiskCache(dir, 1 << 20);
        WrappedAdapter writer = new WrappedAdapter(LazyKt.lazyOf(cache));
        // The upper-case .PNG suffix is accepted, since the write below succeeds.
        String url = "https://example.com/logo.PNG";
        writer.putBitmap(url, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // The entry key is the decimal string of url.hashCode().
        assertNotNull(cache.get(String.valueOf(url.hashCode())));
        assertEquals(Bitmap.CompressFormat.JPEG, WrappedAdapter.toCompressFormat("a.jpg"));
        // A .gif suffix has no compress format and is rejected.
        assertThrows(IllegalArgumentException.class, () -> WrappedAdapter.toCompressFormat("a.gif"));
    }

    @Test
    public void appBarKeepsInsetsOnlyWhenFittingSystemWindows() {
        AppBarLayout bar = new AppBarLayout(context);
        bar.setFitsSystemWindows(true);
        // A drawable is assigned to k0_3 before the listener is used, so the willNotDraw changes
        // below happen with it in place.
        bar.k0_3 = new ColorDrawable();
        WrappedAdapter listener = new WrappedAdapter((Object) bar);
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(
                new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 24, 0, 0)).build());
        // The same insets object comes back in both cases, so the listener passes them on
        // untouched.
        assertSame(insets, listener.onApplyWindowInsets(bar, insets));
        assertSame(insets, bar.T);
        assertFalse(bar.willNotDraw());
        // Turning fitsSystemWindows off makes the next call clear T and set willNotDraw.
        bar.setFitsSystemWindows(false);
        assertSame(insets, listener.onApplyWindowInsets(bar, insets));
        assertNull(bar.T);
        assertTrue(bar.willNotDraw());
    }
}
