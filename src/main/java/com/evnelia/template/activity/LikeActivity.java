/*
 * Shows the saved favorites in a list. onCreate loads them into the shared RingtoneCache.items,
 * removes the entries a RingtoneFilter matches, and hands what is left to a RingtoneAdapter that
 * plays previews with one MediaPlayer. The lifecycle methods then drive that adapter: pausing or
 * resuming only stops playback, while destroy and the toolbar's up button release the player. The
 * screen reuses the main layout and hides its consent, heart and ad sections.
 */
package com.evnelia.template.activity;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sounds.THFrogs.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BackCallback;
import unnamed.FavoriteStore;
import unnamed.FilterPredicate;
import unnamed.RingtoneAdapter;
import unnamed.RingtoneCache;
import unnamed.RingtoneFilter;

public final class LikeActivity extends AppCompatActivity {

   /**
    * Created in onCreate; onPause, onResume, onDestroy and the up button call it without a null
    * check, so they rely on onCreate having run.
    */
   public RingtoneAdapter adapter;
   public final FavoriteStore favoriteStore = new FavoriteStore();
   public RecyclerView recyclerView;
    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Keeps whatever orientation the screen has when this runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        this.recyclerView = (RecyclerView) findViewById(R.id.home_list_view);
        // This screen reuses activity_main, so its consent, heart and ad sections are hidden here.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.gdpr);
        relativeLayout.setVisibility(View.GONE);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.heart);
        relativeLayout2.setVisibility(View.GONE);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_ads);
        linearLayout.setVisibility(View.GONE);
        // The toolbar is installed as the action bar first, since getSupportActionBar returns null
        // until one is set.
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.favorite));
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 1));
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Replaces the shared static list, so any other code that reads RingtoneCache.items
        // afterwards sees this favorites list.
        RingtoneCache.items = FavoriteStore.loadFavorites(this);
        RingtoneFilter filter = new RingtoneFilter(1);
        ArrayList arrayList = RingtoneCache.items;
        // removeIf edits the shared list in place, so matched entries leave RingtoneCache.items
        // itself, not a copy held by this screen.
        arrayList.removeIf(new FilterPredicate(filter));
        // requireNonNull throws if the cache is null, so the adapter is never built on a null
        // list.
        this.adapter = new RingtoneAdapter(this, Objects.requireNonNull(RingtoneCache.items));
        // The adapter plays the previews with this player and releases it at destroy.
        this.adapter.mediaPlayer = mediaPlayer;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        RingtoneAdapter listAdapter = this.adapter;
        // Forces a full rebind of the newly attached list.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        ArrayList arrayList2 = RingtoneCache.items;
        // The list is shown only when at least one favorite is left after the filter; an empty
        // result hides it.
        if (arrayList2 != null) {
            if (!arrayList2.isEmpty()) {
                this.recyclerView.setVisibility(View.VISIBLE);
            } else {
                this.recyclerView.setVisibility(View.GONE);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Returns true without inflating a menu resource, so the menu is shown but has no items of its
     * own.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy; if the up button already released the player, releasePlayer
        // is called a second time here.
        RingtoneAdapter listAdapter = this.adapter;
        listAdapter.releasePlayer();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar's up button releases the player before finishing.
        if (itemId == android.R.id.home) {
            RingtoneAdapter listAdapter = this.adapter;
            listAdapter.releasePlayer();
            Log.e("statusMp3", "click to finish onOptionsItemSelected");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        // Only stops playback; releasing is left to onDestroy and the up button.
        RingtoneAdapter listAdapter = this.adapter;
        listAdapter.stopPlayback();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Playback is also stopped after super.onResume.
        super.onResume();
        RingtoneAdapter listAdapter = this.adapter;
        listAdapter.stopPlayback();
        Log.d("FadeMove", "List Frag Resumed");
    }
}
