/*
 * InstitutionItemsLambda renders the institution at a given index as a featured cell. The cell
 * shows a logo loaded from the image url, or the institution's name when the url is blank or the
 * load fails. A click reports the institution with fromFeatured set to true. The tests lay out
 * cells in a ComposeView and read them back through the Views helpers.
 */
package institution.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import model.Institution;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstitutionItemsLambdaTest {
    private final List<String> picks = new ArrayList<>();
    /**
     * Records each pick as the institution name followed by the fromFeatured flag.
     */
    private final Callbacks callbacks = (institution, fromFeatured) -> picks.add(institution.getName() + " " + fromFeatured);
    /**
     * Bank A has an https url and Bank B a blank one.
     */
    private final List<Institution> items = List.of(
            new Institution("Bank A", new Institution.Image("https://example.com/a.png")),
            new Institution("Bank B", new Institution.Image(" ")));

    @Test
    public void featuredCellShowsTheLogoOrThePlaceholderAndPicksAsFeatured() {
        InstitutionItemsLambda cell = new InstitutionItemsLambda(items, callbacks, 0, 0);
        // An anonymous b0.o_2 with no members is passed as each cell's first argument.
        b0.o_2 scope = new b0.o_2() {};
        ComposeView view = Views.show((composer, changed) -> {
            cell.invoke(scope, 0, composer, 0);
            cell.invoke(scope, 1, composer, 0);
        });
        LinearLayout root = (LinearLayout) view.getChildAt(0);
        View logoCell = root.getChildAt(0);
        View placeholderCell = root.getChildAt(1);
        // A blank url takes the placeholder: the institution's name in place of its logo.
        assertTrue(Views.described(logoCell, "Loading logo").get(0) instanceof ImageView);
        // The name text's parent is the cell itself, so the placeholder sits directly in the cell.
        assertEquals(placeholderCell, Views.withText(placeholderCell, "Bank B").getParent());

        placeholderCell.performClick();
        logoCell.performClick();
        // Picks arrive in click order, and each one is flagged true as a featured pick.
        assertEquals(List.of("Bank B true", "Bank A true"), picks);
    }

    @Test
    public void logoShowsWhileLoadingThenTheImageOrOnFailureTheErrorSlot() throws Exception {
        // A real 2 by 2 PNG file gives the loader an image it can decode without any network.
        File png = File.createTempFile("logo", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Three cells: the readable file, the https logo, and the file path with .gone appended,
        // which does not exist.
        List<Institution> banks = List.of(new Institution("Bank A", new Institution.Image(png.toURI().toString())), items.get(0),
                new Institution("Bank C", new Institution.Image(new File(png.getPath() + ".gone").toURI().toString())));
        InstitutionItemsLambda cell = new InstitutionItemsLambda(banks, callbacks, 0, 0);
        b0.o_2 scope = new b0.o_2() {};
        ComposeView view = Views.show((composer, changed) -> {
            cell.invoke(scope, 0, composer, 0);
            cell.invoke(scope, 1, composer, 0);
            cell.invoke(scope, 2, composer, 0);
        });
        // Right after layout, all three cells show the loading state.
        assertEquals(3, Views.described(view, "Loading logo").size());
        // Polls up to 500 times, 10 ms apart, for about five seconds, idling the main looper each
        // time so that posted load results are applied, until no cell is still loading.
        for (int i = 0; i < 500 && !Views.described(view, "Loading logo").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the file logo loads, and it ends up as a bitmap drawable.
        ImageView logo = (ImageView) Views.described(view, "Institution logo").get(0);
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);
        // No network here: the https logo fails to its error slot, the institution's name; so does a missing file.
        assertNotNull(Views.withText(view, "Bank A"));
        assertNotNull(Views.withText(view, "Bank C"));
    }
}
