package com.tencent.ugc;

/**
 * Carries an int rotation for a TXVideoEditer and passes it unchanged to
 * TXVideoEditer._lambda$setRenderRotation$22 when run; RenderRotationTask instead targets
 * UGCVideoProcessor with a Rotation value.
 */
public final class EditorRenderRotationTask implements Runnable {
    private final TXVideoEditer editer;
    private final int rotation;

    private EditorRenderRotationTask(TXVideoEditer editer, int rotation) {
        this.editer = editer;
        this.rotation = rotation;
    }

    public static Runnable create(TXVideoEditer editer, int rotation) {
        return new EditorRenderRotationTask(editer, rotation);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setRenderRotation$22(this.editer, this.rotation);
    }
}
