// Stands in for Firebase Auth's FirebaseAuth (not served): the app it signs in to (a_3), the tenant (i, b()), the
// custom auth domain (B) and the sign-in client (e). No sign-in service stands behind it: every sign-in fails, so
// the user stays signed out.
package com.google.firebase.auth;

import app.firebase.FirebaseAppHandle;
import app.iban.SignInRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<FirebaseAppHandle, FirebaseAuth> instances = new HashMap<>();

    public final FirebaseAppHandle a_3;
    /** The tenant id, if any. */
    public String i;
    /** The custom auth domain, if any. */
    public String B;
    public final Client e = new Client();

    private FirebaseAuth(FirebaseAppHandle app) {
        a_3 = app;
    }

    /** The one instance of [app]. */
    public static synchronized FirebaseAuth getInstance(FirebaseAppHandle app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }

    /** The tenant id. */
    public String b() {
        return i;
    }

    /** The client that calls the sign-in service. */
    public static final class Client {
        /** Signs in to app with the credential and id token: fails, as there is no sign-in service. */
        public Task<Object> zza(FirebaseAppHandle app, SignInRequest credential, String idToken) {
            return Tasks.forException(new IllegalStateException("No sign-in service: the user stays signed out"));
        }

        /** Sends an action code request with the id token: fails, as there is no service. */
        public Task<Object> zza(FirebaseAppHandle app, auth.ActionSettings settings, String idToken) {
            return Tasks.forException(new IllegalStateException("No sign-in service: the user stays signed out"));
        }
    }
}
