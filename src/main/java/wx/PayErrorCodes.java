package wx;

/** Error codes a pay request ends with (WxManager.PayCallback); PayManager turns them into text. */
public final class PayErrorCodes {
    public static final String ERR_NOT_INSTALLED = "-1001";
    public static final String ERR_NO_APPID = "-1002";
    public static final String ERR_REQUEST = "-1003";
    public static final String ERR_CHANNEL = "-1004";
    public static final String ERR_FREQUENT = "-1005";
    public static final String ERR_ALIPAY_NOT_INSTALLED = "-1006";
    public static final String ERR_ALIPAY_REQUEST = "-1007";

    private PayErrorCodes() {
    }
}
