// Stand-in for the Huawei HMS Ads (PPS) SDK: ImageInfo, the url and size of an ad image.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
    private final String url;
    private final int width;
    private final int height;

    public ImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
