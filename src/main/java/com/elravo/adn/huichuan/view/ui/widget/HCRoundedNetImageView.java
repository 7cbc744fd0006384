package com.elravo.adn.huichuan.view.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.elravo.adn.extend.utils.ImageUtils;
import com.elravo.adn.extend.view.widget.NetImageLoaderListener;
import com.elravo.adn.extend.view.widget.NetImageView;
import com.elravo.sdk.util.ThreadUtil;

/**
 * A NetImageView with rounded corners that fetches its image itself: setImageUrl shows the cached
 * copy, or fetches it in the background and shows it then (the placeholder stays on failure).
 */
public class HCRoundedNetImageView extends NetImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private String requestedUrl;

    public HCRoundedNetImageView(Context context) {
        super(context);
        init(context);
    }

    public HCRoundedNetImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        radius = 8 * context.getResources().getDisplayMetrics().density;
        setNetImageLoaderListener(new NetImageLoaderListener() {
            @Override
            public void onLoadResult(boolean cache, Bitmap result) {
            }
        });
    }

    public void setImageUrl(@Nullable final String url) {
        requestedUrl = url;
        if (url == null || url.isEmpty()) {
            loadImage(url);
            return;
        }
        final Context context = getContext().getApplicationContext();
        if (new java.io.File(ImageUtils.getLocalPath(context, url)).exists()) {
            loadImage(url);
            return;
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                ImageUtils.download(context, url);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(requestedUrl)) {
                            loadImage(url);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (radius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
