package compress;

import java.io.File;

/**
 * Told, on the main thread, how the compression of each source went.
 */
public interface OnCompressListener {

    void onStart();

    /** compressFile is the compressed copy, or the source file itself when it was not shrunk. */
    void onSuccess(String source, File compressFile);

    void onFailure(String source, Throwable e);
}
