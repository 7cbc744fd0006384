package u3e33;

/**
 * Extends u1a0b_2 with operations taking single nodes or node pairs.
 */
@u1e53.u348c
public interface ue84_2<N, V> extends u1a0b_2<N, V> {
	@u1385.u348c
	boolean ٹ(N node);

	@u1385.u348c
	V ٺ(N first, N second, V value);

	@u1385.u348c
	boolean 㠛(N node);

	@u1385.u348c
	V ᮇ(N first, N second);

	@u1385.u348c
	V 䇳(u41f3<N> endpoints);

	@u1385.u348c
	V ጁ(u41f3<N> endpoints, V value);

}
