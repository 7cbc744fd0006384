// Stand-in for the Sigmob (WindAd) SDK: MaterialMeta, an ad's material as the bidding answer gives it.
package com.sigmob.sdk.base.models.rtb;

import com.czhj.wire.okio.ByteString;

public class MaterialMeta {
    public Integer creative_type = 0;
    public String video_url;
    public String image_src;
    public String html_url;
    public ByteString html_snippet;
}
