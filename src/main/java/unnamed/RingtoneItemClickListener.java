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

import java.util.ArrayList;

public final class RingtoneItemClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapterState;
    public final RingtoneViewHolder holderState;
    public final int position;
    public final RingtoneItem ringtoneInfo;

    public RingtoneItemClickListener(RingtoneAdapter adapter, RingtoneViewHolder holder, int i, RingtoneItem item) {
        this.adapterState = adapter;
        this.holderState = holder;
        this.position = i;
        this.ringtoneInfo = item;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivPause = this.holderState.pauseIcon;
        ImageView ivPlay = this.holderState.playIcon;
        RingtoneAdapter adapter = this.adapterState;
        int clicks = adapter.clickCount + 1;
        adapter.clickCount = clicks;
        if (clicks <= adapter.clickLimit) {
            this.holderState.playAt(this.position, this.holderState);
            ProgressBar progressBar = this.holderState.progressBar;
            ivPlay.setVisibility(8);
            ivPause.setVisibility(0);
            MediaPlayer mediaPlayer = this.adapterState.mediaPlayer;
            // The getClass() calls act as null checks. A null field throws NullPointerException
            // here rather than later.
            mediaPlayer.getClass();
            // getDuration is in milliseconds, so the bar's range matches the player position.
            progressBar.setMax(mediaPlayer.getDuration());
            progressBar.post(this.adapterState.progressUpdater);
            MainListener selectionHandler = this.adapterState.listener;
            if (selectionHandler != null) {
                int b = this.holderState.getAdapterPosition();
                RingtoneItem item = this.ringtoneInfo;
                MainActivity mainActivity = selectionHandler.activity;
                mainActivity.stAudioName = item.name;
                mainActivity.stAssetPath = item.assetPath;
                TopSheetBehavior topSheetBehavior = mainActivity.sheet;
                if (topSheetBehavior == null) {
                    // throwUninitialized is followed by throw null, so execution never continues
                    // with a null sheet.
                    LateinitChecks.throwUninitialized("sheet");
                    throw null;
                }
                // In state 4 the logo spins and the peek height is set. In any other state the
                // sheet is only moved to state 4.
                if (topSheetBehavior.state == 4) {
                    // Pivot is the view's own centre. The animation is one full turn every 3000
                    // ms, and repeat count -1 means it repeats indefinitely.
                    Animation rotate = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                    rotate.setDuration(3000L);
                    rotate.setRepeatCount(-1);
                    View logoImage = mainActivity.iv_logo;
                    logoImage.getClass();
                    logoImage.startAnimation(rotate);
                    TopSheetBehavior topSheetBehavior2 = mainActivity.sheet;
                    if (topSheetBehavior2 == null) {
                        LateinitChecks.throwUninitialized("sheet");
                        throw null;
                    }
                    ActionBar titleBar = mainActivity.getSupportActionBar();
                    titleBar.getClass();
                    int height = titleBar.getHeight();
                    // A bar height of 0 falls back to the theme's actionBarSize. If that attribute
                    // does not resolve, the peek height stays 0.
                    if (height == 0) {
                        TypedValue tv = new TypedValue();
                        if (mainActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                            height = TypedValue.complexToDimensionPixelSize(tv.data, mainActivity.getResources().getDisplayMetrics());
                        }
                    }
                    topSheetBehavior2.setPeekHeight(height);
                    if (mainActivity.getSupportActionBar() != null) {
                        ActionBar titleBar2 = mainActivity.getSupportActionBar();
                        titleBar2.getClass();
                        titleBar2.hide();
                    }
                } else {
                    topSheetBehavior.setState(4);
                }
                View topSheetLayout = mainActivity.topSheet;
                if (topSheetLayout == null) {
                    LateinitChecks.throwUninitialized("top_sheet_main");
                    throw null;
                }
                topSheetLayout.setOnClickListener(new MainClickListener(mainActivity, 2));
                TextView textView = mainActivity.tvTitle;
                textView.getClass();
                textView.setText(mainActivity.stAudioName);
                View view2 = mainActivity.llcancel;
                view2.getClass();
                view2.setOnClickListener(new MainClickListener(mainActivity, 3));
                View view3 = mainActivity.llmenuringtone;
                view3.getClass();
                view3.setOnClickListener(new MainClickListener(mainActivity, 4));
                View view4 = mainActivity.llmenunotification;
                view4.getClass();
                view4.setOnClickListener(new MainClickListener(mainActivity, 5));
                View alarmView = mainActivity.llmenualarmringtone;
                alarmView.getClass();
                alarmView.setOnClickListener(new MainClickListener(mainActivity, 6));
                // The favorite icon's selected state mirrors the item each time a new item is
                // opened.
                if (item.favorite) {
                    ImageView imageView = mainActivity.ivHeart;
                    imageView.getClass();
                    imageView.setSelected(true);
                } else {
                    ImageView imageView2 = mainActivity.ivHeart;
                    imageView2.getClass();
                    imageView2.setSelected(false);
                }
                mainActivity.configHolder = new ConfigHolder(mainActivity);
                View view5 = mainActivity.llmenufavorite;
                view5.getClass();
                view5.setOnClickListener(new ItemActionClickHandler(mainActivity, item, b));
                View view6 = mainActivity.llmenushare;
                view6.getClass();
                view6.setOnClickListener(new MainClickListener(mainActivity, 7));
                Log.d("MyActivity", "file_info" + b + item);
            }
            Log.e("newClickTime", "click show: counterPoint:" + this.adapterState.clickLimit + " ___, clickNumber:" + this.adapterState.clickCount);
            return;
        }
        ivPlay.setVisibility(0);
        ivPause.setVisibility(8);
        MediaPlayer mediaPlayer2 = this.adapterState.mediaPlayer;
        // Unlike the play path, the player may be null here, so it is checked before stopping.
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            MediaPlayer mediaPlayer3 = this.adapterState.mediaPlayer;
            mediaPlayer3.getClass();
            mediaPlayer3.stop();
        }
        ArrayList arrayList = this.adapterState.items;
        arrayList.getClass();
        // indexOf gives -1 when the item is no longer in the list.
        int indexOf = arrayList.indexOf(this.ringtoneInfo);
        RingtoneAdapter adapter2 = this.adapterState;
        // Each over-limit click builds a new dialog, replacing the one held by the adapter.
        adapter2.dialog = new Dialog(adapter2.context, R.style.RoundedCornersDialog);
        Dialog dialog = this.adapterState.dialog;
        dialog.getClass();
        dialog.setContentView(R.layout.intro_layoutinter);
        Dialog dialog2 = this.adapterState.dialog;
        dialog2.getClass();
        dialog2.setCancelable(false);
        Dialog dialog3 = this.adapterState.dialog;
        dialog3.getClass();
        TextView textView2 = (TextView) dialog3.findViewById(R.id.btnContinue);
        Dialog dialog4 = this.adapterState.dialog;
        dialog4.getClass();
        dialog4.setOnShowListener(new DialogShowHandler(textView2, this.adapterState, indexOf));
        Dialog dialog5 = this.adapterState.dialog;
        dialog5.getClass();
        dialog5.setOnDismissListener(new DialogDismissHandler(this.adapterState));
        Dialog dialog6 = this.adapterState.dialog;
        dialog6.getClass();
        dialog6.show();
        // Reset after the dialog is shown, so the next click starts a fresh count.
        this.adapterState.clickCount = 0;
    }
}
