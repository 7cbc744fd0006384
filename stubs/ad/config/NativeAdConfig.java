// Stand-in for the vivo ad SDK's native ad request settings: the slot id and how many ads one request asks for.
package ad.config;

public class NativeAdConfig {
    private final String slotId;
    private final int adCount;

    public NativeAdConfig(String slotId, int adCount) {
        this.slotId = slotId;
        this.adCount = adCount;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getAdCount() {
        return adCount;
    }
}
