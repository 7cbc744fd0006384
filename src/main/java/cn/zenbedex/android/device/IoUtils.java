package cn.zenbedex.android.device;

import java.io.Closeable;

public final class IoUtils {

    /**
     * A null argument is ignored, and any exception thrown by close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) { }
        }
    }

}
