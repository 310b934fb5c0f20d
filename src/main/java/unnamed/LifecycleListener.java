/*
 * Called with true on entering the foreground and false on leaving it, only when the state
 * changes.
 */
package unnamed;

/** Told by ActivityTracker when the app moves to or from the foreground. */
public interface LifecycleListener {
    void onForegroundChanged(boolean foreground);
}
