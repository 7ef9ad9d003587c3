/*
 * Wraps a simple type so that its nullability mark comes from the index, and keeps that mark when
 * the delegate is swapped.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

// Index 0 is never marked nullable, any other index always is
class NullableDelegatingSimpleType(
    delegate: SimpleType,
    val index: Int
) : DelegatingSimpleTypeImpl(delegate) {
    // The flag is not used
    constructor(index: Int, delegate: SimpleType, ignored: Boolean) : this(delegate, index)

    override val isMarkedNullable: Boolean
        get() = when (index) {
            0 -> false
            else -> true
        }

    /**
     * Any nonzero index collapses to 1, so a replaced delegate stays nullable exactly when the
     * original was.
     */
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType = when (index) {
        0 -> NullableDelegatingSimpleType(delegate, 0)
        else -> NullableDelegatingSimpleType(delegate, 1)
    }
}
