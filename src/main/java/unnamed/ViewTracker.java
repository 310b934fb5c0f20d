/*
 * Keeps two insertion-ordered maps keyed by view, and trackView updates both under the instance
 * lock. Tracking a view again replaces its entries but keeps its original position.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records each tracked view with its content and the count it was tracked with. */
public final class ViewTracker {
    public final Map<View, TrackedContent> contents = new LinkedHashMap<>();
    public final Map<View, Integer> counts = new LinkedHashMap<>();

    public final synchronized void trackView(View view, TrackedContent content, int count) {
        this.contents.put(view, content);
        this.counts.put(view, count);
    }
}
