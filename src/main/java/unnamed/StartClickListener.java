/*
 * Handles the start screen's buttons by a kind fixed at construction. Kind 0 shows the privacy
 * options form, kind 1 opens this app's page through a market: link, and any other kind opens
 * MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evnelia.template.activity.MainActivity;
import com.evnelia.template.activity.StartActivity;

public final class StartClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int kind;

    public StartClickListener(final StartActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0:
                // After the form the start screen is set up again for the new consent state.
                this.activity.consentManager.showPrivacyOptionsForm(this.activity,
                        new AdCallback(5, new AdCallback(5, this.activity)));
                return;
            case 1:
                // Needs an installed app that handles market: links; with none, startActivity
                // throws ActivityNotFoundException.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.activity.getPackageName())));
                return;
            default:
                // The default covers every kind other than 0 and 1, so an unknown kind also opens
                // MainActivity.
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        }
    }
}
