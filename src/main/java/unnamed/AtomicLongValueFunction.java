/*
 * Guava function mapping an AtomicLong to its current value, boxed as Long; any other argument
 * type fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongValueFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return Long.valueOf(((AtomicLong) obj).get());
    }
}
