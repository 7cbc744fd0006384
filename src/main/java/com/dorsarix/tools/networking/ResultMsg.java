package com.dorsarix.tools.networking;

/**
 * The outcome of one request: the HTTP status, a message and the response body.
 */
public class ResultMsg {

    private final int code;
    private final String msg;
    private final String result;

    public ResultMsg(int code, String msg, String result) {
        this.code = code;
        this.msg = msg;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
