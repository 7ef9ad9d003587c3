/*
 * Adds a labelled click action to a view's accessibility node. The label is resolved once, when
 * the delegate is built, and the same action object is added each time the node info is
 * initialized.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityActionDelegate extends AccessibilityDelegateCompat {
    /**
     * Built once per delegate and reused for every node this delegate initializes.
     */
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    /**
     * description must be a string resource id; Context.getString throws
     * Resources.NotFoundException for an id that does not exist.
     */
    public AccessibilityActionDelegate(Context context, int description) {
        // The string resource becomes the label announced for the click action.
        this.action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(description));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The superclass fills in the default node info first, so the custom action is added on
        // top of it rather than being overwritten.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(this.action);
    }
}
