// Stand-in for the Huawei HMS Ads (PPS) SDK: the content of a loaded reward ad (obfuscated name f).
package com.huawei.hms.ads;

public class f {
}
