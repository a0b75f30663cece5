/*
 * A parcelable string resource reference. resolve formats the id with the stored arguments through
 * Resources.getString, and writeToParcel writes the id, then the arguments.
 */
package app.compose2;

import android.content.res.Resources;
import android.os.Parcel;

/** A string resource, formatted with its arguments when it is resolved. */
public final class StringResourceText extends ResourceText {
    public final int id;
    public final Object[] args;

    public StringResourceText(int id, Object... args) {
        this.id = id;
        this.args = args;
    }

    @Override
    public String resolve(Resources res) {
        return res.getString(id, args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // The id is written first, so a reader must take the values back in that order.
        dest.writeArray(args);
    }
}
