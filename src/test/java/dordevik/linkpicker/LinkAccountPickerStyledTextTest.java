/*
 * Tests LinkAccountPickerStyledText, which uses its last constructor argument to choose between
 * two outputs. With 0 it draws a tinted icon; with 1 it lays content on a surface of the given
 * colour and shape. It also tests StripeImageLayout, which puts content inside a box carrying the
 * bottom-sheet test tag. CONTENT, the picker's loading text, is reused as the content in both
 * cases.
 */
package dordevik.linkpicker;

import static app.main.ShowScreen.describe;
import static org.junit.Assert.assertEquals;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p0.v_2;

import pickerui.PickerComposables;

import shapes.CornerShape;

import surfaces.SurfaceLayouts;

@RunWith(RobolectricTestRunner.class)
public class LinkAccountPickerStyledTextTest {
    /** Content that shows the picker's loading text. */
    private static final w0.a_2 CONTENT = new w0.a_2(0, (Function2<v_2, Integer, Unit>) (composer, changed) -> {
        PickerComposables.INSTANCE.loadingContent(0, composer);
        return Unit.INSTANCE;
    });

    /**
     * Hosts the content in a ComposeView on the Robolectric application so that the resulting view
     * tree can be inspected.
     */
    private static ComposeView show(Function2<v_2, Integer, Unit> content) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent(content);
        return view;
    }

    @Test
    public void tagZeroDrawsTheIconTintedWithThePackedColor() {
        // An sRGB Color packs its ARGB into the upper 32 bits.
        ComposeView view = show(new LinkAccountPickerStyledText(0xFF336699L << 32, "Linked", A0.j_2.b, 0, 0));
        // The icon is the first child of the view's first child.
        ImageView icon = (ImageView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        assertEquals("Linked", icon.getContentDescription());
        BlendModeColorFilter tint = (BlendModeColorFilter) icon.getColorFilter();
        assertEquals(0xFF336699, tint.getColor());
        // SRC_IN keeps the icon's shape but replaces its colours with the tint.
        assertEquals(BlendMode.SRC_IN, tint.getMode());
    }

    @Test
    public void otherTagsShowTheContentOnASurfaceOfThatColorAndShape() {
        CornerShape shape = new CornerShape(8f);
        LayoutNode root = new LayoutNode();
        // The tag 1 case is invoked directly on a v_2 built with a bare root LayoutNode, so the
        // emitted nodes can be read without a view.
        new LinkAccountPickerStyledText(0xFF336699L << 32, shape, CONTENT, 0, 1)
                .invoke(new v_2(new HashMap<>(), root, Map.of()), 0);
        LayoutNode surface = root.getChildren().get(0);
        // The surface's first modifier element is its Background, which carries the packed colour
        // unchanged and the same shape.
        SurfaceLayouts.Background background = (SurfaceLayouts.Background) surface.getModifier().getElements().get(0);
        assertEquals(0xFF336699L << 32, background.getColor());
        assertEquals(shape, background.getShape());
        // The surface's first child shows CONTENT's loading text.
        assertEquals("Loading accounts…", surface.getChildren().get(0).getText());
    }

    @Test
    public void bottomSheetLayoutPutsTheContentInATaggedBox() {
        ComposeView view = show((composer, changed) -> {
            // Invoked with Unit and 0 as the flags; the box is then found by its tag, and describe
            // lists only the loading text inside it.
            new StripeImageLayout(CONTENT, 0).invoke(Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        View box = view.findViewWithTag("BottomSheetContentTestTag");
        assertEquals(List.of("Text: Loading accounts…"), describe(box));
    }
}
