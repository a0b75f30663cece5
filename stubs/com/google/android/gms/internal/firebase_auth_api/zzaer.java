// Stands in for Firebase Auth's hand-off of a web flow that could not start (not served): the flow's activity
// finishes with no result.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

public final class zzaer {
    public static void zzb(Activity activity, String applicationId) {
        activity.finish();
    }
}
