package app.ui.partnerauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import A0.j_2;
import android.view.View;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.TestTagKt;
import institution.picker.ui.Views;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnerAuthTest {
    @Test
    public void itemRowRestartShowsTheAccountRow() {
        ComposeView view = Views.show((composer, changed) -> {
            new ContentInvoker("Checking", "1234", null, 0x36, 0, 0).invoke(composer, 0);
            new ContentInvoker("Savings", null, null, 0x36, 2, 0).invoke(composer, 0);
        });
        assertNotNull(Views.withText(view, "Checking"));
        assertNotNull(Views.withText(view, "1234"));
        assertNotNull(Views.withText(view, "Savings"));
    }

    @Test
    public void lazyItemRestartsComposeTheItemAtTheirIndex() {
        w0.a_2 item = new w0.a_2(0, (Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) -> {
            LayoutNodeKt.emit((p0.v_2) composer, node -> { node.setText("item " + index); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        w0.a_2 pinned = new w0.a_2(0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) ->
                item.F(null, 7, composer, 0));
        ComposeView view = Views.show((composer, changed) -> {
            // The index is the third argument of both constructors, the flags the last.
            new ContentInvoker("key", 3, new c0.E_2() {}, item, 0).invoke(composer, 0);
            new ContentInvoker(new c0.y_2(), "key", 4, pinned, 0).invoke(composer, 0);
        });
        assertNotNull(Views.withText(view, "item 3"));
        assertNotNull(Views.withText(view, "item 7"));
    }

    @Test
    public void imageContentShowsAnEmptyBoxOfTheImageModifier() {
        ComposeView view = Views.show((composer, changed) ->
                new StripeImageContent(TestTagKt.testTag(j_2.b, "logo"), 2).invoke(null, composer, 0));
        View box = view.findViewWithTag("logo");
        assertNotNull(box);
        assertNull(Views.withText(view, "logo"));
    }
}
