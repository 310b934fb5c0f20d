/*
 * Binds RingtoneItem rows and keeps the one MediaPlayer that every row shares.
 * RingtoneViewHolder.playAt fills and starts that player and records its row in playingHolder.
 * stopPlayback undoes that row's icons and progress ticks, and releasePlayer frees the player so
 * that the next playAt builds a new one. When built with an Activity, the adapter also starts
 * consent gathering for its interstitial controller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sounds.THFrogs.R;

import java.util.ArrayList;

/** The sound list: one row per item, previews played with one shared MediaPlayer. */
public final class RingtoneAdapter extends RecyclerView.Adapter<RingtoneViewHolder> {
    public final Context context;
    /**
     * Raw list: every element must be a RingtoneItem, because both binding and playAt cast each
     * one.
     */
    public final ArrayList items;
    /**
     * Shared by all rows; it is null until the first playAt and again after releasePlayer.
     */
    public MediaPlayer mediaPlayer;
    public int clickCount;
    public int clickLimit = 3;
    public MainListener listener;
    public Dialog dialog;
    public InterstitialController controller;
    /** The row whose sound was last started. */
    public RingtoneViewHolder playingHolder;

    /** Moves the playing row's progress bar while the sound plays; shows its play icon once it ends. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            RingtoneViewHolder holder = playingHolder;
            if (holder == null || mediaPlayer == null) {
                return;
            }
            // Reposts itself every 100 ms while the sound plays, feeding the bar milliseconds from
            // getCurrentPosition. The first tick that finds playback over swaps the icons and does
            // not repost, which ends the chain.
            if (mediaPlayer.isPlaying()) {
                holder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
                holder.progressBar.postDelayed(this, 100);
            } else {
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.pauseIcon.setVisibility(View.GONE);
            }
        }
    };

    public RingtoneAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        // Without an Activity, controller stays null and no consent request is made.
        if (context instanceof Activity) {
            controller = new InterstitialController((Activity) context);
            controller.consentManager.gatherConsent((Activity) context, new AdCallback(4, controller));
        }
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        return new RingtoneViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RingtoneViewHolder holder, int position) {
        RingtoneItem item = (RingtoneItem) items.get(position);
        holder.name.setText(item.name);
        // A new listener is set on each bind, so a recycled holder always carries its current
        // position and item.
        holder.itemView.setOnClickListener(new RingtoneItemClickListener(this, holder, position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Stops the preview and puts the playing row back to its play icon. */
    public void stopPlayback() {
        // Only a playing player is stopped; an idle or paused one is left as it is, and playAt
        // resets it anyway.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (playingHolder != null) {
            // Removing the callbacks keeps a pending tick from updating this row after it stops.
            playingHolder.progressBar.removeCallbacks(progressUpdater);
            playingHolder.playIcon.setVisibility(View.VISIBLE);
            playingHolder.pauseIcon.setVisibility(View.GONE);
            playingHolder = null;
        }
    }

    public void releasePlayer() {
        // stopPlayback runs first, while the player still exists, so its isPlaying check and stop
        // touch a live player.
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the player makes progressUpdater bail out and makes the next playAt create a
            // fresh one.
            mediaPlayer = null;
        }
    }
}
