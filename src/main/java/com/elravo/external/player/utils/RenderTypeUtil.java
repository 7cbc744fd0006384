/*
 * Chooses between TextureView and SurfaceView rendering from the device model and API level, and
 * logs the choice when PlayerFlags.DEBUG is set.
 */
package com.elravo.external.player.utils;

import android.os.Build;

import com.elravo.external.player.PlayerFlags;
import com.elravo.external.player.constant.RenderType;
import com.elravo.external.player.utils.log.PlayerLog;

/**
 * 判断render类型
 */
public class RenderTypeUtil {

    public static final String TAG = "VideoViewUtil";

    public static int selectRenderType() {
        // TextureView needs API 14 or later, and level 20 is excluded as well. For example, API 19
        // on an unlisted model gives TEXTURE_VIEW, while API 20 or a listed model gives
        // SURFACE_VIEW.
        if (isModelAllowed() && Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT != 20) {
            if (PlayerFlags.DEBUG) {
                PlayerLog.debug(TAG, "use TextureView......");
            }
            return RenderType.TEXTURE_VIEW;
        }
        if (PlayerFlags.DEBUG) {
            PlayerLog.debug(TAG, "use SurfaceView......");
        }
        return RenderType.SURFACE_VIEW;
    }

    private static boolean isModelAllowed() {
        String currentModel = Build.MODEL;
        // The match against Build.MODEL is exact and case-sensitive, so any other model string,
        // including null, is allowed.
        return !"C8817D".equals(currentModel) &&
                !"M5".equals(currentModel) &&
                !"R7t".equals(currentModel);

    }
}
