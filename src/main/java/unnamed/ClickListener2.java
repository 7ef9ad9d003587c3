/*
 * Click listener that routes a click by its type code; the target must be of the class that code
 * expects, or the cast in onClick throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction and must agree with the runtime class of target.
     */
    public final int type;
    public final Object target;

    public ClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the adapter's retry callback if set. Every other value goes to pd0.
        switch (type) {
            case 0: {
                Function0<Unit> listener = ((SnapPaginateAdapter) target).getOnRetry();
                if (listener != null) {
                    listener.invoke();
                }

                break;
            }

            default: {
                // The clicked view is passed along with the target.
                com.yandex.mobile.ads.impl.pd0.b((com.yandex.mobile.ads.impl.pd0) target, view);
            }
        }
    }
}
