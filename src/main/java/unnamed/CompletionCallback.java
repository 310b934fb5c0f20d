/*
 * Callback reporting an asynchronous result either as a value or as a throwable.
 */
package unnamed;

public interface CompletionCallback {
    void onSuccess(Object object);

    void onFailure(Throwable throwable);
}
