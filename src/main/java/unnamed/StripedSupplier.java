/*
 * Supplier that builds a new object on every get call and never reuses one.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {
    public final Object get() {
        return new Striped.i();
    }
}
