// Stands in for Guava's FutureCallback: told how a future ended. Declared in Java so that Kotlin
// implementations may take the failure as nullable or not.
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable e);
}
