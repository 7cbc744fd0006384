// Stand-in for the vivo ad SDK's ad request parameters: the slot id, fetch timeout, request count and the deeplink
// back-url, built with AdRequestBuilder. No network.
package ad.request;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String slotId;
    private final int timeout;
    private final int requestCount;
    private final BackUrlInfo backUrlInfo;

    private AdRequest(AdRequestBuilder builder) {
        this.slotId = builder.slotId;
        this.timeout = builder.timeout;
        this.requestCount = builder.requestCount;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class AdRequestBuilder {
        private final String slotId;
        private int timeout = 3000;
        private int requestCount = 1;
        private BackUrlInfo backUrlInfo;

        public AdRequestBuilder(String slotId) {
            this.slotId = slotId;
        }

        public AdRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public AdRequestBuilder setRequestCount(int requestCount) {
            this.requestCount = requestCount;
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
