/*
 * Launches a block by handing it to the given executor; the executor decides when and where it
 * runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CoreModule {
    public static void launch(Executor scope, Runnable block) {
        scope.execute(block);
    }
}
