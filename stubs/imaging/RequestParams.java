// Stand-in for the request options of the phone maker's media (preload) SDK that the ad start-up
// calls when the device and channel match its config: the media id and whether video plays at once.
package imaging;

public class RequestParams {
    private final String mediaId;
    private final boolean autoPlay;

    private RequestParams(Builder builder) {
        this.mediaId = builder.mediaId;
        this.autoPlay = builder.autoPlay;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public static class Builder {
        private String mediaId;
        private boolean autoPlay;

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RequestParams build() {
            return new RequestParams(this);
        }
    }
}
