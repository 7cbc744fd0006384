/*
 * Names the dynamic feature modules that can be installed and maps numeric ad network types to the
 * module for each. The fourteen constants match, in the same order, the DYNAMIC_FEATURES array in
 * QigsawConfig.
 */
package com.elravo.plugin;

public class DynamicFeatureNames {

    // 动态模块名称
    public static final String DYNAMIC_SDK = "dynamic_sdk";
    public static final String DYNAMIC_RENDER = "dynamic_render";
    public static final String ADN_TANX_SDK = "adn_tanx_sdk";
    public static final String ADN_HUAWEI_SDK = "adn_huawei_sdk";
    public static final String ADN_TENCENT_SDK = "adn_tencent_sdk";
    public static final String ADN_PANGOLIN_SDK = "adn_pangolin_sdk";
    public static final String ADN_KAIJIA_SDK = "adn_kaijia_sdk";
    public static final String ADN_HONGSHUN_SDK = "adn_hongshun_sdk";
    public static final String ADN_BAIDU_SDK = "adn_baidu_sdk";
    public static final String ADN_LEYOU_SDK = "adn_leyou_sdk";
    public static final String ADN_KUAISHOU_SDK = "adn_kuaishou_sdk";
    public static final String ADN_JINGDONG_SDK = "adn_jingdong_sdk";
    public static final String ADN_YKY_SDK = "adn_yky_sdk";
    public static final String ADN_SDK_BUSINESS = "adn_sdk_business";

    /**
     * Looks the type up in a fixed switch of eight cases; for example 7 yields "adn_baidu_sdk" and
     * 18 yields "adn_tanx_sdk". Any other value, such as 5, falls to the default and returns the
     * empty string rather than null. The kaijia, hongshun, yky and business modules, as well as
     * the two dynamic modules, have no type mapped here.
     */
    public static String getFeatureName(int adnType) {
        String name = "";
        switch (adnType) {
            case 2:
                name = ADN_PANGOLIN_SDK;
                break;
            case 3:
                name = ADN_TENCENT_SDK;
                break;
            case 7:
                name = ADN_BAIDU_SDK;
                break;
            case 8:
                name = ADN_KUAISHOU_SDK;
                break;
            case 10:
                name = ADN_HUAWEI_SDK;
                break;
            case 11:
                name = ADN_JINGDONG_SDK;
                break;
            case 18:
                name = ADN_TANX_SDK;
                break;
            case 20:
                name = ADN_LEYOU_SDK;
                break;
            default:
                break;
        }

        return name;
    }

}
