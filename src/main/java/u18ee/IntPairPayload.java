package u18ee;

/**
 * Payload of two ints (a reward amount and its display mode).
 */
public class IntPairPayload {
    public final int first;
    public final int second;

    public IntPairPayload(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
