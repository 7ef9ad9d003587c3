/*
 * One-argument function whose behaviour is chosen by the type code given at construction.
 */
package unnamed;

import com.lorvivia.billing.core.EmptySubscription;
import com.lorvivia.billing.core.Subscription;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int type;

    public FunctionDispatcher(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 tests whether a Character is a hyphen, and type 1 tests whether a Subscription is
        // an EmptySubscription. Any other value returns the argument unchanged rather than a boxed
        // Boolean.
        switch (this.type) {
            case 0:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 1:
                return Boolean.valueOf(((Subscription) obj) instanceof EmptySubscription);
            default:
                return obj;
        }
    }
}
