package payload;

/**
 * Payload of a toggle event: which entry (newbie or red packet) and its new state.
 */
public class BoolPairPayload {
    public final boolean newbie;
    public final boolean value;

    public BoolPairPayload(boolean newbie, boolean value) {
        this.newbie = newbie;
        this.value = value;
    }
}
