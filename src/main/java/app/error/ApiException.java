/*
 * An exception carrying an integer code. Both constructors reject an empty message through
 * Preconditions before the superclass sees it.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiException extends Exception {
    public final int code;

    public ApiException(String message, int code) {
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        super(message);
        this.code = code;
    }

    public ApiException(String message, Exception e) {
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        super(message, e);
        // Wrapping another exception always sets code 13, whatever the cause is.
        this.code = 13;
    }
}
