/*
 * Creates instances reflectively through a stored static method, after rejecting types that cannot
 * be instantiated.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class MethodUnsafeAllocator extends UnsafeAllocator {
    public final Method method;
    /**
     * Passed after the class on every invocation.
     */
    public final int extraArg;

    public MethodUnsafeAllocator(Method method, int extraArg) {
        this.method = method;
        this.extraArg = extraArg;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        String errMsg = ConstructorConstructor.a(c);
        // A non-null message from ConstructorConstructor.a stops creation and is included in the
        // AssertionError text.
        if (errMsg != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + errMsg);
        }

        // The null receiver means method must be static. Its parameters must accept (Class, int),
        // because the int is auto-boxed for invoke.
        return (T) method.invoke(null, c, extraArg);
    }
}
