/*
 * Guava Supplier that returns a new non-fair ReentrantLock on every get, so no two callers share a
 * lock through it.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.locks.ReentrantLock;

public final class ReentrantLockSupplier implements Supplier {
   @Override
   public final Object get() {
      return new ReentrantLock(false);
   }
}
