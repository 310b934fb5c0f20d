/*
 * Reacts to the end of a consent step with one callback type whose int kind picks the behavior and
 * whose payload is the object acted on. Kind 4 treats the payload as an InterstitialController and
 * loads an ad once the consent info allows ad requests. Every other kind treats the payload as a
 * StartActivity and rewires its two buttons from the consent status. A dismissed form is forwarded
 * to the payload's own onConsentError, so in that use the payload must also be a
 * ConsentErrorListener.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evnelia.template.activity.StartActivity;
import com.sounds.THFrogs.R;

import java.util.Arrays;

/**
 * The kind is fixed at construction, so one instance always takes the same branch of
 * onConsentError.
 */
public final class AdCallback implements FormDismissListener, ConsentErrorListener {
    public final int kind;
    public final Object payload;

    public AdCallback(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onConsentError(final ConsentError error) {
        switch (this.kind) {
            case 4: {
                final InterstitialController controller = (InterstitialController) this.payload;
                // A null error skips the log line, but the ad check below still runs either way.
                if (error != null) {
                    Log.w("RingtunesFragmentInterstitialAd",
                            String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(error.code), error.message}, 2)));
                }
                // No load starts while canRequestAds is false, so the controller stays idle until
                // a later consent callback allows it.
                if (controller.consentManager.consentInfo.canRequestAds()) {
                    controller.loadAd();
                }
                return;
            }
            default: {
                final StartActivity startActivity = (StartActivity) payload;
                if (error != null) {
                    Log.w("MyActivity", error.code + ": " + error.message);
                }
                // Only status value 3 selects the first button setup; every other status,
                // including unknown ones, takes the second.
                final boolean consentObtained = startActivity.consentManager.consentInfo.getConsentStatus() == 3;
                final View gdprButton = startActivity.gdprButton;
                // Both branches make the same view visible and differ only in its text and in the
                // StartClickListener mode, 0 here and 1 below.
                if (consentObtained) {
                    if (gdprButton != null) {
                        gdprButton.setVisibility(View.VISIBLE);
                    }
                    final TextView gdprLabel = startActivity.gdprButton;
                    if (gdprLabel != null) {
                        gdprLabel.setText(startActivity.getString(R.string.start_home_btn2));
                    }
                    final View gdprTarget = startActivity.gdprButton;
                    if (gdprTarget != null) {
                        gdprTarget.setOnClickListener(new StartClickListener(startActivity, 0));
                    }
                } else {
                    if (gdprButton != null) {
                        gdprButton.setVisibility(View.VISIBLE);
                    }
                    final TextView gdprLabel = startActivity.gdprButton;
                    if (gdprLabel != null) {
                        gdprLabel.setText(startActivity.getString(R.string.rate));
                    }
                    final View gdprTarget = startActivity.gdprButton;
                    if (gdprTarget != null) {
                        gdprTarget.setOnClickListener(new StartClickListener(startActivity, 1));
                    }
                }
                // The start button is rewired only when ads may be requested; otherwise it keeps
                // whatever text and listener it already had.
                if (startActivity.consentManager.consentInfo.canRequestAds()) {
                    final TextView startButton = startActivity.startButton;
                    if (startButton != null) {
                        startButton.setText(R.string.start_home_btn1);
                    }
                    final View startTarget = startActivity.startButton;
                    if (startTarget != null) {
                        startTarget.setOnClickListener(new StartClickListener(startActivity, 2));
                    }
                }
                return;
            }
        }
    }

    /**
     * The payload is cast on each call, so an instance whose payload is not a ConsentErrorListener
     * throws ClassCastException here.
     */
    @Override
    public final void onFormDismissed(final ConsentError error) {
        ((ConsentErrorListener) this.payload).onConsentError(error);
    }
}
