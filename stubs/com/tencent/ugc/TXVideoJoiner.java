// Stand-in for the Tencent LiteAV UGC SDK (not served): joins several videos into one. With no video engine
// here, a single input is written out as it is; joining several inputs answers JOIN_RESULT_FAILED.
// Note: no anonymous classes here, TXVideoJoiner$3 is a class of its own.
package com.tencent.ugc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TXVideoJoiner {
    public interface TXVideoJoinerListener {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    final Context context;
    final List<String> paths = new ArrayList<>();
    TXVideoEditConstants.TXPreviewParam previewParam;
    TXVideoPreviewListener previewListener;
    TXVideoJoinerListener joinerListener;
    int profile;
    List splitScreenList;
    int splitWidth;
    int splitHeight;
    float[] volumes;
    boolean needEdit;
    boolean playing;
    boolean joining;
    String outputPath;

    public TXVideoJoiner(Context context) {
        this.context = context;
    }

    static void _lambda$setVideoPathList$0(TXVideoJoiner j, List paths) {
        j.paths.clear();
        if (paths != null) {
            for (Object p : paths) {
                j.paths.add(String.valueOf(p));
            }
        }
    }

    static void _lambda$initWithPreview$1(TXVideoJoiner j, TXVideoEditConstants.TXPreviewParam param) {
        j.previewParam = param;
    }

    static void _lambda$setTXVideoPreviewListener$2(TXVideoJoiner j, TXVideoPreviewListener listener) {
        j.previewListener = listener;
    }

    static void _lambda$startPlay$3(TXVideoJoiner j) {
        j.playing = !j.paths.isEmpty();
        if (j.playing && j.previewListener != null) {
            j.previewListener.onPreviewProgress(0);
        }
    }

    static void _lambda$setVideoJoinerListener$4(TXVideoJoiner j, TXVideoJoinerListener listener) {
        j.joinerListener = listener;
    }

    static void _lambda$setProfile$5(TXVideoJoiner j, int profile) {
        j.profile = profile;
    }

    static void _lambda$joinVideo$6(TXVideoJoiner j, String path, int profile) {
        j.profile = profile;
        join(j, path);
    }

    static void _lambda$cancel$7(TXVideoJoiner j) {
        j.joining = false;
    }

    static void _lambda$setSplitScreenList$8(TXVideoJoiner j, List list, int width, int height) {
        j.splitScreenList = list;
        j.splitWidth = width;
        j.splitHeight = height;
    }

    static void _lambda$setVideoVolumes$9(TXVideoJoiner j, float[] volumes) {
        j.volumes = volumes;
    }

    static void _lambda$splitJoinVideo$10(TXVideoJoiner j, int mode, String path) {
        j.profile = mode;
        join(j, path);
    }

    static void _lambda$setNeedEdit$11(TXVideoJoiner j, boolean needEdit) {
        j.needEdit = needEdit;
    }

    private static void join(TXVideoJoiner j, String path) {
        j.outputPath = path;
        j.joining = true;
        TXVideoJoiner$3 callback = new TXVideoJoiner$3(j);
        if (j.paths.size() == 1 && MediaProbe.copy(j.paths.get(0), path)) {
            TXVideoJoiner$3.notifyProgress(callback, 1f);
            TXVideoJoiner$3.notifyResult(callback, TXVideoEditConstants.JOIN_RESULT_OK, "ok");
        } else {
            TXVideoJoiner$3.notifyResult(callback, TXVideoEditConstants.JOIN_RESULT_FAILED,
                    j.paths.isEmpty() ? "no input" : "join failed");
        }
        j.joining = false;
    }
}
