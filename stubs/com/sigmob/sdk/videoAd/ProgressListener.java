// Stand-in for the Sigmob (WindAd) SDK: ProgressListener, told of a video's play progress.
package com.sigmob.sdk.videoAd;

public interface ProgressListener {
    void onProgress(int progress);
}
