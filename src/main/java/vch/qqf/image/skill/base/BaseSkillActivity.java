/*
 * Base screen for one image-editing skill: it inflates the subclass's layout into a shared frame,
 * asks the server for the skill's data, and shows the result in either a zoomable PhotoView or a
 * NewEditableImageView, chosen by isFullImage(). Subclasses supply the action code, the layout,
 * the background-replace type and the handling of the server reply, and call setReady once preview
 * is allowed. Preview turns the shown image into a Bitmap, stores it in the ImageIntentRouter
 * singleton and starts PreviewActivity. Subscription prompts are gated on AppConfig and
 * ImageVipManager flags, and onDestroy resets the shared prompt flag and cached bitmap.
 */
package vch.qqf.image.skill.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads4.AdUtils;
import app.util.ApiUrls;
import app.http.HttpRequest;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.photoview.PhotoView;
import app.device.AppConfig;
import app.device.DisplayUtils;
import app.device.ToastUtils;
import app.image.PictureHelper;
import app.loading.AdLoadingDialog;
import app.core.ImageIntentRouter;
import app.vip.ImageVipManager;

import java.util.ArrayList;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.target.Target;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;
import vch.qqf.image.skill.save.PreviewActivity;
import vch.qqf.image.view.NewEditableImageView;

public abstract class BaseSkillActivity extends CommonBaseActivity {
    public static final String EXTRA_IMG_PATH = "img_path";

    public TextView changeImageText;

    public String imagePath;
    public NewEditableImageView editableImage;
    public PhotoView photoView;
    /**
     * Stays false until a subclass calls setReady(true); until then the preview button only shows
     * getDefaultMessage().
     */
    private boolean ready;
    /**
     * Stays -1 unless setRequestCode is called before loadData, which passes it to the
     * subscription page.
     */
    private int requestCode = -1;
    /**
     * Only assigned by onSaveClicked; nothing in this class invokes it.
     */
    public OnResultCallbackListener<Boolean> resultListener;
    public AdLoadingDialog adLoadingDialog;

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_save), this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_preview), this::onPreviewClick);
    }

    @Override
    public void initListeners() {
        // The header's top margin is the navigation bar height minus 10 dp.
        RelativeLayout headerLayout = findViewById(R.id.rl_header);
        int navigationBarHeight = DisplayUtils.getNavigationBarHeight(this);
        ViewGroup.MarginLayoutParams headerLp = (ViewGroup.MarginLayoutParams) headerLayout.getLayoutParams();
        headerLp.topMargin = navigationBarHeight - DisplayUtils.dpToPx(this, 10);

        changeImageText = findViewById(R.id.tv_change_image);

        FrameLayout container = findViewById(R.id.fl_container);
        // The inflated skill layout must contain iv_editable and pv_full, because both are looked
        // up and used right away.
        LayoutInflater.from(this).inflate(getSkillLayoutId(), container);
        editableImage = findViewById(R.id.iv_editable);
        photoView = findViewById(R.id.pv_full);
        if (isFullImage()) {
            photoView.setVisibility(View.VISIBLE);
            editableImage.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.GONE);
            editableImage.setVisibility(View.VISIBLE);
        }
        // Created here, so loadImage must not run before initListeners, or its dismiss() calls hit
        // a null dialog.
        adLoadingDialog = new AdLoadingDialog(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_skill;
    }

    @Override
    public void setupTranslucentStatusBar() {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        AdUtils.openPage(this, true, "#CC000000", false);
    }

    @Override
    public void loadData() {
        imagePath = getIntent().getStringExtra(EXTRA_IMG_PATH);

        // The subscription page opens only when setting B is on, the launch has not been handled
        // and the user is not VIP; showResult runs either way.
        if (AppConfig.isSettingEnabledB() && !ImageVipManager.getInstance().getLaunchHandled() && !ImageVipManager.getInstance().isImageVip()) {
            ImageIntentRouter.getInstance().openSubscribeForResult(this, "功能使用跳转", getRequestCode());
        }

        showResult();
    }

    /**
     * Only prepares the callback; saving and finishing happen when some other code calls
     * resultListener.onResult.
     */
    public void onSaveClicked() {
        resultListener = new OnResultCallbackListener<Boolean>() {
            @Override
            public void onResult(ArrayList<Boolean> arrayList) {
                ImageVipManager.getInstance().setVipPrompted(false);
                finish();
                resultListener = null;
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private void onPreviewClick() {
        if (!ready) {
            ToastUtils.showShortToast(this, getDefaultMessage());
            return;
        }
        // Same gate as loadData plus the prompt flag: once getVipPrompted() is true, the click
        // goes straight to preview.
        if (AppConfig.isSettingEnabledB() && !ImageVipManager.getInstance().getLaunchHandled() && !ImageVipManager.getInstance().isImageVip() && !ImageVipManager.getInstance().getVipPrompted()) {
            ImageIntentRouter.getInstance().openSubscribe(this, "功能使用跳转");

        } else {
            showPreviewPage();
        }
    }

    public String getDefaultMessage() {
        return "";
    }

    public abstract String getBgReplaceType();

    public abstract int getAction();

    public abstract int getSkillLayoutId();

    public abstract boolean isFullImage();

    public void loadImage(ImageView imageView, String path) {
        String startMessage = " loadImage()开始加载>> " + path;

        // action为1时限制加载尺寸
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(path);
        // Action 1 limits Glide's decode size to a 350 dp square, since override with one argument
        // sets both width and height.
        if (getAction() == 1) {
            builder = builder.apply(new RequestOptions().override(DisplayUtils.dpToPx(this, 350)));
        }

        builder.addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Works out to !launchHandled || isImageVip: the dialog stays open only
                        // for a non-VIP user whose launch was handled.
                        if (!ImageVipManager.getInstance().getLaunchHandled() ||
                                (ImageVipManager.getInstance().getLaunchHandled() && ImageVipManager.getInstance().isImageVip())) {
                            adLoadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast(BaseSkillActivity.this, "图片加载失败");
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        String finishMessage = " loadImage()完成加载>> " + resource.getIntrinsicWidth() + " " + resource.getIntrinsicHeight();
                        // Both steps wait 50 ms so that setScale runs after Glide has set the
                        // drawable on the view.
                        imageView.postDelayed(() -> {
                            if (!ImageVipManager.getInstance().getLaunchHandled() ||
                                    (ImageVipManager.getInstance().getLaunchHandled() && ImageVipManager.getInstance().isImageVip())) {
                                adLoadingDialog.dismiss();
                            }
                            if (imageView instanceof PhotoView) {
                                PhotoView photoView = (PhotoView) imageView;
                                // Resets zoom to the minimum scale so a new image starts fully
                                // fitted.
                                photoView.setScale(photoView.getMinimumScale());
                            }
                        }, 50L);
                        return false;
                    }
                }).into(imageView);
    }

    public void showPreviewPage() {
        String effectName = PictureHelper.getEffectName(getAction());
        if (isFullImage()) {
            // In full-image mode the PhotoView's current drawable is converted straight to a
            // Bitmap with no capture delay.
            openPreviewActivity(null, effectName, ImageUtils.drawable2Bitmap(photoView.getDrawable()));
        } else {
            // Edit controls are hidden and the capture waits 100 ms, so the snapshot is taken
            // without them.
            editableImage.hideEditLayout();
            editableImage.postDelayed(() -> showPreview(effectName), 100);
        }
    }

    public void showResult() {
        // Action 1001 has no server data, so no request is made and onDataLoaded is never called.
        if (getAction() == 1001) {
            return;
        }

        // Sends the action as Type and the subclass's background type as Title; on success the
        // reply JSON goes to onDataLoaded, on error the message is shown as a toast.
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", getAction())
                .addParam("Title", getBgReplaceType())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtils.showShortToast(BaseSkillActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        onDataLoaded(data);
                    }
                });
    }

    public abstract void onDataLoaded(JSONObject data);

    private void showPreview(String displayName) {
        PictureHelper.captureView(editableImage, bitmap -> onPreviewBitmap(displayName, bitmap));
    }

    private void onPreviewBitmap(String displayName, Bitmap bitmap) {
        // Edit controls are restored before the null check, so they come back even when the
        // capture fails.
        editableImage.setEditViewVisibility(View.VISIBLE);
        if (bitmap == null) {
            ToastUtils.showShortToast(this, "无法预览，请重试");
            return;
        }
        openPreviewActivity(null, displayName, bitmap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageVipManager.getInstance().setVipPrompted(false);
        // Drops the bitmap that openPreviewActivity stored, so the singleton does not keep it
        // after this screen closes.
        ImageIntentRouter.getInstance().setCachedBitmap(null);
    }

    public void openPreviewActivity(String bgReplaceType, String displayName, Bitmap bitmap) {
        Intent intent = new Intent(BaseSkillActivity.this, PreviewActivity.class);
        // Both callers in this class pass null, so the bgReplaceType extra is left out for them.
        if (bgReplaceType != null) {
            intent.putExtra("bgReplaceType", bgReplaceType);
        }
        intent.putExtra("action", getAction());
        intent.putExtra("displayName", displayName);
        // bitmap不通过intent传递，直接使用缓存
        ImageIntentRouter.getInstance().setCachedBitmap(bitmap);
        startActivity(intent);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
