// Stand-in for the vivo ad SDK's template engine (imported here as app.image.blur.BlurCallback): told the image an image job made.
package app.image.blur;

import android.graphics.Bitmap;

public class BlurCallback {
    public void onResult(Bitmap bitmap) {
    }

    public void onFail() {
    }
}
