// Stand-in for the vivo ad SDK's base ad loader (imported here as ad.loader.AdLoader): holds the request settings,
// the placement id, a delay before loading and the server answer that a load renders. No network.
package ad.loader;

import android.content.Context;

import ad.config.NativeAdConfig;
import sdk.ad.core.data.model.AdResponse;

public abstract class AdLoader {
    protected final Context context;
    protected final NativeAdConfig adConfig;
    protected long delay;
    protected String placementId;
    protected AdResponse response;

    public AdLoader(Context context, NativeAdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        this.placementId = adConfig != null ? adConfig.getSlotId() : null;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void handleResponse(AdResponse response) {
        this.response = response;
    }

    public abstract String getAdType();
}
