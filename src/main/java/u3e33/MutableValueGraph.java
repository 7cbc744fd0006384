/*
 * Mutable form of Guava's ValueGraph: nodes and valued edges can be added or removed, with edges
 * given by two nodes or by an EndpointPair.
 */
package u3e33;

import com.google.common.annotations.Beta;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Extends ValueGraph with operations taking single nodes or node pairs.
 */
@Beta
public interface MutableValueGraph<N, V> extends ValueGraph<N, V> {
	/**
	 * Callers may ignore these results without an Error Prone warning.
	 */
	@CanIgnoreReturnValue
	boolean addNode(N node);

	@CanIgnoreReturnValue
	V putEdgeValue(N first, N second, V value);

	@CanIgnoreReturnValue
	boolean removeNode(N node);

	@CanIgnoreReturnValue
	V removeEdge(N first, N second);

	@CanIgnoreReturnValue
	V removeEdge(EndpointPair<N> endpoints);

	@CanIgnoreReturnValue
	V putEdgeValue(EndpointPair<N> endpoints, V value);

}
