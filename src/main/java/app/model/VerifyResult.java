/*
 * Holds a verification response on top of BaseResult's success flag and message, and maps it to a
 * numeric result code.
 */
package app.model;

import app.util.ValueChecker;

/**
 * 验证结果类。
 */
public class VerifyResult extends BaseResult {

    public String code;

    public static final String STATUS_SUCCESS = "SUCCESS";

    public static final int CODE_LOCAL_FAILED = 1;
    public static final int CODE_FAILED = 2;
    public static final int CODE_APPKEY_ERROR = 3;

    public static final String STATUS_APPKEY_ERROR = "APPKEY_ERROR";

    public String ip;

    public String nonce;

    public String sdkVersion;

    public String deviceId;
    public String signature;
    public String appKey;
    public String flag;
    public String errorMessage = "";

    public boolean isValid() {
        // Valid only when flag is exactly "1"; null or any other value gives false.
        return "1".equals(flag);
    }

    public int getVerifyCode() {
        // A successful result maps to CODE_FAILED or CODE_LOCAL_FAILED depending on
        // ValueChecker.check(deviceId); a failure whose message is APPKEY_ERROR gives 3, and any
        // other failure gives 2.
        if (success) {
            if (ValueChecker.check(deviceId)) {
                return CODE_FAILED;
            } else {
                return CODE_LOCAL_FAILED;
            }
        }
        if (STATUS_APPKEY_ERROR.equals(message)) {
            return CODE_APPKEY_ERROR;
        }
        return CODE_FAILED;
    }

    public String getCode() {
        // A missing code reads as "0".
        if (code == null) {
            return "0";
        }
        return code;
    }
}
