/*
 * Captures an editor, an int and a raw List, and on run forwards them to _lambda$setPictureList$9.
 * The List is kept by reference with no copy, so items added or removed before run are seen by the
 * target.
 */
package com.tencent.ugc;

import java.util.List;

public final class SetPictureListTask implements Runnable {
    private final TXVideoEditer editor;
    private final int           index;
    private final List          pictures;

    private SetPictureListTask(TXVideoEditer editor, int index, List pictures) {
        this.editor = editor;
        this.index = index;
        this.pictures = pictures;
    }

    public static Runnable create(TXVideoEditer editor, int index, List pictures) {
        return new SetPictureListTask(editor, index, pictures);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setPictureList$9(editor, index, pictures);
    }
}
