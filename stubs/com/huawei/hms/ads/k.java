// Stand-in for the Huawei HMS Ads (PPS) SDK: the image of a native ad (obfuscated name k): drawable, uri, size and aspect ratio.
package com.huawei.hms.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class k {
    public abstract Drawable Code();

    public abstract Uri V();

    public abstract double I();

    public abstract int Z();

    public abstract int B();
}
