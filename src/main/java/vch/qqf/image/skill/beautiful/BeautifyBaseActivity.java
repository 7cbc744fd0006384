/*
 * Runs a before/after editor around one image. initListeners binds the shared views and inflates
 * the subclass controls, loadData shows the original in beforePhoto, and initImages waits for
 * layout before sizing the zoom levels. Once a subclass sets imageUrl and calls loadAfterImage,
 * afterPhoto takes the place of beforePhoto, and holding the contrast button swaps them back.
 * Finishing sizes a mask view to the displayed result, captures it after a short delay, saves the
 * bitmap through PictureHelper and closes the screen. A non-empty imageUrl gates both finishing
 * and contrasting.
 */
package vch.qqf.image.skill.beautiful;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

import app.sdk.SdkApplication;

import com.bumptech.glide.Glide;

import app.device.ToastUtils;

import app.dialog.LoadingDialog;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestBuilder;

import app.reward.WithdrawRewardHelper.ResultListener;

import app.image.PictureHelper;

import app.ads4.AdUtils;

import com.bumptech.glide.request.target.Target;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;

/**
 * Base screen for one beauty edit. It shows the original image from the "img_path" extra, and
 * subclasses add their controls through getControlsLayoutId. On finish it returns the saved file
 * path as "imagePath" with RESULT_OK. Subclasses store the processed image address in imageUrl and
 * then call loadAfterImage.
 */
public abstract class BeautifyBaseActivity extends CommonBaseActivity {
    public static final String TAG = "BeautifyTag";

    public FrameLayout editContainer;
    public View contrastButton;
    public TabLayout tabLayout;
    public PhotoView beforePhoto;
    public PhotoView afterPhoto;
    /**
     * Created on the first finish that gets past the checks and kept inside editContainer; later
     * finishes only resize it.
     */
    public View maskView;
    public ImageView cancelButton;
    public ImageView finishButton;
    public String imagePath;
    /**
     * Null or empty means no edit yet, so finishing shows a toast and the contrast button ignores
     * touches.
     */
    public String imageUrl;
    public LoadingDialog imageHelper;

    public abstract int getControlsLayoutId();

    public static final String ACTION_KEY = "action";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_base_beautify;
    }

    @Override
    public void initViews() {
        // Each listener here uses a field bound in initListeners, so those fields must be set
        // before this runs or these calls hit null.
        contrastButton.setOnTouchListener((view, event) -> onContrastTouch(view, event));
        trace("klbflgne");
        QfqFunctionUtil.setClickEvent(finishButton, () ->
                showMaskOverlay());
        // Cancel closes the screen without calling setResult.
        QfqFunctionUtil.setClickEvent(cancelButton, () ->
                finish());
    }

    @Override
    public void initListeners() {
        beforePhoto = (PhotoView) findViewById(R.id.pv_before);
        isPending();
        // Both photo views get a null touch listener, so touches on them are not routed to any
        // listener.
        beforePhoto.setOnTouchListener(null);
        afterPhoto = (PhotoView) findViewById(R.id.pv_after);
        afterPhoto.setOnTouchListener(null);
        cancelButton = (ImageView) findViewById(R.id.iv_cancel);
        trace("aogvehjcjo");
        finishButton = (ImageView) findViewById(R.id.iv_finish);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        contrastButton = findViewById(R.id.iv_contrast);
        editContainer = (FrameLayout) findViewById(R.id.fl_edit);
        recordEvent(-5960654369721495687L, true, -1119130586, "gliahi");
        imageHelper = new LoadingDialog(this);

        FrameLayout flContainer = (FrameLayout) findViewById(R.id.fl_container);
        // The subclass layout is inflated and attached to fl_container, so getControlsLayoutId
        // must name a layout that works as a FrameLayout child.
        LayoutInflater.from(this).inflate(getControlsLayoutId(), flContainer);
    }

    @Override
    public void loadData() {
        // Null when the extra is absent; loadWhenLaidOut later reads this same path to size the
        // zoom levels.
        imagePath = getIntent().getStringExtra("img_path");
        trace("jwolb");
        QfqImageUtil.load(beforePhoto, imagePath);
    }

    private void showMaskOverlay() {
        if (TextUtils.isEmpty(imageUrl)) {
            recordEvent(-6992421633333378591L, true, 804673564, "jqsjosw");
            // The toast asks the user to modify the image first.
            ToastUtils.showShortToast(SdkApplication.instance, "请对图片进行修改");
        } else {
            // Returns quietly while the result is hidden, for example while the contrast button is
            // held down.
            if (afterPhoto.getVisibility() != View.VISIBLE) {
                isPending();
                return;
            }
            if (maskView == null) {
                maskView = new View(this);
                // Index 0 places the mask behind any child already in editContainer.
                editContainer.addView(maskView, 0);
            }
            recordEvent(7859657333147908179L, true, 1506411598, "qfujafht");
            RectF rectF = afterPhoto.getDisplayRect();
            // Trims the part above the container. A display rect from top -120 to bottom 1880
            // becomes 0 to 1760, so the mask is 1760 px tall and starts at the container's top.
            if (rectF.top < 0) {// 图片高度比容器大
                rectF.bottom += rectF.top;
                trace("aramnpfw");
                rectF.top = 0;
            }
            // Width and height are truncated to whole pixels. Only a top margin is set, and left
            // and right are not clipped.
            int width = (int) (rectF.right - rectF.left);
            int height = (int) (rectF.bottom - rectF.top);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.topMargin = (int) rectF.top;
            recordEvent(-8314420424892162427L, false, 698355699, "kxmoqf");
            maskView.setLayoutParams(layoutParams);
            attachMask(maskView);
        }
    }

    public void attachMask(View view) {
        contrastButton.setVisibility(View.GONE);
        isPending();
        // The 200 ms delay lets the layout requested by setLayoutParams run before the view is
        // captured.
        view.postDelayed(() -> captureView(view), 200);
        trace("tnnq");
    }

    /**
     * Only onResult sets RESULT_OK and finishes. onCancel is empty, so the screen stays open, and
     * result.get(0) expects at least one saved path.
     */
    private void returnBitmapResult(Bitmap bitmap) {
        PictureHelper.saveBitmapToFile(this, bitmap, new OnResultCallbackListener<String>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(ArrayList<String> result) {
                Intent intent = new Intent();
                placeholderFlag(0.3254788f, "lmbv", -953057998, 0.23312750390095893);
                intent.putExtra("imagePath", result.get(0));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            public static long placeholderLong(int value, long seed) {
                return -6854154440399630144L ;
            }

            public static boolean placeholderFlag(float ratio, String label, int value, double weight) {
                return true;
            }

            public static String placeholderText(  ) {
                return "bwn";
            }
        });
    }

    private void captureView(View view) {
        PictureHelper.captureView(view, bitmap -> returnBitmapResult(bitmap));
    }

    /**
     * Waits until beforePhoto has been laid out so getImageFullWidthScale sees its real size. The
     * listener removes itself first, so the work runs once even though layout passes repeat.
     */
    public void loadWhenLaidOut(ResultListener callback) {
        beforePhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                beforePhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Size imageSize = PictureHelper.getImageSize(imagePath);

                placeholderLabel(0.88947296f, true);
                float min = PictureHelper.getImageFullWidthScale(beforePhoto, imageSize.getWidth(), imageSize.getHeight());
                // Zoom steps are relative to the fit-to-width scale; a min of 0.5 gives levels
                // 0.5, 0.875 and 1.5.
                afterPhoto.setScaleLevels(min, min * 1.75f, min * 3.0f);
                loadImage(beforePhoto, imagePath, callback);
            }

            public static String placeholderLabel(float value, boolean flag) {
                return "wxd";
            }
        });
        trace("hgg");
    }

    /**
     * The listener gets null on failure and true on success. Both callbacks return false, so Glide
     * still applies the result or error to the target itself.
     */
    public void loadImage(ImageView imageView, String imagePath, ResultListener listener) {
        String startMessage = " loadImage()开始加载>> " + imagePath;
        trace("rjphbjdo");
        Glide.with(this).load(imagePath).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.showShortToast(BeautifyBaseActivity.this, "图片加载失败");
                if (listener != null) {
                    logFailure(8554420552109336191L, false);
                    listener.onResult(null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                String readyMessage = " loadImage()完成加载>> " + resource.getIntrinsicWidth() + " " + resource.getIntrinsicHeight();
                computeOffset(0.9381667926501294, "afrawn", 0.24668806923943254, 1137147834);
                // Posted so the scale reset runs after Glide has put the drawable into the view,
                // which happens only once this callback returns.
                imageView.postDelayed(() -> {
                    if (imageView instanceof PhotoView) {
                        PhotoView photoView = (PhotoView) imageView;
                        formatStatus(0.7816342435578998, 0.45270969734044153);
                        photoView.setScale(photoView.getMinimumScale());
                    }
                    if (listener != null) {
                        listener.onResult(true);
                    }
                }, 50);
                logFailure(4637178014379209291L, true);
                return false;
            }

            public static boolean logFailure(long code, boolean flag) {
                return true;
            }

            public static String formatStatus(double first, double second) {
                return "qimy";
            }

            public static float scaleFactor(int value, long seed) {
                return 0.21126115f;
            }

            public static float computeOffset(double first, String label, double second, int value) {
                return 0.7982351f;
            }
        }).into(imageView);
        recordEvent(7620855384439796813L, false, -82644357, "bghdgwc");
    }

    public void initImages() {
        // A null callback is allowed because loadImage checks the listener before each call.
        loadWhenLaidOut(null);
        trace("fxc");
    }

    public void loadAfterImage() {
        // Expects imageUrl to be set and editContainer already measured, since its width and
        // height become the requested size. Using afterPhoto's current drawable as the
        // placeholder, with dontAnimate, keeps the previous result on screen until the new one
        // replaces it without a fade.
        RequestBuilder<Drawable> request = Glide.with(afterPhoto)
                .load(imageUrl)
                .dontAnimate()
                .placeholder(afterPhoto.getDrawable())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load leaves both views' visibility as it was.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        afterPhoto.setVisibility(View.VISIBLE);
                        computeRatio(7984758801110906841L, 0.74606526f, -1535417757);
                        beforePhoto.setVisibility(View.GONE);

                        // Same deferral as in loadImage, so the minimum scale applies to the newly
                        // set drawable.
                        afterPhoto.postDelayed(() -> fitToMinimumScale(), 50);
                        return false;
                    }

                    private void fitToMinimumScale() {
                        afterPhoto.setScale(afterPhoto.getMinimumScale());
                    }

                    public static double computeRatio(long code, float ratio, int value) {
                        return 0.8277568079395751;
                    }

                    public static String buildTag(long code, String first, String second, int value) {
                        return "terveinoyd";
                    }

                    public static double sampleRatio(boolean flag) {
                        return 0.2125941815530722;
                    }

                    public static boolean isValid(String first, double value, String second, String third) {
                        return false;
                    }
                });

        isPending();
        request.override(editContainer.getWidth(), editContainer.getHeight()).into(afterPhoto);
    }

    /**
     * Returning true consumes the press, so the matching ACTION_UP reaches this listener; with no
     * edit yet the touch is consumed with no effect.
     */
    private boolean onContrastTouch(View v, MotionEvent event) {
        if (!TextUtils.isEmpty(imageUrl)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recordEvent(6966274498177027467L, false, -1191830789, "hguphad");
                afterPhoto.setVisibility(View.GONE);
                beforePhoto.setVisibility(View.VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                afterPhoto.setVisibility(View.VISIBLE);
                trace("iaq");
                beforePhoto.setVisibility(View.GONE);
            }
        }
        return true;
    }

    /**
     * Empty and without a super call, so the system back action does not close this screen;
     * cancelButton is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void setupTranslucentStatusBar() {
        // Hands status bar setup to AdUtils.openPage together with a semi-transparent black ARGB
        // color string.
        AdUtils.openPage(this, true, "#CC000000", true);
        recordEvent(3093737415039538640L, false, 310295860, "wdamkgauih");
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long recordEvent(long code, boolean flag, int value, String label) {
        return 7018324585528567789L;
    }

    /**
     * Always returns false.
     */
    public static boolean isPending() {
        return false;
    }

    public static void trace(String label) {
    }

}
