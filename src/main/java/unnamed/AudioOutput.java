/*
 * Mutable state of one audio output: its listener, the release in progress and whether it plays;
 * the release counter is static and shared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AudioOutput {
    // Audio tracks whose release is still pending, over all outputs.
    public static final AtomicInteger PENDING_RELEASES = new AtomicInteger();
    public OutputListener listener;
    public TrackReleaseTask activeTask;
    public boolean playing;
}
