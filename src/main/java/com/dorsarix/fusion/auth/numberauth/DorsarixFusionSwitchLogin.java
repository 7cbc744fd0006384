package com.dorsarix.fusion.auth.numberauth;

/**
 * Told when the user leaves one-click login for another way to sign in.
 */
public interface DorsarixFusionSwitchLogin {

    void switchLogin();
}
