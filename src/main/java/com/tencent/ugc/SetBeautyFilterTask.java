/*
 * Captures two ints, type then value, together with an editor, and on run passes them in that
 * order to _lambda$setBeautyFilter$8. Both are ints, so swapping them at create still compiles.
 */
package com.tencent.ugc;

public final class SetBeautyFilterTask implements Runnable {
    private final TXVideoEditer     editor;
    private final int               type;
    private final int               value;

    private SetBeautyFilterTask(TXVideoEditer editor, int type, int value) {
        this.editor = editor;
        this.type = type;
        this.value = value;
    }

    public static Runnable create(TXVideoEditer editor, int type, int value) {
        return new SetBeautyFilterTask(editor, type, value);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBeautyFilter$8(editor, type, value);
    }
}
