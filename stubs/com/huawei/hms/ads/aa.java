// Stand-in for the Huawei HMS Ads (PPS) SDK: the drawable of an ad image (obfuscated name aa): a plain solid shape until the image is loaded.
package com.huawei.hms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

public class aa extends ColorDrawable {
    private final ImageInfo imageInfo;
    private String tag;

    public aa(ImageInfo imageInfo) {
        super(Color.rgb(0x33, 0x66, 0x99));
        this.imageInfo = imageInfo;
    }

    public void Code(String tag) {
        this.tag = tag;
    }
}
