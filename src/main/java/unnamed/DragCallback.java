/*
 * Drives TopSheetBehavior through ViewDragHelper. Only the behavior's own view can be captured,
 * and it moves vertically only, with its top clamped to at most 0. While it is dragged the
 * behavior is put in state 1 and is told each new top through dispatchOnSlide. On release the
 * callback picks a target top and a final state, then settles the view there, with state 2 set
 * while movement remains.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.evnelia.template.util.TopSheetBehavior;

/** Drags the top sheet and settles it on release by the same rules as a nested scroll. */
public final class DragCallback extends ViewDragHelper.Callback {
    public final TopSheetBehavior<?> behavior;

    public DragCallback(TopSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A missing or cleared view reference captures nothing.
        return behavior.viewRef != null && behavior.viewRef.get() == child;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only the dragging state is reported here; the later states are set from onViewReleased.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setStateInternal(1);
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Only the new top is passed on; dx and dy are ignored.
        behavior.dispatchOnSlide(top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        int state;
        // Example with collapsedTop -300, yvel 0 and no hide: released at -100, |-100 + 300| = 200
        // > |-100| = 100, so the sheet goes to top 0 with state 3; released at -200, 100 < 200, so
        // it goes to -300 with state 4.
        int currentTop = releasedChild.getTop();
        // Moving down expands; a hideable sheet flung or dragged far enough above collapsedTop
        // hides; without velocity the nearer end wins (ties collapse); moving up collapses.
        if (yvel > 0) {
            top = 0;
            state = 3;
        } else if (behavior.hideable && behavior.shouldHide(releasedChild, yvel)) {
            top = -releasedChild.getHeight();
            state = 5;
        } else if (yvel == 0 && Math.abs(currentTop - behavior.collapsedTop) > Math.abs(currentTop)) {
            top = 0;
            state = 3;
        } else {
            top = behavior.collapsedTop;
            state = 4;
        }
        // When settleCapturedViewAt reports movement left, state 2 is set and SettleTask is posted
        // for the next animation frame with the target state; otherwise the final state is set at
        // once.
        if (behavior.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            behavior.setStateInternal(2);
            releasedChild.postOnAnimation(new SettleTask(behavior, releasedChild, state));
        } else {
            behavior.setStateInternal(state);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Example with height 400 and collapsedTop -300: a hideable sheet ranges from -400 to 0,
        // otherwise from -300 to 0; a requested top of 50 clamps to 0.
        int min = behavior.hideable ? -child.getHeight() : behavior.collapsedTop;
        return Math.max(min, Math.min(top, 0));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left pins the view horizontally.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // A non-hideable sheet's range is the distance from collapsed to 0, e.g. 300 for -300; a
        // hideable one uses the full height.
        return behavior.hideable ? child.getHeight() : -behavior.collapsedTop;
    }
}
