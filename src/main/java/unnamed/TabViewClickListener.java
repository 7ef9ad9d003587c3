/*
 * Click listener whose handler reads TabView.m and does nothing with the clicked view.
 */
package unnamed;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabViewClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TabView.m;
    }
}
