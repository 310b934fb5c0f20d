/*
 * Acts as the dialog's show listener. The Continue button gets its click listener only once the
 * dialog is shown, and this same object then handles the click. A click first closes the adapter's
 * dialog and then asks the adapter's controller to show.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/** Wires the click-limit dialog's Continue: it closes the dialog and shows the interstitial. */
public final class DialogShowHandler implements DialogInterface.OnShowListener, View.OnClickListener {
    public final TextView continueButton;
    public final RingtoneAdapter adapter;
    public final int index;

    public DialogShowHandler(TextView continueButton, RingtoneAdapter adapter, int index) {
        this.continueButton = continueButton;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog is read from the adapter rather than from a callback argument, and it may
        // already be null after a dismissal.
        if (adapter.dialog != null) {
            adapter.dialog.dismiss();
        }
        // Without a controller, Continue only closes the dialog.
        if (adapter.controller != null) {
            adapter.controller.show();
        }
    }
}
