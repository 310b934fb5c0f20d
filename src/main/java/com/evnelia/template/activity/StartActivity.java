/*
 * Start screen: as soon as it is created it spins the logo, runs the background's frame animation
 * and starts the consent request. The ConsentManager comes from
 * ConsentManager.Companion.getInstance with the application context, and gatherConsent receives an
 * AdCallback built with this activity. Back presses go to a BackCallback bound to this activity.
 */
package com.evnelia.template.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sounds.THFrogs.R;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdCallback;
import unnamed.BackCallback;
import unnamed.ConsentManager;

public final class StartActivity extends AppCompatActivity{
    public ImageView logoView;
    public TextView startButton;
    public TextView gdprButton;
  public ConsentManager consentManager;
    private final AtomicBoolean isMobileAdsInitializeCalled = new  AtomicBoolean(false);
    private final AtomicBoolean isPaused = new  AtomicBoolean(false);
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.start_layout_home);

        this.logoView = (ImageView) findViewById(R.id.ivLogo);
        // Pivot at half the view's own width and height, so the logo spins about its centre from 0
        // to 360 degrees.
        Animation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(3000);
        // The logo turns every 3000 ms with no end.
        rotate.setRepeatCount(Animation.INFINITE);
        this.logoView.startAnimation(rotate);
        // Keeps whatever orientation the screen has when this runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        this.startButton = (TextView) findViewById(R.id.btnStarted);
        this.gdprButton = (TextView) findViewById(R.id.btnGDPRsetting);
        RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.bg);
        Drawable background = rLayout.getBackground();
        // The cast expects the bg layout's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) background;
        // Each frame fades in over 1000 ms and out over 500 ms.
        animationDrawable.setEnterFadeDuration(1000);
        animationDrawable.setExitFadeDuration(500);
        animationDrawable.start();

        // The manager is fetched with the application context, not the activity.
        Context applicationContext = getApplicationContext();
        this.consentManager = ConsentManager.Companion.getInstance(applicationContext);
        // This activity is passed twice: as the host of the consent request and inside the
        // AdCallback, along with the value 5.
        this.consentManager.gatherConsent(this, new AdCallback(5,this));

        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 3));

    }
}
