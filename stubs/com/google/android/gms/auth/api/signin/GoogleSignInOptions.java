// Stands in for gms GoogleSignInOptions: the sign-in options restored from their stored JSON form (B).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInOptions {
    public final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    /** Parses stored options; malformed JSON throws JSONException. */
    public static GoogleSignInOptions B(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
