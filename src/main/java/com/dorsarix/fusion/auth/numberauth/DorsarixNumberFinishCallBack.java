package com.dorsarix.fusion.auth.numberauth;

/**
 * Told when the number-auth page has finished.
 */
public interface DorsarixNumberFinishCallBack {

    void onFinish();
}
