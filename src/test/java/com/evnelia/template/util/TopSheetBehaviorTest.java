/*
 * Robolectric tests of TopSheetBehavior through MainActivity's top sheet. start plays the first
 * sound so the sheet appears, then stores the behavior, the sheet view and its CoordinatorLayout;
 * every helper relies on those fields, so each test calls start first. ev sends synthetic touches
 * to the layout, advancing the clock 20 ms per event, and drag and tapMenu build gestures from it.
 * idle runs two seconds of main-looper time so settle animations finish, and assertSheet checks
 * the state, top and menu icon together.
 */
package com.evnelia.template.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.template.activity.MainActivity;
import com.sounds.THFrogs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import unnamed.RingtoneItem;
import unnamed.TopSheetSavedState;

@RunWith(RobolectricTestRunner.class)
public class TopSheetBehaviorTest {
    MainActivity a;
    CoordinatorLayout c;
    TopSheetBehavior<View> s;
    View v;
    long t = SystemClock.uptimeMillis();

    void start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((RecyclerView) a.findViewById(R.id.home_list_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        s = a.sheet;
        v = a.topSheet;
        c = (CoordinatorLayout) v.getParent();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    void ev(int action, float x, float y) {
        // The coordinates are in the layout's own frame because the event goes straight to it; the
        // growing event time gives moves a measurable velocity.
        MotionEvent e = MotionEvent.obtain(0, t += 20, action, x, y, 0);
        c.dispatchTouchEvent(e);
        e.recycle();
    }

    // Drags the sheet from y0 to y1 in 10 moves; slow holds still before the release.
    void drag(float y0, float y1, boolean slow) {
        ev(0, 100, y0);
        // Step i puts the finger at y0 plus i tenths of the distance; for example, 30 to 230 gives
        // 50, 70 and so on up to 230.
        for (int i = 1; i <= 10; i++) ev(2, 100, y0 + (y1 - y0) * i / 10);
        if (slow) {
            // The 500 ms pause before the last move lets the release be judged without velocity.
            t += 500;
            ev(2, 100, y1);
        }
        ev(1, 100, y1);
        idle();
    }

    void tapMenu() {
        int[] p = new int[2], q = new int[2];
        a.llMenu.getLocationInWindow(p);
        c.getLocationInWindow(q);
        // The menu centre is converted from window to layout coordinates by subtracting the
        // layout's window offset.
        float x = p[0] - q[0] + a.llMenu.getWidth() / 2f, y = p[1] - q[1] + a.llMenu.getHeight() / 2f;
        ev(0, x, y);
        ev(1, x, y);
        idle();
    }

    void assertSheet(int state, int top, int icon) {
        assertEquals(state, s.state);
        assertEquals(top, v.getTop());
        assertEquals(icon, shadowOf(a.iv_menu.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void choosingSoundShowsSheetMenuOpensAndClosesItAndDragSettles() {
        start();
        assertEquals(((RingtoneItem) a.Adapter.items.get(0)).name, a.tvTitle.getText().toString());
        assertTrue(s.peekHeight > 0);
        assertEquals(4, s.state);
        // Collapsed, the sheet sits above the layout with only peekHeight showing, so its top is
        // peekHeight minus its height.
        assertEquals(s.peekHeight - v.getHeight(), v.getTop());
        tapMenu();
        assertSheet(3, 0, R.drawable.btn_sheet_outline_close_24);
        tapMenu();
        assertSheet(4, s.collapsedTop, R.drawable.ban_sheet_menu_24);
        drag(30, 230, false);
        assertSheet(3, 0, R.drawable.btn_sheet_outline_close_24);
    }

    @Test
    public void stateAndSettleRules() {
        start();
        int h = v.getHeight(), ct = s.collapsedTop;
        // Drag release: moving up collapses; without velocity the nearer end wins.
        drag(30, h * 0.7f, true);
        assertEquals(3, s.state);
        drag(h - 20, h - 120, false);
        assertSheet(4, ct, R.drawable.ban_sheet_menu_24);
        // A slow 50 px downward drag from collapsed stays collapsed because that end is nearer.
        drag(30, 80, true);
        assertSheet(4, ct, R.drawable.ban_sheet_menu_24);
        // Nested scroll stop: down expands, up collapses, no direction takes the nearer end.
        int[][] cases = {{-100, -5, 3}, {-100, 5, 4}, {-100, 0, 3}, {ct + 50, 0, 4}};
        for (int[] k : cases) {
            v.offsetTopAndBottom(k[0] - v.getTop());
            // nestedScrolled is set by hand because no real nested scroll happened.
            s.nestedScrolled = true;
            s.lastScrollDy = k[1];
            s.onStopNestedScroll(c, v, null, 0);
            idle();
            assertEquals(k[2], s.state);
            assertEquals(k[2] == 3 ? 0 : ct, v.getTop());
        }
        // A target top that the sheet already has applies the state at once.
        v.offsetTopAndBottom(-v.getTop());
        s.setState(3);
        assertSheet(3, 0, R.drawable.btn_sheet_outline_close_24);
        assertThrows(IllegalArgumentException.class, () -> s.setState(5));
        assertThrows(IllegalArgumentException.class, () -> s.setState(1));
        // Before layout only 3, 4 and 5 when hideable are stored.
        TopSheetBehavior<View> b = new TopSheetBehavior<>(a, null);
        b.setState(3);
        b.setState(1);
        b.setState(5);
        assertEquals(3, b.state);
        TopSheetBehavior<View> hb = new TopSheetBehavior<>(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.topSheet_hideable, "true").addAttribute(R.attr.topSheet_peekHeight, "20px").build());
        hb.setState(5);
        assertEquals(5, hb.state);
        assertEquals(20, hb.peekHeight);
        // A hideable sheet flung up past collapsed hides.
        hb.setState(4);
        // Borrowing the old callback and peek height lets it replace s on the same view after a
        // relayout.
        hb.callback = s.callback;
        hb.setPeekHeight(s.peekHeight);
        ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).setBehavior(hb);
        v.requestLayout();
        idle();
        s = hb;
        // A fast 100 px upward drag passes collapsed and hides the sheet, leaving it a full height
        // above the layout.
        drag(30, -70, false);
        assertEquals(5, hb.state);
        assertEquals(-h, v.getTop());
    }

    @Test
    public void stateSurvivesSaveAndRestoreThroughParcel() {
        start();
        tapMenu();
        SparseArray<Parcelable> out = new SparseArray<>();
        c.setId(1);
        // The layout needs an id for saveHierarchyState to store its state, which includes the
        // child behavior's.
        c.saveHierarchyState(out);
        Parcel p = Parcel.obtain();
        // The round trip through a Parcel exercises writeToParcel and the CREATOR, not just the
        // in-memory object.
        p.writeSparseArray(out);
        p.setDataPosition(0);
        // Collapsing after saving proves that restore brings back the saved state rather than the
        // current one.
        tapMenu();
        assertEquals(4, s.state);
        c.restoreHierarchyState(p.readSparseArray(getClass().getClassLoader()));
        v.requestLayout();
        idle();
        assertEquals(3, s.state);
        assertEquals(0, v.getTop());
        // The transient drag and slide states restore as collapsed.
        s.onRestoreInstanceState(c, v, new TopSheetSavedState(2));
        assertEquals(4, s.state);
    }
}
