/*
 * Passes multi-window mode changes on to a FragmentManager.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class MultiWindowConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public MultiWindowConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // Only the boolean from the change info is forwarded, through the manager's method m.
        fragmentManager.m(multiWindowModeChangedInfo.isInMultiWindowMode());
    }
}
