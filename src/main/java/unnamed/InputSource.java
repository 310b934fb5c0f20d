/*
 * Interface for reading a stream by position; callers can read the position, peek bytes into a
 * buffer, reset peeking and skip.
 */
package unnamed;

import java.io.IOException;

// A stream read by position, with peeks ahead of the read position.
public interface InputSource {
    long getPosition();

    void resetPeek();

    // Throws EOFException when the stream ends first.
    void skip(int length) throws IOException;

    // Returns false at the end of the stream when allowEndOfInput, else throws EOFException.
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
