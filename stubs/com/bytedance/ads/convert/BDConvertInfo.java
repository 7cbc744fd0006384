// Stand-in for the ByteDance BDConvert (Ocean Engine conversion) SDK: BDConvertInfo, the click id the app was installed through.
package com.bytedance.ads.convert;

public class BDConvertInfo {
    public String clickId;
    public String clickIdNature;
    public String humeChannelId;
    private final String source;

    public BDConvertInfo(String clickId, String clickIdNature, String humeChannelId, String source) {
        this.clickId = clickId;
        this.clickIdNature = clickIdNature;
        this.humeChannelId = humeChannelId;
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
