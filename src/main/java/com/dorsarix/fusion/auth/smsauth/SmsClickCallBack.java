package com.dorsarix.fusion.auth.smsauth;

/**
 * Clicks on the SMS page: ask for a code for a number, submit the code typed in.
 */
public interface SmsClickCallBack {

    void verifyCodeBtnClick(String phone);

    void submitVerifyCodeBtnClick(String phoneNum, String verifyCode);
}
