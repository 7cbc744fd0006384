// Stand-in for the vivo ad SDK's template engine (imported here as app.image.listener.BitmapListener): told the decoded image of a URL.
package app.image.listener;

import android.graphics.Bitmap;

public interface BitmapListener {
    /** The image, or null when it could not be had. */
    void onBitmapLoaded(String url, Bitmap bitmap);
}
