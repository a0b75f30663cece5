// Stands in for Firebase Auth's TOTP enrollment info (zzaiz); only passed on.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaiz {
}
