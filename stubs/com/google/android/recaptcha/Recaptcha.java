// Stands in for the Recaptcha SDK's entry point (not served): there is no Recaptcha service here, so getting a
// client fails.
package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        return Tasks.forException(new IllegalStateException("No Recaptcha service for site key " + siteKey));
    }
}
