/*
 * Holds the RendererBase it acts for; the link is fixed at construction.
 */
package unnamed;

// Listens to an audio output on behalf of its renderer.
public final class OutputListener {
    public final RendererBase renderer;

    public OutputListener(final RendererBase renderer) {
        this.renderer = renderer;
    }
}
