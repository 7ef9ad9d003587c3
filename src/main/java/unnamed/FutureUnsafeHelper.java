/*
 * Compare-and-set on an object field of a future through Unsafe at the given offset.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public final class FutureUnsafeHelper {
    public static boolean compareAndSetField(Unsafe unsafe, AbstractFuture abstractFuture, long offset, Object expected, Object update) {
        // Retries while the field still holds the expected value, so a spurious CAS failure is not
        // reported as false; the method returns false only once another value is seen.
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, offset) == expected);
        return false;
    }
}
