/*
 * Exercises TypedHolder under Robolectric in many roles, each picked by the constructor argument
 * and role number: sign-in preference storage, content building and bitmap caching, map overlay
 * options, insets, an image reader wrapper, menu callbacks, a cipher engine, key bindings, TOTP
 * enrollment, completers, card brands and a barcode option. Most tests wrap a fake or library
 * object and check how the holder reshapes calls or results. The shared activity records menu
 * callbacks so that menu forwarding can be observed as strings.
 */
package app.ui;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.view.*;
import android.widget.PopupMenu;
import androidx.camera.core.impl.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import app.firebase.FirebaseAppHandle;
import auth.TotpEnrollment;
import cache.BitmapLruCache;
import cards.*;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.internal.mlkit_vision_barcode.*;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.*;
import com.stripe.android.view.CardNumberEditText;
import java.util.*;
import keys.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Records each menu open and panel close with its feature number.
     */
    public static class Act extends Activity {
        final List<String> calls = new ArrayList<>();
        /**
         * Returning the result of add makes this true, so the menu open counts as handled.
         */
        public boolean onMenuOpened(int f, Menu m) { return calls.add("open" + f); }
        public void onPanelClosed(int f, Menu m) { calls.add("close" + f); }
    }

    private final Act act = Robolectric.buildActivity(Act.class).create().get();

    @Test public void signInStorage() {
        SharedPreferences p = act.getSharedPreferences("com.google.android.gms.signin", 0);
        // A stored default account whose options are unparseable JSON; getInstance still succeeds,
        // and clearPreferences afterwards empties the whole file.
        p.edit().putString("defaultGoogleSignInAccount", "a").putString("googleSignInOptions:a", "{bad").commit();
        TypedHolder h = TypedHolder.getInstance(act);
        // A second call with the same context returns the same instance.
        assertSame(h, TypedHolder.getInstance(act));
        h.clearPreferences();
        assertTrue(p.getAll().isEmpty());
    }

    @Test public void contentBuilderAndBitmapCache() {
        TypedHolder c = new TypedHolder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_CLIPBOARD);
        c.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        // The flag set on the holder carries through to the built content's flags.
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, c.build().getSource().getFlags());

        // Role 11 holds a bitmap cache keyed by the string form of the key's hash code, as the
        // lookup below shows.
        TypedHolder b = new TypedHolder(11);
        Bitmap one = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        b.putCachedBitmap("k", one);
        // A second put under the same key leaves the first bitmap in place.
        b.putCachedBitmap("k", Bitmap.createBitmap(one));
        assertSame(one, ((BitmapLruCache) b.getValue()).get(String.valueOf("k".hashCode())));
    }

    @Test public void overlayOptions() {
        TypedHolder h = new TypedHolder(28);
        maps.OverlayOptions o = (maps.OverlayOptions) h.getValue();
        h.i(-90f);
        h.m(new LatLng(1, 2), 3f, null);
        // The bearing reads 270 after -90 was passed in, one full turn added, and the height stays
        // at -1.
        assertEquals(270f, o.getBearing(), 0f);
        assertEquals(-1f, o.getHeight(), 0f);
        assertThrows(IllegalStateException.class, () -> h.e(null));
        assertThrows(IllegalArgumentException.class, () -> h.b(1.5f));
    }

    @Test public void insetsCameraAndMenu() {
        CoordinatorLayout v = new CoordinatorLayout(act);
        WindowInsetsCompat in = WindowInsetsCompat.toWindowInsetsCompat(
                new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 24, 0, 0)).build());
        // The insets come back as the same object, and the view's will-not-draw flag ends up
        // cleared.
        assertSame(in, new TypedHolder(v, 0).onApplyWindowInsets(v, in));
        assertFalse(v.willNotDraw());

        Object[] got = new Object[2];
        camera.ImageFrame frame = () -> { };
        // A minimal reader that returns 3, records the listener it is given, and returns one fixed
        // frame from both image getters.
        J_2 reader = new J_2() {
            public int o() { return 3; }
            public void q(I_2 l, java.util.concurrent.Executor e) { got[0] = l; }
            public camera.ImageFrame acquireLatestImage() { return frame; }
            public camera.ImageFrame p() { return frame; }
        };
        TypedHolder cam = new TypedHolder(reader, 0);
        assertSame(frame, cam.acquireLatestImage());
        assertSame(frame, cam.p());
        // The holder registers its own listener on the reader; firing it with the reader must
        // reach the outer listener with the holder, not the reader.
        cam.q(r -> got[1] = r, null);
        ((I_2) got[0]).c(reader);
        assertSame(cam, got[1]);

        TypedHolder menu = new TypedHolder(new delegate.ActivityDelegate(act.getWindow()), 0);
        Menu m = new PopupMenu(act, v).getMenu();
        // Opening a submenu reaches the window's menu-opened callback and closing reaches
        // panel-closed, both with the feature number 108 the calls list shows.
        assertTrue(menu.onOpenSubMenu(m));
        menu.onCloseMenu(m, true);
        assertEquals(List.of("open108", "close108"), act.calls);
    }

    @Test public void engineRoleBuildsACipher() throws Exception {
        TypedHolder h = new TypedHolder(new com.google.crypto.tink.subtle.EngineWrapper.TCipher(), 0);
        // The engine role builds a Cipher for the requested transformation.
        assertEquals("AES/GCM/NoPadding", ((javax.crypto.Cipher) h.getEngine("AES/GCM/NoPadding")).getAlgorithm());
    }

    /**
     * A down event with the given key code and meta state, with zero times and repeat count.
     */
    private static KeyEvent key(int code, int meta) { return new KeyEvent(0, 0, ACTION_DOWN, code, 0, meta); }

    @Test public void keyMapping() {
        TypedHolder h = new TypedHolder(new DefaultKeyBindings(), 0);
        // The meta combination picks the command: Shift and Ctrl on left select a word, Alt on
        // delete clears to line start, Ctrl on Home moves to line start.
        assertEquals(EditCommand.SELECT_LEFT_WORD, h.map(key(KEYCODE_DPAD_LEFT, META_SHIFT_ON | META_CTRL_ON)));
        assertEquals(EditCommand.DELETE_FROM_LINE_START, h.map(key(KEYCODE_DEL, META_ALT_ON)));
        assertEquals(EditCommand.LINE_START, h.map(key(KEYCODE_MOVE_HOME, META_CTRL_ON)));
    }

    @Test public void totpEnrollment() {
        TypedHolder h = new TypedHolder(com.google.firebase.auth.FirebaseAuth.getInstance(
                new FirebaseAppHandle("totp", act, new FirebaseAppHandle.Options("k"))), 0);
        // A successful task yields an enrollment carrying the response's code length of 6; a
        // failed task passes its exception through unchanged; a response of the other type is
        // rejected.
        Task<?> ok = (Task<?>) h.then(Tasks.forResult(new zzaix("s", 30, 6, 9L, "SHA1", "KEY")));
        assertEquals(6, ((TotpEnrollment) ok.getResult()).getCodeLength());
        Exception e = new Exception();
        assertSame(e, ((Task<?>) h.then(Tasks.forException(e))).getException());
        assertThrows(IllegalArgumentException.class, () -> h.then(Tasks.forResult(new zzair())));
    }

    @Test public void completerCardBrandBarcode() {
        futures.ListFuture lf = new futures.ListFuture();
        TypedHolder f = new TypedHolder(lf, 0);
        threads.CompleterImpl c = new threads.CompleterImpl();
        // attachCompleter returns a description naming the future, and a second attach throws
        // IllegalStateException.
        assertEquals("ListFuture[" + lf + "]", f.attachCompleter(c));
        assertThrows(IllegalStateException.class, () -> f.attachCompleter(c));

        CardNumberEditText t = new CardNumberEditText();
        t.z0 = true;
        TypedHolder h = new TypedHolder(t, 0);
        AccountRange visa = new AccountRange(new BrandInfo(CardKind.Visa));
        // Ranges that all share one brand set it; mixed brands leave the brand Unknown and list
        // the possible brands in range order.
        h.onAccountRangesResult(List.of(visa, visa));
        assertEquals(CardKind.Visa, t.getCardBrand());
        h.onAccountRangesResult(List.of(visa, new AccountRange(new BrandInfo(CardKind.MasterCard))));
        assertEquals(CardKind.Unknown, t.getCardBrand());
        assertEquals(List.of(CardKind.Visa, CardKind.MasterCard), t.getPossibleCardBrands());

        // The barcode role reports the thin model type.
        assertEquals(zzpi.TYPE_THIN, new TypedHolder(new zzpj(), 0).zza().modelType);
    }
}
