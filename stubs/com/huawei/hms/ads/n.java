// Stand-in for the Huawei HMS Ads (PPS) SDK: the video of a native ad (obfuscated name n): uri, duration and aspect ratio.
package com.huawei.hms.ads;

import android.net.Uri;

public abstract class n {
    public abstract Uri Code();

    public abstract int I();

    public abstract float V();
}
