// Stands in for Firebase Auth's activity that hosts a Recaptcha check (not served).
package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * Empty body: no Recaptcha check runs, unlike Firebase Auth's activity.
 */
public class RecaptchaActivity extends Activity {}
