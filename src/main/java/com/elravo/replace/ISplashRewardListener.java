/*
 * Callback that confirms a splash reward outcome, carrying a success flag and coin count.
 */
package com.elravo.replace;

public interface ISplashRewardListener {

    void onConfirmReward(SplashRewardResult splashRewardResult);

}
