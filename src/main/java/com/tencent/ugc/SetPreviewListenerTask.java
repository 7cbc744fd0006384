/*
 * Queues the installation of a TXVideoPreviewListener. The editor and listener are captured at
 * creation and handed to _lambda$setTXVideoPreviewListener$38 when run, so the listener is
 * installed only at that point, not at create.
 */
package com.tencent.ugc;

public final class SetPreviewListenerTask implements Runnable {
    private final TXVideoEditer                                     editor;
    private final TXVideoEditer.TXVideoPreviewListener              listener;

    private SetPreviewListenerTask(TXVideoEditer editor, TXVideoEditer.TXVideoPreviewListener listener) {
        this.editor = editor;
        this.listener = listener;
    }

    public static Runnable create(TXVideoEditer editor, TXVideoEditer.TXVideoPreviewListener listener) {
        return new SetPreviewListenerTask(editor, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setTXVideoPreviewListener$38(editor, listener);
    }
}
