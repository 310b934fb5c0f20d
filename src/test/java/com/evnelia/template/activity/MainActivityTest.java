/*
 * Robolectric tests of the sound list screen and its menu actions, with static helpers that
 * LikeActivityTest also uses. setUp gives every data source a 1000 ms duration and makes asset
 * descriptors comparable, and tearDown restores DataSource so the transform does not leak into
 * other tests. tap always clears the logo animation and idles, so later assertions see a settled
 * state. The tests cover playback, the click-limit dialog, defaults and sharing, write-settings
 * denial, back handling and storage permission.
 */
package com.evnelia.template.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

import com.sounds.THFrogs.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.RingtoneViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A descriptor is keyed only by its offset, so two openings of the same asset produce
        // equal data sources in the playback check.
        DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
    }

    @After
    public void tearDown() {
        DataSource.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static RingtoneViewHolder row(MainActivity a, int i) {
        // Returns null for a row that is not laid out, so callers only pass positions that are on
        // screen.
        return (RingtoneViewHolder) a.recyclerView.findViewHolderForAdapterPosition(i);
    }

    static void tap(MainActivity a, int i) {
        row(a, i).itemView.performClick();
        // Robolectric runs the logo's endless spin by moving the clock, which would end the preview
        a.iv_logo.clearAnimation();
        idle();
    }

    @Test
    public void listsSoundsAndPlaysTheTappedOne() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.Adapter.getItemCount(); i++) names.add(row(a, i).name.getText().toString());
        assertEquals(List.of("Bullfrog.ogg", "FrogCroak.ogg", "PondChorus.ogg", "TreeFrog.ogg"), names);
        tap(a, 2);
        RingtoneViewHolder h = row(a, 2);
        assertEquals("PondChorus.ogg", a.tvTitle.getText().toString());
        assertEquals("sounds/PondChorus.ogg", a.stAssetPath);
        assertTrue(a.Adapter.mediaPlayer.isPlaying());
        try (AssetFileDescriptor f = a.getAssets().openFd("sounds/PondChorus.ogg")) {
            // The player's data source must equal one built from the same asset's descriptor,
            // which proves the tapped asset was loaded.
            assertEquals(DataSource.toDataSource(f.getFileDescriptor(), f.getStartOffset(), f.getLength()), shadowOf(a.Adapter.mediaPlayer).getDataSource());
        }
        assertEquals(View.VISIBLE, h.pauseIcon.getVisibility());
        assertEquals(View.GONE, row(a, 0).pauseIcon.getVisibility());
        // The bar's maximum matches the 1000 ms duration given in setUp.
        assertEquals(1000, h.progressBar.getMax());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms of clock, a progress of at least 400 leaves room for the update interval.
        assertTrue(h.progressBar.getProgress() >= 400);
        c.pause();
        assertFalse(a.Adapter.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, h.playIcon.getVisibility());
        // destroy must release the player, leaving the adapter's reference null.
        c.resume().destroy();
        assertNull(a.Adapter.mediaPlayer);
    }

    @Test
    public void clickLimitDialogContinueCloses() {
        MainActivity a = start();
        // Exactly clickLimit taps, cycling rows 0 to 3, must not open a dialog; the following tap
        // is the one that does.
        for (int i = 0; i < a.Adapter.clickLimit; i++) tap(a, i % 4);
        assertNull(ShadowDialog.getLatestDialog());
        tap(a, 0);
        Dialog d = a.Adapter.dialog;
        assertTrue(d.isShowing());
        // Showing the dialog stops playback and resets the click counter to zero.
        assertFalse(a.Adapter.mediaPlayer.isPlaying());
        assertEquals(0, a.Adapter.clickCount);
        d.findViewById(R.id.btnContinue).performClick();
        idle();
        assertFalse(d.isShowing());
        assertNull(a.Adapter.dialog);
    }

    static void canWrite(MainActivity a, int mode) {
        // Sets the write-settings app-op for this app's uid and package to the given mode.
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), mode);
    }

    @Test
    public void setsEachDefaultAndShares() {
        MainActivity a = start();
        canWrite(a, AppOpsManager.MODE_ALLOWED);
        tap(a, 1);
        // An asset that cannot be copied sets and shares nothing, and says why.
        String path = a.stAssetPath;
        a.stAssetPath = "sounds/Missing.ogg";
        a.llmenuringtone.performClick();
        a.llmenushare.performClick();
        // The toast names the asset path that failed.
        assertEquals("sounds/Missing.ogg", ShadowToast.getTextOfLatestToast());
        // Restores the real asset so the default-setting rows below succeed.
        a.stAssetPath = path;
        View[] rows = {a.llmenuringtone, a.llmenunotification, a.llmenualarmringtone};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        // Each type starts unset and, once its row is clicked, points into the external audio
        // media store.
        for (int i = 0; i < 3; i++) {
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, types[i]));
            rows[i].performClick();
            Uri u = RingtoneManager.getActualDefaultRingtoneUri(a, types[i]);
            assertTrue(u.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/"));
        }
        // Setting defaults leaves a copy named after the asset in saveDirectory, and none of the
        // three clicks starts an activity.
        assertEquals(4717, new File(a.saveDirectory, "FrogCroak.ogg").length());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.llmenushare.performClick();
        // Sharing starts a chooser whose wrapped ACTION_SEND intent streams the copied file.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/FrogCroak.ogg"));
    }

    @Test
    public void withoutWriteSettingsOpensItsScreen() {
        MainActivity a = start();
        canWrite(a, AppOpsManager.MODE_ERRORED);
        tap(a, 0);
        // With the op denied, the ringtone row opens the write-settings screen for this package
        // and leaves the default unset.
        a.llmenuringtone.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", i.getAction());
        assertEquals("package:com.sounds.THFrogs", i.getDataString());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void backCollapsesExpandedSheetThenLeaves() {
        MainActivity a = start();
        tap(a, 0);
        // Clicking the sheet expands it; the one-second idle lets the settle animation finish.
        a.topSheet.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, a.sheet.state);
        // The first back press only collapses the sheet to state 4; the second, with the sheet
        // already collapsed, finishes the activity.
        a.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, a.sheet.state);
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deniedStoragePermissionLeadsToSettingsOrDialog() {
        MainActivity a = start();
        String[] p = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A denied result for code 101 without a rationale starts the app-details settings screen
        // directly.
        a.onRequestPermissionsResult(101, p, new int[]{-1});
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        // Once a rationale should be shown, denial raises a dialog instead, and nothing starts
        // until its positive button sends the user to the package's settings.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p[0], true);
        a.onRequestPermissionsResult(101, p, new int[]{-1});
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(a).getNextStartedActivity());
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("package:com.sounds.THFrogs", shadowOf(a).getNextStartedActivity().getDataString());
        a.onRequestPermissionsResult(101, p, new int[]{-1});
        d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog and starts nothing.
        d.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
