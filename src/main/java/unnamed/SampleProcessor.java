/*
 * Contract for a configurable stage: configure it, check isActive, pull output and queue end of
 * stream, then flush or reset to start over.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Processes audio samples from one stream format into another.
public interface SampleProcessor {
    /**
     * A zero-capacity direct buffer in native byte order, shared so that implementations need not
     * allocate their own empty one.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    // Returns the output format, or StreamFormat.NOT_SET when the processor is inactive for this input.
    StreamFormat configure(StreamFormat inputFormat) throws UnhandledFormatException;

    boolean isActive();

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush(FlushParams params);

    void reset();
}
