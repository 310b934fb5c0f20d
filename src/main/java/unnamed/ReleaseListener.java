/*
 * Callback with a single onRelease notice that takes no arguments and returns nothing.
 */
package unnamed;

public interface ReleaseListener {
    void onRelease();
}
