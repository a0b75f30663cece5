// Stands in for Firebase Auth's splitter (not served): zza(c) splits on c; zza(s) gives every piece, empty ones too.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzt {
    private final char separator;

    private zzt(char separator) {
        this.separator = separator;
    }

    public static zzt zza(char separator) {
        return new zzt(separator);
    }

    public List<String> zza(CharSequence s) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == separator) {
                pieces.add(s.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(s.subSequence(start, s.length()).toString());
        return pieces;
    }
}
