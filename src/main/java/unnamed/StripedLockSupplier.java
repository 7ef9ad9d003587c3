/*
 * Supplier that builds a new Striped.d with the stored stripe count and false on every get call,
 * so no instance is shared.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedLockSupplier implements Supplier {
    public final int stripes;

    public StripedLockSupplier(int stripes) {
        this.stripes = stripes;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new Striped.d(this.stripes, false);
    }
}
