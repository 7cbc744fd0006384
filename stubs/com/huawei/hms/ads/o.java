// Stand-in for the Huawei HMS Ads (PPS) SDK: the video configuration of an ad (obfuscated name o).
package com.huawei.hms.ads;

public class o {
}
