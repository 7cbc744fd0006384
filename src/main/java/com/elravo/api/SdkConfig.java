/*
 * Supplies the configuration values the SDK reads, with a fixed default in every getter: an empty
 * string, zero, -1, null, true or false. A subclass overrides only the values it actually has, and
 * callers get a usable value for the rest. The integer constants are keys for init values and log
 * codes, and the TEST_MODE constants combine into one bit mask. The two force-update methods do
 * nothing here, so any update must come from an override.
 */
package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public abstract class SdkConfig {

    /**
     * Ends in '=' so a value can be appended directly to form the request parameter.
     */
    public static final String TEST_MODE_REQUEST_PARAMETER = "is_test=";

    // Test mode bit flags
    public static final int TEST_MODE_PRICE_ENCRYPT = 1;
    /**
     * Each flag is a distinct power of two, so flags are OR-ed into one int and tested with &; for
     * example PRICE_ENCRYPT | MOCK_REQUEST gives 1 | 64 = 65.
     */
    public static final int TEST_MODE_MEDIATION_ENCRYPT = 1 << 1;
    public static final int TEST_MODE_ADREQUEST_ENCRYPT = 1 << 2;
    public static final int TEST_MODE_MEDIATION_FROM_COUNTRY = 1 << 3;
    public static final int TEST_MODE_ADREQUEST_FROM_COUNTRY = 1 << 4;
    public static final int TEST_MODE_PRICEREQUEST_FROM_COUNTRY = 1 << 5;
    public static final int TEST_MODE_MOCK_REQUEST = 1 << 6;
    public static final int TEST_MODE_USE_TEST_PARAM = 1 << 7;
   
    /**
     * Log codes use the 3000 range, apart from the INIT keys numbered 1000 to 1040.
     */
    public static final int LOG_MATCH_TIME = 3000;
    public static final int LOG_USEFUL_IMG = 3001;

    /**
     * The 1000-range keys run from 1000 (INIT_APP_KEY) to 1040 without gaps or repeats, even
     * though they are not declared in numeric order.
     */
    public static final int INIT_UTDID = 1001;
    public static final int INIT_SVER = 1002;
    public static final int INIT_APP_KEY = 1000;
    public static final int INIT_AID = 1003;
    public static final int INIT_CITY = 1004;
    public static final int INIT_PROVINCE = 1005;
    public static final int INIT_COUNTRY = 1006;
    public static final int INIT_IMG_LOADER = 1007;
    public static final int INIT_SLOT_ID = 1008;
    public static final int INIT_MODE = 1009;
    public static final int INIT_START_COUNT = 1010;
    public static final int INIT_LANG_APP = 1011;
    public static final int INIT_EV_AC = 1012;
    public static final int INIT_BID = 1013;
    public static final int INIT_COUNT = 1014;
    public static final int INIT_EMPTY_COUNT = 1015;
    public static final int INIT_ERROR_CODE = 1016;
    public static final int INIT_JSTAG = 1017;
    public static final int INIT_AD_STYLE = 1018;
    public static final int INIT_CHANNEL = 1019;

    public static final int INIT_TESTMODE = 1020;
    public static final int INIT_USER_GROUP = 1021;
    public static final int INIT_CLICK_HANDLER = 1022;
    public static final int INIT_LOW_MACHINE = 1023;
    public static final int INIT_VERSION_NAME = 1024;
    public static final int INIT_NET_CONNECTOR = 1025;
    public static final int INIT_NET_LIB_TYPE = 1026;
    public static final int INIT_PLAYER_CREATOR = 1027;

    public static final int INIT_MOCK_FETCH_CONFIG_URL = 1028;
    public static final int INIT_TEST_DEVICES = 1029;

    public static final int INIT_LONGTITUDE = 1030;
    public static final int INIT_LATITUDE = 1031;
    public static final int INIT_GPS_TIME = 1032;
    public static final int INIT_AMAP_CODE = 1033;
    public static final int INIT_CP = 1034;

    public static final int INIT_OAID = 1035;
    public static final int INIT_USE_HTTPS = 1036;
    public static final int INIT_USE_LOCATION = 1037;
    public static final int INIT_EXTRA_DATA_STRING = 1038;

    public static final int INIT_ENCRYPT_REQUEST = 1039;
    public static final int INIT_NOAH_OUTER_SETTINGS = 1040;

    // image storage
    public static final int INIT_IMG_LOADER_STORAGE = 3002;
    public static final int INIT_ADID = 3003;
    public static final int INIT_PROCESS_NAME = 3004;

    public static final int INIT_HARDWARE_ACCELERATION = 3005;

    public static final int SPLASH_IMG_ERROR_CODE = 3006;

    /**
     * Value 1, outside both the 1000 and 3000 key ranges.
     */
    public static final int INIT_ALL_KEY_VALUE_MAP = 1;

    /**
     * Public and nullable with no accessor here, so every reader must check for null.
     */
    @Nullable
    public Map<String, String> mKvSettings;

    public String getAid() {
        return "";
    }

    public String getAmapCode() {
        return "";
    }

    public String getAppKey() {
        return "";
    }

    public String getBid() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getCount() {
        return "";
    }

    public String getCp() {
        return "";
    }

    /**
     * Encryption is on unless a subclass returns false.
     */
    public boolean getEncryptRequest() {
        return true;
    }

    /**
     * Marked nullable even though the default is "", so overrides may return null and callers must
     * handle both.
     */
    @Nullable
    public String getExtraDataString() {
        return "";
    }

    public int getGPSTime() {
        return 0;
    }

    public String getLang() {
        return "";
    }

    public float getLatitude() {
        return 0.0f;
    }

    public float getLongtitude() {
        return 0.0f;
    }

    @Nullable
    public String getMockFetchConfigUrl() {
        return "";
    }

    public String getMode() {
        return "";
    }

    /**
     * Gets the outer layer configuration set externally.
     */
    public NoahSdkConfig.NoahOuterSettings getOuterSettings() {
        // The base returns null, so callers must cope with no outer settings at all.
        return null;
    }

    public String getStartCount() {
        return "";
    }

    public String getSver() {
        return "";
    }

    /**
     * Marked non-null, so an override must return a string for every type; the base ignores type.
     */
    @NonNull
    public String getTestDevice(int type) {
        return "";
    }

    /**
     * Hands back the caller's own default unchanged, so without an override the caller decides the
     * test mode mask.
     */
    public int getTestMode(int defaultMode) {
        return defaultMode;
    }

    public int getNetLibType() {
        return -1;
    }

    public String getUserId() {
        return "";
    }

    public String getUtdid() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public boolean getRequestByORTB() {
        return false;
    }

    public boolean getUseHttps() {
        return true;
    }

    public boolean useLocation() {
        return true;
    }

    /**
     * Empty in the base class; without an override, calling it has no effect on getAppKey.
     */
    public void forceUpdateAppKey(@NonNull String appKey) {
    }

    public void forceUpdateEncryptRequestForDebug(boolean openEncrypt) {

    }


}
