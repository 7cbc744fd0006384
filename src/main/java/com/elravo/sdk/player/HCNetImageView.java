/*
 * Image view that loads a picture from a url through SdkImgLoader and falls back to a placeholder.
 * loadUrl sends a usable bitmap to the view on the UI thread; an empty url, a failed decode or a
 * null or recycled bitmap goes to showPlaceholder. The placeholder is the resource id when
 * positive, else the bitmap, else the view hides itself and remembers that, so a later successful
 * load shows it again. Either way the CompletionListener, if set, hears the outcome on the UI
 * thread.
 */
package com.elravo.sdk.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.api.delegate.SimpleImageDecodeListener;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.glide.SdkImgLoader;

@SuppressLint("AppCompatCustomView")
public class HCNetImageView extends ImageView {

    /**
     * Only values above 0 count as a placeholder in showPlaceholder.
     */
    private int placeholderResId;
    private Bitmap placeholderBitmap;
    private CompletionListener listener;
    /**
     * Set only when showPlaceholder hid the view, so a successful load restores visibility it
     * removed and leaves visibility set by others alone.
     */
    private boolean hiddenByPlaceholder;

    public HCNetImageView(Context context) {
        super(context);
    }

    public HCNetImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These static helpers give the anonymous runnables access to private state.
     */
    public static HCNetImageView.CompletionListener getListener(HCNetImageView view) {
        return view.listener;
    }

    public static void notifyLoadFailed(HCNetImageView view) {
        view.showPlaceholder();
    }

    public static int getPlaceholderResId(HCNetImageView view) {
        return view.placeholderResId;
    }

    public static Bitmap getPlaceholderBitmap(HCNetImageView view) {
        return view.placeholderBitmap;
    }

    /**
     * Shows the resource at once and keeps it for later failures.
     */
    public void setPlaceHolderImage(int i) {
        placeholderResId = i;
        setImageResource(i);
    }

    public void setPlaceHolderImage(Bitmap bitmap) {
        placeholderBitmap = bitmap;
        setBitmap(bitmap);
    }

    /**
     * Wraps the bitmap with the app's resources from AdEngine.
     */
    public void setBitmap(@NonNull Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(AdEngine.getAppResources(), bitmap);
        setImageDrawable(drawable);
    }

    public void loadUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            showPlaceholder();
        } else {
            SdkImgLoader.getInstance().decodeNetImage(str, new SimpleImageDecodeListener() {
                @Override
                public void onImageDecoded(String imgUrl, boolean z, final Bitmap bitmap) {
                    // z is the decode result; a recycled bitmap cannot be drawn, so it is treated
                    // as a failure.
                    if (z && bitmap != null && !bitmap.isRecycled()) {
                        ScreenUtils.runOnUiThread(new Runnable() {
                            public void run() {
                                HCNetImageView.this.setBitmap(bitmap);
                                if (HCNetImageView.this.hiddenByPlaceholder) {
                                    HCNetImageView.this.hiddenByPlaceholder = false;
                                    HCNetImageView.this.setVisibility(VISIBLE);
                                }
                                if (HCNetImageView.getListener(HCNetImageView.this)!= null) {
                                    HCNetImageView.getListener(HCNetImageView.this).onComplete(true, bitmap);
                                }
                            }
                        });
                        return;
                    }
                    HCNetImageView.notifyLoadFailed(HCNetImageView.this);
                }
            });
        }
    }

    /**
     * Runs on the UI thread because it changes the view; the listener is told after the
     * placeholder choice.
     */
    private void showPlaceholder() {
        ScreenUtils.runOnUiThread(new Runnable() {
            public void run() {
                if (HCNetImageView.getPlaceholderResId(HCNetImageView.this) > 0) {
                    HCNetImageView.this.setImageResource(HCNetImageView.getPlaceholderResId(HCNetImageView.this));
                } else if (HCNetImageView.getPlaceholderBitmap(HCNetImageView.this) != null) {
                    HCNetImageView.this.setBitmap(HCNetImageView.getPlaceholderBitmap(HCNetImageView.this));
                } else {
                    HCNetImageView.this.hiddenByPlaceholder = true;
                    HCNetImageView.this.setVisibility(GONE);
                }
                if (HCNetImageView.getListener(HCNetImageView.this)!= null) {
                    HCNetImageView.getListener(HCNetImageView.this).onComplete(false, null);
                }
            }
        });
    }

    public void setNetImageLoaderListener(CompletionListener completionListener) {
        this.listener = completionListener;
    }

    /**
     * Receives true with the bitmap on success, or false with null after a placeholder was shown.
     */
    public interface CompletionListener {
        @UiThread
        void onComplete(boolean z, Bitmap bitmap);
    }
}
