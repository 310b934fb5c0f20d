/*
 * Click handler bound to one item and its adapter position. It flips the item's favourite flag,
 * then updates the heart view, the stored preference and the list row, in that order.
 */
package unnamed;

import android.view.View;

import com.evnelia.template.activity.MainActivity;

/** The sheet's heart row: marks or unmarks the chosen sound as a favourite and keeps the mark. */
public final class ItemActionClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final RingtoneItem item;
    public final int position;

    public ItemActionClickHandler(MainActivity activity, RingtoneItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is changed in place, so the list shows the new mark after notifyItemChanged
        // without a reload.
        item.favorite = !item.favorite;
        activity.ivHeart.setSelected(item.favorite);
        activity.configHolder.setFavorite(item.name, item.favorite);
        // Refreshes only the row at the captured position.
        activity.Adapter.notifyItemChanged(position);
    }
}
