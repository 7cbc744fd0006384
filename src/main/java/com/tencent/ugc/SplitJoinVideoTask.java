/*
 * Captures a joiner, an int mode and an output path and, when run, passes them to
 * _lambda$splitJoinVideo$10. Mode comes before path here, which is the reverse of JoinVideoTask's
 * path-then-int order.
 */
package com.tencent.ugc;

public final class SplitJoinVideoTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final int mode;
    private final String path;

    private SplitJoinVideoTask(TXVideoJoiner joiner, int mode, String path) {
        this.joiner = joiner;
        this.mode = mode;
        this.path = path;
    }

    public static Runnable create(TXVideoJoiner joiner, int mode, String path) {
        return new SplitJoinVideoTask(joiner, mode, path);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$splitJoinVideo$10(joiner, mode, path);
    }
}
