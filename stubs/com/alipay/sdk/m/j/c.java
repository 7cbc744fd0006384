// Stand-in for the Alipay SDK (not served): its pay result status (obfuscated name kept as the callers use it).
// b() is the status code, a() its memo; c.b(code) finds the status of a code (FAILED for an unknown one).
package com.alipay.sdk.m.j;

public enum c {
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求"),
    PAY_WAITTING(8000, "支付结果确认中");

    private final int code;
    private final String memo;

    c(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int b() {
        return code;
    }

    public String a() {
        return memo;
    }

    public static c b(int code) {
        for (c s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        return FAILED;
    }
}
