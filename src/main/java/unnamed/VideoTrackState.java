/*
 * Per-track state for a tag reader: one byte buffer sized from the start code, one of 4 bytes, and
 * rotation, width and frame flags that start at zero and false.
 */
package unnamed;

public final class VideoTrackState extends TagReader {
    public final ParsableBytes scratchBuffer = new ParsableBytes(NalUtil.START_CODE);
    public final ParsableBytes headerBuffer = new ParsableBytes(4);
    public int rotation;
    public boolean hasKeyFrame;
    public boolean isInterlaced;
    public int width;

    public VideoTrackState(TrackSink sink) {
        super(sink);
    }
}
