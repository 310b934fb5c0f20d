/*
 * output is the one TrackSink this reader is bound to, fixed at construction.
 */
package unnamed;

// Base of the readers that turn tag payloads into samples for one track.
public abstract class TagReader {
    public final TrackSink output;

    public TagReader(final TrackSink output) {
        this.output = output;
    }
}
