/*
 * Pairs a Handler with the listener that EventTask calls; the handler's looper decides which
 * thread does the delivery.
 */
package unnamed;

import android.os.Handler;
import java.util.function.Consumer;

// Posts a renderer's events to its listener on the handler's thread.
public final class EventPoster {
    public final Handler handler;
    public final Consumer<EventPayload> listener;

    public EventPoster(final Handler handler, final Consumer<EventPayload> listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
