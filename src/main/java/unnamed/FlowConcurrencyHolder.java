/*
 * Reads kotlinx.coroutines.flow.defaultConcurrency once at class load, defaulting to 16, with
 * bounds 1 and Integer.MAX_VALUE.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowConcurrencyHolder {
    public static final int defaultConcurrency = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
}
