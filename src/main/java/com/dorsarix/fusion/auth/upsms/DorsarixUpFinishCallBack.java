package com.dorsarix.fusion.auth.upsms;

/**
 * Told when the upstream-SMS page has finished.
 */
public interface DorsarixUpFinishCallBack {

    void onFinish();
}
