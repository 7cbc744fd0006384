/*
 * Bundles everything a thumbnail request needs, namely an editor, three ints, a boolean and a
 * TXThumbnailListener, so the request can be queued. When the task runs, it passes them in
 * declaration order to _lambda$getThumbnail$34.
 */
package com.tencent.ugc;

public final class GetThumbnailTask implements Runnable {
    private final TXVideoEditer                         editor;
    private final int                                   first;
    private final int                                   second;
    private final boolean                               flag;
    private final int                                   third;
    private final TXVideoEditer.TXThumbnailListener     listener;

    /**
     * The parameter order is first, second, flag, third, listener, and the boolean sits between
     * the second and third int. Swapping two of the ints still compiles but changes their meaning.
     */
    private GetThumbnailTask(TXVideoEditer editor,
                             int first,
                             int second,
                             boolean flag,
                             int third, TXVideoEditer.TXThumbnailListener listener) {
        this.editor = editor;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.listener = listener;
    }

    public static Runnable create(TXVideoEditer editor,
                                  int first,
                                  int second,
                                  boolean flag,
                                  int third, TXVideoEditer.TXThumbnailListener listener) {
        return new GetThumbnailTask(editor, first, second, flag, third, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$getThumbnail$34(editor, first, second, flag, third, listener);
    }
}
