package com.dorsarix.fusion.auth.smsauth;

/**
 * Told when the SMS page has finished.
 */
public interface DorsarixSmsFinishCallBack {

    void onSmsFinish();
}
