package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.Drawable;

/**
 * Image loading (Glide) for urls, file paths and resources; sizes and corner radius in dp.
 */
public class QfqImageUtil {

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void load(ImageView imageView, String url, int radius) {
        load(imageView, url, 0, 0, radius, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int radius) {
        load(imageView, url, width, height, radius, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholder, int error) {
        load(imageView, url, width, height, 0, placeholder, error);
    }

    public static void load(ImageView imageView, String url, int width, int height, int radius,
                            int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(TextUtils.isEmpty(url) ? null : url);
        if (width > 0 && height > 0) {
            builder = builder.override(QfqDensityUtil.dip2px(context, width), QfqDensityUtil.dip2px(context, height));
        }
        if (radius > 0) {
            builder = builder.transform(new CenterCrop(), new RoundedCorners(QfqDensityUtil.dip2px(context, radius)));
        }
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        builder.into(imageView);
    }

    /** Loads the image into Glide's cache at the given pixel size, for later display. */
    public static void preload(Context context, String url, int size) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(url).preload(size, size);
    }
}
