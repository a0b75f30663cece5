// Stands in for Firebase Auth's activity that hosts a sign-in with an identity provider (not served).
package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * Empty body: no provider flow runs, unlike Firebase Auth's activity.
 */
public class GenericIdpActivity extends Activity {}
