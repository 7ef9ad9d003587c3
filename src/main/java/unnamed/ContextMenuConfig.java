/*
 * Div view configuration that always enables the context menu.
 */
package unnamed;

import com.yandex.div.core.DivViewConfig;

public final class ContextMenuConfig implements DivViewConfig {
    @Override
    public final boolean isContextMenuEnabled() {
        return true;
    }
}
