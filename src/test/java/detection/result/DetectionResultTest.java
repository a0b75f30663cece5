/*
 * Tests DetectionResult, which keeps a ScanResult's bounds and corner points when it is built.
 * Also tests TaggedValue, whose throwError raises a CreationException carrying its text.
 */
package detection.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.graphics.Rect;
import failures.CreationException;
import java.lang.reflect.Proxy;
import org.junit.Test;
import scan.ScanResult;

public class DetectionResultTest {

    @Test
    public void snapshotsBoundsAndCornersOfTheScanResult() {
        Rect[] bounds = {new Rect(1, 2, 3, 4)};
        Point[] corners = {new Point(1, 2), new Point(3, 4)};
        // A dynamic proxy implements ScanResult: getBounds returns the current bounds[0],
        // getCornerPoints returns the corners array, and every other call gets null.
        ScanResult source = (ScanResult) Proxy.newProxyInstance(
                ScanResult.class.getClassLoader(),
                new Class<?>[] {ScanResult.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getBounds" -> bounds[0];
                    case "getCornerPoints" -> corners;
                    default -> null;
                });
        DetectionResult result = new DetectionResult(source);
        // Replacing the slot after construction makes getBounds return a different Rect, so the
        // equality below shows that the result kept the Rect it read when it was built.
        bounds[0] = new Rect(0, 0, 9, 9);
        assertEquals(new Rect(1, 2, 3, 4), result.bounds);
        assertArrayEquals(corners, result.corners);
    }

    @Test
    public void taggedValueThrowsCreationExceptionWithItsText() {
        TaggedValue value = new TaggedValue("no issuer", 1);
        CreationException error = assertThrows(CreationException.class, value::throwError);
        assertEquals("no issuer", error.getMessage());
        // toString wraps the text in angle brackets, and the 1 passed to the constructor does not
        // appear in it.
        assertEquals("<no issuer>", value.toString());
    }
}
