/*
 * Turns any CompletionStage into a CompletableFuture by calling toCompletableFuture.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public final class FutureWrapper {
    public static CompletableFuture<?> wrap(CompletionStage<?> stage) {
        return stage.toCompletableFuture();
    }
}
