/*
 * Empty abstract Parcelable base; subclasses supply every parceling member.
 */
package app.data.account;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}
