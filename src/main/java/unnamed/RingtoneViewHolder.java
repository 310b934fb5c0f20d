/*
 * Holds the views of one inflated item_ringtone row and plays a sound through the adapter's shared
 * MediaPlayer. The icons are switched by the adapter's stopPlayback and progressUpdater, not by
 * this class.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sounds.THFrogs.R;

import java.io.IOException;

/** One row of the sound list: name, play and pause icons and the progress bar. */
public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
    public final RingtoneAdapter adapter;
    public final TextView name;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ProgressBar progressBar;

    public RingtoneViewHolder(View itemView, RingtoneAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.name = itemView.findViewById(R.id.tvName);
        this.playIcon = itemView.findViewById(R.id.ivPlay);
        this.pauseIcon = itemView.findViewById(R.id.ivPause);
        this.progressBar = itemView.findViewById(R.id.progressBar);
    }

    /** Stops what is playing and plays the asset of the item at position with the adapter's player. */
    public void playAt(int position, RingtoneViewHolder holder) {
        // Stopping first resets the row that was playing before this one takes over the player.
        adapter.stopPlayback();
        if (adapter.mediaPlayer == null) {
            adapter.mediaPlayer = new MediaPlayer();
        } else {
            // reset returns a reused player to the idle state, where setDataSource is allowed; a
            // new player already starts there.
            adapter.mediaPlayer.reset();
        }
        RingtoneItem item = (RingtoneItem) adapter.items.get(position);
        // openFd gives a slice of the packaged file, so its offset and length must be passed on.
        // Compressed assets fail here with an IOException. prepare blocks until the player is
        // ready, and the descriptor is closed after start.
        try (AssetFileDescriptor fd = adapter.context.getAssets().openFd(item.assetPath)) {
            adapter.mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            adapter.mediaPlayer.prepare();
            adapter.mediaPlayer.start();
            // Set only once start succeeds; after an IOException, playingHolder stays null as
            // stopPlayback left it.
            adapter.playingHolder = holder;
        } catch (IOException e) {
            Log.e("RingtoneViewHolder", "cannot play " + item.assetPath, e);
        }
    }
}
