/*
 * Shows an image for a URL from a local copy, or a placeholder when no local copy is found.
 * loadImage picks the path by type: GIFs are looked up as a file via ImageUtils.getLocalPath and
 * shown by URI, and other images are decoded via ImageUtils.decodeLocalBitmap. Any empty URL or
 * failed lookup goes to applyPlaceHolder, which uses whichever placeholder the setters stored
 * last. The window callbacks keep the attached and visible flags current, and isReady combines
 * them.
 */
package com.elravo.adn.extend.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.utils.ImageUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class LoadingImageView extends ImageView {
    private static final String TAG = "CommonGifNetImageView";

    private Bitmap placeHolderBitmap;

    private int placeHolderResId;

    private WeakReference<Context> contextRef;

    private ImageUtils.DownloadCallback listener;

    /**
     * Volatile, so a read on any thread sees the latest value written by the window callbacks.
     */
    private volatile boolean attached = false;

    /**
     * True only for View.VISIBLE; both INVISIBLE and GONE give false.
     */
    private volatile boolean visible = false;

    public LoadingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        contextRef = new WeakReference<>(context);
    }

    public LoadingImageView(Context context) {
        super(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;

        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = (visibility == View.VISIBLE);
    }

    /**
     * 填充图片
     *
     * @param bitmap 要填充的bitmap
     */
    public void setBitmap(@NonNull Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        setImageDrawable(drawable);
    }

    /**
     * 设置预加载的图片
     */
    public void setPlaceHolderImage(int resId) {
        // The id is kept so applyPlaceHolder can restore it later, and it only counts there when
        // it is greater than 0.
        placeHolderResId = resId;
        setImageResource(resId);
    }

    /**
     * 设置预加载的图片
     */
    public void setPlaceHolderImage(Bitmap bitmap) {
        placeHolderBitmap = bitmap;
        setBitmap(bitmap);
    }

    /**
     * True only while the view is both attached and in a visible window.
     */
    private boolean isReady() {
        return attached && visible;
    }

    private void applyPlaceHolder() {
        // The work is passed to ScreenUtils.runOnUiThread because Android views must be changed on
        // the UI thread.
        ScreenUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A resource id wins over a bitmap. For example, with an id of 0 and a null
                // bitmap, the view is set to GONE and takes no layout space.
                if (placeHolderResId > 0) {
                    setImageResource(placeHolderResId);
                } else if (placeHolderBitmap != null) {
                    setBitmap(placeHolderBitmap);
                } else {
                    setVisibility(GONE);
                }
            }
        });
    }

    public void loadImage(String imageUrl, boolean isGif) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value shows the
        // placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            applyPlaceHolder();
            return;
        }

        if (contextRef == null) {
            return;
        }

        // For GIFs only the file's existence is checked, and ImageView loads it from the URI. For
        // other images a null decode result falls back to the placeholder.
        if (isGif) {
            String localPath = ImageUtils.getLocalPath(getContext(), imageUrl);
            File file = new File(localPath);
            if (file.exists()) {
                setImageURI(Uri.fromFile(file));
            } else {
                applyPlaceHolder();
            }
        } else {
            Bitmap bitmap = ImageUtils.decodeLocalBitmap(getContext(), imageUrl);
            if (bitmap != null) {
                setBitmap(bitmap);
            } else {
                applyPlaceHolder();
            }
        }
    }
}
