/*
 * Base listener: subclasses must implement onEvent, and every other hook defaults to doing
 * nothing.
 */
package unnamed;

public abstract class AbstractListener {
    public void onEnd() {
    }

    public abstract void onEvent(ListenerEvent event);

    public void onStart() {
    }

    public void onDone() {
    }

    public void onFinish() {
    }

    public void onInit() {
    }
}
