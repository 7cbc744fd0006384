/*
 * Holds a process-wide memo and cancelled flag in static fields and builds result strings from a
 * status code, a memo and a result. Each canned result passes a constant's b() value to c.b and
 * formats the returned object's b() and a() with an empty result part.
 */
package payment.result;

import com.alipay.sdk.m.j.c;

public class PayResult {

    /**
     * Null until setResultMemo is called; cancelled starts as false.
     */
    public static String resultMemo;
    public static boolean cancelled = false;

    public static String formatResult(int resultStatus, String memo, String result) {
        // The braces are literal text, so formatResult(1, "m", "") gives
        // resultStatus={1};memo={m};result={}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public static void setResultMemo(String memo) {
        resultMemo = memo;
    }

    public static String getResultMemo() {
        return resultMemo;
    }

    public static void setCancelled(boolean val) {
        cancelled = val;
    }

    public static boolean isCancelled() {
        return cancelled;
    }

    // params err
    public static String paramsErrorResult() {
        c retCode = c.b(c.PARAMS_ERROR.b());
        return PayResult.formatResult(retCode.b(), retCode.a(), "");
    }

    // user cancel
    public static String canceledResult() {
        c retCode = c.b(c.CANCELED.b());
        return PayResult.formatResult(retCode.b(), retCode.a(), "");
    }

    //double request
    public static String doubleRequestResult() {
        c retCode = c.b(c.DOUBLE_REQUEST.b());
        return PayResult.formatResult(retCode.b(), retCode.a(), "");
    }

}
