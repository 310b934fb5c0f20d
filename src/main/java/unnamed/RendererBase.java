/*
 * Base class holding a lock object and the SelectorState that is told of capability changes.
 */
package unnamed;

public abstract class RendererBase {
    public final Object lock = new Object();
    public SelectorState capabilitiesListener;
}
