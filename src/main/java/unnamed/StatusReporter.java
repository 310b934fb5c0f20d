/*
 * Both methods are synchronized, so record calls on other threads cannot change the list while
 * flush walks it.
 */
package unnamed;

import java.util.ArrayList;

/** Collects recorded statuses; flush logs them and empties the batch. */
public final class StatusReporter {
    public final ArrayList<RequestStatus> pending = new ArrayList<>();

    public synchronized void record(RequestStatus status) {
        pending.add(status);
    }

    public synchronized void flush() {
        for (RequestStatus status : pending) {
            // Every recorded status must be settled: succeeded is unboxed here, so an open status,
            // whose value is null, would throw.
            AdLog.info("request " + (status.succeeded ? "succeeded" : "failed: " + status.error));
        }
        pending.clear();
    }
}
