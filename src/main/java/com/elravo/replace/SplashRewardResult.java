/*
 * Mutable splash reward outcome: a success flag and a coin count, both set by the constructor.
 */
package com.elravo.replace;

public class SplashRewardResult {

    public boolean suc;
    public int coinsNumber;

    public SplashRewardResult(boolean suc, int coinsNumber) {
        this.suc = suc;
        this.coinsNumber = coinsNumber;
    }

}
