/*
 * Seeks within an Ogg stream through a state machine. read returns either a byte position for the
 * caller to move to, a negative value that encodes a granule, or -1 when no work remains. State 0
 * jumps near the end to count total samples in state 1. seekTo arms a bisection over byte ranges
 * in state 2, which narrows to a linear page scan in state 3 before settling in state 4. A seek
 * map is offered only once the total sample count is known.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageSeeker implements StreamSeeker {
    public long firstPayloadPosition;
    public long lastGranule;
    public long totalSamples;
    public long lastPosition;
    public long lastPayloadPosition;
    public final long endPosition;
    public final long startPosition;
    /**
     * State 4 means no further work; a first page spanning the whole range, or one flagged as
     * last, starts the seeker there with the sample count already known.
     */
    public int state;
    public final StreamReaderBase source;
    public final PageHeaderReader pageReader;
    public long searchStart;
    public long searchEnd;

    public OggPageSeeker(final StreamReaderBase source, final long startPosition, final long endPosition, final long firstPageSize, final long totalSamples, final boolean isLastPage) {
        final boolean valid = startPosition >= 0L && endPosition > startPosition;
        Checks.require(valid);
        this.source = source;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        if (firstPageSize == endPosition - startPosition || isLastPage) {
            this.totalSamples = totalSamples;
            this.state = 4;
        }
        else {
            this.state = 0;
        }
        this.pageReader = new PageHeaderReader();
    }

    @Override
    public final SeekIndex getSeekMap() {
        SeekIndex seekIndex;
        // With zero total samples no seek map is built, so the stream cannot be seeked.
        if (this.totalSamples != 0L) {
            seekIndex = new OggSeekIndex(this);
        }
        else {
            seekIndex = null;
        }
        return seekIndex;
    }

    @Override
    public final void seekTo(final long n) {
        // The target is clamped to 0..totalSamples-1: with 1000 samples, a request for 5000
        // becomes 999 and -3 becomes 0. Bisection then restarts over the full byte range with
        // granule bounds 0 and totalSamples.
        final long lastIndex = this.totalSamples + -1L;
        this.lastPayloadPosition = Math.max(0L, Math.min(n, lastIndex));
        this.state = 2;
        this.searchStart = this.startPosition;
        this.searchEnd = this.endPosition;
        this.lastGranule = 0L;
        this.lastPosition = this.totalSamples;
    }

    @Override
    public final long read(final InputSource input) throws IOException {
        final int state = this.state;
        final long endPosition = this.endPosition;
        final PageHeaderReader pageReader = this.pageReader;
        stateCheck: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            break stateCheck;
                        }
                    }
                    else {
                        final long searchStart = this.searchStart;
                        final long searchEnd = this.searchEnd;
                        long target;
                        // An empty range means bisection has finished, so -1 hands off to the
                        // linear scan.
                        if (searchStart == searchEnd) {
                            target = -1L;
                        }
                        else {
                            final long position = input.getPosition();
                            // If no page is found before searchEnd, a search start already equal
                            // to the current position is reported as malformed; otherwise the
                            // caller is sent back to searchStart.
                            if (!pageReader.skipToNextPage(input, searchEnd)) {
                                target = this.searchStart;
                                if (target == position) {
                                    ParseErrors.malformed("No ogg page can be found.");
                                    return 0L;
                                }
                            }
                            else {
                                pageReader.populate(input, false);
                                input.resetPeek();
                                final long lastPayloadPosition = this.lastPayloadPosition;
                                final long granule = pageReader.granulePosition;
                                final long granuleDelta = lastPayloadPosition - granule;
                                final int pageSize = pageReader.headerSize + pageReader.bodySize;
                                // A page whose granule is less than 72000 below the target is
                                // close enough to end bisection; otherwise the range shrinks
                                // toward the side that holds the target.
                                if (granuleDelta < 0L || granuleDelta >= 72000L) {
                                    if (granuleDelta < 0L) {
                                        this.searchEnd = position;
                                        this.lastPosition = granule;
                                    }
                                    else {
                                        this.searchStart = input.getPosition() + pageSize;
                                        this.lastGranule = granule;
                                    }
                                    final long end = this.searchEnd;
                                    final long start = this.searchStart;
                                    target = start;
                                    final long range = end - start;
                                    // Ranges under 100000 bytes stop interpolating: searchEnd
                                    // collapses onto start and the caller is sent to start, so the
                                    // next call sees an empty range.
                                    if (range < 100000L) {
                                        this.searchEnd = start;
                                    }
                                    else {
                                        final long current = input.getPosition();
                                        final long pageSizeLong = pageSize;
                                        long pageFactor;
                                        // When the page is at or past the target, the estimate
                                        // backs up two page sizes instead of one.
                                        if (granuleDelta <= 0L) {
                                            pageFactor = 2L;
                                        }
                                        else {
                                            pageFactor = 1L;
                                        }
                                        final long pageStart = current - pageSizeLong * pageFactor;
                                        // Interpolates the byte position from the granule distance.
                                        final long estimate = range * granuleDelta / (this.lastPosition - this.lastGranule) + pageStart;
                                        // Example: a range of 1000000, granuleDelta 500, a granule
                                        // span of 10000 and a pageStart of 4000 give 50000 + 4000
                                        // = 54000, which is then clamped into start..end-1.
                                        target = Math.max(start, Math.min(estimate, end + -1L));
                                    }
                                }
                                else {
                                    target = -1L;
                                }
                            }
                        }
                        if (target != -1L) {
                            return target;
                        }
                        // Bisection found a close page, and the caller is already positioned there
                        // for the linear scan.
                        this.state = 3;
                    }
                    while (true) {
                        pageReader.skipToNextPage(input, -1L);
                        pageReader.populate(input, false);
                        // Stops at the first page whose granule passes the target, keeping the
                        // position and granule of the last page that did not.
                        if (pageReader.granulePosition > this.lastPayloadPosition) {
                            break;
                        }
                        input.skip(pageReader.headerSize + pageReader.bodySize);
                        this.searchStart = input.getPosition();
                        this.lastGranule = pageReader.granulePosition;
                    }
                    input.resetPeek();
                    this.state = 4;
                    // For a non-negative granule the result is at most -2, so it cannot be
                    // mistaken for a position or for -1; a granule of 4800 gives -4802.
                    return -(this.lastGranule + 2L);
                }
            }
            else {
                this.firstPayloadPosition = input.getPosition();
                this.state = 1;
                // Jumps to a fixed offset before the end so the last pages can be read; if that
                // point is not past the first payload, counting starts from here instead.
                final long lastPageStart = endPosition + -65307L;
                if (lastPageStart > this.firstPayloadPosition) {
                    return lastPageStart;
                }
            }
            // Clearing the header fields keeps a page type left from earlier reads from ending the
            // counting loop early.
            pageReader.type = 0;
            pageReader.granulePosition = 0L;
            pageReader.segmentCount = 0;
            pageReader.headerSize = 0;
            pageReader.bodySize = 0;
            if (!pageReader.skipToNextPage(input, -1L)) {
                // If no page can be found at all, counting cannot proceed and the read fails with
                // EOFException.
                throw new EOFException();
            }
            pageReader.populate(input, false);
            input.skip(pageReader.headerSize + pageReader.bodySize);
            long lastGranuleFound = pageReader.granulePosition;
            // Skips pages until the one flagged as last to learn the total sample count.
            while ((pageReader.type & 0x4) != 0x4 && pageReader.skipToNextPage(input, -1L) && input.getPosition() < endPosition && pageReader.populate(input, true)) {
                final int pageSize = pageReader.headerSize + pageReader.bodySize;
                try {
                    input.skip(pageSize);
                }
                catch (EOFException ex) {
                    // A truncated final page ends counting with the granule of the last complete
                    // page that was skipped.
                    break;
                }
                lastGranuleFound = pageReader.granulePosition;
            }
            // After counting, the caller is sent back to the first payload.
            this.totalSamples = lastGranuleFound;
            this.state = 4;
            return this.firstPayloadPosition;
        }
        // State 4 and any state above 3 report -1, meaning no further seeking work.
        return -1L;
    }
}
