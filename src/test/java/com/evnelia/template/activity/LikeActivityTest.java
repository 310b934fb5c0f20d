/*
 * Robolectric tests of the favourites screen, reusing MainActivityTest's start, tap and idle
 * helpers. mark selects a row and toggles its heart; open reaches LikeActivity by a real touch on
 * the heart button and builds it from the queued intent; names reads the adapter's item names. The
 * tests check that marks show, survive a fresh MainActivity, and that leaving the screen releases
 * its player.
 */
package com.evnelia.template.activity;

import static com.evnelia.template.activity.MainActivityTest.start;
import static com.evnelia.template.activity.MainActivityTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.RingtoneItem;

@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {
    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Tapping the row first makes it the current sound, so the menu toggle applies to that row;
     * the assertion then checks the heart's selected state.
     */
    static void mark(MainActivity a, int row, boolean selected) {
        tap(a, row);
        a.llmenufavorite.performClick();
        assertEquals(selected, a.ivHeart.isSelected());
    }

    static LikeActivity open(MainActivity a) {
        // A finger's touch at the button's place on the screen, as a user reaches it.
        int[] at = new int[2];
        a.Ll_heart.getLocationInWindow(at);
        // Centre of the button in window coordinates; for example, a left edge at 40 and a width
        // of 100 give an x of 90.
        float x = at[0] + a.Ll_heart.getWidth() / 2f, y = at[1] + a.Ll_heart.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        MainActivityTest.idle();
        // The touch only queues the intent, so the test builds LikeActivity itself.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(LikeActivity.class.getName(), started.getComponent().getClassName());
        LikeActivity l = Robolectric.buildActivity(LikeActivity.class, started).setup().get();
        MainActivityTest.idle();
        return l;
    }

    static List<String> names(LikeActivity l) {
        List<String> n = new ArrayList<>();
        for (Object o : l.adapter.items) n.add(((RingtoneItem) o).name);
        return n;
    }

    @Test
    public void favouritesShowOnlyMarkedAndPersist() {
        MainActivity a = start();
        mark(a, 0, true);
        mark(a, 3, true);
        LikeActivity l = open(a);
        assertEquals(List.of("Bullfrog.ogg", "TreeFrog.ogg"), names(l));
        assertEquals(View.VISIBLE, l.recyclerView.getVisibility());
        // Two laid-out children show that both marked rows were bound, not only listed.
        assertEquals(2, l.recyclerView.getChildCount());
        mark(a, 0, false);
        assertEquals(List.of("TreeFrog.ogg"), names(open(a)));
        // A second MainActivity reads the marks anew, so row 3 staying favourite and row 0 cleared
        // show that they persisted beyond the first instance.
        MainActivity b = start();
        assertTrue(((RingtoneItem) b.Adapter.items.get(3)).favorite);
        assertFalse(((RingtoneItem) b.Adapter.items.get(0)).favorite);
        mark(b, 3, false);
        l = open(b);
        assertTrue(names(l).isEmpty());
        assertEquals(View.GONE, l.recyclerView.getVisibility());
    }

    @Test
    public void tapPlaysAndBackReleases() {
        MainActivity a = start();
        mark(a, 1, true);
        LikeActivity l = open(a);
        l.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(l.adapter.mediaPlayer.isPlaying());
        l.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(l.isFinishing());
        assertNull(l.adapter.mediaPlayer);
    }
}
