/*
 * Holds an editor and one Bitmap and, when run, passes them to _lambda$setFilter$6. The Bitmap is
 * stored by reference and not copied, so changes made to it before the task runs are what the
 * target sees.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;

public final class SetFilterBitmapTask implements Runnable {
    private final TXVideoEditer     editor;
    private final Bitmap            bitmap;

    private SetFilterBitmapTask(TXVideoEditer editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    public static Runnable create(TXVideoEditer editor, Bitmap bitmap) {
        return new SetFilterBitmapTask(editor, bitmap);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setFilter$6(editor, bitmap);
    }
}
