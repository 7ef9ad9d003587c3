/*
 * Guava predicate that takes a Class and is true exactly for interfaces.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class IsInterfacePredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return ((Class) obj).isInterface();
    }
}
