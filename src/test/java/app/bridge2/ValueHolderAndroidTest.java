/*
 * Robolectric tests that build ValueHolder through its many constructors and check that each one
 * picks the matching payload and forwards calls to it. The fraud case builds a request body from
 * device facts read at construction and from optional ids. The edit-text case trims a field, and
 * the intent case turns extras into command-line flags. Other cases check task continuation,
 * equality and toString forwarding, and which payload class each integer code yields. The tests
 * share only the application context, and the test that changes the default time zone restores it
 * before asserting.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import accessibility.NodeProviderApi26;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.ContentInfo;
import androidx.lifecycle.MutableLiveData;
import app.task.ResolutionDetails;
import com.google.android.gms.tasks.Task;
import com.stripe.android.view.StripeEditText;
import data.DataRepository;
import fraud.FraudIds;
import fraud.FraudRequestBody;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.DefaultPayload;
import tasks.ResultSource;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderAndroidTest {
    /**
     * The Robolectric application; its display metrics and package name supply the expected device
     * values, so the assertions hold for whatever device the runner emulates.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings("unchecked")
    public void fraudRequestCarriesTheDeviceAndTheKnownIds() {
        // The default zone is saved and restored in the finally block so later tests see the JVM
        // default again; both holders are built while their zone is set, yet the later asserts
        // still see those zones, which shows the offset is captured in the constructor rather than
        // when the body is built.
        TimeZone zone = TimeZone.getDefault();
        ValueHolder india;
        ValueHolder berlin;
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            india = new ValueHolder(context);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
            berlin = new ValueHolder(context);
        } finally {
            TimeZone.setDefault(zone);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The three ids land in different places: "g" becomes the body's guid, "m" goes to b.d and
        // "s" to b.e.
        FraudRequestBody body = india.buildRequestBody(new FraudIds("g", "m", "s"));
        assertEquals("g", body.guid);
        Map<String, Object> params = (Map<String, Object>) body.params;
        // Compared as Integer 1, so a String "1" here would fail the equality.
        assertEquals(1, params.get("v2"));
        assertEquals("20.34.4", params.get("tag"));
        assertEquals("android-sdk", params.get("src"));
        // The "g" entry is the zone offset in hours: +5:30 becomes "5.50" with two decimals, while
        // the whole-hour zone below gives "2" with none.
        assertEquals(Map.of(
                "c", Map.of("v", Locale.getDefault().toString()),
                "d", Map.of("v", "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.CODENAME + " " + Build.VERSION.SDK_INT),
                "f", Map.of("v", metrics.widthPixels + "w_" + metrics.heightPixels + "h_" + metrics.densityDpi + "dpi"),
                "g", Map.of("v", "5.50")), params.get("a"));
        Map<String, Object> b = (Map<String, Object>) params.get("b");
        assertEquals("m", b.get("d"));
        assertEquals("s", b.get("e"));
        assertEquals(context.getPackageName(), b.get("k"));
        assertEquals(Build.VERSION.SDK_INT, b.get("p"));
        assertEquals(Build.MODEL, b.get("s"));

        // Null ids are accepted and turn every id field into the empty string rather than null.
        FraudRequestBody anonymous = berlin.buildRequestBody(null);
        assertEquals("", anonymous.guid);
        Map<String, Object> anonymousParams = (Map<String, Object>) anonymous.params;
        // GMT+02:00 has no minutes, so the offset prints as plain "2".
        assertEquals(Map.of("v", "2"), ((Map<String, Object>) anonymousParams.get("a")).get("g"));
        assertEquals("", ((Map<String, Object>) anonymousParams.get("b")).get("d"));
    }

    @Test
    public void backspaceDropsTheLastCharacterButNeverTheOnlyOne() {
        StripeEditText field = new StripeEditText(context);
        ValueHolder holder = new ValueHolder(field);
        field.setText("4242");
        // "4242" loses its last digit to become "424", and the cursor moves to the new end, index
        // 3.
        holder.deleteLastChar();
        assertEquals("424", field.getText().toString());
        assertEquals(3, field.getSelectionEnd());
        field.setText("4");
        // A single character is kept: the text stays "4" and the cursor sits after it at 1.
        holder.deleteLastChar();
        assertEquals("4", field.getText().toString());
        assertEquals(1, field.getSelectionEnd());
    }

    @Test
    public void shellArgsFromTheIntentExtras() {
        // The extras mix booleans, an int and strings; the expected set shows which become bare
        // flags, which carry "=value", and that start-paused set to false yields nothing.
        Intent intent = new Intent()
                .putExtra("trace-startup", true)
                .putExtra("start-paused", false)
                .putExtra("vm-service-port", 8888)
                .putExtra("trace-skia-allowlist", "a,b")
                .putExtra("profile-microtasks", false)
                .putExtra("enable-impeller", false)
                .putExtra("dart-flags", "--x");
        // Both sides become Sets, so only which flags appear is checked, not the order of the
        // returned array.
        assertEquals(Set.of("--trace-startup", "--vm-service-port=8888", "--trace-skia-allowlist=a,b",
                "--profile-microtasks", "--enable-impeller=false", "--dart-flags=--x"),
                Set.of(ValueHolder.fromIntent(intent).toArray()));
        // A port of 0 adds no flag, and no other extras are set, so the array is empty.
        assertEquals(0, ValueHolder.fromIntent(new Intent().putExtra("vm-service-port", 0)).toArray().length);
    }

    @Test
    public void successContinuationGivesACompletedTask() {
        List<String> list = List.of("a");
        // The continuation returns an already finished task; assertSame shows its result is the
        // very list passed in, not a copy.
        Task<Object> task = new ValueHolder(3).then(list);
        assertTrue(task.isSuccessful());
        assertSame(list, task.getResult());
    }

    @Test
    public void valueKindsCompareAndDescribeThroughTheirPayload() {
        // The three-argument constructor wraps a ResolutionDetails; equal size, crop and rotation
        // give equal holders with equal hashes.
        ValueHolder details = new ValueHolder(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        ValueHolder same = new ValueHolder(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        // Only the rotation differs, 0 against 90, and that alone breaks equality.
        ValueHolder rotated = new ValueHolder(new Size(640, 480), new Rect(0, 0, 640, 480), 0);
        assertEquals(details, same);
        assertEquals(details.hashCode(), same.hashCode());
        assertNotEquals(details, rotated);
        // toString is the wrapped ResolutionDetails' own text, with nothing added.
        assertEquals(new ResolutionDetails(new Size(640, 480), new Rect(0, 0, 640, 480), 90).toString(),
                details.toString());

        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The ContentInfo constructor exposes the clip, flags and source by delegation, and
        // getContentInfo returns the same instance it was given.
        ValueHolder content = new ValueHolder(info);
        assertSame(clip, content.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, content.getSource());
        assertSame(info, content.getContentInfo());
        // Unlike the resolution case, this toString wraps the payload's text in
        // "ContentInfoCompat{...}".
        assertEquals("ContentInfoCompat{" + info + "}", content.toString());
    }

    @Test
    public void payloadKindsHoldWhatTheirConstructorMakes() {
        // Code 16 yields an accessibility node provider whose defaults refuse actions and supply
        // no nodes and no focus.
        ValueHolder accessibility = new ValueHolder(16);
        assertTrue(accessibility.payload instanceof NodeProviderApi26);
        assertFalse(accessibility.performAction(1, 16, null));
        assertNull(accessibility.createAccessibilityNodeInfo(1));
        assertNull(accessibility.findFocus(1));

        DataRepository repository = new DataRepository() {};
        assertSame(repository, new ValueHolder(repository).payload);
        // The repository constructor rejects null at once with a NullPointerException instead of
        // storing it.
        assertThrows(NullPointerException.class, () -> new ValueHolder((DataRepository) null));
        ResultSource source = new ResultSource() {};
        // The two ints after the source leave the payload unchanged; the source is stored by
        // identity.
        assertSame(source, new ValueHolder(source, 0, 0).payload);
        assertTrue(new ValueHolder(6).payload instanceof DefaultPayload);
        assertTrue(new ValueHolder(24).payload instanceof MutableLiveData);
        // Code 25's payload starts with a content array of length 16 while its size is 0.
        q0.g_2<?> nodes = (q0.g_2<?>) new ValueHolder(25).payload;
        assertEquals(16, nodes.getContent().length);
        assertEquals(0, nodes.getSize());
        // Code 3 holds an empty HashMap; it is the same code whose then() is checked above.
        assertEquals(new HashMap<>(), new ValueHolder(3).payload);
    }
}
