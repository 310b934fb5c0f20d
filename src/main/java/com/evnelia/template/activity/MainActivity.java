/*
 * Lists the app's bundled sounds and lets the user make one the default ringtone, alarm or
 * notification sound, and also shows a banner ad that waits on consent. onCreate wires the views,
 * the top sheet behavior, consent gathering, ad setup and the list adapter. onPause, onResume and
 * onDestroy pause, resume and destroy the banner and stop the adapter's playback. Applying a sound
 * goes from applyRingtoneWithPermission, through a permission or write-settings request when
 * access is missing, to setRingtone, which calls prepareRingtoneFile to copy the asset named by
 * stAssetPath into saveDirectory under stAudioName and then registers the copy with MediaStore.
 * pendingType carries the chosen type into requestWriteSettings, adsInitialized lets initializeAds
 * run once per activity instance, and loadBannerAd builds a banner sized from the screen.
 */
package com.evnelia.template.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.MaterialToolbar;
import com.evnelia.template.util.TopSheetBehavior;
import com.sounds.THFrogs.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdLayoutListener;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestConfiguration;
import unnamed.AdsInitTask;
import unnamed.AdsSdk;
import unnamed.BackCallback;
import unnamed.BannerAdRequest;
import unnamed.BannerAdSize;
import unnamed.BannerAdView;
import unnamed.BaseAdView;
import unnamed.CancelClickListener;
import unnamed.Closeables;
import unnamed.ConfigHolder;
import unnamed.ConsentManager;
import unnamed.DefaultScheduler;
import unnamed.Failures;
import unnamed.Launcher;
import unnamed.MainClickListener;
import unnamed.LateinitChecks;
import unnamed.MainListener;
import unnamed.PermissionHelper;
import unnamed.RingtoneAdapter;
import unnamed.RingtoneRepository;
import unnamed.Scopes;
import unnamed.SdkVersion;
import unnamed.SettingsClickListener;
import unnamed.SheetStateCallback;

public final class MainActivity extends AppCompatActivity {
    /**
     * Type last passed to applyRingtoneWithPermission, using setRingtone's codes (0 ringtone, 1
     * alarm, 2 notification); requestWriteSettings applies this value when write-settings access
     * is already granted.
     */
    public int pendingType;


    /**
     * Holds the banner view; loadBannerAd empties it before adding a new banner, and onCreate
     * attaches AdLayoutListener to its view tree observer.
     */
    public FrameLayout adViewContainer;
    public LinearLayout adsContainer;

    /**
     * Set in onCreate from the shared ConsentManager instance; its consentInfo decides whether
     * onCreate calls initializeAds straight away.
     */
    public ConsentManager consentManager;
    /**
     * Guard for initializeAds: getAndSet(true) returns false only on the first call, so later
     * calls return before any setup runs.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * The banner currently in adViewContainer; it stays null until loadBannerAd runs, so each
     * lifecycle method null-checks it before pausing, resuming or destroying it.
     */
    public BannerAdView adView;

    public LinearLayout llcancel, llmenuringtone, llmenualarmringtone, llmenunotification, llmenufavorite;
    public LinearLayout llmenushare;
    public LinearLayout llMenu;
    public ImageView iv_menu, iv_logo;


    public TextView tvTitle;
    public Dialog dialog;
    /**
     * File name given to the copy in saveDirectory, while stAssetPath is the path opened through
     * AssetManager; both must be set before setRingtone runs, because prepareRingtoneFile builds
     * its paths from them.
     */
    public String stAudioName;
    public String stAssetPath;
    /**
     * Path of the folder created in onCreate, which holds both the temporary copy and the final
     * copy of the chosen sound.
     */
    public String saveDirectory;
    public RecyclerView recyclerView;
    /**
     * Created in onCreate; onPause, onResume and onDestroy call it without a null check, so they
     * depend on onCreate having reached the adapter setup.
     */
    public RingtoneAdapter Adapter;
    public RelativeLayout Ll_gdpr;

    public RelativeLayout Ll_heart;
    public ImageView ivHeart;
    /**
     * TopSheetBehavior read from topSheet's CoordinatorLayout params in onCreate, which then gives
     * it a SheetStateCallback.
     */
    public TopSheetBehavior sheet;
    public ConstraintLayout topSheet;
    public ConfigHolder configHolder;
    public TextView tv_PP, tv_d, tv_Fav;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The folder sits under app-specific external storage and is named after the application
        // context's string form. mkdirs also returns false when the folder already exists, so this
        // log line appears on later starts as well, not only when creation fails.
        File folder = new File(getExternalFilesDir(null), getApplicationContext().toString());
        if (!folder.mkdirs()) {
            Log.e("LOG_TAG", "Directory not created");
        }

        // Set whether or not mkdirs succeeded; later writes fail inside prepareRingtoneFile if the
        // folder is really missing.
        saveDirectory = folder.toString();
        // Keeps whatever orientation the screen has when the activity starts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        this.recyclerView = (RecyclerView) findViewById(R.id.home_list_view);
        // The consent layout starts hidden; nothing in this activity shows it again.
        RelativeLayout Ll_gdpr = (RelativeLayout) findViewById(R.id.gdpr);
        this.Ll_gdpr = Ll_gdpr;
        Ll_gdpr.setVisibility(View.GONE);

        this.Ll_heart = (RelativeLayout) findViewById(R.id.heart);

        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.llcancel = (LinearLayout) findViewById(R.id.ll_cancel);
        this.llmenuringtone = (LinearLayout) findViewById(R.id.ll_menu_ringtone);
        this.llmenualarmringtone = (LinearLayout) findViewById(R.id.ll_menu_alarm_ringtone);
        this.llmenunotification = (LinearLayout) findViewById(R.id.ll_menu_notification_ringtone);
        this.llmenufavorite = (LinearLayout) findViewById(R.id.ll_menu_favorite);
        this.llmenushare = (LinearLayout) findViewById(R.id.ll_menu_share);
        ivHeart = findViewById(R.id.menuHeart);
        llMenu = findViewById(R.id.llMenu);
        iv_menu = findViewById(R.id.ivMenu);
        iv_logo = findViewById(R.id.ivLogo);
        this.topSheet = findViewById(R.id.top_sheet_main);
        // The behavior can only be reached through CoordinatorLayout params. If either check
        // fails, the error goes to Failures.failArgument and onCreate returns before the toolbar,
        // ads and list are set up.
        ViewGroup.LayoutParams params = topSheet.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof TopSheetBehavior) {
                sheet = (TopSheetBehavior) behavior;
            } else {
                Failures.failArgument("The view is not associated with TopSheetBehavior");
                return;
            }
        } else {
            Failures.failArgument("The view is not a child of CoordinatorLayout");
            return;
        }
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the support action bar and then hidden at once, so the
        // action bar API has a view while nothing is shown.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.hide();

        }

        adViewContainer = findViewById(R.id.ad_view_container);
        adsContainer = (LinearLayout) findViewById(R.id.linear_ads);

        // The ads SDK is prepared before consent is gathered and before any call to initializeAds.
        AdsSdk.prepare();

        // TextUtils.split takes a regex, hence the escaped dot. "25.2.0" splits into "25", "2" and
        // "0", giving SdkVersion(25, 2, 0). A different part count or a non-numeric part falls
        // back to 0.0.0. The value is only logged.
        String[] part = TextUtils.split("25.2.0", "\\.");
        SdkVersion VERSION;
        if (part.length == 3) {
            try {
                VERSION = new SdkVersion(
                        Integer.parseInt(part[0]),
                        Integer.parseInt(part[1]),
                        Integer.parseInt(part[2]));
            } catch (NumberFormatException e) {
                VERSION = new SdkVersion(0, 0, 0);
            }
        } else {
            VERSION = new SdkVersion(0, 0, 0);
        }
        Log.d("MyActivity", "Google Mobile Ads SDK Version: " + VERSION);

        Context context = getApplicationContext();
        // Consent is gathered for this activity, and the result goes to a MainListener bound to
        // it.
        consentManager = ConsentManager.Companion.getInstance(context);
        consentManager.gatherConsent(this, new MainListener(this));

        View bannerADView = this.adsContainer;
        if (bannerADView != null) {
            bannerADView.setVisibility(View.VISIBLE);
        }


        // Ads start right away only if the stored consent state already allows requests; a second
        // call to initializeAds returns early because of adsInitialized.
        if (consentManager.consentInfo.canRequestAds()) {
            initializeAds();
        }

        // The listener is attached to the container's global layout events, which fire after the
        // container has been laid out.
        this.adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this));

        // Back presses go to BackCallback, which is registered with this activity as lifecycle
        // owner, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 2));

        // The list items come from RingtoneRepository, and a separate MainListener instance
        // receives the adapter's events.
        ArrayList items = RingtoneRepository.loadItems(this);
        this.Adapter = new RingtoneAdapter(this, items);
        this.Adapter.listener = new MainListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Nested scrolling is turned off so the list scrolls together with its parent instead of
        // on its own.
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.Adapter);

        Ll_heart.setOnClickListener(new MainClickListener(this, 8));

        // sheet was assigned above unless onCreate had already returned, so this branch is not
        // expected to run. throwUninitialized reports the missing field, and throw null ends the
        // branch for the compiler either way.
        TopSheetBehavior topSheetBehavior = this.sheet;
        if (topSheetBehavior == null) {
            LateinitChecks.throwUninitialized("sheet");
            throw null;
        }
        topSheetBehavior.callback = new SheetStateCallback(this);

    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed and the adapter's player released before super.onDestroy.
        BaseAdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.destroy();
        }

        RingtoneAdapter recyclerViewAdapter = this.Adapter;
        recyclerViewAdapter.releasePlayer();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Runs whenever the activity leaves the foreground: the banner is paused and any sound
        // that is playing is stopped.
        BaseAdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.pause();
        }
        RingtoneAdapter recyclerViewAdapter = this.Adapter;
        recyclerViewAdapter.stopPlayback();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(
            int code,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // 101 is the request code that applyRingtoneWithPermission uses; results for other codes
        // only reach super.
        int requestCode = 101;
        if (code == requestCode) {
            // Only WRITE_EXTERNAL_STORAGE is rechecked, whatever was in the request.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Location permission is granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Location permission is needed to run this application", Toast.LENGTH_LONG).show();
                // The rationale decision looks only at the first entry of
                // PermissionHelper.PERMISSIONS.
                String permission = PermissionHelper.PERMISSIONS[0];

                boolean shouldShowRequestPermissionRationale = false;

                // Below API 33, POST_NOTIFICATIONS skips the check and leaves the flag false,
                // which leads to the settings screen. On API 31 the check goes through reflection
                // on PackageManager and falls back to the activity's own method if lookup or
                // invocation fails; on every other level the activity method is called directly.
                if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    if (Build.VERSION.SDK_INT >= 32) {
                        shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
                    } else if (Build.VERSION.SDK_INT == 31) {
                        try {
                            PackageManager packageManager = getApplication().getPackageManager();
                            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
                            shouldShowRequestPermissionRationale = (Boolean) method.invoke(packageManager, permission);
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
                        }
                    } else {
                        shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
                    }
                }
                // With no rationale due, the app details screen opens directly. Otherwise a dialog
                // explains why and sends the user there through SettingsClickListener, or closes
                // through CancelClickListener.
                if (!shouldShowRequestPermissionRationale) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permissions Needed");
                    builder.setMessage("This feature is unavailable because it uses permissions not granted. Please allow permissions in settings to proceed.");
                    SettingsClickListener positiveListener = new SettingsClickListener(this);
                    builder.setPositiveButton("Go To Settings", positiveListener);
                    CancelClickListener negativeListener = new CancelClickListener();
                    builder.setNegativeButton("Cancel", negativeListener);

                    builder.create().show();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // super.onResume runs first, then the banner resumes; playback is stopped again so no
        // sound carries on after the user returns.
        BaseAdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.resume();
        }
        RingtoneAdapter recyclerViewAdapter = this.Adapter;
        recyclerViewAdapter.stopPlayback();
        Log.d("MyActivity", "List Frag Resumed");
    }



    /**
     * If the app may already write system settings, pendingType is applied at once. Otherwise only
     * the system's manage-write-settings screen for this package is opened, and this method does
     * not apply anything after the user returns.
     */
    public final void requestWriteSettings() {
        if (Settings.System.canWrite(this)) {
            setRingtone(pendingType);
            return;
        }
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    // Copies the selected asset into the save directory and returns the copy, or null when a copy
    // fails
    public final File prepareRingtoneFile() {
        // The final copy; a copy with the same name from an earlier call is overwritten.
        File newfile = new File(saveDirectory + "/" + stAudioName);
        String assetPath = stAssetPath;
        AssetManager assetManager = getAssets();
        Uri tempUri = null;
        // The copy happens in two stages: asset to temp_file, then temp_file through a file Uri
        // and ContentResolver to the final file. temp_file is reused on every call.
        File tempFile = new File(saveDirectory + "/" + "temp_file");
        try (InputStream inputStream = assetManager.open(assetPath);
             OutputStream outputStream = new FileOutputStream(tempFile)) {
            // Copies in 1024-byte chunks until read returns 0 or -1; an empty asset produces an
            // empty temp_file.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // These explicit closes come before try-with-resources closes the same streams again
            // at the end of the block, which these stream types allow.
            inputStream.close();
            outputStream.close();
            Log.e("save_newfile", "save_newfile__" + tempFile);
            // tempUri is set only after the whole asset has been written, so a null value below
            // means this first stage failed.
            tempUri = Uri.fromFile(tempFile);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        ContentResolver contentResolverD = getContentResolver();
        try {
            // If the asset copy above failed, tempUri is still null: its error is already shown,
            // and the caller gets no file.
            if (tempUri == null) {
                return null;
            }
            // Opens temp_file through its file Uri; a FileNotFoundException from here goes to the
            // outer catch and ends with a toast and null.
            AssetFileDescriptor fd = contentResolverD.openAssetFileDescriptor(tempUri, "r");
            byte[] buffer = new byte[1024];
            int read;
            // The descriptor, input and output are closed in reverse order even when a read or
            // write throws.
            try (fd;
                 FileInputStream fileInputStream = fd.createInputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(newfile)) {


                read = fileInputStream.read(buffer);
                while (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                    read = fileInputStream.read(buffer);
                }
                fileOutputStream.close();
            } catch (IOException anotherEx) {
                Toast.makeText(this, "" + anotherEx.getMessage(), Toast.LENGTH_SHORT).show();
                return null;
            }
        } catch (FileNotFoundException fileNotFoundException) {
            Toast.makeText(this, "" + fileNotFoundException.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
        // Asks the media scanner to index the final file; no path types or callback are passed, so
        // the scan result is not awaited.
        MediaScannerConnection.scanFile(MainActivity.this, new String[]{newfile.toString()}, null, null);
        return newfile;
    }

    // Apply ringtone or alarm or notification
    public final void setRingtone(int type) {
        // The app name becomes the artist of the new media entry.
        String appName = getString(R.string.app_name);
        Uri tempUri = null;

        // Only types 0, 1 and 2 do anything.
        switch (type) {
            case 0: { // Ringtone
                File newfile = prepareRingtoneFile();
                if (newfile == null) {
                    break;
                }
                // The keys are raw MediaStore column names: title, MIME type, size in bytes,
                // artist and the flag that marks the entry as a ringtone.
                ContentValues content = new ContentValues();
                content.put("title", newfile.getName());
                // The extension comes from the file path, and MimeTypeMap maps it to a type; for
                // example a name ending in .mp3 gives mp3 and then audio/mpeg.
                String extension = MimeTypeMap.getFileExtensionFromUrl(newfile.getAbsolutePath());
                content.put("mime_type", extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null);
                content.put("_size", newfile.length());
                content.put("artist", appName);
                content.put("is_ringtone", true);
                // On API 29 and above the row goes into the shared external audio collection
                // without a file path, and the bytes are written through the Uri that insert
                // returns. Below 29 the row points at the file through _data.
                if (Build.VERSION.SDK_INT >= 29) {
                    tempUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, content);
                    try {
                        OutputStream openOutputStream = getContentResolver().openOutputStream(tempUri);
                        Throwable primaryError = null;
                        // The whole file is copied through one array whose size is the file length
                        // cast to int.
                        int size = (int) newfile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(newfile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();
                            if (openOutputStream == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            openOutputStream.write(bytes);
                            openOutputStream.close();
                            openOutputStream.flush();
                        } catch (IOException copyError) {
                            primaryError = copyError;
                            throw copyError;
                        } finally {
                            Closeables.closeFinally(openOutputStream, primaryError);
                        }
                        // The default ringtone changes only after the bytes reached the new entry
                        // without an exception.
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, tempUri);
                        Toast.makeText(this, "Ringtone is set", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // the ringtone is left unchanged if the entry could not be made or written
                        Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Path-based flow for older releases: any existing row with the same _data
                    // path is deleted first, so inserting again does not leave a second row for
                    // the same file. The new row's Uri then becomes the default ringtone.
                    content.put("_data", newfile.getAbsolutePath());
                    Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(newfile.getAbsolutePath());
                    ContentResolver contentResolver = getContentResolver();
                    contentResolver.delete(contentUri, "_data=?", new String[]{newfile.getAbsolutePath()});
                    tempUri = getContentResolver().insert(contentUri, content);
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, tempUri);
                    Toast.makeText(this, "Ringtone is set", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same flow as the ringtone case, but the entry is flagged as an alarm and the alarm
            // default is changed.
            case 1: { // Alarm
                File file = prepareRingtoneFile();
                if (file == null) {
                    break;
                }
                // The resolver is kept for the Settings.System write that follows the alarm
                // update.
                ContentResolver resolver = getContentResolver();
                ContentValues content1 = new ContentValues();
                content1.put("title", file.getName());
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                content1.put("mime_type", extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null);
                content1.put("_size", file.length());
                content1.put("artist", appName);
                content1.put("is_alarm", true);
                if (Build.VERSION.SDK_INT >= 29) {
                    tempUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, content1);
                    try {
                        OutputStream openOutputStream = getContentResolver().openOutputStream(tempUri);
                        Throwable primaryError = null;
                        int size = (int) file.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();
                            if (openOutputStream == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            openOutputStream.write(bytes);
                            openOutputStream.close();
                            openOutputStream.flush();
                        } catch (IOException copyError) {
                            primaryError = copyError;
                            throw copyError;
                        } finally {
                            Closeables.closeFinally(openOutputStream, primaryError);
                        }
                        // The alarm is set inside the try, so any exception from the stream leaves
                        // the alarm unchanged.
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, tempUri);
                        // On this path the Uri string is also written directly to the system
                        // setting "alarm_alert"; the path for older releases does not do this.
                        Settings.System.putString(resolver, "alarm_alert", tempUri.toString());
                        Toast.makeText(this, "Alarm ringtone is set", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // the alarm is left unchanged if the entry could not be made or written
                        Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Path-based flow for older releases: the old row for this path is deleted,
                    // the new one is inserted, and its Uri becomes the default alarm sound.
                    content1.put("_data", file.getAbsolutePath());
                    Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    ContentResolver contentResolver = getContentResolver();
                    contentResolver.delete(contentUri, "_data=?", new String[]{file.getAbsolutePath()});
                    tempUri = getContentResolver().insert(contentUri, content1);
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, tempUri);
                    Toast.makeText(this, "Alarm ringtone is set", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same flow as the ringtone case, but the entry is flagged as a notification sound and
            // TYPE_NOTIFICATION is updated.
            case 2: { // Notification
                File newfile = prepareRingtoneFile();
                if (newfile == null) {
                    break;
                }
                ContentValues content = new ContentValues();
                content.put("title", newfile.getName());
                String extension = MimeTypeMap.getFileExtensionFromUrl(newfile.getAbsolutePath());
                content.put("mime_type", extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null);
                content.put("_size", newfile.length());
                content.put("artist", appName);
                content.put("is_notification", true);
                if (Build.VERSION.SDK_INT >= 29) {
                    tempUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, content);
                    try {
                        OutputStream openOutputStream = getContentResolver().openOutputStream(tempUri);
                        Throwable primaryError = null;
                        int size = (int) newfile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(newfile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();
                            if (openOutputStream == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            openOutputStream.write(bytes);
                            openOutputStream.close();
                            openOutputStream.flush();
                        } catch (IOException copyError) {
                            primaryError = copyError;
                            throw copyError;
                        } finally {
                            Closeables.closeFinally(openOutputStream, primaryError);
                        }
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, tempUri);
                        Toast.makeText(this, "Notification ringtone is set", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // the notification sound is left unchanged if the entry could not be made or
                        // written
                        Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Path-based flow for older releases: the old row for this path is deleted,
                    // the new one is inserted, and its Uri becomes the default notification sound.
                    content.put("_data", newfile.getAbsolutePath());
                    Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(newfile.getAbsolutePath());
                    ContentResolver contentResolver = getContentResolver();
                    contentResolver.delete(contentUri, "_data=?", new String[]{newfile.getAbsolutePath()});
                    tempUri = getContentResolver().insert(contentUri, content);
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, tempUri);
                    Toast.makeText(this, "Notification ringtone is set", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    public final void applyRingtoneWithPermission(int type) {
        // Stored first so that requestWriteSettings, and any later path that reads pendingType,
        // applies the same type.
        pendingType = type;
        // Up to API 30 storage permission must be granted before write-settings access is checked;
        // from 31 on only write-settings access is checked.
        if (Build.VERSION.SDK_INT <= 30) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                if (Settings.System.canWrite(this)) {
                    setRingtone(type);
                } else {
                    requestWriteSettings();
                }
            } else {
                // Each entry is validated: an empty one stops the request through failArgument,
                // and below API 33 POST_NOTIFICATIONS is marked for removal. If the array held
                // WRITE_EXTERNAL_STORAGE and POST_NOTIFICATIONS, removedIndices would be {1} and
                // filteredPermissions would get length 1 holding only the first entry.
                String[] permissions = PermissionHelper.PERMISSIONS;
                // The same code, 101, is what onRequestPermissionsResult matches on.
                int requestCode = 101;

                HashSet<Integer> removedIndices = new HashSet<>();

                for (int index = 0; index < permissions.length; ++index) {
                    if (TextUtils.isEmpty(permissions[index])) {
                        Failures.failArgument("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                        return;
                    }
                    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                        removedIndices.add(index);
                    }
                }

                int removedCount = removedIndices.size();
                String[] filteredPermissions = permissions;
                if (!(removedCount <= 0)) {
                    filteredPermissions = new String[permissions.length - removedCount];
                }

                if (removedCount > 0) {
                    // When every entry has been removed, the method returns without sending any
                    // request.
                    if (removedCount == permissions.length) {
                        return;
                    }

                    int j = 0;
                    for (int i = 0; i < permissions.length; ++i) {
                        if (!removedIndices.contains(i)) {
                            filteredPermissions[j++] = permissions[i];
                        }
                    }
                }

                // the complete permission array is requested, the filtered copy is not used
                requestPermissions(permissions, requestCode);
            }
        } else {
            if (Settings.System.canWrite(this)) {
                setRingtone(type);
            } else {
                requestWriteSettings();
            }
        }
    }

    public final void initializeAds() {

        // getAndSet returns the old value: the first call sees false and goes on, and every later
        // call sees true and returns.
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        // Set test device ID(s) to show test ads
        final var testDeviceIds = java.util.List.of("ABCDEF012345");
        // The fixed IDs are copied into a mutable ArrayList, which is the form
        // AdRequestConfiguration receives.
        final ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        deviceIds.addAll(testDeviceIds);
        final var configuration = new AdRequestConfiguration(deviceIds);
        // The request configuration is set before the initialization task starts, so requests made
        // after initialization use it.
        MobileAds.setRequestConfiguration(configuration);

        // The actual SDK initialization is handed to AdsInitTask, launched in a scope created on
        // DefaultScheduler.INSTANCE.
        Launcher.launch(Scopes.create(DefaultScheduler.INSTANCE), new AdsInitTask(this));
    }

    public final void loadBannerAd() {

        // A new banner is built on every call, using the ad unit ID from resources.
        BannerAdView bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.AdsId));
        Resources resources = getResources();
        DisplayMetrics outMetrics = resources.getDisplayMetrics();

        // On API 30 and above the width comes from the current window bounds; on older releases it
        // comes from the display metrics.
        int adWidthPixels = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                getWindowManager().getCurrentWindowMetrics().getBounds().width() : outMetrics.widthPixels;

        float density = outMetrics.density;
        // Converted to dp by dividing by density, truncated: 1080 px at density 2.625 gives 411
        // dp.
        int adWidth = (int) (adWidthPixels / density);

        Context context;
        if (getApplicationContext() != null) {
            context = getApplicationContext();
        } else {
            context = this;
        }
        Resources contextResources = context.getResources();

        // screen height in dp, -1 when it cannot be read
        int screenHeight = -1;
        if (contextResources != null) {
            DisplayMetrics displayMetrics = contextResources.getDisplayMetrics();
            if (displayMetrics != null && contextResources.getConfiguration() != null) {
                // Rounded to dp: 2340 px at density 2.625 gives 891 dp.
                screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }

        BannerAdSize adSize;
        if (screenHeight == -1) {
            // When the screen height cannot be read, the INVALID size is still marked adaptive and
            // set on the banner.
            adSize = BannerAdSize.INVALID;
        } else {
            // The height is width × 100 / 320, raised to at least 100, capped at the smaller of
            // 150 and 20% of screen height, and never below 50. For 411 dp width and 891 dp
            // height: 128.4 rounds to 128, the cap is min(150, 178) = 150, so the size is 411 ×
            // 128; on a 400 dp tall screen the cap is 80 and the height becomes 80.
            int maxAdHeight = Math.min(150, Math.round(screenHeight * 0.2f));
            int adHeight = Math.max(Math.min(Math.max(100, Math.round(adWidth / 320.0f * 100.0f)), maxAdHeight), 50);
            adSize = new BannerAdSize(adWidth, adHeight);
        }

        adSize.adaptive = true;
        bannerAd.setAdSize(adSize);
        // Stored so the lifecycle methods can pause, resume and destroy this banner.
        adView = bannerAd;
        // The container is emptied before the new banner is added, so only one banner is shown at
        // a time.
        if (adViewContainer != null) {
            adViewContainer.removeAllViews();
        }
        if (adViewContainer != null) {
            adViewContainer.addView(bannerAd);
        }
        // The extras are attached to the request through AdRequestBuilder and travel with the load
        // call below.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom"); // for Banner (collapsable)
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder().addExtras(extras);
        BannerAdRequest adRequest = new BannerAdRequest(adRequestBuilder);
        bannerAd.loadAd(adRequest);
    }

}
