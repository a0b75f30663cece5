/*
 * Drives TransformLambda, whose second constructor argument selects its behaviour, with either a
 * recording block or an incrementing block. Kinds 1 and 2 map the low word of a packed pair and
 * keep the high word. Kind 0 calls the block and returns Unit. Kind 4 passes the view's
 * listener_holder_tag tag to the block. Kind 3 builds a j0.l0 holding the block. Kind 5 makes a
 * y0.f_2 whose id comes from the static y0.m_2.d.
 */
package institution.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import app.main.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformLambdaTest {
    private final List<Object> seen = new ArrayList<>();
    /**
     * Appends every value it receives to seen, in call order, and returns it unchanged, so both
     * the calls and their arguments can be checked.
     */
    private final Function1<Object, Object> record = value -> {
        seen.add(value);
        return value;
    };

    private static o1.i pair(int hi, int lo) {
        // app.helpers.J_2.c combines hi and lo into the long that o1.i wraps, so expected and
        // actual pairs compare by that value.
        return new o1.i(app.helpers.J_2.c(hi, lo));
    }

    @Test
    public void packedPairsKeepTheHighWordAndMapTheLowOne() {
        Function1<Object, Object> increment = lo -> (Integer) lo + 1;
        // Kind 1 example: the low word 40 goes to the block and comes back as 41, while the high
        // word 3 passes through.
        assertEquals(pair(3, 41), new TransformLambda(increment, 1).invoke(pair(3, 40)));
        // A low word of 0xFFFFFFFF reaches the block as -1.
        assertEquals(pair(-2, 0), new TransformLambda(increment, 2).invoke(pair(-2, -1)));
    }

    @Test
    public void callThroughViewTagRestoreAndSnapshotPassTheirInputToTheBlock() {
        assertSame(Unit.INSTANCE, new TransformLambda(record, 0).invoke("x"));

        View view = new View(RuntimeEnvironment.getApplication());
        F2.a_2 holder = new F2.a_2();
        view.setTag(R.id.listener_holder_tag, holder);
        new TransformLambda(record, 4).invoke(view);
        assertEquals(List.of("x", holder), seen);

        j0.l0 drawer = (j0.l0) new TransformLambda(record, 3).invoke(j0.m0_2.Open);
        assertEquals(j0.m0_2.Open, drawer.getCurrentValue());
        assertSame(record, drawer.getConfirmStateChange());

        // y0.m_2.d is static and shared by everything in the process, so it is set first to make
        // the expected id 5 fixed.
        y0.m_2.d = 5;
        y0.k_2 invalid = new y0.k_2();
        y0.f_2 snapshot = (y0.f_2) new TransformLambda(record, 5).invoke(invalid);
        assertEquals(5, snapshot.getId());
        assertEquals(6, y0.m_2.d);
        assertSame(invalid, snapshot.getInvalid());
        assertSame(record, snapshot.getReadObserver());
    }
}
