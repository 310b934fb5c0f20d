/*
 * Closing helper for finally blocks that never lets a close failure hide an error already in
 * progress.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    /** Closes the stream; when an error is already on its way, a close failure is added to it instead. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // A null stream is ignored, so callers can pass a stream that failed to open.
        if (closeable == null) {
            return;
        }
        // With no pending error, a failure in close propagates as usual.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // The close error is attached as suppressed and not thrown, so the pending error is
            // not replaced.
            cause.addSuppressed(closeError);
        }
    }
}
