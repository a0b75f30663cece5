// Stands in for the Recaptcha SDK's client (not served); only passed around.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {}
