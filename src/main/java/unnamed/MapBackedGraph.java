/*
 * Implements EdgeConnections on top of a map from each edge to one node. Edge views are
 * unmodifiable key sets of that map, and node views delegate to adjacentNodes(). nodeFor and
 * removeEdge throw NullPointerException for an unknown edge. putEdge throws IllegalStateException
 * when the edge is already present. The Unless variants do nothing when their flag is true.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MapBackedGraph<N, E> implements EdgeConnections<N, E> {
    public final Map<E, N> map;

    public MapBackedGraph(Map<E, N> map) {
        this.map = Preconditions.checkNotNull(map);
    }

    @Override
    public final Set<N> nodes() {
        return adjacentNodes();
    }

    @Override
    public final Set<N> nodeSet() {
        return adjacentNodes();
    }

    @Override
    public final N nodeFor(E edge) {
        N n = this.map.get(edge);
        // A null from the map means the edge is absent or mapped to null, and in that case this
        // throws rather than returning null.
        Objects.requireNonNull(n);
        return n;
    }

    @Override
    public final Set<E> edges() {
        return edgeKeys();
    }

    @Override
    public N removeEdge(E edge) {
        N remove = this.map.remove(edge);
        Objects.requireNonNull(remove);
        return remove;
    }

    @Override
    public final Set<E> edgeSet() {
        return edgeKeys();
    }

    @Override
    @CheckForNull
    public N removeEdgeUnless(E e, boolean skip) {
        if (skip) {
            return null;
        }
        return removeEdge(e);
    }

    @Override
    public void putEdge(E e, N n) {
        // put runs before the check, so on a duplicate edge the map already holds the new node
        // when IllegalStateException is thrown.
        Preconditions.checkState(this.map.put(e, n) == null);
    }

    @Override
    public void putEdgeUnless(E e, N n, boolean skip) {
        if (skip) {
            return;
        }
        putEdge(e, n);
    }

    @Override
    public final Set<E> edgeKeys() {
        // Read-only live view: later putEdge and removeEdge calls show through it, but callers
        // cannot modify the map with it.
        return Collections.unmodifiableSet(this.map.keySet());
    }
}
