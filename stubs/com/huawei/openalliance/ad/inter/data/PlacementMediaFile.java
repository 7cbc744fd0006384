// Stand-in for the Huawei HMS Ads (PPS) SDK: PlacementMediaFile, the media of a placement (roll) ad.
package com.huawei.openalliance.ad.inter.data;

public class PlacementMediaFile {
    private final String url;

    public PlacementMediaFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
