/*
 * Runnable built for posting: run passes the payload to the poster's listener on whatever thread
 * runs it.
 */
package unnamed;

// Delivers one payload to the poster's listener.
public final class EventTask implements Runnable {
    public final EventPoster poster;
    public final EventPayload payload;
    public final int kind;

    public EventTask(final EventPoster poster, final EventPayload payload, final int kind) {
        this.poster = poster;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        poster.listener.accept(payload);
    }
}
