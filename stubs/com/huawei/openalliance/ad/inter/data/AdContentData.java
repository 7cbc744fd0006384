// Stand-in for the Huawei HMS Ads (PPS) SDK: AdContentData, the content record of one ad that events are reported for.
package com.huawei.openalliance.ad.inter.data;

public class AdContentData {
    private final String contentId;
    private String timestamp;

    public AdContentData(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
