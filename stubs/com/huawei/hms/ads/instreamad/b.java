// Stand-in for the Huawei HMS Ads (PPS) SDK: the base of an in-stream (roll) ad (obfuscated name b).
package com.huawei.hms.ads.instreamad;

public class b {
}
