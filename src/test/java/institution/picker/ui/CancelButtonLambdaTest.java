package institution.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import accountselection.SessionModel;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import com.airbnb.mvrx.Success;
import java.util.ArrayList;
import java.util.List;
import model.Institution;
import model.InstitutionPayload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import session.SessionHeader;

@RunWith(RobolectricTestRunner.class)
public class CancelButtonLambdaTest {
    private final List<String> events = new ArrayList<>();

    private SessionModel action(String name) {
        return () -> events.add(name);
    }

    @Test
    public void restartShowsThePickerWithItsArguments() {
        Institution featured = new Institution("Bank A", null);
        Institution found = new Institution("Bank B", null);
        CancelButtonLambda restart = new CancelButtonLambda(false, "", new SessionHeader(),
                action("search"), action("cancel"),
                new Success<>(new InstitutionPayload(List.of(featured))),
                (institution, fromFeatured) -> events.add(institution.getName() + " " + fromFeatured),
                new Success<>(new InstitutionPayload(List.of(found))),
                action("manual entry"), action("close"), 0);
        ComposeView view = Views.show((composer, changed) -> restart.invoke(null, composer, 0));

        assertNull(Views.withText(view, "Bank B"));
        Views.withText(view, "Bank A").performClick();
        Views.withText(view, "Search").performClick();
        Views.withText(view, "Enter details manually").performClick();
        ((View) Views.described(view, "Back").get(0).getParent()).performClick();
        assertEquals(List.of("Bank A true", "search", "manual entry", "close"), events);
    }
}
