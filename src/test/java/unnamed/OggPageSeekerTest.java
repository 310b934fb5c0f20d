/*
 * Builds a six-page Ogg stream in memory and checks OggPageSeeker's reads. First it finds the
 * total sample count near the end, then it steps page by page toward a seek time.
 * PageHeaderReader's resync and header parsing are checked too. Src is a byte-array InputSource
 * with separate read and peek positions.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OggPageSeekerTest {
    /**
     * skip moves both positions, and peekFully advances only peek. Past the end, peekFully returns
     * false when end is true and throws EOFException otherwise.
     */
    static class Src implements InputSource {
        final byte[] b;
        int pos, peek;

        Src(byte[] b, long p) {
            this.b = b;
            pos = peek = (int) p;
        }

        public long getPosition() {
            return pos;
        }

        public void resetPeek() {
            peek = pos;
        }

        public void skip(int n) throws IOException {
            if (pos + n > b.length) throw new EOFException();
            pos = peek = pos + n;
        }

        public boolean peekFully(byte[] t, int o, int n, boolean end) throws IOException {
            if (peek + n > b.length) {
                if (end) return false;
                throw new EOFException();
            }
            System.arraycopy(b, peek, t, o, n);
            peek += n;
            return true;
        }
    }

    // Pages 0-3 hold 255 segments of 255 bytes, pages 4-5 one of 10; page i ends at granule (i + 1) * 100000.
    static byte[] stream() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < 6; i++) {
            int n = i < 4 ? 255 : 1, lace = i < 4 ? 255 : 10;
            // Pages 0-3 are 27 + 255 + 255 * 255 = 65307 bytes and pages 4-5 are 27 + 1 + 10 = 38.
            byte[] p = new byte[27 + n + n * lace];
            System.arraycopy("OggS".getBytes(), 0, p, 0, 4);
            p[5] = (byte) (i == 5 ? 4 : 0);
            for (int k = 0; k < 8; k++) p[6 + k] = (byte) ((i + 1) * 100000L >> 8 * k);
            p[18] = (byte) i;
            p[26] = (byte) n;
            Arrays.fill(p, 27, 27 + n, (byte) lace);
            o.write(p, 0, p.length);
        }
        return o.toByteArray();
    }

    long read(OggPageSeeker k, byte[] s, long at) throws IOException {
        return k.read(new Src(s, at));
    }

    @Test
    public void findsTotalAndSeeksToPageHoldingTime() throws IOException {
        byte[] s = stream();
        OggPageSeeker k = new OggPageSeeker(null, 0, s.length, 65307, 0, false);
        assertNull(k.getSeekMap());
        // The test reads next from whatever read returns. 65307 before the end, read answers 0 and
        // has found 600000, page 5's granule.
        assertEquals(s.length - 65307, read(k, s, 0));
        assertEquals(0, read(k, s, s.length - 65307));
        assertEquals(600000, k.totalSamples);
        assertNotNull(k.getSeekMap());
        k.seekTo(350000);
        assertEquals(65307, read(k, s, 0));
        assertEquals(130614, read(k, s, 65307));
        // A negative result ends the seek. -300002 is -(300000 + 2), where 300000 is page 2's end
        // granule, the last below 350000. The -2 below fits the same form with granule 0.
        assertEquals(-300002, read(k, s, 130614));
        k.seekTo(50000);
        assertEquals(0, read(k, s, 0));
        assertEquals(-2, read(k, s, 0));
    }

    @Test
    public void headerReaderParsesAndRejects() throws IOException {
        byte[] s = stream();
        PageHeaderReader r = new PageHeaderReader();
        Src in = new Src(s, 5);
        assertTrue(r.skipToNextPage(in, -1));
        // Starting at 5, past page 0's "OggS", the reader lands on page 1.
        assertEquals(65307, in.getPosition());
        assertTrue(r.populate(in, false));
        assertEquals(200000, r.granulePosition);
        // 282 is 27 + 255 lacing bytes, and 65025 is 255 * 255.
        assertEquals(282, r.headerSize);
        assertEquals(65025, r.bodySize);
        // Within a limit of 1000 bytes from 5 no page start is found.
        assertFalse(r.skipToNextPage(new Src(s, 5), 1000));
        assertFalse(r.populate(new Src(s, s.length - 20), true));
        s[4] = 1;
        // With byte 4 set to 1, populate returns false when its flag is true and throws
        // IOException when it is false.
        assertFalse(r.populate(new Src(s, 0), true));
        try {
            r.populate(new Src(s, 0), false);
            fail();
        } catch (IOException expected) {
        }
    }
}
