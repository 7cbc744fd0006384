/*
 * Captures an editor, an int mode and an output path, and on run forwards them in the same order
 * to _lambda$generateVideo$49. Strings are immutable, so the path is fixed at creation.
 */
package com.tencent.ugc;

public final class GenerateVideoTask implements Runnable {
    private final TXVideoEditer editor;
    private final int           mode;
    private final String        outputPath;

    private GenerateVideoTask(TXVideoEditer editor, int mode, String outputPath) {
        this.editor = editor;
        this.mode = mode;
        this.outputPath = outputPath;
    }

    public static Runnable create(TXVideoEditer editor, int mode, String outputPath) {
        return new GenerateVideoTask(editor, mode, outputPath);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$generateVideo$49(editor, mode, outputPath);
    }
}
