/*
 * Shows a splash ad from its locally stored image file in a full-size GifImageView on a white
 * background. showAd picks a decoder by the detected file type. GIF bytes are fed to the view and
 * played, and other listed formats are decoded into a bitmap. Either success broadcasts a show
 * action under the unit's uuid, and pause and resume stop and restart GIF playback.
 */
package com.sigmob.sdk.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.czhj.sdk.common.utils.FileUtil;
import com.czhj.sdk.common.utils.ImageTypeUtil;
import com.sigmob.sdk.base.common.BaseBroadcastReceiver;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.views.gif.GifImageView;

import java.util.Arrays;
import java.util.List;

public class SplashImageView extends
        BaseSplashView {

    private GifImageView gifView;

    public SplashImageView(Context context) {
        super(context);
        RelativeLayout.LayoutParams imglayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gifView = new GifImageView(context);
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        gifView.setScaleType(ImageView.ScaleType.FIT_XY);
        setBackgroundColor(Color.WHITE);
        addView(gifView, imglayout);
    }

    // load and render splash
    @Override
    public boolean showAd(BaseAdUnit baseAdUnit) {

        String localPath = baseAdUnit.getSplashFilePath();

        List<String> typeList = Arrays.asList(new String[]{
                "git",
                "jpeg",
                "jpg",
                "png",
                "bmp",
                "webp",
                "tif",
        });

        String type = ImageTypeUtil.getFileType(localPath);
        // An empty detected type returns false at once, with no broadcast.
        if (TextUtils.isEmpty(type)) {
            return false;
        } else if (type.equals("gif")) {
            byte[] b = FileUtil.readBytes(localPath);
            gifView.setBytes(b);
            gifView.play();
            BaseBroadcastReceiver.broadcastAction(getContext(), baseAdUnit.getUuid(), "action.interstitial.show");
            return true;
        } else if (typeList.contains(type)) {
            Bitmap bitmap = BitmapFactory.decodeFile(localPath);
            // BitmapFactory.decodeFile returns null when it cannot decode the file, and that case
            // falls through to false without a broadcast.
            if (bitmap != null) {
                BaseBroadcastReceiver.broadcastAction(getContext(), baseAdUnit.getUuid(), "action.interstitial.show");
                gifView.setImageBitmap(bitmap);
                return true;
            }
        }


        // Types that are neither GIF nor in the list also return false, so the caller treats the
        // resource as unshowable.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gifView != null)
            gifView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback paused in onPause; play is called on every resume, whatever the image
        // type.
        if (gifView != null)
            gifView.play();
    }

}
