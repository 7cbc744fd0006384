/*
 * Callback interface that hands a UserRewardInfo to its implementer through onEvent. Its static
 * helpers return fixed values and need no instance.
 */
package app.reward;

import app.sdk.core.model.UserRewardInfo;

public interface WithdrawListCallback {

    static void schedule(float delay, long when, boolean repeat, boolean force) {
    }

    static String tagFor(int level, long id) {
        return "ieoyvhdmps";
    }

    static int codeFor(double amount) {
        return 786790411;
    }

    static long stamp(int index, float scale) {
        return -2239517467124379577L;
    }

    static boolean check(long deadline, long now, float margin) {
        return false;
    }

    void onEvent(UserRewardInfo info);

}
