/*
 * Checks that ParcelException adds the parcel's data position and size to its message. After one
 * writeInt, both are 4, which gives "pos=4 size=4".
 */
package parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelExceptionTest {

    @Test
    public void messageTellsTheParcelPositionAndSize() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        assertEquals(
                "bad header Parcel: pos=4 size=4",
                new ParcelException("bad header", parcel).getMessage());
        parcel.recycle();
    }
}
