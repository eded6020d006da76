/*
 * Guava Function resolving a graph element relative to a fixed node; kind picks the graph type
 * held in value and the lookup.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphMapper implements Function {
    public final int kind;
    public final Object value;
    public final Object node;

    public GraphMapper(Object value, int kind, Object node) {
        this.kind = kind;
        this.value = value;
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Kind 0: input is an edge of a Network, and the result is that edge's endpoint
                // opposite node.
                return ((Network) this.value).incidentNodes(input).adjacentNode(this.node);
            default:
                // Other kinds: returns the value of the ValueGraph edge from node to input, or
                // null when there is none.
                return ((ValueGraph) this.value).edgeValueOrDefault(this.node, input, null);
        }
    }
}
