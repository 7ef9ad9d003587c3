/*
 * Consumer that casts its argument to String and discards it.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class StringConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        // A non-String argument throws ClassCastException.
        String it = (String) obj;
    }
}
