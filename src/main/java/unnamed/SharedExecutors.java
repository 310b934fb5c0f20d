/*
 * One cached pool for background work; it grows on demand and reuses idle threads.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
