/*
 * Creates objects through a stored reflective constructor, and names itself after the target
 * class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorInstantiator extends Instantiator<Object> {
    public final Constructor constructor;
    public final Class type;

    public ConstructorInstantiator(Constructor constructor2, Class type2) {
        this.constructor = constructor2;
        this.type = type2;
    }

    @Override
    public final Object create() throws IllegalAccessException, InvocationTargetException, InstantiationException {
        // A null argument array calls the constructor with no arguments, so it must take none;
        // reflection failures surface as the declared exceptions.
        return this.constructor.newInstance(null);
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }
}
