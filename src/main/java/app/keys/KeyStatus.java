/*
 * An immutable value pairing a StatusCode with a key's id, type and prefix. equals, hashCode and
 * toString all use the same four fields, so two instances with equal fields compare equal and hash
 * alike.
 */
package app.keys;

import java.util.Objects;

import app.compose.StringFormatter;
import app.keystate.StatusCode;

public final class KeyStatus {
    public final StatusCode status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyStatus(StatusCode status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyStatus)) {
            return false;
        }
        KeyStatus that = (KeyStatus) other;
        // status is compared by identity, while keyType and keyPrefix use equals, so both strings
        // must be non-null on this side.
        return this.status == that.status
                && this.keyId == that.keyId
                && this.keyType.equals(that.keyType)
                && this.keyPrefix.equals(that.keyPrefix);
    }

    @Override
    public final int hashCode() {
        // Objects.hash covers exactly the fields equals compares, with keyId boxed, keeping
        // hashCode consistent with equals.
        return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        // For status S and keyId 7, the builder holds "(status=S, keyId=7, keyType='" before the
        // remaining pieces are passed in order to concat.
        StringBuilder sb = new StringBuilder("(status=");
        sb.append(this.status);
        sb.append(", keyId=");
        sb.append(this.keyId);
        sb.append(", keyType='");
        return StringFormatter.concat(sb, this.keyType, "', keyPrefix='", this.keyPrefix, "')");
    }
}
