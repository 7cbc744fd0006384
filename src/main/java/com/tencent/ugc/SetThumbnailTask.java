/*
 * Captures a TXThumbnail settings object with an editor and, when run, passes both to
 * _lambda$setThumbnail$35. The object is held by reference, so edits made to it before run are
 * seen.
 */
package com.tencent.ugc;

public final class SetThumbnailTask implements Runnable {
    private final TXVideoEditer             editor;
    private final TXVideoEditConstants.TXThumbnail thumbnail;

    private SetThumbnailTask(TXVideoEditer editor, TXVideoEditConstants.TXThumbnail thumbnail) {
        this.editor = editor;
        this.thumbnail = thumbnail;
    }

    public static Runnable create(TXVideoEditer editor, TXVideoEditConstants.TXThumbnail thumbnail) {
        return new SetThumbnailTask(editor, thumbnail);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setThumbnail$35(editor, thumbnail);
    }
}
