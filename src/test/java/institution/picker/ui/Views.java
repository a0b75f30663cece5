/*
 * Test helpers that host composable content in a ComposeView built on the Robolectric application,
 * then search the resulting Android view tree. all flattens a tree depth first, with each parent
 * before its children. withText and described filter that list, so their results keep the same
 * order.
 */
package institution.picker.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import kotlin.Unit;
import org.robolectric.RuntimeEnvironment;
import p0.v_2;

/** Shows a composition in a ComposeView and finds its views. */
public final class Views {
    private Views() {}

    public static ComposeView show(BiConsumer<v_2, Integer> content) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        // setContent wants a Kotlin function of composer and changed flags returning Unit, so the
        // BiConsumer is wrapped to fit.
        view.setContent((composer, changed) -> {
            content.accept(composer, changed);
            return Unit.INSTANCE;
        });
        return view;
    }

    public static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) views.addAll(all(group.getChildAt(i)));
        }
        return views;
    }

    public static View withText(View root, String text) {
        for (View v : all(root)) {
            // Returns the first TextView whose text equals the argument, in depth-first order. It
            // returns null when none does.
            if (v instanceof TextView t && text.contentEquals(t.getText())) return v;
        }
        return null;
    }

    public static List<View> described(View root, String description) {
        List<View> found = new ArrayList<>();
        for (View v : all(root)) {
            // String.valueOf turns a missing description into the text "null", so asking for
            // "null" matches every view without a description.
            if (description.contentEquals(String.valueOf(v.getContentDescription()))) found.add(v);
        }
        return found;
    }
}
