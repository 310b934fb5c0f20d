/*
 * Runs a task on the executor of the scope's dispatcher.
 */
package unnamed;

public final class Launcher {
    public static void launch(final Scopes scope, final Runnable task) {
        scope.dispatcher.executor.execute(task);
    }
}
