/*
 * Shows a result bitmap taken from the shared cache in ImageIntentRouter and lets the user save
 * it. loadData reads the intent extras, displays the bitmap and builds resultCallback. The save
 * button hands the bitmap and that callback to PictureHelper. On success the screen swaps its save
 * controls for continue and back-home controls, and it may upload the saved path.
 */
package vch.qqf.image.skill.save;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.sdk.widget.FeedAdView;

import app.core.ImageIntentRouter;

import com.bumptech.glide.Glide;

import app.ai.cloud.AppCacheHolder;

import app.device.AppConfig;

import app.vip.ImageVipManager;

import app.image.PictureHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;

public class PreviewActivity extends CommonBaseActivity {
    private ImageView resultImage;
    private ImageView closeButton;
    private TextView saveButton;
    private ImageView enlargeButton;
    private TextView continueButton;
    private TextView backHomeButton;

    private Bitmap bitmap;
    private String displayName;
    private String bgReplaceType;
    /**
     * Intent extra "action", 0 when absent; it is only forwarded to the upload call inside
     * resultCallback.
     */
    private int action;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resultCallback = null;
    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(closeButton, this::finish);
        QfqFunctionUtil.setClickEvent(enlargeButton, this::saveToAlbum);
        QfqFunctionUtil.setClickEvent(saveButton, this::startSave);
        QfqFunctionUtil.setClickEvent(continueButton, this::finish);
        QfqFunctionUtil.setClickEvent(backHomeButton, this::reportCompletion);
    }

    @Override
    public void initListeners() {
        resultImage = findViewById(R.id.iv_result);
        closeButton = findViewById(R.id.iv_cancel);
        enlargeButton = findViewById(R.id.iv_enlarge);
        saveButton = findViewById(R.id.tv_save);
        continueButton = findViewById(R.id.tv_continue);
        backHomeButton = findViewById(R.id.tv_back_home);
        FeedAdView feedView = findViewById(R.id.feed_view);
        // The feed ad is loaded only when the VIP manager reports that ads should show; otherwise
        // the view is left unloaded.
        if (ImageVipManager.getInstance().shouldShowAds()) {
            feedView.loadAd();
        }
    }

    @Override
    public void loadData() {
        displayName = getIntent().getStringExtra("displayName");
        action = getIntent().getIntExtra("action", 0);
        bgReplaceType = getIntent().getStringExtra("bgReplaceType");
        // The bitmap comes from the router's cache, not from the intent, so it must be stored
        // there before this screen opens; the same instance is later passed to the save call.
        bitmap = ImageIntentRouter.getInstance().getCachedBitmap();
        Glide.with(this).load(bitmap).into(resultImage);
        resultCallback = new OnResultCallbackListener<String>() {
            @Override
            public void onResult(ArrayList<String> result) {
                // Runs once a save succeeds: it resets the VIP-prompted flag and hides enlarge,
                // close and save while showing continue and back-home, so the save cannot be
                // repeated from this screen.
                ImageVipManager.getInstance().setVipPrompted(false);
                continueButton.setVisibility(View.VISIBLE);
                backHomeButton.setVisibility(View.VISIBLE);
                enlargeButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);

                // Uploads only when setting B is off and the cache holder is enabled; it reads
                // index 0, so the result list must not be empty, and it passes the same path as
                // both URL arguments.
                if (!AppConfig.isSettingEnabledB() && AppCacheHolder.get().isEnabled()) {
                    String url = result.get(0);
                    AppCacheHolder.get().upload(action, bgReplaceType, url, url);
                }
            }

            @Override
            public void onCancel() {

            }
        };
    }

    private void saveToAlbum() {
        // Nothing is saved here; it opens a preview through the router, passing resultImage so the
        // transition can start from that view.
        ImageIntentRouter.getInstance().openPreviewWithTransition(this, resultImage);
    }

    private void reportCompletion() {
        // Wired to the back-home button, which only becomes visible after a successful save, and
        // passes a fixed tag to the home page.
        ImageIntentRouter.getInstance().openHomePage(this, "camera_function_wancheng");
    }

    private void startSave() {
        // The outcome arrives through resultCallback, which loadData must already have created.
        PictureHelper.saveBitmapWithCallback(this, bitmap, displayName, resultCallback);
    }

    /**
     * Public so that other code can reach it; onDestroy sets it back to null.
     */
    public OnResultCallbackListener<String> resultCallback;
}
