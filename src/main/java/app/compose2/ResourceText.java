/*
 * Parcelable text value that subclasses turn into a String through resolve, given Android
 * Resources.
 */
package app.compose2;

import android.content.res.Resources;
import android.os.Parcelable;

public abstract class ResourceText implements Parcelable {
    public abstract String resolve(Resources res);
}
