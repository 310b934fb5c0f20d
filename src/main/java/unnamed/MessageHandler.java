/*
 * Callback that takes a single raw HashMap to handle.
 */
package unnamed;

import java.util.HashMap;

public interface MessageHandler {
    void handle(HashMap hashMap);
}
