package com.dorsarix.fusion.auth.upsms;

/**
 * Clicks on the upstream-SMS page: open the SMS app with the content, or report it sent.
 */
public interface DorsarixUpSMSCallBack {

    void gotoSendUpSms(String phoneNumber, String verifyCode);

    void upSmsAlreadySend();
}
