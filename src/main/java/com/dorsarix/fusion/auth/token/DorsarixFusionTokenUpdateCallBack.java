package com.dorsarix.fusion.auth.token;

/**
 * Told when the server accepted a token and when the token is about to expire.
 */
public interface DorsarixFusionTokenUpdateCallBack {

    void updateTokenAfterVerify(DorsarixFusionAuthToken authToken);

    void needUpdate();
}
