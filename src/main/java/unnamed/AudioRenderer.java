/*
 * Audio renderer on RendererBase; events go out through the given EventPoster, and a wakeup
 * listener can be set later.
 */
package unnamed;

public final class AudioRenderer extends RendererBase {
    public final EventPoster eventDispatcher;
    public WakeupListener wakeupListener;

    public AudioRenderer(final EventPoster eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
