/*
 * Queues the installation of a TXThumbnailListener on an editor. On run both go to
 * _lambda$setThumbnailListener$36, so the listener takes effect only once the task is executed.
 */
package com.tencent.ugc;

public final class SetThumbnailListenerTask implements Runnable {
    private final TXVideoEditer                         editor;
    private final TXVideoEditer.TXThumbnailListener     listener;

    private SetThumbnailListenerTask(TXVideoEditer editor, TXVideoEditer.TXThumbnailListener listener) {
        this.editor = editor;
        this.listener = listener;
    }

    public static Runnable create(TXVideoEditer editor, TXVideoEditer.TXThumbnailListener listener) {
        return new SetThumbnailListenerTask(editor, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setThumbnailListener$36(editor, listener);
    }
}
