/*
 * Consumer tied to one FragmentManager that receives Integer values and calls the manager's l
 * method for the value 80 only, ignoring every other value.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // Reacts only to trim memory level 80
    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // A null value throws on unboxing here.
        if (num.intValue() == 80) {
            fragmentManager.l();
        }
    }
}
