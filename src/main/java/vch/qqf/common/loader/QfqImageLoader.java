/*
 * Abstracts image loading so callers can load URLs into views or notification RemoteViews,
 * download to a File, load circular images and preload at a size. The two default methods show
 * images that are already local straight on the view, so implementers need not supply them.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.io.File;

import vch.qqf.common.bean.ImageRequestBuilder;

public interface QfqImageLoader {
    void load(ImageRequestBuilder request);
    File download(ImageRequestBuilder request);
    void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews views, @IdRes @NonNull int remoteViewId, @NonNull String url);
    void load(ImageView target, String url, @DrawableRes int placeholder, @DrawableRes int error, int width, int height, int blurRadius);
    void loadCircle(ImageView imageView, String url, int defaultIconRes, int defaultIconRes2);
    void preload(Context context, String url, int requestSize);

    /**
     * Does nothing when either the view or the drawable is null, so callers can pass optional
     * images without checking.
     */
    default void load(ImageView view, Drawable drawable) {
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * Zero is skipped because it is never a valid Android resource id, so 0 can mean no image.
     */
    default void load(ImageView view, @DrawableRes int drawableId) {
        if (view != null && drawableId != 0) {
            view.setImageResource(drawableId);
        }
    }
}
