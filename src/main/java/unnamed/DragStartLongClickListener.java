/*
 * Passes a view's long click to a DragStartHelper and returns the helper's result as the consumed
 * flag.
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

public final class DragStartLongClickListener implements View.OnLongClickListener {
    public final DragStartHelper helper;

    public DragStartLongClickListener(DragStartHelper dragHelper) {
        this.helper = dragHelper;
    }

    public final boolean onLongClick(View view) {
        return this.helper.onLongClick(view);
    }
}
