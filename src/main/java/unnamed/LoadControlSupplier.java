/*
 * Wraps one LoadControl as a Guava Supplier; every get returns that same instance and never builds
 * a new one.
 */
package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
   public final LoadControl loadControl;

   public LoadControlSupplier(LoadControl loadControl) {
      this.loadControl = loadControl;
   }

   @Override
   public final Object get() {
      return this.loadControl;
   }
}
