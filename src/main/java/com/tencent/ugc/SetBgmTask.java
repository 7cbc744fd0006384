/*
 * Captures a TXVideoEditer, a String path and a boolean loop flag, then on run passes them to
 * TXVideoEditer._lambda$setBGM$11; a null path is forwarded unchecked.
 */
package com.tencent.ugc;

public final class SetBgmTask implements Runnable {
    private final TXVideoEditer editer;
    private final String path;
    private final boolean loop;

    private SetBgmTask(TXVideoEditer editer, String path, boolean loop) {
        this.editer = editer;
        this.path = path;
        this.loop = loop;
    }

    public static Runnable create(TXVideoEditer editer, String path, boolean loop) {
        return new SetBgmTask(editer, path, loop);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBGM$11(editer, path, loop);
    }
}
