/*
 * Captures a TXVideoJoiner and a TXPreviewParam and, when run, passes both to
 * TXVideoJoiner._lambda$initWithPreview$1, so the preview setup happens on whichever thread
 * executes the task.
 */
package com.tencent.ugc;

public final class JoinerInitWithPreviewTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final TXVideoEditConstants.TXPreviewParam previewParam;

    private JoinerInitWithPreviewTask(TXVideoJoiner joiner, TXVideoEditConstants.TXPreviewParam previewParam) {
        this.joiner = joiner;
        this.previewParam = previewParam;
    }

    public static Runnable create(TXVideoJoiner joiner, TXVideoEditConstants.TXPreviewParam previewParam) {
        return new JoinerInitWithPreviewTask(joiner, previewParam);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$initWithPreview$1(joiner, previewParam);
    }
}
