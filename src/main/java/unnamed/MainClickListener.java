/*
 * Each instance serves one button of MainActivity: the kind is fixed at construction and onClick
 * switches on it, reaching into the activity's sheet, its ringtone helpers or its startActivity.
 * One class can therefore back many buttons, and a kind that no case lists does nothing when
 * clicked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evnelia.template.activity.LikeActivity;
import com.evnelia.template.activity.MainActivity;

import java.io.File;

/**
 * MainActivity's clicks by kind: 2, 11 and 12 expand the sheet; 3, 13 and 14 collapse it; 4, 5
 * and 6 set the chosen sound as ringtone, notification or alarm; 7 shares it; 8 opens the
 * favourites.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
            case 11:
            case 12:
                activity.sheet.setState(3);
                break;
            case 3:
            case 13:
            case 14:
                activity.sheet.setState(4);
                break;
            case 4:
                activity.applyRingtoneWithPermission(0);
                break;
            case 5:
                activity.applyRingtoneWithPermission(2);
                break;
            case 6:
                activity.applyRingtoneWithPermission(1);
                break;
            case 7:
                File file = activity.prepareRingtoneFile();
                // A null file means no copy of the sound could be prepared, so no share sheet
                // opens and the click ends quietly.
                if (file == null) {
                    break;
                }
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, "com.sounds.THFrogs.fileprovider", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("audio/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this flag the app picked in the chooser could not open the content URI
                // it receives.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, activity.stAudioName));
                break;
            case 8:
                activity.startActivity(new Intent(activity, LikeActivity.class));
                break;
        }
    }
}
