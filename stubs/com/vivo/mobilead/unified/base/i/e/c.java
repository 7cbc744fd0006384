// Stand-in for the vivo ad SDK: its media view (obfuscated name c): shows the preview image; the plain stand-in plays no video, so its
// positions stay 0. Obfuscated controls: 㺿 prepare, ᅛ start, 㳅 pause, 㴸 resume, آ stop, ۂ release, ޙ replay,
// 㒌 reset, و seek.
package com.vivo.mobilead.unified.base.i.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class c extends FrameLayout {
    private final ImageView preview;
    private String playUrl;
    private boolean mute;
    private Object mediaCallback;

    public c(Context context) {
        super(context);
        preview = new ImageView(context);
        addView(preview);
    }

    public void setPreviewImage(Bitmap bitmap) {
        preview.setImageBitmap(bitmap);
    }

    public void setBitmapSrc(Bitmap bitmap) {
        preview.setImageBitmap(bitmap);
    }

    public void setBorderTopLeftRadius(int radius) {
    }

    public void setBorderTopRightRadius(int radius) {
    }

    public void setBorderBottomLeftRadius(int radius) {
    }

    public void setBorderBottomRightRadius(int radius) {
    }

    public void setMediaType(int type) {
    }

    public void setPreImageScaleType(int type) {
    }

    public void setScaleType(int type) {
    }

    public void setPlayUrl(String url) {
        playUrl = url;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setEnableStuckSwitch(boolean enable) {
    }

    public void setPuuid(String puuid) {
    }

    public void setVideoWidth(int width) {
    }

    public void setVideoHeight(int height) {
    }

    public void setReqId(String reqId) {
    }

    public void setNeedLooper(boolean needLooper) {
    }

    public void setOnTouchListenerIntercept(boolean intercept) {
    }

    public void setMediaCallback(Object callback) {
        mediaCallback = callback;
    }

    public int getDuration() {
        return 0;
    }

    public long getLastCurrentPosition() {
        return 0;
    }

    public long getStartPlayDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public void 㺿() {
    }

    public void ᅛ() {
    }

    public void 㳅() {
    }

    public void 㴸() {
    }

    public void آ() {
    }

    public void ۂ() {
    }

    public void ޙ() {
    }

    public void 㒌() {
    }

    public void و(long position) {
    }
}
