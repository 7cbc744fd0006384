/*
 * Queues a join request: the joiner, an output path and an int profile are fixed at creation and,
 * when run, passed in that order to _lambda$joinVideo$6.
 */
package com.tencent.ugc;

public final class JoinVideoTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final String path;
    private final int profile;

    private JoinVideoTask(TXVideoJoiner joiner, String path, int profile) {
        this.joiner = joiner;
        this.path = path;
        this.profile = profile;
    }

    public static Runnable create(TXVideoJoiner joiner, String path, int profile) {
        return new JoinVideoTask(joiner, path, profile);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$joinVideo$6(joiner, path, profile);
    }
}
