// Stand-in for the Kuaishou (KS) ad SDK: SdkConfig, the start-up settings.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;
    boolean showNotification = true;
    KsCustomController customController;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
