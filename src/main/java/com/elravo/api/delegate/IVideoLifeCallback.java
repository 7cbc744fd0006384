/*
 * Video playback lifecycle callbacks, with onProgress passing the position against the total.
 */
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();
    void onProgress(long position, long total);
    void onVideoEnd();
    void onVideoPause();
    void onVideoResume();
    void onVideoError();
}
