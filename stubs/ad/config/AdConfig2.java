// Stand-in for the vivo ad SDK's native ad request settings (imported here as ad.config.AdConfig2): the slot id
// and how many ads one request asks for.
package ad.config;

public class AdConfig2 {
    private final String slotId;
    private final int adCount;

    public AdConfig2(String slotId, int adCount) {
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
