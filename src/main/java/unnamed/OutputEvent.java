/*
 * Wraps the AudioOutput it concerns; the reference is fixed once the event is built.
 */
package unnamed;

// An event of an audio output, handed to its listener.
public final class OutputEvent {
    public final AudioOutput output;

    public OutputEvent(final AudioOutput output) {
        this.output = output;
    }
}
