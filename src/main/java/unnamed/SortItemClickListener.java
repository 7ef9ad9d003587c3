/*
 * Click listener for a sort dialog row that looks up the row's item and hands it to the adapter's
 * click callback.
 */
package unnamed;

import android.view.View;

import com.lorvivia.lorvivia_parallax.sortdialog.SortDialogAdapter;

public final class SortItemClickListener implements View.OnClickListener {
    public final SortDialogAdapter adapter;
    public final SortDialogAdapter.SortItemViewHolder holder;

    public SortItemClickListener(SortDialogAdapter sortDialogAdapter, SortDialogAdapter.SortItemViewHolder sortItemViewHolder) {
        this.adapter = sortDialogAdapter;
        this.holder = sortItemViewHolder;
    }

    public final void onClick(View view) {
        SortDialogAdapter adapter = this.adapter;
        // The position is read at click time, so it gives the row's current place rather than its
        // place when it was bound.
        adapter.onItemClick.invoke(adapter.items[this.holder.getAdapterPosition()]);
    }
}
