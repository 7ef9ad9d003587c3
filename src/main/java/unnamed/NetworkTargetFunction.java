/*
 * Maps an edge of a Guava Network to its target node; in an undirected network, target() throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class NetworkTargetFunction implements Function {
    public final Network network;

    public NetworkTargetFunction(Network network) {
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return this.network.incidentNodes(obj).target();
    }
}
