// Stand-in for the Tencent GDT (Youlianghui) ad SDK: SDKStatus, the SDK version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "4.0-standin";
    }
}
