/*
 * The pool has a fixed size and its threads are daemons, so queued tasks never keep the JVM from
 * exiting.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// A pool of daemon threads that tasks run on.
public class TaskDispatcher {
    public final ExecutorService executor;

    /**
     * threads must be positive, or newFixedThreadPool throws IllegalArgumentException.
     */
    public TaskDispatcher(final int threads) {
        this.executor = Executors.newFixedThreadPool(threads, task -> {
            final Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        });
    }
}
