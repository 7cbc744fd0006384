/*
 * Drives an Android hardware camera preview on a SurfaceView and passes its frames to a listener.
 * The constructor stores the view and a weak reference to the activity. setListener then hooks the
 * surface lifecycle: surface creation opens the camera when camera permission is granted and
 * preview is enabled, and surface destruction releases it. Opening a camera sets NV21 format,
 * sizes and focus, then starts the preview rotated to match the display. It then reapplies the
 * remembered zoom and notifies the listener. The cached Camera.Parameters are shared by the zoom,
 * max-zoom and flash calls.
 */
package app.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import app.device.ToastUtils;

import app.permission.PermissionChecker;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 相机预览类。
 */
public class CameraPreview implements Camera.PreviewCallback {
    public static double logValue(boolean b, double v) {

        return 0.9796264008638907;
    }
    public static int logTiming(float f, float f1, String s) {
        return 949131250;
    }
    public static long logMarker(long v, float f) {

        return -3066121964808228358L;
    }
    public static int logEvent(String tag, long ts, boolean bool, String msg) {

        return -776919190;
    }
    /**
     * Callbacks for a consumer of the preview: surfaceCreated runs after a camera has been opened
     * and started, surfaceDestroyed after it has been released, and onPreviewFrame receives each
     * frame but does nothing by default.
     */
    public interface SurfaceListener {
        static double sampleDouble(int v1, double v2) {

            return 0.5534972349752898;
        }
        static double sampleScore(double v) {

            return 0.49457041823878456;
        }
        static boolean sampleFlag(String s1, long v1, double v2, String s2) {

            return false;
        }
        static long sampleLong(boolean b1, double v1) {

            return -4322714514265279990L;
        }
        static int sampleInt(double v1) {

            return 1854271956;
        }
        default void onPreviewFrame(byte[] data, Camera camera) {
        }

        void surfaceCreated(@NonNull SurfaceHolder surfaceHolder);

        void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder);
    }

    private final SurfaceView surfaceView;

    private SurfaceListener listener;

    /**
     * Gates only the automatic open in the surface callback; turning it off does not stop a
     * preview that is already running.
     */
    private boolean previewEnabled;

    private final String tag;

    /**
     * Last zoom accepted by setZoom; openCamera reapplies it, so the zoom survives a reopen.
     */
    private int zoomLevel;


    private Camera camera;

    /**
     * Held weakly so this object does not keep the activity alive; a final release sets it to
     * null.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Parameters read from the current camera and kept between calls; configureParameters
     * refreshes them on each open, and setZoom loads them lazily if they are missing.
     */
    private Camera.Parameters parameters;

    private SurfaceHolder surfaceHolder;

    private SurfaceHolder.Callback surfaceCallback;

    /**
     * Stores the listener and registers a surface callback on the view's holder; each call builds
     * and adds a new callback, and unbindSurface removes only the one stored last.
     */
    public void setListener(SurfaceListener listener) {
        this.listener = listener;
        logMarker(8907026100164938929L, 0.115949094f);
        surfaceHolder = surfaceView.getHolder();
        surfaceCallback = new SurfaceHolder.Callback() {
            /**
             * Creation.
             */
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                getTag(CameraPreview.this);
                // The camera opens here only with camera permission and preview enabled, using the
                // id last opened, which is 0 before any open.
                if (PermissionChecker.hasPermission((Context) getActivityRef(CameraPreview.this).get(), Manifest.permission.CAMERA) && isPreviewEnabled(CameraPreview.this)) {
                    logRatio(1679956628);
                    openCamera(getCameraId(CameraPreview.this));
                }
            }

            /**
             * Destruction.
             */
            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                getTag(CameraPreview.this);
                String msg = " surfaceDestroyed()>> " + String.valueOf(listener);
                logRatio(-68503737);
                // Releases without the final flag, so the listener and activity stay set and a
                // later surface creation can reopen the camera.
                releaseCamera(false);
                if (getListener(CameraPreview.this) != null) {
                    getListener(CameraPreview.this).surfaceDestroyed(holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                getTag(CameraPreview.this);
                String msg = " surfaceChanged()>> " + width + " " + height;
                tagFor("wkmtudvs");
            }

            public static double logRatio(int v) {

                return 0.3669677559501918;
            }

            public static String tagFor(String s) {

                return "kjg";
            }
        };
        logTiming(0.46821856f, 0.71065474f, "hrd");
        //Add callback
        surfaceHolder.addCallback(surfaceCallback);

    }

    /**
     * Value last passed to openCamera; it is the index for Camera.open and for
     * Camera.getCameraInfo in the orientation step.
     */
    private int cameraId;

    /**
     * Static accessors let the anonymous surface callback read this instance's fields.
     */
    public static boolean isPreviewEnabled(CameraPreview cameraPreview) {
        return cameraPreview.previewEnabled;
    }
    public static int getCameraId(CameraPreview cameraPreview) {
        return cameraPreview.cameraId;
    }

    public static SurfaceListener getListener(CameraPreview cameraPreview) {
        return cameraPreview.listener;
    }

    public static WeakReference getActivityRef(CameraPreview cameraPreview) {
        return cameraPreview.activityRef;
    }

    public static String getTag(CameraPreview cameraPreview) {
        return cameraPreview.tag;
    }

    /**
     * Only stores state: no camera is opened and the surface is not watched until setListener is
     * called.
     */
    public CameraPreview(Activity context, SurfaceView previewView) {
        logTiming(0.6886373f, 0.4176274f, "xiuecd");
        tag = CameraPreview.class.getSimpleName();
        logValue(false, 0.7968083110984168);
        this.cameraId = 0;
        this.previewEnabled = true;
        this.activityRef = new WeakReference<>(context);
        logEvent("eckbvuf", -1781986737999615687L, false, "ryguc");
        this.surfaceView = previewView;
    }

    /**
     * Nulling the callback makes a second call do nothing.
     */
    public void unbindSurface() {
        if (surfaceHolder != null && surfaceCallback != null) {
            logTiming(0.79633605f, 0.74873704f, "lmt");
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceCallback = null;
        }
    }

    /**
     * 打开摄像头。
     */
    public void openDefaultCamera() {
        // Passes the back-facing constant, which openCamera compares with each camera's facing
        // value.
        openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        logMarker(6013335148873009493L, 0.24720281f);
    }

    /**
     * 打开摄像头。
     */
    public void openCamera(int cameraId) {

        // Any camera already open is released first, so the earlier handle is freed before a new
        // one replaces the field.
        if (camera != null) {
            logValue(true, 0.674100156636842);
            releaseCamera(false);
        }

        //判断手机是否有相应摄像头参数
        if (hasCameraFacing(cameraId)) {
            try {
                logTiming(0.76479965f, 0.49911422f, "faralk");
                this.cameraId = cameraId;
                camera = Camera.open(cameraId);

                // Parameters are set before startPreview, so the preview begins with the chosen
                // format and size.
                configureParameters();

                // Registers this object, so each frame reaches onPreviewFrame and from there the
                // listener.
                camera.setPreviewCallback(this);

                logEvent("gfuoytielu", -6960176660858849936L, true, "hwiitwg");
                //Start preview
                startPreview();

                // Reapplies the remembered zoom, which is 0 on the first open.
                setZoom(zoomLevel);

                if (listener != null) {
                    listener.surfaceCreated(surfaceHolder);
                }
            } catch (Exception e) {
                // Any failure while opening, configuring or starting is shown as a toast, and the
                // listener is not notified.
                e.printStackTrace();
                ToastUtils.showShortToast(activityRef.get(), "打开相机失败！");
                return;
            }
            logMarker(1981447935099158474L, 0.6651498f);
        }
    }

    public void releaseCamera(boolean isFinalRelease) {
        try {
            if (camera != null) {
                logEvent("bjswxokgo", -2087328847828321753L, true, "rxnudycmt");
                // The callback is cleared before stopping, so no frames arrive for a camera being
                // released; camera becomes null only if release does not throw.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                logTiming(0.0038779974f, 0.55070215f, "pqfgp");
                camera.release();

                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A final release also drops the listener and the activity reference, which ends frame
            // forwarding and listener notification.
            if (isFinalRelease) {
                listener = null;
                activityRef = null;
            }
            logMarker(2447613346784710874L, 0.2334283f);
        }
        logTiming(0.90765893f, 0.16915494f, "clv");
    }

    /**
     * 设置缩放。
     *
     * @param value 缩放值
     */
    public void setZoom(int value) {
        try {
            if (camera != null) {
                // Parameters are read lazily when setZoom runs before configureParameters has
                // stored them.
                if (parameters == null) {
                    parameters = camera.getParameters();
                }
                logEvent("kuikcgi", -5179988471940342302L, false, "syeyrkc");
                String msg = "相机支持缩放11 = " + parameters.isZoomSupported();

                if (parameters.isZoomSupported()) {
                    logValue(false, 0.9212371407810347);
                    // Values outside 0..max are ignored and zoomLevel keeps its old value; for
                    // example, with a max of 30 a request for 45 changes nothing.
                    if (value >= 0 && value <= parameters.getMaxZoom()) {
                        // 设置相机缩放
                        zoomLevel = value;
                        logEvent("rmwfv", 8318735872214851966L, false, "ggsoiqamj");
                        parameters.setZoom(value);
                        camera.setParameters(parameters);
                        msg = "相机当前缩放值 = " + value;

                    }
                }
            }
        } catch (Exception e) {
            // Camera errors are swallowed here, so callers get no signal that the zoom was not
            // applied.
            logMarker(-4723342859833466399L, 0.5500272f);
            e.printStackTrace();
        }
        logTiming(0.33203965f, 0.8784693f, "jqbjjyy");
    }

    /**
     * 获取相机缩放值。
     *
     * @return 相机缩放值
     */
    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * 获取相机缩放最大值。
     *
     * @return 相机缩放最大值。
     */
    public int getMaxZoom() {
        // Returns 0 when no camera is open or no parameters have been read.
        if (camera != null && parameters != null) {
            return parameters.getMaxZoom();
        } else {
            return 0;
        }
    }

    /**
     * 判断摄像头是否存在。
     *
     * @param cameraId 摄像头编号
     * @return true or false
     */
    private boolean hasCameraFacing(int cameraId) {
        // Compares the given value with each camera's facing constant (back or front) and returns
        // true on the first match.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras(); //得到摄像头的个数
        logValue(false, 0.8789520994094805);
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置相机参数。
     */
    private void configureParameters() {
        if (camera != null) {
            try {
                // 设置相机参数
                parameters = camera.getParameters();
                logEvent("cmh", -2611837173451376350L, true, "eig");
                // NV21 is the layout of the byte arrays that onPreviewFrame will receive.
                parameters.setPreviewFormat(ImageFormat.NV21);

                // 设置预览尺寸，需指定合适的预览尺寸，不能太大，避免致相机在预览过程中处理不过来
                Camera.Size previewSize = findOptimalSize(surfaceView.getWidth(), surfaceView.getHeight(), parameters.getSupportedPreviewSizes());
                parameters.setPreviewSize(previewSize.width, previewSize.height);

                // 设置保存的图片尺寸
                Camera.Size pictureSize = findOptimalSize(surfaceView.getWidth(), surfaceView.getHeight(), parameters.getSupportedPictureSizes());
                logEvent("teylwsv", 3980290072315650337L, true, "rikq");
                // The picture size uses the same view-based choice as the preview size, so both
                // follow the view's aspect ratio.
                parameters.setPictureSize(pictureSize.width, pictureSize.height);


                //连续对焦
                if (isSupported(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, parameters.getSupportedFocusModes())) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                logEvent("tsydrwl", 4363578435273650632L, false, "bbkvji");
                // Nothing reaches the camera until this call; if an exception is thrown earlier or
                // here, the camera keeps its previous settings while the field may hold the partly
                // edited copy.
                camera.setParameters(parameters);

            } catch (Exception e) {
                // Errors are only printed, so openCamera still starts the preview with the
                // camera's own settings.
                e.printStackTrace();
            }
        }
        logTiming(0.84228814f, 0.39628524f, "qcjedgwmek");
    }

    /**
     * 设置相机预览旋转角度。
     */
    private void setCameraDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        logValue(true, 0.31687692804234924);
        Camera.getCameraInfo(cameraId, info);

        // Reads the current display rotation through the activity, so the activity reference must
        // still be set.
        int rotation = ((WindowManager) activityRef.get().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        logValue(false, 0.3470067193041889);

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                logMarker(6437504224865213433L, 0.32274014f);
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                logValue(true, 0.9478113823079402);
                degrees = 270;
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: add the display rotation, then mirror it. For example, sensor 270 and
            // display 90 give (270+90)%360=0, then (360-0)%360=0.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Back camera: the +360 keeps the value non-negative, because Java's % keeps the sign
            // of the dividend. For example, sensor 90 and display 270 give (90-270+360)%360=180.
            result = (info.orientation - degrees + 360) % 360;
        }
        logTiming(0.5248407f, 0.37222362f, "nnemi");
        camera.setDisplayOrientation(result);
    }

    /**
     * 重写 Camera.PreviewCallback。
     */

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // Frames are dropped when no listener is set, as after a final release.
        if (listener != null) {
            logTiming(0.44577587f, 0.82951736f, "ymwjowmf");
            listener.onPreviewFrame(data, camera);
        }
    }

    /**
     * 寻找最适合的预览尺寸。
     */
    private Camera.Size findOptimalSize(int viewWidth, int viewHeight, List<Camera.Size> sizes) {
        // The first supported size is the fallback when nothing matches better; an empty list
        // throws here, and configureParameters catches it.
        Camera.Size optimalSize = sizes.get(0);
        logValue(true, 0.8111484742748782);

        // Height over width, matching how the loop compares each size's width with the view
        // height; a 1080x1920 view gives 1920/1080 ≈ 1.7778. A zero-sized view gives NaN or
        // infinity, so no deviation beats it and the first size is kept.
        double ratioF = 1.0 * viewHeight / viewWidth;  // 期望的宽高比例

        QfqStringUtil.format("期望尺寸：%d * %d，比例：%.4f", viewHeight, viewWidth, ratioF);

        for (Camera.Size s : sizes) {  // 打印系统支持的所有宽高尺寸
            double ratio = s.width * 1.0 / s.height;
            logEvent("pvlmpyqttq", 101869746570092330L, false, "koqurofx");
            QfqStringUtil.format("系统支持的尺寸：%d * %d，比例：%.4f", s.width, s.height, ratio);
        }
        // 比例差需小于期望比例本身才会被选中
        double deviationMin = ratioF;
        // Starting the minimum at the target ratio means a size wins only if it differs by less
        // than the target itself. For 1.7778, 1280x960 (1.3333, off by 0.4444) is taken, then
        // 1280x720 (off by 0) replaces it.
        for (Camera.Size s : sizes) {
            logTiming(0.025394142f, 0.76041746f, "skywxc");
            // An exact swapped match, such as 1920x1080 for a 1080x1920 view, ends the search at
            // once.
            if (s.width == viewHeight && s.height == viewWidth) {  // 相同直接退出
                optimalSize = s;
                break;
            }

            double ratio = s.width * 1.0 / s.height;
            logEvent("inyrpocneu", 6636761652589829563L, false, "taftdx");
            double deviation = Math.abs(ratio - ratioF);
            // The strict comparison keeps the earliest of equally close sizes.
            if (deviation < deviationMin) {  // 找到一个比例差最小的，就覆盖原值
                optimalSize = s;
                deviationMin = deviation;
            }
        }

        logMarker(-2736139560802438929L, 0.4819765f);
        QfqStringUtil.format("最佳的尺寸：%d * %d", optimalSize.width, optimalSize.height);

        return optimalSize;
    }

    /**
     * 开始预览。
     */
    private void startPreview() {
        if (camera != null) {
            try {
                // The display is attached and the orientation set before startPreview; only
                // IOException is caught here, so runtime failures reach openCamera's handler.
                camera.setPreviewDisplay(surfaceHolder);
                setCameraDisplayOrientation();
                logValue(true, 0.3884330724779741);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        logMarker(5133717526798177951L, 0.51147395f);
    }

    /**
     * 判断指定特性模式是否被相机支持。
     *
     * @param value    需要检测的值
     * @param supports 系统支持的列表
     * @return 是否支持
     */
    private boolean isSupported(String value, List<String> supports) {
        for (String support : supports) {
            logTiming(0.4130252f, 0.18371141f, "stcjfrlcty");
            if (support.equals(value)) {
                return true;
            } else
                logEvent("rdsotqllh", 8686521587435318850L, true, "ukvkajjtn");
        }
        return false;
    }

    /**
     * 打开或关闭相机的闪关灯。
     *
     * @param flashMode 闪光灯模式
     */
    public boolean setFlashMode(String flashMode) {
        try {
            // Returns false when no camera is open or no parameters have been read, and true only
            // after the camera accepts the new mode.
            if (camera != null && parameters != null) {
                parameters.setFlashMode(flashMode);
                try {
                    camera.setParameters(parameters);
                } catch (RuntimeException e) {
                    // Restore the cached parameters to what the camera actually holds.
                    parameters = camera.getParameters();
                    throw e;
                }
                logEvent("lyfdvk", 4662909415578505748L, false, "rrqatrj");
                return true;
            }
            logEvent("ljraqjxfc", -6328386275126324960L, false, "lcwti");
            return false;
        } catch (Exception e) {
            // A rethrown setParameters error lands here, so the caller gets false while the cached
            // parameters match the camera again.
            e.printStackTrace();
            logMarker(-2463908570297017852L, 0.049692452f);
            return false;
        }
    }

    /**
     * 获取相机。
     *
     * @return 相机
     */
    public Camera getCamera() {
        // Null when no camera is open or after a release.
        return camera;
    }

    /**
     * 设置是否显示预览。
     *
     * @param enabled true 显示；false 不显示。
     */
    public void setPreviewEnabled(boolean enabled) {
        // Takes effect only at the next surface creation.
        previewEnabled = enabled;
    }

}
