/*
 * Maps an edge of a Guava Network to the node at its other end, measured from the fixed node given
 * at construction.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class AdjacentNodeFunction implements Function {
    public final Network network;
    public final Object node;

    public AdjacentNodeFunction(Network network, Object obj) {
        this.network = network;
        this.node = obj;
    }

    public final Object apply(Object obj) {
        // incidentNodes gives the edge's endpoint pair, and adjacentNode throws if the fixed node
        // is not one of its two ends.
        return this.network.incidentNodes(obj).adjacentNode(this.node);
    }
}
