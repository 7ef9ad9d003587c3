/*
 * Creates a WindowInsets.Builder preloaded with the values of the given insets; this Builder
 * constructor requires API level 29.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
