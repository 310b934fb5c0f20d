/*
 * Base for lite messages, with a static map that keeps one default instance per message class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Base of the lite messages: each registers its default instance and answers the runtime's requests by index.
public abstract class LiteMessage {
    /**
     * ConcurrentHashMap lets classes register while others look up; registering a class again
     * replaces its earlier default.
     */
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(final Class<?> cls, final LiteMessage instance) {
        DEFAULTS.put(cls, instance);
    }

    /**
     * Package-private; returns null for a class that was never registered.
     */
    static LiteMessage defaultFor(final Class<?> cls) {
        return DEFAULTS.get(cls);
    }

    // 1: initialized byte, 3: schema info, 4: new instance, 5: builder, 6: default instance.
    public abstract Object invokeMethod(int index);
}
