package media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.device.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a finished face-merge video: the video at the given url is downloaded into the app's
 * Movies folder under the given name, and the local path is handed to the listener (onCancel on
 * any failure). With toast set, the outcome is also shown as a toast.
 */
public class ImagePicker {
    private final Context context;
    private Disposable pending;

    public ImagePicker(Context context) {
        this.context = context;
    }

    public void fuse(String url, String name, boolean toast, OnResultCallbackListener<String> listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onCancel();
            return;
        }
        release();
        pending = Observable.<String>create(emitter -> {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                emitter.onError(new RuntimeException("网络异常，请重试"));
                return;
            }
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                response.close();
                emitter.onError(new RuntimeException("视频保存失败，请重试"));
                return;
            }
            File target = new File(dir, name + "_" + System.currentTimeMillis() + ".mp4");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                response.close();
            }
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
            emitter.onNext(target.getPath());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (toast) {
                        ToastUtils.showShortToast(context, "视频已保存");
                    }
                    ArrayList<String> result = new ArrayList<>();
                    result.add(path);
                    listener.onResult(result);
                }, throwable -> {
                    if (toast) {
                        ToastUtils.showShortToast(context, throwable.getMessage());
                    }
                    listener.onCancel();
                });
    }

    /** Stops a download still running; its listener is not called. */
    public void release() {
        if (pending != null && !pending.isDisposed()) {
            pending.dispose();
        }
        pending = null;
    }
}
