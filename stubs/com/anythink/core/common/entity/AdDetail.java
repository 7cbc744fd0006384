// Stand-in for the AnyThink (TopOn) ad SDK: AdDetail, what is recorded of a shown ad (its click data).
package com.anythink.core.common.entity;

public class AdDetail {
    private String clickData;
    private String clickExtraData;

    public void setClickData(String clickData) {
        this.clickData = clickData;
    }

    public void setClickExtraData(String clickExtraData) {
        this.clickExtraData = clickExtraData;
    }
}
