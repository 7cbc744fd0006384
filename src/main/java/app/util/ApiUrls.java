package app.util;

import checkin.ApiEnvironment;

/**
 * Base URLs of the app's data, withdrawal and web-page servers. All derive from the one server
 * setting of {@link ApiEnvironment} (system property {@code qqf.server}).
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    /** api/pay, api/photo, api/hong-bao-withdraw, api/lucky-draw, api/application, Question ... */
    public static String getDataApiUrl() {
        return ApiEnvironment.current() + "data/";
    }

    /** Home, Aliyun, Vipc ... */
    public static String getData2ApiUrl() {
        return ApiEnvironment.current() + "data2/";
    }

    /** Withdraw/* */
    public static String getWithdrawApiUrl() {
        return ApiEnvironment.current() + "withdraw/";
    }

    /** Web pages (help, protocol, report). */
    public static String getWebUrl() {
        return ApiEnvironment.current() + "web/";
    }

    /** Web pages of the activity site. */
    public static String getWeb3Url() {
        return ApiEnvironment.current() + "web3/";
    }
}
