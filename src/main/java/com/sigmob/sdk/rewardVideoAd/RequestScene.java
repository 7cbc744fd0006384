/*
 * Request scenes, each tied to a fixed integer code that callers compare and store instead of the
 * constant itself.
 */
package com.sigmob.sdk.rewardVideoAd;

public enum RequestScene {
    AppSWith(1),
    AutoNextPreload(2),
    NormalRequest(3),
    OtherRequest(4),
    SplashCloseRequest(5);

    private Integer code;
    RequestScene(Integer code) {
        this.code =code;
    }

    public Integer getCode() {
        return code;
    }

}
