// Stands in for Firebase Auth's start-MFA-enrollment response (zzair).
package com.google.android.gms.internal.firebase_auth_api;

public class zzair {
}
