/*
 * Finds and parses Ogg page headers. skipToNextPage walks forward byte by byte, peeking for the
 * capture pattern and stopping in front of it. populate then peeks the 27-byte fixed header plus
 * its lacing table, and leaves the parsed values in the public fields until the next call. Every
 * peek lands in the one scratch array, which captureAt0 reads.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

// Reads the header of one Ogg page.
public final class PageHeaderReader {
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"
    public int type;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    /**
     * 255 bytes fit both the 27-byte fixed header and the longest lacing table, since the segment
     * count is a single byte.
     */
    private final byte[] scratch = new byte[255];

    // Advances to the next capture pattern before limit (-1: none); false when there is none.
    public boolean skipToNextPage(final InputSource input, final long limit) throws IOException {
        // position + 4 < limit keeps a whole four-byte pattern inside the limit; a peek that meets
        // end of input ends the search.
        while ((limit == -1L || input.getPosition() + 4 < limit) && peek(input, 4, true)) {
            // Rewinding the peek leaves a found page's first byte unread, ready for populate.
            input.resetPeek();
            if (captureAt0()) {
                return true;
            }
            input.skip(1);
        }
        // With no page found, bytes are skipped up to limit, or up to end of input when limit is
        // -1; there the EOFException just ends the loop.
        try {
            while (limit == -1L || input.getPosition() < limit) {
                input.skip(1);
            }
        }
        catch (EOFException ex) {
        }
        return false;
    }

    // Peeks and parses one page header; quiet answers false instead of throwing on a bad or short header.
    public boolean populate(final InputSource input, final boolean quiet) throws IOException {
        type = 0;
        granulePosition = 0L;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
        final byte[] s = scratch;
        if (!peek(input, 27, quiet)) {
            return false;
        }
        // Byte 4 must also be zero for the header to be accepted.
        if (!captureAt0() || s[4] != 0) {
            if (quiet) {
                return false;
            }
            ParseErrors.malformed("Bad Ogg page header.");
        }
        type = s[5] & 0xff;
        // Bytes 6 to 13 are little-endian, read from 13 down with each step shifting up; e.g.
        // s[6]=1, s[7]=2 and the rest 0 give 0x0201 = 513.
        for (int i = 13; i >= 6; i--) {
            granulePosition = granulePosition << 8 | (s[i] & 0xff);
        }
        segmentCount = s[26] & 0xff;
        headerSize = 27 + segmentCount;
        // The lacing table is peeked next and overwrites scratch from index 0; the fixed-header
        // bytes are no longer needed by then.
        if (!peek(input, segmentCount, quiet)) {
            return false;
        }
        // e.g. lacing values 255, 255 and 10 give a body of 520 bytes.
        for (int i = 0; i < segmentCount; i++) {
            bodySize += s[i] & 0xff;
        }
        return true;
    }

    private boolean captureAt0() {
        final byte[] s = scratch;
        return ((s[0] & 0xff) << 24 | (s[1] & 0xff) << 16 | (s[2] & 0xff) << 8 | (s[3] & 0xff)) == CAPTURE_PATTERN;
    }

    private boolean peek(final InputSource input, final int length, final boolean allowEndOfInput) throws IOException {
        try {
            return input.peekFully(scratch, 0, length, allowEndOfInput);
        }
        catch (EOFException ex) {
            if (allowEndOfInput) {
                return false;
            }
            throw ex;
        }
    }
}
