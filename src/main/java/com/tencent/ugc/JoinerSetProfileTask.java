/*
 * Runnable that stores a TXVideoJoiner and an int profile and, when run, passes them to
 * TXVideoJoiner._lambda$setProfile$5 on the executing thread.
 */
package com.tencent.ugc;

public final class JoinerSetProfileTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final int profile;

    private JoinerSetProfileTask(TXVideoJoiner joiner, int profile) {
        this.joiner = joiner;
        this.profile = profile;
    }

    public static Runnable create(TXVideoJoiner joiner, int profile) {
        return new JoinerSetProfileTask(joiner, profile);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setProfile$5(joiner, profile);
    }
}
