/*
 * Immutable triple of ints; equals is not overridden, so a format is compared with NOT_SET by
 * reference.
 */
package unnamed;

public final class StreamFormat {
    public static final StreamFormat NOT_SET = new StreamFormat(-1, -1, -1);
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public StreamFormat(final int sampleRate, final int channelCount, final int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        // e.g. NOT_SET prints StreamFormat[sampleRate=-1, channelCount=-1, encoding=-1].
        return "StreamFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
