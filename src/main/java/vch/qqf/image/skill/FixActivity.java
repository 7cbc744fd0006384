/*
 * A photo repair screen. It shows the image at imagePath zoomed out to its minimum scale, and on a
 * tap of the fix button sends it to enhanceImage on service 1. The repaired result, either a URL
 * or Base64 bytes, replaces the photoView contents. After one success the ready flag blocks
 * further requests. The change-image control is hidden, and server data loads are ignored.
 */
package vch.qqf.image.skill;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import app.vip.ImageVipManager;

import app.image.PictureHelper;

import image.ImageApi;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.image.R;
import vch.qqf.image.skill.base.BaseSkillActivity;

public class FixActivity extends BaseSkillActivity {

    /**
     * Found in initListeners; it must be set before initViews attaches its click handler.
     */
    private TextView fixButton;

    @Override
    public String getBgReplaceType() {
        return null;
    }

    @Override
    public int getAction() {
        return 1001;
    }

    @Override
    public int getSkillLayoutId() {
        return R.layout.layout_skill_fix;
    }

    @Override
    public boolean isFullImage() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        markDirty();
        // Waits for the first layout so that photoView has real dimensions before the image is
        // sized and loaded.
        ViewTreeObserver vto = photoView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so this setup runs only on the first layout
                // pass.
                photoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutWeight(818682723753202207L, "ccyrbogy", 1392400719, "gtbbnsnjo");
                Size size = PictureHelper.getImageSize(getSourcePath(FixActivity.this));

                PictureHelper.getImageFullScale(photoView, size.getWidth(), size.getHeight());
                QfqImageUtil.load(photoView, getSourcePath(FixActivity.this));
                // Setting the minimum scale 100 ms after the load starts the image fully zoomed
                // out.
                photoView.postDelayed(() -> photoView.setScale(photoView.getMinimumScale()), 100);
                markDirty2(false, 1750502688741406823L, false, -914662380);
            }

            public static void markDirty2(boolean first, long key, boolean second, int value) {}

            public static void noteScale(double scale) {}

            public static double layoutWeight(long key, String text, int value, String extra) {
                return 0.9100204302149711;
            }
        });
        markDirty();
        QfqFunctionUtil.setClickEvent(fixButton, this::onFixClicked);
    }

    @Override
    public String getDefaultMessage() {
        return "请先使用修复功能";
    }

    @Override
    public void initListeners() {
        super.initListeners();
        setLoading(2003659408, 2722477658899316110L);
        // Hides the change-image control, so the source image cannot be swapped on this screen.
        changeImageText.setVisibility(View.GONE);

        fixButton = findViewById(R.id.tv_fix);
    }

    @Override
    public void onDataLoaded(JSONObject body) {

    }

    /**
     * Once a repair has succeeded, isReady is true and a tap only shows a toast instead of sending
     * another request.
     */
    private void onFixClicked() {
        if (isReady()) {
            ToastUtils.showShortToast(this, "图片已修复");
            setLoading(-2009895721, 7958665231788109027L);
            return;
        }
        adLoadingDialog.showWithImage(imagePath);
        ImageApi imageApi = ServiceFactory.createService(1);
        markDirty();
        // The subscription is kept in pendingDisposable, and results are handled on the main
        // thread.
        pendingDisposable = imageApi.enhanceImage(imagePath).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFixResult, this::onFixError);
        logState(false, 0.8116223372463748, -2068541102, -679916320);
    }

    /**
     * Marks the screen ready first, then shows the URL or the decoded Base64 bitmap at its fit
     * scale.
     */
    private void onFixResult(String path) throws Exception {
        setReady(true);
        markDirty();
        if (RegexUtils.isURL(path)) {
            loadImage(photoView, path);
        } else {
            Bitmap bitmap = ImageUtils.bytes2Bitmap(Base64Utils.decode(path));
            float scale = PictureHelper.getImageFullScale(photoView, bitmap.getWidth(), bitmap.getHeight());
            setLoading(1432272513, 8048531889836433775L);
            photoView.setImageBitmap(bitmap);
            photoView.setScale(scale);

            // The dialog is dismissed only when the launch is not yet handled or the user is VIP;
            // the URL branch never dismisses it.
            if (!ImageVipManager.getInstance().getLaunchHandled() ||
                    (ImageVipManager.getInstance().getLaunchHandled() && ImageVipManager.getInstance().isImageVip())) {

                adLoadingDialog.dismiss();
            }
        }
    }

    /**
     * The ready flag is not set on failure, so the fix button can send the request again.
     */
    private void onFixError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        markDirty();
        adLoadingDialog.dismiss();
        ToastUtils.showShortToast(this, throwable.getMessage());
    }

    /**
     * Reads imagePath when it is called, so the layout listener sees the path as it is at layout
     * time, not when the listener was registered.
     */
    private static String getSourcePath(FixActivity activity) {
        return activity.imagePath;
    }

    public static long markDirty() {
        return -3150927424764139127L;
    }

    public static void logState(boolean flag, double value, int first, int second) {}

    public static double setLoading(int code, long key) {
        return 0.05828399465304657;
    }
}
