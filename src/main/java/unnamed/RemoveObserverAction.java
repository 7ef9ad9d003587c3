/*
 * One-argument callback that runs a stored action and then removes every observer the given
 * lifecycle owner has on a LiveEvent, so that owner receives no further events.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.hadilq.liveevent.LiveEvent;
import com.lorvivia.lorvivia_parallax.internal.HelperUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveObserverAction implements Function1 {
    public final Function0 action;
    public final LiveEvent liveEvent;
    public final LifecycleOwner owner;

    public RemoveObserverAction(Function0 function0, LiveEvent liveEvent, LifecycleOwner lifecycleOwner) {
        this.action = function0;
        this.liveEvent = liveEvent;
        this.owner = lifecycleOwner;
    }

    public final Object invoke(Object obj) {
        HelperUtils utils = HelperUtils.INSTANCE;
        // The action runs before the observers are removed, while the owner's observers are still
        // attached.
        this.action.invoke();
        this.liveEvent.removeObservers(this.owner);
        // The argument is ignored and Unit is returned, as a Kotlin Function1 expects.
        return Unit.INSTANCE;
    }
}
