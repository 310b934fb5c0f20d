/*
 * Robolectric tests of the start screen against the shared ConsentManager's ConsentInfo, whose
 * consentStatus and updateError are set before each activity is built. reset restores both after
 * each test because the instance outlives the test. The first test checks the Start and Rate
 * intents and that back finishes the activity. The second checks consent error logging, the
 * privacy button, and a status that leaves Start without a listener.
 */
package com.evnelia.template.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConsentError;
import unnamed.ConsentInfo;
import unnamed.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Fetched when the test object is created; changes here are seen by activities built
     * afterwards, which the second test relies on.
     */
    final ConsentInfo info = ConsentManager.Companion.getInstance(RuntimeEnvironment.getApplication()).consentInfo;

    @After
    public void reset() {
        info.consentStatus = 1;
        info.updateError = null;
    }

    static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void startOpensListAndRateOpensStore() {
        StartActivity a = start();
        assertEquals("Start", a.startButton.getText().toString());
        assertEquals("Rate", a.gdprButton.getText().toString());
        a.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.gdprButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=com.sounds.THFrogs", i.getDataString());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void consentStatesAndErrors() {
        info.consentStatus = 3;
        info.updateError = new ConsentError(7, "offline");
        StartActivity a = start();
        // The update error is logged under the MyActivity tag as its code, a colon and its
        // message.
        assertTrue(ShadowLog.getLogsForTag("MyActivity").stream().anyMatch(l -> l.msg.equals("7: offline")));
        assertEquals("Start", a.startButton.getText().toString());
        assertEquals("Privacy Settings", a.gdprButton.getText().toString());
        // the privacy form's dismissal sets the screen up again for the new state
        info.consentStatus = 1;
        a.gdprButton.performClick();
        // Dismissing the form starts nothing and, with status 1, the button returns to Rate.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Rate", a.gdprButton.getText().toString());
        info.consentStatus = 2;
        // Status 2 leaves the Start button with no click listener.
        assertFalse(start().startButton.hasOnClickListeners());
    }
}
