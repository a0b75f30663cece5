/*
 * Invokes four item lambdas in one composition under Robolectric, then checks the Android views
 * they leave: a loading item inside a box, an empty row, a bare loading item, and an image
 * described as a loading logo. Views.show hosts the content in a ComposeView. Views.described
 * finds matches by content description.
 */
package institution.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyItemLambdaTest {
    @Test
    public void showsLoadingRowsDividerAndLogoLoading() {
        ComposeView view = Views.show((composer, changed) -> {
            LazyItemLambda.ITEM_LOGO_ROW.invoke(null, composer, 0);
            LazyItemLambda.ITEM_PROGRESS.invoke(null, composer, 0);
            LazyItemLambda.ITEM_EMPTY.invoke(null, composer, 0);
            LazyItemLambda.STRIPE_IMAGE.invoke(androidx.compose.foundation.layout.b_2.a, composer, 0);
        });
        LinearLayout root = (LinearLayout) view.getChildAt(0);
        // The root gets one child per invoked lambda, in the order the lambdas are called, so each
        // index below points at one lambda's output.
        assertEquals(4, root.getChildCount());
        // Kind 0 puts the loading item in a box; kind 2 shows it bare; kind 1 is an empty divider.
        List<View> loading = Views.described(root, "Loading");
        assertEquals(2, loading.size());
        // Views.all walks depth first in child order, so the boxed match under child 0 is found
        // before the bare one at child 2.
        assertEquals(root.getChildAt(0), loading.get(0).getParent());
        assertEquals(root.getChildAt(2), loading.get(1));
        assertEquals(0, ((LinearLayout) root.getChildAt(1)).getChildCount());
        assertTrue(root.getChildAt(3) instanceof ImageView);
        assertEquals("Loading logo", root.getChildAt(3).getContentDescription());
    }
}
