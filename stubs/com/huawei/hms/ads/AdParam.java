// Stand-in for the Huawei HMS Ads (PPS) SDK: AdParam, the options of one request.
package com.huawei.hms.ads;

public class AdParam {
}
