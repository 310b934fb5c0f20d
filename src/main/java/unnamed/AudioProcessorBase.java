/*
 * Base class for sample processors that keeps the format handshake and output buffer bookkeeping,
 * so subclasses supply only onConfigure and optional hooks. configure stores the requested input
 * and the subclass's answer as pending formats, and these become the current formats only at the
 * next flush. reset returns every format to NOT_SET. Output is handed out once: getOutput returns
 * the buffer and swaps in EMPTY_BUFFER, and isEnded checks for that after queueEndOfStream.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements SampleProcessor {
    public StreamFormat inputFormat;
    public boolean ended;
    public StreamFormat outputFormat;
    /**
     * Reused backing storage for output; it only grows, being reallocated when a larger size is
     * requested.
     */
    public ByteBuffer emptyBuffer;
    public ByteBuffer outputBuffer = SampleProcessor.EMPTY_BUFFER;
    public StreamFormat pendingInputFormat;
    public StreamFormat pendingOutputFormat;

    public AudioProcessorBase() {
        final StreamFormat notSet = StreamFormat.NOT_SET;
        inputFormat = notSet;
        outputFormat = notSet;
        pendingInputFormat = notSet;
        pendingOutputFormat = notSet;
        this.emptyBuffer = SampleProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void flush(final FlushParams params) {
        this.outputBuffer = SampleProcessor.EMPTY_BUFFER;
        this.ended = false;
        // Pending formats from configure take effect here, so a configure with no later flush
        // leaves the old formats in use.
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        this.outputBuffer = SampleProcessor.EMPTY_BUFFER;
        this.ended = false;
        this.emptyBuffer = SampleProcessor.EMPTY_BUFFER;
        StreamFormat notSet = StreamFormat.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        this.onReset();
    }

    @Override
    public final StreamFormat configure(final StreamFormat inputFormat) throws UnhandledFormatException {
        this.pendingInputFormat = inputFormat;
        this.pendingOutputFormat = this.onConfigure(inputFormat);
        // isActive reads the pending output format just set, so a subclass returning NOT_SET from
        // onConfigure makes configure return NOT_SET.
        final boolean active = this.isActive();
        StreamFormat result;
        if (active) {
            result = this.pendingOutputFormat;
        }
        else {
            result = StreamFormat.NOT_SET;
        }
        return result;
    }

    @Override
    public final void queueEndOfStream() {
        this.ended = true;
        this.onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        final ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = SampleProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isActive() {
        return this.pendingOutputFormat != StreamFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream and once the last output has been taken through
        // getOutput.
        return this.ended && this.outputBuffer == SampleProcessor.EMPTY_BUFFER;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public abstract StreamFormat onConfigure(final StreamFormat format) throws UnhandledFormatException;

    /**
     * Example: with a 4096-byte buffer, a request for 1024 clears and reuses it, while 8192
     * allocates a new direct buffer in native byte order; either way the result becomes the
     * pending output.
     */
    public final ByteBuffer replaceOutputBuffer(final int size) {
        if (this.emptyBuffer.capacity() < size) {
            this.emptyBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        }
        else {
            ((Buffer) this.emptyBuffer).clear();
        }
        final ByteBuffer outputBuffer = this.emptyBuffer;
        return this.outputBuffer = outputBuffer;
    }
}
