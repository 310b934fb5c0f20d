/*
 * Ties a TrackedContent to a ViewTracker: each time the watched view is attached to a window, the
 * tracker is asked to track it with the value 10, and detaching does nothing.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final TrackedContent target;
    public final ViewTracker owner;

    public AttachStateListener(final ViewTracker owner, final TrackedContent target) {
        this.target = target;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        this.owner.trackView(view, this.target, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
