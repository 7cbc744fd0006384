// Stand-in for the Baidu Mobads ad SDK: BDAdConfig, the start-up settings; init starts the SDK when an app sid is given.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class BDAdConfig {
    public static final String NETWORK = "baidu";
    private static boolean inited;
    private String appsid;
    private BDDialogParams dialogParams;

    public void init() {
        inited = !TextUtils.isEmpty(appsid);
    }

    public static boolean isInited() {
        return inited;
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            config.dialogParams = params;
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
