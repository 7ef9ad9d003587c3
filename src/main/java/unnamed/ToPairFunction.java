/*
 * Two-argument function returning a Kotlin Pair of its arguments in order, via TuplesKt.to.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public final class ToPairFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TuplesKt.to(obj, obj2);
    }
}
