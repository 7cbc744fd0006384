package u3e33;

import com.google.common.annotations.Beta;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Extends u1a0b_2 with operations taking single nodes or node pairs.
 */
@Beta
public interface ue84_2<N, V> extends ValueGraph<N, V> {
	@CanIgnoreReturnValue
	boolean ٹ(N node);

	@CanIgnoreReturnValue
	V ٺ(N first, N second, V value);

	@CanIgnoreReturnValue
	boolean 㠛(N node);

	@CanIgnoreReturnValue
	V ᮇ(N first, N second);

	@CanIgnoreReturnValue
	V 䇳(EndpointPair<N> endpoints);

	@CanIgnoreReturnValue
	V ጁ(EndpointPair<N> endpoints, V value);

}
