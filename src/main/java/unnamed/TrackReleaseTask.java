/*
 * Immutable holder pairing an AudioOutput with a Params whose only value is an int id; both
 * references are set once.
 */
package unnamed;

// Releases an audio track of an output.
public final class TrackReleaseTask {
    public final AudioOutput output;
    public final Params params;

    public TrackReleaseTask(final AudioOutput output, final Params params) {
        this.output = output;
        this.params = params;
    }

    public static final class Params {
        public final int id;

        public Params(final int id) {
            this.id = id;
        }
    }
}
