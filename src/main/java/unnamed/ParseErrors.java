/*
 * malformed always throws an IOException that carries the message, so it never returns normally.
 */
package unnamed;

import java.io.IOException;

public final class ParseErrors {
    public static void malformed(final String message) throws IOException {
        throw new IOException(message);
    }
}
