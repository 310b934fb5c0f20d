/*
 * A SeekIndex backed by the OggPageSeeker it is given at construction.
 */
package unnamed;

public final class OggSeekIndex implements SeekIndex {
    public final OggPageSeeker seeker;

    public OggSeekIndex(final OggPageSeeker seeker) {
        this.seeker = seeker;
    }
}
