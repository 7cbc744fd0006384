package com.elravo.sdk;

import com.elravo.sdk.business.config.server.ServerConfig;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int DEFAULT_LOG_LEVEL = 2;
    public static final String REALTIME_MEDIATION_CONFIG_URL = ServerConfig.getServerUrl("realtime_mediation_config");
    public static final String NOVEL_FEED_CONFIG_URL = ServerConfig.getServerUrl("novel_feed_config");
    public static final String REALTIME_CONFIG_URL = ServerConfig.getServerUrl("realtime_config");
    public static final boolean ENABLE_PLUGIN_UPDATE = true;
    public static final String SDK_LOG_URL = ServerConfig.getServerUrl("sdk_log");
    public static final boolean ENABLE_VERBOSE_LOG = false;
    public static final String PLUGIN_VERSION_NAME = "1.0.0";
    public static final boolean ENABLE_STATISTICS = true;
    public static final String MONITOR_INFO_URL = ServerConfig.getServerUrl("sdk_monitor_info");
    public static final boolean ENABLE_DEBUG_PANEL = false;
    public static final String AD_LOG_URL = ServerConfig.getServerUrl("track/noah/ad_log");
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.elravo.sdk";
    public static final int DEFAULT_ENV_MODE = 0;
    public static final String AD_REQUEST_URL = ServerConfig.getServerUrl("adsserver/noah_sdk_ad_request");
    public static final int DEFAULT_UPLOAD_LEVEL = 2;
    public static final int DEFAULT_RUN_MODE = 0;
    public static final String CUSTOM_APP_KEY = "";
    public static final boolean ENABLE_LOCAL_CONFIG = false;
    public static final boolean ENABLE_STRICT_MODE = false;
    public static final String CUSTOM_APP_TAG = "";
    public static final String[] PLUGIN_DEPENDENCIES = {" com.uc.platform.adq:hongshun-impl:1000042_202302241442", "com.uc.platform.adq:hongshun-impl:1000042_202302241442", "com.uc.platform.adq:gdt-impl:4.542.1412-noplugin", "com.uc.platform.adq:px-impl:2.1.5-4.12.3316-noahhack", "com.uc.platform.adq:kaijia-impl:1.23.0.1", "com.uc.platform.adq:ks-impl:3.3.51.1", "com.uc.platform.adq:baidu-impl:9.322", "com.uc.platform.adq:leyou-impl:2.9.266", "com.huawei.hms:ads-lite:13.4.65.300", "com.uc.platform.adq:jd-impl:2.5.4", "com.uc.platform.adq:tt-impl:5.6.2.5-v8", "com.uc.platform.adq:yky-impl:2.6.0.6", "com.tanx:TanxUISDK:3.0.6", "com.uc.platform.adq:dianguan-impl:3.411.10.377"};
    public static final String MEDIATIONS_ALT_URL = ServerConfig.getServerUrl("mediations");
    public static final String FEEDBACK_LOG_URL = ServerConfig.getServerUrl("feedback_log");
    public static final String BUILD_TYPE = "release";
    public static final String CORE_VERSION_NAME = "1.0";
    public static final String MATERIAL_LIST_ALL_URL = ServerConfig.getServerUrl("material/openapi/hcrecord/listall");
    public static final String CUSTOM_CHANNEL = "";
    public static final boolean IS_INTERNAL_BUILD = false;
    public static final String CHARGE_LOG_URL = ServerConfig.getServerUrl("logserver/chargelog");
    public static final boolean IS_TEST_MODE = false;
    public static final String PACKAGE_NAME = "com.elravo.sdk";
    public static final String BIDDING_ENQUIRY_PRICE_URL = ServerConfig.getServerUrl("adns/noah/bidding_server/enquiry_price");
    public static final boolean ENABLE_AD_LOG = true;
    public static final String SDK_UPGRADE_URL = ServerConfig.getServerUrl("sdkserver/getupgradesdk");
    public static final int SDK_VERSION_CODE = 77;
    public static final String SDK_VERSION_NAME = "7.7.4004";
    public static final String MEDIATIONS_URL = ServerConfig.getServerUrl("mediations");
    public static final String API_VERSION_NAME = "2.0";
    public static final boolean ENABLE_REMOTE_CONFIG = true;
    public static final int CORE_VERSION_CODE = 1;
    public static final String BIDDING_PRICE_REQUEST_URL = ServerConfig.getServerUrl("sdkserver/price_request");
    public static final boolean ENABLE_MOCK_DATA = false;
    public static final String DICT_BATCH_QUERY_URL = ServerConfig.getServerUrl("mobads_dict/batch_query");
}
