/*
 * Any dismissal clears the field, whether through Continue, back or an outside touch.
 */
package unnamed;

import android.content.DialogInterface;

/** Once the click-limit dialog is gone the adapter no longer holds it. */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final RingtoneAdapter adapter;

    public DialogDismissHandler(RingtoneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        adapter.dialog = null;
    }
}
