/*
 * Deferred subtype check for two types that share a constructor. It takes marker's type arguments
 * through the type-system context and checks them against marker1 with AbstractTypeChecker.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

class SubtypeCheckLambda(
    private val state: TypeCheckerState,
    private val context: TypeSystemContext,
    private val marker: SimpleTypeMarker,
    private val marker1: SimpleTypeMarker
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        // asArgumentList is an extension on the context, hence with(context).
        val list = with(context) { marker.asArgumentList() }
        return AbstractTypeChecker.isSubtypeForSameConstructor(state, list, marker1)
    }

}
