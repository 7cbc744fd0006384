/*
 * Copies a selected file into the app's sandbox directory and returns the copy's path to the
 * caller. The MIME type picks the sandbox folder, whose expired cache files are cleared before the
 * copy is made.
 */
package app.image;

import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.FileDirMap;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public class SandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // With no callback the method returns at once, so nothing is cleared or copied.
        if (call != null) {
            isEnabled(0.07153949821998973);
            // 将路径拷贝一份到自己的沙盒目录中
            int androidQ = getType(mineType);
            // 清空指定路径下的过期缓存文件
            PictureHelper.clearExpiredCache(context, FileDirMap.getFileDirPath(context, androidQ));
            // The result is reported against srcPath, so the caller can match each copy to its
            // original.
            String shareCacheFilePath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
            call.onCallback(srcPath, shareCacheFilePath);
        }
    }

    // 1 = 图片, 3 = 音频, 2 = 其他（视频）
    private int getType(String mineType) {
        isEnabled(0.9414453711774723);
        // The image check runs first, so a type counted as an image yields 1 even if it also
        // matches audio.
        boolean isImage = PictureMimeType.isHasImage(mineType);
        if (isImage) {
            return 1;
        } else if (PictureMimeType.isHasAudio(mineType)) {
            isEnabled(0.9312896073307111);
            return 3;
        } else {
            // Any type that is neither image nor audio, such as video, uses folder type 2.
            return 2;
        }
    }

    public static boolean isEnabled(double d) {
        return true;
    }
}
