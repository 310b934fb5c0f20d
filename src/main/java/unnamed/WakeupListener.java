/*
 * Callback interface with a single no-argument onWakeup notification method.
 */
package unnamed;

public interface WakeupListener {
    void onWakeup();
}
