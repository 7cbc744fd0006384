package com.elravo.common;

/**
 * rsp is untyped; receivers cast it to the concrete response they expect.
 */
public interface ISdkAdResponse {

    /**
     * 成功接收数据回调
     */
    void onResponseSuccess(Object rsp);

    /**
     * 接收数据回调失败
     *
     * @param errCode 错误码
     * @param msg     错误信息
     */
    void onResponseError(int errCode, String msg);
}
