/*
 * Tests media pieces one at a time. A small stereo-to-mono subclass runs AudioProcessorBase
 * through configure, end of stream, flush and reset. Two value types are checked for equality,
 * hash and text, and DispatchKind delivers player failures, state refreshes and track release
 * events to listeners and the renderer.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    static class Mono extends AudioProcessorBase {
        int flushes, resets;

        /**
         * Only encoding 2 is accepted. Stereo maps to mono at the same rate, and anything else
         * returns NOT_SET, which leaves the processor inactive.
         */
        public StreamFormat onConfigure(StreamFormat f) throws UnhandledFormatException {
            if (f.encoding != 2) throw new UnhandledFormatException(f);
            return f.channelCount == 2 ? new StreamFormat(f.sampleRate, 1, 2) : StreamFormat.NOT_SET;
        }

        public void onFlush() {
            flushes++;
        }

        public void onReset() {
            resets++;
        }
    }

    @Test
    public void audioProcessorBase() throws Exception {
        Mono p = new Mono();
        assertSame(StreamFormat.NOT_SET, p.configure(new StreamFormat(8000, 1, 2)));
        assertFalse(p.isActive());
        assertEquals(1, p.configure(new StreamFormat(8000, 2, 2)).channelCount);
        assertTrue(p.isActive());
        ByteBuffer b = p.replaceOutputBuffer(8);
        // A request that fits the current buffer gets the same buffer back. After reset below, a
        // request for 4 gets a new buffer of exactly 4.
        assertSame(b, p.replaceOutputBuffer(4));
        p.queueEndOfStream();
        // The stream is not ended while output remains: getOutput returns b, then the shared empty
        // buffer, and only then is isEnded true.
        assertFalse(p.isEnded());
        assertSame(b, p.getOutput());
        assertSame(SampleProcessor.EMPTY_BUFFER, p.getOutput());
        assertTrue(p.isEnded());
        p.flush(new FlushParams());
        assertFalse(p.isEnded());
        assertTrue(p.isActive());
        // A new format waits for the flush.
        p.configure(new StreamFormat(16000, 2, 2));
        assertEquals(8000, p.outputFormat.sampleRate);
        p.flush(new FlushParams());
        assertEquals(16000, p.outputFormat.sampleRate);
        assertEquals(16000, p.inputFormat.sampleRate);
        p.reset();
        assertFalse(p.isActive());
        // The subclass hooks ran three times in all across two flushes and one reset.
        assertEquals(3, p.flushes + p.resets);
        assertEquals(4, p.replaceOutputBuffer(4).capacity());
        try {
            p.configure(new StreamFormat(8000, 2, 4));
            fail();
        } catch (UnhandledFormatException e) {
            assertEquals(4, e.format.encoding);
        }
    }

    @Test
    public void valuesKeepEqualityHashAndText() {
        assertArrayEquals(new byte[] {0, 0, 0, 1}, new VideoTrackState(null).scratchBuffer.data);
        Mp4Timestamp t = new Mp4Timestamp(1, 2, 3);
        assertEquals(t, new Mp4Timestamp(1, 2, 3));
        assertNotEquals(t, new Mp4Timestamp(1, 2, 4));
        assertEquals(t.hashCode(), new Mp4Timestamp(1, 2, 3).hashCode());
        assertEquals("Mp4Timestamp: creation time=1, modification time=2, timescale=3", t.toString());
        NamedUrl u = new NamedUrl("WXXX", null, "u");
        assertEquals(u, new NamedUrl("WXXX", null, "u"));
        // The middle field counts for equality even when one side is null, yet toString leaves it
        // out.
        assertNotEquals(u, new NamedUrl("WXXX", "n", "u"));
        assertEquals(u.hashCode(), new NamedUrl("WXXX", null, "u").hashCode());
        assertEquals("WXXX: url=u", u.toString());
    }

    @Test
    public void playerEventsReachListeners() {
        PlaybackFailure[] f = new PlaybackFailure[1];
        int[] n = new int[2];
        PlayerEventListener l = new PlayerEventListener() {
            public void onPlayerFailure(PlaybackFailure e) {
                f[0] = e;
            }

            public void onStateRefresh() {
                n[0]++;
            }
        };
        DispatchKind.KIND_ZERO.dispatch(l);
        assertEquals(1003, f[0].errorCode);
        assertEquals("Player release timed out.", f[0].getCause().getMessage());
        new DispatchKind(null, 0).dispatch(l);
        assertEquals(1, n[0]);
        List<EventPayload> got = new ArrayList<>();
        AudioRenderer r = new AudioRenderer(new EventPoster(new Handler(Looper.getMainLooper()), got::add));
        r.wakeupListener = () -> n[1]++;
        AudioOutput o = new AudioOutput();
        o.listener = new OutputListener(r);
        TrackReleaseTask t = new TrackReleaseTask(o, new TrackReleaseTask.Params(7));
        // PENDING_RELEASES is static, so it is set just before the dispatch for the expected 0 to
        // hold.
        AudioOutput.PENDING_RELEASES.set(1);
        DispatchKind.KIND_25.dispatch(t);
        assertEquals(0, AudioOutput.PENDING_RELEASES.get());
        // The event goes through the Handler, so nothing arrives until the main looper is idled.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, got.get(0).kind);
        o.playing = true;
        DispatchKind.KIND_27.dispatch(t);
        // While playing, KIND_27 wakes the renderer only when t is the output's active task.
        assertEquals(0, n[1]);
        o.activeTask = t;
        DispatchKind.KIND_27.dispatch(t);
        assertEquals(1, n[1]);
    }
}
