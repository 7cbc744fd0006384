// Stand-in for the GroMore (Pangle mediation) SDK's MediationConstant: only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public static final String ADN_PANGLE = "pangle";
    public static final String ADN_GDT = "gdt";
    public static final String ADN_KS = "ks";
    public static final String ADN_BAIDU = "baidu";
    public static final String ADN_SIGMOB = "sigmob";

    /** Ready state a custom adapter reports through isReadyCondition(). */
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY,
        ADN_NO_READY_API
    }
}
