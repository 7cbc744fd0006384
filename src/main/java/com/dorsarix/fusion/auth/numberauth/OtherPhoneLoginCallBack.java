/*
 * Listener with two no-argument outcomes: login success or cancellation.
 */
package com.dorsarix.fusion.auth.numberauth;

/**
 * 其他手机号码登录
 */
public interface OtherPhoneLoginCallBack {
    void onSuccess();

    void onCancel();
}
