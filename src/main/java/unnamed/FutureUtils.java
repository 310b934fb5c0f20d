/*
 * Future helpers. catching builds a new future that mirrors the input, except that failures of one
 * chosen type become a value from the fallback.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureUtils {
    /**
     * A future with the input's value, or, when the input fails with the given type, with the
     * fallback's value; the outcome is settled on the executor.
     */
    public static CompletableFuture<Object> catching(CompletableFuture<?> future, Class<? extends Throwable> type, Function<Throwable, ?> fallback, Executor executor) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        // whenComplete fires on whatever thread completes the input; the settle step is always
        // handed to the executor, even on success.
        future.whenComplete((value, error) -> executor.execute(() -> {
            // Failures from dependent stages arrive wrapped in CompletionException, so the cause
            // is unwrapped first; a wrapped IOException with type IOException is caught.
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            try {
                if (cause == null) {
                    result.complete(value);
                } else if (type.isInstance(cause)) {
                    result.complete(fallback.apply(cause));
                } else {
                    result.completeExceptionally(cause);
                }
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }));
        // The result is a separate future, so cancelling it does not cancel the input.
        return result;
    }
}
