/*
 * Robolectric tests that invoke ComposeLambda cases inside a ComposeView whose image loader is
 * supplied through a composition local. Body cases are judged with describe, after waiting for
 * image loads wherever an icon or logo is involved. The layout case takes the composed modifier,
 * then invokes the min-size measure case directly. The change-list cases run with a fake applier,
 * remember manager and slot writer outside composition. The loader is a field, so the URLs it
 * records accumulate across show calls within one test.
 */
package app.compose;

import static app.main.ShowScreen.describe;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.data.account.AccountState;

import com.stripe.android.financialconnections.model.SelectableAccount;

import content.ScreenContent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeLambdaTest {
    private final loader.ImageLoader imageLoader = new loader.ImageLoader();
    /**
     * Holds whatever the last composed invoke returned, so a test can inspect the value produced
     * during composition.
     */
    private final Object[] result = new Object[1];

    private ComposeView show(Object captured, int caseId, Object arg0) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent((composer, changed) -> {
            // The loader is provided around the lambda so that image cases read this instance from
            // the local.
            composer.provide(new p0.m0_2[]{imageloading.ImageLocals.loader.b(imageLoader)}, () -> {
                result[0] = new ComposeLambda(captured, caseId).invoke(arg0, composer, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return view;
    }

    /** What [view] shows once it shows [lines] lines, waiting for image loads to end. */
    private static List<String> loaded(ComposeView view, int lines) throws InterruptedException {
        // Waits at most 500 rounds of 10 ms, about 5 seconds, idling the main looper each round so
        // load callbacks can run, and stops early once the line count is reached.
        for (int i = 0; i < 500 && describe(view).size() < lines; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return describe(view);
    }

    @Test
    public void bodiesShowMessagesButtonRowsAndLogos() throws Exception {
        assertEquals(Collections.singletonList("Text: No account"), describe(show(new AccountState("No account"), 0, null)));
        // A null message shows nothing at all, not even an empty text.
        assertEquals(Collections.emptyList(), describe(show(new AccountState(null), 0, null)));

        // A real 2 by 2 PNG in a temp file lets the loader decode from a file URI without network.
        File png = File.createTempFile("icon", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScreenContent withIcon = new ScreenContent(new ScreenContent.Button("Continue", new ScreenContent.Icon(png.toURI().toString())));
        ComposeView button = show(withIcon, 2, null);
        // Right after composition only the button text shows; the icon appears once its load ends.
        assertEquals(Collections.singletonList("Text: Continue"), describe(button));
        assertEquals(Arrays.asList("Text: Continue", "Image: null"), loaded(button, 2));

        // No network here: the https logo fails to its fallback, the placeholder.
        SelectableAccount withLogo = new SelectableAccount("acct", new SelectableAccount.Institution(new SelectableAccount.Image("https://x/bank.png")));
        assertEquals(Collections.singletonList("Image: null"), loaded(show(withLogo, 6, null), 1));
        // Both loads were requested, the icon then the logo, in the order the views were shown.
        assertEquals(Arrays.asList(png.toURI().toString(), "https://x/bank.png"), new ArrayList<>(imageLoader.getRequested()));
        // An empty logo URL shows the placeholder at once, without waiting for a load.
        assertEquals(Collections.singletonList("Image: null"), describe(show(new SelectableAccount("acct", new SelectableAccount.Institution(new SelectableAccount.Image(""))), 6, null)));
    }

    @Test
    public void minSizeModifierMeasuresWithTheRememberedSizeClampedIntoTheConstraints() {
        show(new c1.E_2(0L, (1L << 32) | Float.floatToRawIntBits(16f), null), 9, null);
        androidx.compose.ui.layout.a_2.LayoutElement layout =
                (androidx.compose.ui.layout.a_2.LayoutElement) ((A0.m_2) result[0]).getElements().get(0);

        textfield.MinSizeState state = new textfield.MinSizeState();
        // The width of 120 sits in the high 32 bits and the height of 30 in the low bits.
        state.setMinSize((120L << 32) | 30L);
        long[] measuredWith = new long[1];
        // The measurable records its constraints and sizes itself to their minimums, so the
        // measured size mirrors the constraints the modifier chose.
        S0.D_2 measurable = app.main.Measurables.of(constraints -> {
            measuredWith[0] = constraints;
            return new S0.Q_2(o1.a_2.minWidth(constraints), o1.a_2.minHeight(constraints));
        });
        // Case 8 measures within a width of 0 to 100 and a height of 0 to 50.
        S0.F_2 measured = (S0.F_2) new ComposeLambda(state, 8).invoke(new S0.H_2() {}, measurable, new o1.a_2(o1.a_2.of(0, 100, 0, 50)));
        // A width of 120 against max 100 measures at 100; the height 30 fits.
        assertEquals(100, o1.a_2.minWidth(measuredWith[0]));
        assertEquals(30, o1.a_2.minHeight(measuredWith[0]));
        // Min and max width are both 100, so the width is fixed, and the measured result is 100 by
        // 30.
        assertEquals(100, o1.a_2.maxWidth(measuredWith[0]));
        assertEquals(100, measured.getWidth());
        assertEquals(30, measured.getHeight());
    }

    @Test
    public void changeListStepsDescendQueueAndStart() {
        List<Object> visited = new ArrayList<>();
        // Case 12 hands each array element to the applier in order.
        new ComposeLambda(new Object[]{"a", "b"}, 12).invoke((runtime.Applier) visited::add, null, null);
        assertEquals(Arrays.asList("a", "b"), visited);

        runtime.RememberManager manager = new runtime.RememberManager();
        boolean[] ran = {false};
        kotlin.jvm.functions.Function0<Unit> effect = () -> {
            ran[0] = true;
            return Unit.INSTANCE;
        };
        // Case 13 registers the effect in the manager's side effects without running it.
        new ComposeLambda(effect, 13).invoke(null, null, manager);
        assertEquals(Collections.singletonList(effect), manager.getSideEffects());
        assertTrue(!ran[0]);

        runtime.SlotWriter slots = new runtime.SlotWriter();
        // Case 99 with an anchor records the anchor's value of 4 as started on the slot writer.
        new ComposeLambda(new runtime.Anchor(4), 99).invoke(null, slots, null);
        assertArrayEquals(new Object[]{4}, slots.getStarted().toArray());
    }
}
