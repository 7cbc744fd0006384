package com.dorsarix.fusion.auth.compsorcenter;

/**
 * Lets the flow close the page that is showing when the scene ends.
 */
public interface DorsarixPageCallBack {

    void onPageFinish();
}
