/*
 * seekTo takes a target as a long, and getSeekMap returns the stream's SeekIndex.
 */
package unnamed;

import java.io.IOException;

public interface StreamSeeker {
    SeekIndex getSeekMap();

    void seekTo(long n);

    // Returns a byte position to continue reading from, or -(granule + 2) once a seek is done, or -1.
    long read(InputSource input) throws IOException;
}
