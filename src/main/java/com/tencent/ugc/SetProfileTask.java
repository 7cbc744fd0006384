/*
 * Fixes an int profile at creation and, when run, hands it with the editor to
 * _lambda$setProfile$4; nothing is applied until the task is executed.
 */
package com.tencent.ugc;

public final class SetProfileTask implements Runnable {
    private final TXVideoEditer     editor;
    private final int               profile;

    private SetProfileTask(TXVideoEditer editor, int profile) {
        this.editor = editor;
        this.profile = profile;
    }

    public static Runnable create(TXVideoEditer editor, int profile) {
        return new SetProfileTask(editor, profile);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setProfile$4(editor, profile);
    }
}
