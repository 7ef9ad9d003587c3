/*
 * Success listener that holds a list and ignores the result it receives.
 */
package unnamed;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.List;

public final class ListSuccessListener implements OnSuccessListener {
    public final List items;

    public ListSuccessListener(List list) {
        this.items = list;
    }

    @Override
    public final void onSuccess(Object it) {
    }
}
