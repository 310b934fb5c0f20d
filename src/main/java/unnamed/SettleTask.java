/*
 * Each frame either continues settling and reposts on the next animation frame, or sets the final
 * state. When dragHelper is null, or continueSettling reports it is done, the state is set at once
 * and no further frames are scheduled.
 */
package unnamed;

import android.view.View;

import com.evnelia.template.util.TopSheetBehavior;

/** Runs the drag helper's settling frame by frame, then sets the final state. */
public final class SettleTask implements Runnable {
    public final TopSheetBehavior<?> behavior;
    public final View view;
    public final int state;

    public SettleTask(TopSheetBehavior<?> behavior, View view, int state) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public void run() {
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.setStateInternal(state);
        }
    }
}
