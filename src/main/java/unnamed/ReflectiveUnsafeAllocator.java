/*
 * Gson allocator that builds instances by invoking the stored method on the stored receiver with
 * the requested class, and refuses types that fail the instantiability check.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
    public final Method factoryMethod;
    public final Object receiver;

    public ReflectiveUnsafeAllocator(Method method, Object obj) {
        this.factoryMethod = method;
        this.receiver = obj;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws Exception {
        String message = ConstructorConstructor.a(cls);
        // A non-null result is the rejection reason and becomes part of the AssertionError text.
        if (message == null) {
            return (T) this.factoryMethod.invoke(this.receiver, cls);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
