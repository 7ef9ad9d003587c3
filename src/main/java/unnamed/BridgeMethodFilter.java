/*
 * JaCoCo analysis filter that leaves compiler-generated bridge methods out of coverage by ignoring
 * their instructions.
 */
package unnamed;

import org.jacoco.core.internal.analysis.filter.IFilter;
import org.jacoco.core.internal.analysis.filter.IFilterContext;
import org.jacoco.core.internal.analysis.filter.IFilterOutput;
import org.objectweb.asm.tree.MethodNode;

public final class BridgeMethodFilter implements IFilter {
    public final void filter(MethodNode methodNode, IFilterContext context, IFilterOutput output) {
        // 0x40 is ACC_BRIDGE
        if ((methodNode.access & 64) != 0) {
            // Ignoring from the first instruction to the last covers the whole body, so no line of
            // a bridge shows as missed.
            output.ignore(methodNode.instructions.getFirst(), methodNode.instructions.getLast());
        }
    }
}
