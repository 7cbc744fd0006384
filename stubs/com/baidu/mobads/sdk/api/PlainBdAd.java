// Stand-in for the Baidu Mobads ad SDK: the part of every stand-in Baidu ad that loads a plain ad (its eCPM level is the network's eCPM) or a
// no-fill error, and keeps the bidding result the app reports through biddingSuccess.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

import standin.ads.PlainAds;

public abstract class PlainBdAd {
    private String ecpmLevel;
    String winPrice;
    LinkedHashMap<String, Object> winInfo;

    /** Loads on the main thread: onFill with no error, else onFail(code, message). */
    void fill(Runnable onFill, FailSink onFail) {
        PlainAds.post(() -> {
            if (!BDAdConfig.isInited()) {
                onFail.onFail(-1, "sdk not initialized");
                return;
            }
            Integer code = PlainAds.noFillCode(BDAdConfig.NETWORK);
            if (code != null) {
                onFail.onFail(code, PlainAds.noFillMessage(BDAdConfig.NETWORK));
                return;
            }
            ecpmLevel = String.valueOf((int) PlainAds.ecpm(BDAdConfig.NETWORK));
            onFill.run();
        });
    }

    interface FailSink {
        void onFail(int code, String message);
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    void keepBiddingSuccess(String price, LinkedHashMap<String, Object> info) {
        winPrice = price;
        winInfo = info;
    }
}
