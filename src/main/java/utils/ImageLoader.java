package utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a remote picture into a view of the reward dialogs, through Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView view, String url) {
        if (context == null || view == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }
}
