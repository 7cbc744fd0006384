/*
 * Image utilities for the editing screens: saving bitmaps to the system gallery or to a file,
 * downloading images, measuring and zoom-fitting images, capturing a view's pixels, naming effect
 * outputs, pruning old cache files and opening the picture selector. The public save and download
 * methods do their work off the main thread with RxJava and report back on the main thread through
 * an OnResultCallbackListener. They report success as a one-element list via onResult and any
 * failure via onCancel. The gallery saves share one path: saveBitmapToGallery inserts a MediaStore
 * row built by buildImageContentValues, then writes PNG data into it. Image picking goes through
 * startSelectWithPermission and openPictureSelector, which wires in the engines, the style from
 * buildSelectorStyle and the permission listeners.
 */
package app.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.ads.AppExecutor;

import app.permission.PermissionChecker;

import app.device.ToastUtils;

import member.MembershipManager;

import app.uri.UriPathResolver;

import app.notify.NotifyPopup;

import app.statusbar.MainThreadDelayer;

import app.util.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;

/**
 * 帮助类
 */
public class PictureHelper {

    /**
     * Deletes files in the named external-cache subfolder that are older than three days, on a
     * background thread via AppExecutor. The age is read from the file name, not the file's
     * timestamp.
     */
    public static void clearExpiredCache(Context context, String dirName) {
        AppExecutor.execute(() -> {
            try {
                File path = new File(context.getExternalCacheDir(), dirName);
                // A missing folder, or a path that is a plain file, means there is nothing to
                // prune.
                if (!path.exists() || !path.isDirectory()) {
                    return;
                }
                File[] files = path.listFiles();
                // listFiles returns null on an I/O error, so the pass ends there.
                if (files == null) {
                    return;
                }
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    String fileName = file.getName();
                    // Expects names shaped like prefix_yyyyMMddHHmmssSSS.ext: the date is taken
                    // between the first "_" and the first ".". With no "_", indexOf gives -1, so
                    // the start becomes 0 and the date starts at the first character.
                    int dateStartIndex = fileName.indexOf("_") + 1;
                    int dateEndIndex = fileName.indexOf(".");
                    String dateStr = fileName.substring(dateStartIndex, dateEndIndex);
                    Long srcDateLong = DateUtil.parseDate(dateStr, "yyyyMMddHHmmssSSS");
                    // A name whose date part does not parse is left alone rather than deleted.
                    if (srcDateLong == null) {
                        continue;
                    }
                    // 3 * 24 * 3600 * 1000 = 259,200,000 ms, i.e. three days; this still fits in
                    // an int, so the product does not overflow.
                    if (System.currentTimeMillis() - srcDateLong > 3 * 24 * 3600 * 1000) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                // Any exception, such as substring failing on a name without ".", ends the whole
                // pass; files not yet reached stay until the next call.
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取图片尺寸
     */
    public static Size getImageSize(String path) {
        // inJustDecodeBounds makes decodeFile read only the header and fill outWidth/outHeight
        // without allocating pixels; on a decode failure those fields are -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;

        // 根据图片是否旋转进行调整
        int orientation = getExifOrientation(path);
        // EXIF rotations of 90 or 270 degrees mean the displayed image is transposed, so a
        // 4000x3000 file tagged ROTATE_90 is reported as 3000x4000.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return new Size(height, width);
        }
        return new Size(width, height);
    }

    /**
     * Returns the EXIF orientation tag, falling back to ORIENTATION_NORMAL when the tag is absent
     * or the file cannot be read.
     */
    private static int getExifOrientation(String path) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Inserts a gallery row for the image, streams the bitmap into it as PNG and returns the
     * resolved file path, or "" on any failure. Callers test for emptiness to detect failure.
     */
    private static String saveBitmapToGallery(Context context, Bitmap bitmap, String imageName, int quality) {
        ContentResolver resolver = context.getContentResolver();
        long dateTakenLong = System.currentTimeMillis();
        if (TextUtils.isEmpty(imageName)) {
            // With no name given, the current millis become the name, e.g. 1700000000000.png,
            // matching the MIME type set in the row.
            imageName = dateTakenLong + ".png";
        }
        ContentValues contentValues = buildImageContentValues(imageName, dateTakenLong);
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
            // PNG is lossless, so Android ignores the quality argument here; the path is only
            // resolved once compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)) {
                return UriPathResolver.resolvePath(context, imageUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns a selected item into a local file path, or "" if the file is missing (after toasting
     * the user).
     */
    public static String getRealPath(Context context, LocalMedia localMedia) {
        String realPath = localMedia.getAvailablePath();
        // Only untouched content URIs are resolved through UriPathResolver; cropped or compressed
        // items are taken as already having a usable path.
        if (PictureMimeType.isContent(realPath) && !localMedia.isCut() && !localMedia.isCompressed()) {
            realPath = UriPathResolver.resolvePath(context, Uri.parse(realPath));
        }
        try {
            File file = new File(realPath);
            if (!file.exists()) {
                String msg = "文件不存在，请重新选择！";
                ToastUtils.showShortToast(context, msg);
                return "";
            }
        } catch (Exception e) {
            // Exceptions from the existence check are only logged, and the path is still returned.
            e.printStackTrace();
        }
        return realPath;
    }

    /**
     * Downloads an image with OkHttp on the io scheduler, decodes it and saves it to the gallery
     * under savedName. The user gets a toast either way; callback may be null.
     */
    public static void downloadAndSaveImage(Context context, String imageUrl, String savedName, OnResultCallbackListener<String> callback) {
        Observable<String> singleObservable = Observable.create(emitter -> {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(imageUrl).build();
            // Exceptions thrown here, such as network failures, are routed by Observable.create to
            // the error branch below, so their message becomes the toast text.
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                emitter.onError(new RuntimeException("网络异常，请重试"));
                return;
            }
            // If the body is not a decodable image, bitmap is null; compress then throws inside
            // saveBitmapToGallery, which returns "" and leads to the save-failure error below.
            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
            String savedPath = saveBitmapToGallery(context, bitmap, savedName, 80);
            if (TextUtils.isEmpty(savedPath)) {
                emitter.onError(new RuntimeException("图片保存失败，请重试"));
                return;
            }
            emitter.onNext(savedPath);
            emitter.onComplete();
        });

        // Work runs on the io scheduler and results are delivered on the main thread, so the
        // toasts and callback can touch UI.
        singleObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    String msg = "图片已保存至相册";
                    ToastUtils.showShortToast(context, msg);
                    if (callback != null) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(path);
                        callback.onResult(list);
                    }
                }, throwable -> {
                    // The error message is shown directly, so the RuntimeException messages above
                    // are user-facing text.
                    String msg = throwable.getMessage();
                    ToastUtils.showShortToast(context, msg);
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
    }

    /**
     * Same flow as downloadAndSaveImage, but starts from an in-memory bitmap: saves it to the
     * gallery off the main thread, toasts, then reports the path or onCancel.
     */
    public static void saveBitmapWithCallback(Context context, Bitmap bitmap, String imageName, OnResultCallbackListener<String> callback) {
        Observable<String> singleObservable = Observable.create(emitter -> {
            String savedPath = saveBitmapToGallery(context, bitmap, imageName, 80);
            if (TextUtils.isEmpty(savedPath)) {
                emitter.onError(new RuntimeException("图片保存失败，请重试"));
                return;
            }
            emitter.onNext(savedPath);
            emitter.onComplete();
        });

        singleObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    String msg = "图片已保存至相册";
                    ToastUtils.showShortToast(context, msg);
                    if (callback != null) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(path);
                        callback.onResult(list);
                    }
                }, throwable -> {
                    String msg = throwable.getMessage();
                    ToastUtils.showShortToast(context, msg);
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
    }

    /**
     * Computes a zoom that makes a height-fitted image fill the view's width, and installs it as
     * PhotoView's minimum, with medium and maximum at 1.75x and 3x of it.
     */
    public static float getImageFullWidthScale(PhotoView photoView, int bitmapWidth, int bitmapHeight) {
        int viewWidth = photoView.getWidth();
        int viewHeight = photoView.getHeight();
        float widthScale = viewWidth * 1.0F / bitmapWidth;
        float heightScale = viewHeight * 1.0F / bitmapHeight;
        String msg1 = " getImageFullWidthScale() start>> View宽高：(" + viewWidth + ", " + viewHeight + ") " +
                "图片宽高：(" + bitmapWidth + ", " + bitmapHeight + ") " +
                "缩放倍数：(" + widthScale + ", " + heightScale + ")";
        float fullScale = 1.0f;
        // Only when the view is relatively wider than the image. Example: view 1080x1920 and
        // bitmap 500x2000 give widthScale 2.16 and heightScale 0.96. The fitted width is
        // round(500*0.96) = 480, so fullScale = 1080/480 = 2.25. Otherwise fullScale stays 1.
        if (widthScale > heightScale) {
            bitmapWidth = (int) (bitmapWidth * heightScale + 0.5F);
            // Math.max keeps the result at least 1, so the minimum zoom never shrinks below the
            // fitted size.
            fullScale = Math.max(viewWidth * 1.0F / bitmapWidth, 1.0f);
            bitmapHeight = viewHeight;
        }

        // 设置缩放级别
        photoView.setScaleLevels(fullScale, 1.75f * fullScale, 3.0f * fullScale);
        String msg2 = " getImageFullWidthScale() end>> View宽高：(" + viewWidth + ", " + viewHeight + ") " +
                "图片宽高：(" + bitmapWidth + ", " + bitmapHeight + ") " +
                "缩放倍数：" + fullScale;
        return fullScale;
    }

    /**
     * Opens the single-image selector with effect type 0 for the compress engine.
     */
    public static void selectImage(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        startSelectWithPermission(activity, 0, callback);
    }

    /**
     * Copies the on-screen pixels of a view from its window into a new bitmap with PixelCopy. The
     * view's context must be an Activity for the cast below.
     */
    public static void captureView(View view, BitmapCallback callback) {
        try {
            // 获取控件所在窗口的位置
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // 创建与控件等大的位图
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
            // The copy rectangle is the view's bounds in window coordinates, since PixelCopy reads
            // from the window surface.
            Rect rect = new Rect(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight());
            // 创建位图复制结果监听器，可异步执行
            Activity activity = (Activity) view.getContext();
            Window window = activity.getWindow();
            // The callback runs only on PixelCopy.SUCCESS; other copy results do not invoke it.
            PixelCopy.OnPixelCopyFinishedListener listener = copyResult -> {
                if (copyResult == PixelCopy.SUCCESS) {
                    callback.onCopied(bitmap);
                }
            };
            // Results are posted to the main looper, so onCopied runs on the UI thread.
            PixelCopy.request(window, rect, bitmap, listener, new Handler(Looper.getMainLooper()));
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while setting up, such as a zero-sized view making createBitmap throw,
            // report null to the callback synchronously.
            callback.onCopied(null);
        }
    }

    /**
     * Builds an output file name from the effect type, as label_millis.png. Unknown types give an
     * empty label, so the name starts with "_".
     */
    public static String getEffectName(int effectType) {
        String name;
        switch (effectType) {
            case 1:
                name = "背景替换";
                break;
            case 2:
                name = "换发型";
                break;
            case 3:
                name = "变老变年轻";
                break;
            case 4:
                name = "卡通人像";
                break;
            case 1001:
                name = "老照片修复";
                break;
            default:
                name = "";
                break;
        }
        return QfqStringUtil.format("%s_%d.png", name, System.currentTimeMillis());
    }

    /**
     * Entry point for picking an image for an effect; effectType is forwarded to
     * ImageCompressEngine.
     */
    public static void startSelectWithPermission(Activity activity, int effectType, OnResultCallbackListener<LocalMedia> callback) {
        if (MembershipManager.getInstance().isLogin() && MembershipManager.getInstance().isVip()) {
            MembershipManager.getInstance().showLogin(activity, isSelected -> {

            });
            return;
        }
        openPictureSelector(activity, effectType, callback);
    }

    /**
     * Configures and launches the picture selector with the image, compress and sandbox engines,
     * the custom UI style and permission handlers; the chosen item is delivered to callback.
     */
    private static void openPictureSelector(Activity activity, int effectType, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openGallery(1)
                .setImageEngine(ImageEngineProvider.getEngine())
                .setCompressEngine(new ImageCompressEngine(effectType))
                .setSandboxFileEngine(new SandboxFileEngine())
                .setSelectorUIStyle(buildSelectorStyle(activity))
                .setSelectionMode(1)
                .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        // The explanation popup is posted with a 200 ms delay, after the
                        // selector's permission request has begun; onDismiss below closes the same
                        // singleton popup.
                        MainThreadDelayer.postDelayed(() -> {
                            String title;
                            String content;
                            // Only the first requested permission is checked: camera gets camera
                            // text, and anything else is treated as storage.
                            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                                // 相机
                                title = "相机权限使用说明";
                                content = "您需要开启相机权限，应用才能正常拍照并使用照片合成功能";
                            } else {
                                // 文件存储
                                title = "文件存储权限说明";
                                content = "您需要授权文件存储权限，才能正常读取用户照片！";
                            }

                            NotifyPopup.NotifyConfig.getInstance()
                                    .setLogoRes(0)
                                    .setPicRes(0)
                                    .setDuration(-1L)
                                    .setTitle(title)
                                    .setContent(content)
                                    .setFocusable(true)
                                    .show();
                        }, 200);
                    }

                    @Override
                    public void onDismiss(Fragment fragment) {
                        NotifyPopup.NotifyConfig.getInstance().dismiss();
                    }
                })
                .setPermissionDeniedListener((fragment, permissionArray, requestCode, call) -> {
                    // When the system will no longer show a rationale, the permission is taken as
                    // permanently denied, and false is stored under its name in SpUtils.
                    if (!PermissionChecker.shouldShowRationale(activity, permissionArray)) {
                        SpUtils.putBoolean(activity, permissionArray[0], false);
                    }
                    // The user is then sent to the app's settings page, with 1102 as the request
                    // code.
                    PermissionUtil.goIntentSetting(fragment, 1102);
                })
                .setRecyclerAnimationMode(2)
                .isDirectReturnSingle(true)
                .forResult(callback);
    }

    /**
     * Builds the selector's look from four parts: the main list and select buttons, the title bar,
     * the bottom preview bar and the enter/exit animations. All are combined into one
     * PictureSelectorStyle.
     */
    private static PictureSelectorStyle buildSelectorStyle(Context context) {
        // 构建样式选项
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(R.string.ps_send);
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // Gallery item size and margin are given in dp and converted to pixels for the current
        // display density.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        selectMainStyle.setPreviewSelectText(R.string.ps_select);
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(R.string.ps_send_num);
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        // 底部控制栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);

        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        selectorStyle.setWindowAnimationStyle(animationStyle);
        return selectorStyle;
    }

    /**
     * Saves the bitmap as PNG to a path created by PictureFileUtils, off the main thread. Unlike
     * the gallery saves, it shows no toast: it reports the path via onResult, or onCancel on
     * failure.
     */
    public static void saveBitmapToFile(Context context, Bitmap bitmap, OnResultCallbackListener<String> callback) {
        Observable<String> singleObservable = Observable.create(emitter -> {
            String path = PictureFileUtils.createFilePath(context, "image/png", "");
            boolean isSaved = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
            if (isSaved) {
                emitter.onNext(path);
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("图片保存失败"));
            }
        });

        singleObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (callback != null) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(path);
                        callback.onResult(list);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
    }

    /**
     * Computes a zoom that makes the image cover the whole view. The image is first fitted inside
     * the view, then scaled by the larger remaining ratio; the result becomes PhotoView's minimum
     * zoom, with 1.75x and 3x levels above it.
     */
    public static float getImageFullScale(PhotoView photoView, int bitmapWidth, int bitmapHeight) {
        float fullScale = 1.0f;
        try {
            int viewWidth = photoView.getWidth();
            int viewHeight = photoView.getHeight();
            float widthScale = viewWidth * 1.0F / bitmapWidth;
            float heightScale = viewHeight * 1.0F / bitmapHeight;
            String msg1 = " getImageFullScale() start>> View宽高：(" + viewWidth + ", " + viewHeight + ") " +
                    "图片宽高：(" + bitmapWidth + ", " + bitmapHeight + ") " +
                    "缩放倍数：(" + widthScale + ", " + heightScale + ")";
            // Example: view 1080x1920 and bitmap 1000x1000 give widthScale 1.08 and heightScale
            // 1.92. The width-fitted size is 1080x1080, and the new ratios are 1.0 and about
            // 1.778, so fullScale is about 1.778.
            if (widthScale <= heightScale) {
                bitmapWidth = viewWidth;
                bitmapHeight = (int) (bitmapHeight * widthScale + 0.5F);
                widthScale = viewWidth * 1.0F / bitmapWidth;
                heightScale = viewHeight * 1.0F / bitmapHeight;
            } else {
                bitmapWidth = (int) (bitmapWidth * heightScale + 0.5F);
                bitmapHeight = viewHeight;
                widthScale = viewWidth * 1.0F / bitmapWidth;
                heightScale = viewHeight * 1.0F / bitmapHeight;
            }
            // Taking the larger ratio makes the image cover both dimensions, cropping the other
            // axis when aspect ratios differ.
            fullScale = Math.max(widthScale, heightScale);

            // 设置缩放级别
            photoView.setScaleLevels(fullScale, 1.75f * fullScale, 3.0f * fullScale);
            String msg2 = " getImageFullScale() end>> View宽高：(" + viewWidth + ", " + viewHeight + ") " +
                    "图片宽高：(" + bitmapWidth + ", " + bitmapHeight + ") " +
                    "缩放倍数：" + fullScale;
        } catch (Exception e) {
            // On any exception, fullScale stays 1 and no scale levels are set.
            e.printStackTrace();
        }
        return fullScale;
    }

    /**
     * Builds the MediaStore row for a PNG gallery image, with all three date columns set to the
     * same timestamp.
     */
    private static ContentValues buildImageContentValues(String imageName, long dateTakenLong) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.TITLE, imageName);
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTakenLong);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTakenLong);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTakenLong);
        contentValues.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // From Android Q, placement is given as RELATIVE_PATH under DCIM. Older versions need the
        // absolute path in DATA, and the folder is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Picora/Image");
        } else {
            File parentFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Picora/Image");
            boolean mkdirsResult = parentFile.mkdirs();
            String msg = " getImageContentValues()>> " + mkdirsResult;
            contentValues.put(MediaStore.MediaColumns.DATA, parentFile.getAbsolutePath() + File.separator + imageName);
        }
        contentValues.put(MediaStore.Images.ImageColumns.SIZE, 1);
        return contentValues;
    }

    /**
     * Receives the bitmap copied by captureView, or null if capture setup threw.
     */
    public interface BitmapCallback {
        void onCopied(Bitmap bitmap);
    }

}
