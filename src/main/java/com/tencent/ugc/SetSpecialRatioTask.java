/*
 * Fixes a float ratio at creation and, when run, passes it with the editor to
 * _lambda$setSpecialRatio$5. The float is forwarded as is, with no check here on zero or negative
 * values.
 */
package com.tencent.ugc;

public final class SetSpecialRatioTask implements Runnable {
    private final TXVideoEditer         editor;
    private final float                 ratio;

    private SetSpecialRatioTask(TXVideoEditer editor, float ratio) {
        this.editor = editor;
        this.ratio = ratio;
    }

    public static Runnable create(TXVideoEditer editor, float ratio) {
        return new SetSpecialRatioTask(editor, ratio);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setSpecialRatio$5(editor, ratio);
    }
}
