/*
 * Captures a joiner and a raw List of paths, and on run forwards both to
 * _lambda$setVideoPathList$0. The List is stored by reference and not copied, so changes made
 * before run are seen.
 */
package com.tencent.ugc;

import java.util.List;

public final class SetVideoPathListTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final List paths;

    private SetVideoPathListTask(TXVideoJoiner joiner, List paths) {
        this.joiner = joiner;
        this.paths = paths;
    }

    public static Runnable create(TXVideoJoiner joiner, List paths) {
        return new SetVideoPathListTask(joiner, paths);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setVideoPathList$0(joiner, paths);
    }
}
