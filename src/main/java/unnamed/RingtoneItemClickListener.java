/*
 * Handles a tap on a ringtone row by counting taps on the shared adapter. While the count stays at
 * or under the adapter's limit, the tap plays the row, swaps its icons, starts progress updates
 * and, when a selection listener exists, fills and shows the main activity's top sheet for this
 * item. Once the count passes the limit, playback stops, a dialog that cannot be cancelled is
 * shown and the count restarts at zero. Example: with a limit of 3, taps one to three play, the
 * fourth shows the dialog, the fifth plays again.
 */
package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.evnelia.template.activity.MainActivity;
import com.evnelia.template.util.TopSheetBehavior;
import com.sounds.THFrogs.R;

public final class RingtoneItemClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final RingtoneViewHolder holder;
    public final int position;
    public final RingtoneItem item;

    public RingtoneItemClickListener(RingtoneAdapter adapter, RingtoneViewHolder holder, int position, RingtoneItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivPause = this.holder.pauseIcon;
        ImageView ivPlay = this.holder.playIcon;
        // The count is shared by every row of the adapter, not kept per item.
        int clicks = adapter.clickCount + 1;
        adapter.clickCount = clicks;
        if (clicks <= adapter.clickLimit) {
            this.holder.playAt(this.position, this.holder);
            ProgressBar progressBar = this.holder.progressBar;
            ivPlay.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
            MediaPlayer mediaPlayer = this.adapter.mediaPlayer;
            // Reads adapter.mediaPlayer after playAt, so the bar's maximum is that player's
            // duration in milliseconds.
            progressBar.setMax(mediaPlayer.getDuration());
            progressBar.post(this.adapter.progressUpdater);
            MainListener selectionHandler = this.adapter.listener;
            if (selectionHandler != null) {
                // Uses the holder's current adapter position, which can differ from the position
                // captured when this listener was created.
                int adapterPosition = this.holder.getAdapterPosition();
                MainActivity mainActivity = selectionHandler.activity;
                mainActivity.stAudioName = item.name;
                mainActivity.stAssetPath = item.assetPath;
                TopSheetBehavior topSheetBehavior = mainActivity.sheet;
                // An unassigned sheet ends the click with an exception instead of going on with
                // null.
                if (topSheetBehavior == null) {
                    LateinitChecks.throwUninitialized("sheet");
                    throw null;
                }
                // In state 4 the logo starts spinning, the peek height becomes the action bar
                // height and the action bar is hidden; in any other state the sheet is only moved
                // to state 4.
                if (topSheetBehavior.state == 4) {
                    // One full turn about the view's own centre every 3000 ms, repeated with no end.
                    Animation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(3000L);
                    rotate.setRepeatCount(Animation.INFINITE);
                    mainActivity.iv_logo.startAnimation(rotate);
                    ActionBar titleBar = mainActivity.getSupportActionBar();
                    int height = titleBar.getHeight();
                    // A height of 0, as before layout, falls back to the theme's actionBarSize in
                    // pixels; if that attribute cannot be resolved the peek height stays 0.
                    if (height == 0) {
                        TypedValue tv = new TypedValue();
                        if (mainActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                            height = TypedValue.complexToDimensionPixelSize(tv.data, mainActivity.getResources().getDisplayMetrics());
                        }
                    }
                    topSheetBehavior.setPeekHeight(height);
                    if (mainActivity.getSupportActionBar() != null) {
                        mainActivity.getSupportActionBar().hide();
                    }
                } else {
                    topSheetBehavior.setState(4);
                }
                View topSheetLayout = mainActivity.topSheet;
                if (topSheetLayout == null) {
                    LateinitChecks.throwUninitialized("top_sheet_main");
                    throw null;
                }
                // The menu handlers are set again on every play tap, replacing those set by an
                // earlier tap.
                topSheetLayout.setOnClickListener(new MainClickListener(mainActivity, 2));
                mainActivity.tvTitle.setText(mainActivity.stAudioName);
                mainActivity.llcancel.setOnClickListener(new MainClickListener(mainActivity, 3));
                mainActivity.llmenuringtone.setOnClickListener(new MainClickListener(mainActivity, 4));
                mainActivity.llmenunotification.setOnClickListener(new MainClickListener(mainActivity, 5));
                mainActivity.llmenualarmringtone.setOnClickListener(new MainClickListener(mainActivity, 6));
                // The heart follows this item's favorite flag, so the previous item's state does
                // not carry over.
                if (item.favorite) {
                    mainActivity.ivHeart.setSelected(true);
                } else {
                    mainActivity.ivHeart.setSelected(false);
                }
                mainActivity.configHolder = new ConfigHolder(mainActivity);
                mainActivity.llmenufavorite.setOnClickListener(new ItemActionClickHandler(mainActivity, item, adapterPosition));
                mainActivity.llmenushare.setOnClickListener(new MainClickListener(mainActivity, 7));
                Log.d("MyActivity", "file_info" + adapterPosition + item);
            }
            Log.e("newClickTime", "click show: counterPoint:" + this.adapter.clickLimit + " ___, clickNumber:" + this.adapter.clickCount);
            return;
        }
        ivPlay.setVisibility(View.VISIBLE);
        ivPause.setVisibility(View.GONE);
        MediaPlayer mediaPlayer = this.adapter.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        int index = this.adapter.items.indexOf(this.item);
        // The dialog replaces any earlier one on the adapter; its show handler gets the item's
        // index, which is -1 if the item is no longer in adapter.items.
        this.adapter.dialog = new Dialog(this.adapter.context, R.style.RoundedCornersDialog);
        Dialog dialog = this.adapter.dialog;
        dialog.setContentView(R.layout.intro_layoutinter);
        dialog.setCancelable(false);
        TextView continueButton = dialog.findViewById(R.id.btnContinue);
        dialog.setOnShowListener(new DialogShowHandler(continueButton, this.adapter, index));
        dialog.setOnDismissListener(new DialogDismissHandler(this.adapter));
        dialog.show();
        // Resetting after show means the next tap counts from 1 again.
        this.adapter.clickCount = 0;
    }
}
