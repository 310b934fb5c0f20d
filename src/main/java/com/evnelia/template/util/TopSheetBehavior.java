/*
 * Lets a view in a CoordinatorLayout slide down from above the top edge between fully shown, a
 * collapsed strip of peekHeight pixels and, when hideable, fully off-screen, moved by direct drags
 * and by nested scrolls from a scrolling view inside it. onLayoutChild must run first: it computes
 * collapsedTop, places the child for the current state, creates the ViewDragHelper and stores weak
 * references to the sheet and its first NestedScrollingChild, which the touch and scroll handlers
 * then read. Touches go through dragHelper and DragCallback; nested scrolls offset the child
 * directly. setState, onNestedPreScroll and onStopNestedScroll report changes through
 * setStateInternal, which also updates the MainActivity held by the listener.
 */
package com.evnelia.template.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.evnelia.template.activity.MainActivity;
import com.sounds.THFrogs.R;

import java.lang.ref.WeakReference;

import unnamed.DragCallback;
import unnamed.Failures;
import unnamed.LateinitChecks;
import unnamed.MainClickListener;
import unnamed.SettleTask;
import unnamed.TopSheetListener;
import unnamed.TopSheetSavedState;

public final class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
        /**
         * Position code: 3 sits at top 0, 4 at collapsedTop, 5 at minus the sheet's height, 1
         * while a nested scroll moves it, 2 while it slides to a target. Starts at 4.
         */
        public int state = 4;
        /**
         * Visible height in pixels at state 4; setPeekHeight turns negatives into 0.
         */
        public int peekHeight;
        public final boolean hideable;
        public final float maxFlingVelocity;
        /**
         * Top offset for state 4, equal to -(height - peekHeight) while peekHeight is at most the
         * height; height 600 and peek 100 give max(-600, -500) = -500, leaving 100 px showing.
         * Recomputed in onLayoutChild and setPeekHeight.
         */
        public int collapsedTop;
        /**
         * Its target must be a MainActivity; setStateInternal casts it without a check.
         */
        public TopSheetListener callback;
        public ViewDragHelper dragHelper;
        public VelocityTracker velocityTracker;
        /**
         * Both references are assigned in onLayoutChild; the touch and scroll handlers expect that
         * to have run.
         */
        public WeakReference<View> scrollingChildRef;
        public WeakReference<View> viewRef;
        /**
         * Y of the last DOWN seen by onInterceptTouchEvent; both touch handlers measure the slop
         * test from it.
         */
        public int initialY;
        /**
         * -1 means no pointer on the scrolling child is tracked; onStopNestedScroll reads velocity
         * for this id.
         */
        public int activePointerId;
        /**
         * dy of the last nested pre-scroll; its sign picks the settle target in
         * onStopNestedScroll.
         */
        public int lastScrollDy;
        public boolean touchingScrollChild;
        public boolean nestedScrolled;
        /**
         * True when a DOWN lands outside both the scrolling child and the sheet; the gesture is
         * then left to other views.
         */
        public boolean touchOutside;
        public final DragCallback dragCallback;

        /**
         * A differing state is always stored, but the activity is touched only when the sheet view
         * still exists and a listener is set. Then state 3 swaps the menu icon to the close
         * drawable and wires llMenu and topSheet to MainClickListener codes 13 and 14, state 4
         * restores the menu icon with codes 11 and 12, and state 5 hides the action bar; any other
         * state is only logged.
         */
        public final void setStateInternal(int newState) {
            if (this.state != newState) {
                this.state = newState;
                WeakReference<View> viewRef = this.viewRef;
                if (viewRef.get() != null) {
                    TopSheetListener callback = this.callback;
                    if (callback != null) {
                        MainActivity activity = (MainActivity) callback.target;
                        Log.d("TAG", "newState: " + newState);
                        if (newState == 3) {
                            ImageView menuIcon = activity.iv_menu;

                                menuIcon.setImageResource(R.drawable.btn_sheet_outline_close_24);

                            View menuLayout;
                            menuLayout = activity.llMenu;

                                menuLayout.setOnClickListener(new MainClickListener(activity,13));

                            View topSheetLayout = activity.topSheet;
                            if (topSheetLayout == null) {
                                // A null topSheet is reported through
                                // LateinitChecks.throwUninitialized.
                                LateinitChecks.throwUninitialized("top_sheet_main");
                                throw null;
                            }

                                topSheetLayout.setOnClickListener(new MainClickListener(activity,14));

                        } else if (newState == 4) {
                            ImageView menuIcon = activity.iv_menu;

                                menuIcon.setImageResource(R.drawable.ban_sheet_menu_24);

                            View menuLayout;
                            menuLayout = activity.llMenu;

                                menuLayout.setOnClickListener(new MainClickListener(activity,11));

                            View topSheetLayout = activity.topSheet;
                            if (topSheetLayout == null) {
                                LateinitChecks.throwUninitialized("top_sheet_main");
                                throw null;
                            }

                                topSheetLayout.setOnClickListener(new MainClickListener(activity,12));

                        } else {
                            if (newState == 5) {
                                if (activity.getSupportActionBar() != null) {
                                    ActionBar appBar = activity.getSupportActionBar();

                                    appBar.hide();
                                }
                            }

                        }
                    }
                }
            }
        }

        /**
         * Before the first layout only 4, 3, or 5 on a hideable sheet is stored and other values
         * are ignored without error. After layout the sheet slides to that state's top and any
         * other value goes to Failures.failArgument; if the view has been collected nothing
         * happens.
         */
        public final void setState(final int state) {
            if (state != this.state) {
                WeakReference<View> viewRef = this.viewRef;
                if (viewRef == null) {
                    if (state == 4 || state == 3 || this.hideable && state == 5) {
                        this.state = state;
                    }

                } else {
                    View view = viewRef.get();
                    if (view != null) {
                        ViewDragHelper dragHelper;
                        int top;
                        if (state == 4) {
                            top = this.collapsedTop;
                        } else if (state == 3) {
                            top = 0;
                        } else {
                            if (!this.hideable || state != 5) {
                                Failures.failArgument("Illegal state argument: " + state);
                                return;
                            }

                            // Hidden puts the whole height above the top edge, e.g. -600 for a 600
                            // px sheet.
                            top = -view.getHeight();
                        }

                        // State 2 is set before the slide starts. SettleTask is posted only when
                        // smoothSlideViewTo reports movement still to do; else the state applies at once.
                        this.setStateInternal(2);
                        dragHelper = this.dragHelper;

                        if (dragHelper.smoothSlideViewTo(view, view.getLeft(), top)) {
                            view.postOnAnimation(new SettleTask(this,view, state));

                        } else {
                            this.setStateInternal(state);
                        }

                    }
                }
            }
        }

        /**
         * Decides whether the parent takes the touch stream from the sheet's children. Unless the
         * gesture began outside, the drag helper may claim it; failing that, a MOVE is stolen only
         * when it lies outside the scrolling child, is past touch slop from initialY, and the
         * state is not 1. A sheet that is not shown never intercepts.
         */
        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            if (child.isShown()) {
                View scrollingChild;
                int action = event.getActionMasked();
                // A new DOWN starts a fresh gesture with a fresh velocity tracker.
                if (action == MotionEvent.ACTION_DOWN) {
                    this.activePointerId = -1;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }

                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                VelocityTracker tracker = this.velocityTracker;

                    tracker.addMovement(event);

                if (action != MotionEvent.ACTION_DOWN) {
                    // UP or CANCEL clears the tracking; a gesture that began outside ends here
                    // with false and resets touchOutside for the next one.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        this.touchingScrollChild = false;
                        this.activePointerId = -1;
                        if (this.touchOutside) {
                            this.touchOutside = false;
                            return false;
                        }
                    }
                }else {
                    int initialX = (int)event.getX();
                    this.initialY = (int)event.getY();
                    scrollingChild = this.scrollingChildRef.get();

                    // A DOWN on the scrolling child records its pointer id, which
                    // onStopNestedScroll later uses to read velocity.
                    if (scrollingChild != null && parent.isPointInChildBounds(scrollingChild, initialX, this.initialY)) {
                        this.activePointerId = event.getPointerId(event.getActionIndex());
                        this.touchingScrollChild = true;
                    }

                    // Only a DOWN that hit neither the scrolling child nor the sheet counts as
                    // outside.
                    this.touchOutside = this.activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, this.initialY);
                }


                if (!this.touchOutside) {
                    ViewDragHelper dragHelper = this.dragHelper;
                    if (dragHelper.shouldInterceptTouchEvent(event)) {
                        return true;
                    }
                }




                scrollingChild = this.scrollingChildRef.get();

                // With touch slop 16 and initialY 200, a MOVE at y 217 outside the scrolling child
                // intercepts (17 > 16), one at y 210 does not.
                return action == MotionEvent.ACTION_MOVE && scrollingChild != null && !this.touchOutside && this.state != 1 && !parent.isPointInChildBounds(scrollingChild, (int)event.getX(), (int)event.getY()) && Math.abs((double)((float)this.initialY - event.getY())) > (double)this.dragHelper.getTouchSlop();

            }
            return false;
        }

        /**
         * The parent lays the child out, then it is shifted for the state. offsetTopAndBottom is
         * relative, so states 4 and 5 land on their target top only when the parent puts the top
         * at 0; for 1 and 2 the pre-layout top is restored so a drag or slide in progress does not
         * jump.
         */
        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            // Passes fitsSystemWindows down so the sheet follows the same insets setting as its
            // parent.
            if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                child.setFitsSystemWindows(true);
            }

            int savedTop = child.getTop();
            parent.onLayoutChild(child, layoutDirection);
            this.collapsedTop = (int) Math.max(-((double)child.getHeight() ), -((double)(child.getHeight() - this.peekHeight)));
            if (this.state == 3) {
                child.offsetTopAndBottom(0);
            } else if (this.hideable && this.state == 5) {
                child.offsetTopAndBottom(-child.getHeight());
            } else if (this.state == 4) {
                child.offsetTopAndBottom(this.collapsedTop);
            } else {
                if (this.state == 1 || this.state == 2) {
                    child.offsetTopAndBottom(savedTop - child.getTop());
                }

            }
            // The drag helper is created on the first layout and reused after that.
            if(this.dragHelper == null){
                this.dragHelper = ViewDragHelper.create(parent, this.dragCallback);
            }

            viewRef = new WeakReference<View>(child);
            // Searched again on every layout, so a replaced inner scrolling view is picked up.
            scrollingChildRef = new WeakReference<View>(findScrollingChild(child));
            return true;
        }

        /**
         * Consumes a fling from the scrolling child unless the state is 3, so the inner view
         * flings on its own only while the sheet is fully shown.
         */
        @Override
        public boolean onNestedPreFling(CoordinatorLayout parent, View child, View directTargetChild, float velocityX, float velocityY) {
            return directTargetChild == this.scrollingChildRef.get() && this.state != 3;
        }

        /**
         * Moves the sheet before the scrolling child scrolls and records the amount taken in
         * consumed[1]. Positive dy moves the sheet up only once the child cannot scroll further
         * down; negative dy moves it down at once, stopping at top 0.
         */
        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {

            if (target == this.scrollingChildRef.get()) {
                int savedTop = child.getTop();
                int newTop = savedTop - dy;
                if (dy > 0) {
                    if (!target.canScrollVertically(1)) {
                        // A non-hideable sheet stops at collapsedTop: top -450, collapsedTop -500
                        // and dy 80 consume only 50 and end at state 4.
                        if (newTop < this.collapsedTop && !this.hideable) {
                            consumed[1] = savedTop - this.collapsedTop;
                            child.offsetTopAndBottom(-consumed[1]);
                            this.setStateInternal(4);
                        } else {
                            // A hideable sheet takes the whole dy and may pass collapsedTop toward
                            // the hidden position.
                            consumed[1] = dy;
                            child.offsetTopAndBottom(-dy);
                            this.setStateInternal(1);
                        }
                    }
                } else if (dy < 0) {
                    // The full dy is taken while the new top stays below 0; otherwise just enough
                    // to reach 0, e.g. top -30 and dy -50 consume -30.
                    if (newTop < 0 ) {
                        consumed[1] = dy;
                        child.offsetTopAndBottom(-dy);
                        this.setStateInternal(1);
                    } else {
                        consumed[1] = savedTop;
                        child.offsetTopAndBottom(-savedTop);
                        this.setStateInternal(3);
                    }
                }

                // lastScrollDy and nestedScrolled are read by onStopNestedScroll to pick where the
                // sheet settles.
                this.dispatchOnSlide(child.getTop());
                this.lastScrollDy = dy;
                this.nestedScrolled = true;
            }
        }

        /**
         * A save taken at state 1 or 2 comes back as 4; other states are kept. The field is set
         * directly, so the activity is not updated until the next change.
         */
        @Override
        public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
            TopSheetSavedState ss = (TopSheetSavedState)state;
            if (ss.superState != null) {

                int savedState = ss.state;
                if (savedState != 1 && savedState != 2) {
                    this.state = savedState;
                } else {
                    this.state = 4;
                }

            } else {
                Failures.failArgument("Required value was null.") ;
            }
        }

        /**
         * Only the state is saved; peekHeight comes from attributes and offsets from the next
         * layout.
         */
        @Override
        public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
            return new TopSheetSavedState(this.state);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,  View child,  View directTargetChild, View target, int nestedScrollAxes, int type) {
            this.lastScrollDy = 0;
            this.nestedScrolled = false;
            // Only vertical nested scrolls are accepted. Each one resets the per-scroll tracking.
            return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        }

        /**
         * Picks where the sheet settles when a nested scroll ends. Top 0 sets state 3 at once.
         * Otherwise, only when the scroll came from the scrolling child and moved the sheet:
         * negative last dy goes to 0 (3); a hideable sheet that shouldHide approves goes to
         * -height (5); last dy 0 goes to whichever of 0 and collapsedTop is nearer; other positive
         * dy goes to collapsedTop (4).
         */
        @Override
        public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
            int targetState;
            int top;
            if (child.getTop() == 0) {
                this.setStateInternal(3);
            } else {
                if (target == this.scrollingChildRef.get() && this.nestedScrolled) {
                    if (this.lastScrollDy < 0) {
                        top = 0;
                        targetState = 3;
                    } else {
                        boolean hide = false;
                        if (this.hideable) {
                            VelocityTracker tracker = this.velocityTracker;
                            // Velocity in pixels per second, capped at the system's maximum fling
                            // speed.
                            tracker.computeCurrentVelocity(1000, this.maxFlingVelocity);

                            float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                            hide = this.shouldHide(child, yVelocity);
                        }
                        if (hide) {
                            top = -child.getHeight();
                            targetState = 5;
                        } else if (this.lastScrollDy == 0) {
                            int currentTop = child.getTop();
                            // With collapsedTop -500 and top -200 the sheet is 300 from collapsed
                            // and 200 from open, so it settles at 0 with state 3.
                            boolean currentTopCloser = Math.abs((double)(currentTop - this.collapsedTop)) > Math.abs((double)currentTop);
                            if (currentTopCloser) {
                                top = 0;
                                targetState = 3;
                            } else {
                                top = this.collapsedTop;
                                targetState = 4;
                            }
                        } else {
                            top = this.collapsedTop;
                            targetState = 4;
                        }
                    }

                    ViewDragHelper dragHelper = this.dragHelper;
                    // State 2 is set here only after the slide is known to move, unlike setState.
                    if (dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
                        this.setStateInternal(2);
                        child.postOnAnimation(new SettleTask(this,child, targetState));
                    } else {
                        this.setStateInternal(targetState);
                    }

                    // Cleared so a later stop with no new pre-scroll does not settle the sheet
                    // again.
                    this.nestedScrolled = false;
                }
            }
        }

        /**
         * Feeds events to the drag helper and captures the sheet once a MOVE passes touch slop
         * from initialY; a DOWN while the state is 1 is claimed at once. Returns true unless the
         * gesture began outside; before the first layout dragHelper is null and nothing is
         * tracked.
         */
        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            if (child.isShown()) {
                int action = event.getActionMasked();
                if (this.state == 1 && action == MotionEvent.ACTION_DOWN) {
                    return true;
                }

                ViewDragHelper dragHelper = this.dragHelper;
                if (dragHelper != null) {
                    dragHelper.processTouchEvent(event);
                    if (action == MotionEvent.ACTION_DOWN) {
                        this.activePointerId = -1;
                        if (this.velocityTracker != null) {
                            this.velocityTracker.recycle();
                            this.velocityTracker = null;
                        }
                    }

                    if (this.velocityTracker == null) {
                        this.velocityTracker = VelocityTracker.obtain();
                    }

                    VelocityTracker tracker = this.velocityTracker;
                    tracker.addMovement(event);
                    if (action == MotionEvent.ACTION_MOVE && !this.touchOutside) {
                        double distance = Math.abs((double)((float)this.initialY - event.getY()));
                        if (distance > (double)this.dragHelper.getTouchSlop()) {
                            this.dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
                        }
                    }
                }

                return !this.touchOutside;
            }
            return false;
        }

        /**
         * Depth-first search: returns the view itself if it is a NestedScrollingChild, else the
         * first match among its children in index order, or null.
         */
        public static View findScrollingChild(View view) {
            if (view instanceof NestedScrollingChild) {
                return view;
            }

            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup)view;
                int childCount = group.getChildCount();

                for(int i = 0; i < childCount; ++i) {
                    View it = findScrollingChild(group.getChildAt(i));
                    if (it != null) {
                        return it;
                    }
                }
            }

            return null;
        }

        /**
         * A sheet above collapsedTop never hides. Otherwise the top is projected 0.1 s ahead and
         * must lie over half a peekHeight from collapsedTop: top -520, collapsedTop -500, peek
         * 100, velocity -400 gives |-40 - 20| / 100 = 0.6, so it hides.
         */
        public final boolean shouldHide(View view, float yVelocity) {
            boolean belowCollapsed = view.getTop() > this.collapsedTop;
            return (belowCollapsed ) ? false : Math.abs((double)(yVelocity * 0.1F + (float)view.getTop() - (float)this.collapsedTop)) / (float)this.peekHeight > 0.5;
        }

        // Only logs the slide offset; the listener is not notified here.
        public final void dispatchOnSlide(int top) {
            WeakReference<View> viewRef = this.viewRef;
            if (viewRef.get() != null && this.callback != null) {
                float slideOffset;
                // Past collapsedTop the offset is in peek heights and negative, e.g. top -550,
                // collapsedTop -500, peek 100 gives -0.5; between collapsed and open it runs 0 to
                // 1, e.g. top -250 gives 0.5.
                if (top < this.collapsedTop) {
                    slideOffset = (float)(top - this.collapsedTop) / this.peekHeight;
                    Log.d("TAG", "slideOffset: " + slideOffset);
                } else {
                    slideOffset = (float)(top - this.collapsedTop) / (float)(0 - this.collapsedTop);
                    Log.d("TAG", "slideOffset: " + slideOffset);
                }

            }
        }

        /**
         * Negative values become 0. collapsedTop is refreshed here only once the sheet has been
         * laid out; otherwise onLayoutChild computes it.
         */
        public final void setPeekHeight(int peekHeight) {
            this.peekHeight = (int)Math.max(0.0, (double)peekHeight);
            if (this.viewRef != null) {
                if (this.viewRef.get() != null) {
                    double top = -(double)this.viewRef.get().getHeight();
                    double heightDifference = -(double)(this.viewRef.get().getHeight() - this.peekHeight);
                    this.collapsedTop = (int)Math.max(top, heightDifference);
                }
            }

        }

    /**
     * dragCallback is built first. setPeekHeight runs before any view exists, so it only stores
     * the clamped value; a missing peek height gives 0 and hideable defaults to false.
     */
    public TopSheetBehavior( Context context,  AttributeSet attrs) {
        dragCallback = new DragCallback(this);
        TypedArray attributes = context.obtainStyledAttributes( attrs, R.styleable.TopSheetBehavior_Layout);
        this.setPeekHeight(attributes.getDimensionPixelSize(R.styleable.TopSheetBehavior_Layout_topSheet_peekHeight, 0));
        this.hideable = attributes.getBoolean(R.styleable.TopSheetBehavior_Layout_topSheet_hideable, false);
        attributes.getBoolean(R.styleable.TopSheetBehavior_Layout_topSheet_skipCollapsed, false);
        attributes.recycle();
        // Caps the velocity computed in onStopNestedScroll.
        this.maxFlingVelocity = (float) ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }
}
