/*
 * Holds plain data passed when preparing an ad SDK: the app and SDK names, app id, data settings,
 * location flag, context and optional extra data. The sdkId field takes its values from the nested
 * SDKId constants.
 */
package com.elravo.api;

import android.content.Context;

import androidx.annotation.Nullable;

public class PreIniitSdkInfo {
    public String appName;
    public String sdkName;
    public String appId;
    public String dataSetting;
    public boolean useLocation;
    public Context context;
    /**
     * @see com.elravo.api.PreIniitSdkInfo.SDKId
     */
    public int sdkId;
    /**
     * Can be left null, since no default is assigned.
     */
    @Nullable
    public String extraDataString;

    /**
     * Used only as a holder of int constants. It declares no retention or target, so it documents
     * the allowed values without enforcing them. The ids run from -1 through 19 and skip 0.
     */
    public @interface SDKId {
        int ADN_ID_DIANGUAN = -1;
        int ADN_ID_HUICHUAN = 1;
        /**
         * 穿山甲
         */
        int ADN_ID_PANGOLIN = 2;
        /**
         * 广点通（腾讯）
         */
        int ADN_ID_TENCENT = 3;
        int ADN_ID_HONGSHUN = 4;
        /**
         * PX
         */
        int ADN_ID_PX = 5;
        int ADN_ID_KAIJIA = 6;
        /**
         * 百度
         */
        int ADN_ID_BAIDU = 7;
        /**
         * 快手
         */
        int ADN_ID_KUAISHOU = 8;
        int ADN_ID_ALIMAMA = 9;
        /**
         * 华为
         */
        int ADN_ID_HUAWEI = 10;
        /**
         * 京东联盟
         */
        int ADN_ID_JD = 11;
        int ADN_ID_ADM_BUSINESS = 12;
        int ADN_ID_ADM_MARKET = 13;
        int ADN_ID_HC_BRAND = 14;
        int ADN_ID_HC_DEFAULT = 15;
        int ADN_ID_INFOFLOW_HUICHUAN = 16;
        int ADN_ID_YOUKEYING = 17;
        /**
         * TanX
         */
        int ADN_ID_TANX = 18;
        int ADN_ID_WO_LONG = 19;
    }
}
