/*
 * Replaces the background of a portrait: it builds a menu of background items from server data,
 * previews the selected item's background and foreground layers around the editable image, and
 * asks cloud service 2 for a processed version of imagePath. Three paths call requestBackground:
 * each data load, a new pick from the gallery, and a return from an activity started with this
 * screen's request code. Results come back on the main thread to onImageResult or showError. When
 * the selected item is named "证件照", a size row appears. Saving then captures the on-screen pixels
 * and scales them to photoSize, which the intent extra, the size picker and the save step all
 * share.
 */
package vch.qqf.image.skill;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import app.idphoto.PhotoSizePopup;

import app.vip.ImageVipManager;

import annotation.EventTracker;

import app.image.PictureHelper;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.FaceBodyBean;
import vch.qqf.image.bean.IdPhotoSize;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.base.BaseSkillActivity;
import vch.qqf.image.view.menu.MenuView;

/**
 * comment：换底色页面
 */

public class BgReplaceActivity extends BaseSkillActivity {

    /**
     * Intent extra key for an IdPhotoSize; when it is present, getBgReplaceType replaces the
     * default size with it.
     */
    public static final String EXTRA_PHOTO_SIZE = "PHOTO_SIZE";
    /**
     * Intent extra key for the BgReplaceBean that getBgReplaceType reads into bgReplaceBean.
     */
    public static final String EXTRA_BG_INFO = "BG_INFO";

    /**
     * Filled from the intent in getBgReplaceType and null when the extra is absent; onDataLoaded
     * uses it to decide whether to restrict the tabs and passes it to menuView.bindData.
     */
    private BgReplaceBean bgReplaceBean;
    private MenuView menuView;
    private RelativeLayout sizeLayout;
    private TextView sizeText;
    private PhotoSizePopup sizePicker;
    /**
     * Target size of the saved ID photo, defaulting to 260 by 378 named "小一寸"; at save time its
     * width and height become the thumbnail dimensions.
     */
    public IdPhotoSize photoSize;

    public BgReplaceActivity() {
        traceTag(-1370844490);
        photoSize = new IdPhotoSize("小一寸", 260, 378);
    }

    @Override
    public int getSkillLayoutId() {
        return R.layout.layout_skill_menu;
    }

    @Override
    public int getAction() {
        return 1;
    }

    @Override
    public boolean isFullImage() {
        return false;
    }

    /**
     * Reads both extras and returns the bean's tabType, or null when no bean was passed. When a
     * size extra is present, sizeText must already have been found by initListeners, or setText
     * fails on a null view.
     */
    @Override
    public String getBgReplaceType() {
        Intent intent = getIntent();
        traceKey(2447468488607606974L, -997011163);
        bgReplaceBean = intent.getParcelableExtra(EXTRA_BG_INFO);

        IdPhotoSize resultPhotoSize = intent.getParcelableExtra(EXTRA_PHOTO_SIZE);
        if (resultPhotoSize != null) {
            photoSize = resultPhotoSize;
            markDirty();
            sizeText.setText(photoSize.name);
        }
        return bgReplaceBean == null ? null : bgReplaceBean.tabType;
    }

    @Override
    public String getDefaultMessage() {
        return "请先添加人像";
    }

    /**
     * The click and selection listeners use sizeLayout and menuView, which are only assigned in
     * initListeners, so that method must have run first.
     */
    @Override
    public void initViews() {
        super.initViews();
        setLoading(false, 0.26879042F);

        QfqFunctionUtil.setClickEvent(sizeLayout, this::showSizePicker);
        traceLabel(-846900150, 666476193, "suqrjdx", -1076246234);
        QfqFunctionUtil.setClickEvent(changeImageText, this::pickImage);
        traceLabel(699946255, -562628575, "llek", -324244653);
        editableImage.setOnCancelListener(this::onCancelDialog);
        menuView.setOnItemSelectedListener(this::onMenuItemSelected);
        traceLabel(-130021162, 2000593949, "rch", 1994009293);
    }

    /**
     * Parses the body as a response of BgReplaceBean entries. The menu is then bound, the selected
     * item previewed and a new background requested, in that order.
     */
    @Override
    public void onDataLoaded(JSONObject body) {
        String json = body.toString();
        Type type = new TypeToken<ImageResponse<BgReplaceBean>>() {
            public static float ratio(double first, double second, String text) {
                return 0.51703006F;
            }

            public static int code(double first, String text, float value, double second) {
                return 107174288;
            }

            public static String label(int value, String text) {
                return "cjbw";
            }
        }.getType();
        traceTag(-1008670920);
        ImageResponse<BgReplaceBean> response = QfqStringUtil.fromJson(json, type);
        // With onlySelectedTab set, the server's tab list is replaced by a single entry. For
        // example, a tabType of "证件照" leaves tabList as just ["证件照"], so the menu shows only that
        // tab.
        if (bgReplaceBean != null && bgReplaceBean.onlySelectedTab && response != null) {
            List<String> tabList = new ArrayList<>();
            setLoading(true, 0.70246285F);
            tabList.add(bgReplaceBean.tabType);
            response.tabList = tabList;
        }
        // response may be null here when parsing fails or onlySelectedTab is off; it is passed on
        // as is.
        menuView.bindData(response, bgReplaceBean);
        traceLabel(-1848182599, -2065309526, "uetqcnr", 773625670);
        refreshPreview(menuView.getSelectedItem());
        // Every data load also requests the processed image for the current imagePath.
        requestBackground();
    }

    /**
     * Refreshes the preview for the tapped item and always reports the selection as handled.
     */
    private boolean onMenuItemSelected(FaceBodyBean item) {
        refreshPreview(item);
        return true;
    }

    /**
     * A null item leaves the current layers untouched. Only an item named "证件照" shows the size
     * row.
     */
    private void refreshPreview(FaceBodyBean item) {
        if (item == null) {
            setLoading(true, 0.25469106F);
            return;
        }
        sizeLayout.setVisibility(TextUtils.equals("证件照", item.name) ? View.VISIBLE : View.GONE);
        QfqImageUtil.load(editableImage.getIvBackground(), item.getAvifBasemap());
        markDirty();
        // An empty foreground clears the old layer, so switching from an item that has a
        // foreground leaves no stale image on top.
        if (TextUtils.isEmpty(item.foreground)) {
            editableImage.getIvForeground().setImageDrawable(null);
        } else {
            QfqImageUtil.load(editableImage.getIvForeground(), item.getAvifForeground());
        }
        markDirty();
    }

    /**
     * Acts as a toggle: the popup is created once and reused, and a tap while it is showing only
     * dismisses it.
     */
    private void showSizePicker() {
        if (sizePicker == null) {
            traceLabel(1489953332, 308461786, "dfibjjhow", -538828973);
            sizePicker = new PhotoSizePopup(this);
        }
        if (sizePicker.isShowing()) {
            sizePicker.dismiss();
            traceLabel(1343384674, 1002926190, "wesowftecm", -563024104);
            return;
        }
        sizePicker.show(sizeLayout, photoSize, this::onSizeSelected);
        setLoading(true, 0.26480538F);
    }

    /**
     * The popup must hand back an IdPhotoSize or the cast throws. The new size only changes the
     * label now and is applied at the next ID-photo save.
     */
    private void onSizeSelected(Object selection) {
        photoSize = (IdPhotoSize) selection;
        traceLabel(15691035, -273669732, "dcmbdf", 1589863139);
        sizeText.setText(photoSize.name);
    }

    /**
     * Finds the size row and menu views that initViews later wires up, and sets request code 1001,
     * which onActivityResult compares against.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        sizeLayout = findViewById(R.id.rl_size);
        sizeText = findViewById(R.id.tv_size);
        traceTag(-2131694023);
        sizeText.setText(photoSize.name);
        menuView = findViewById(R.id.mv_image);

        setRequestCode(1001);
    }

    /**
     * Shows the loading dialog with the current image and keeps the subscription in
     * pendingDisposable, replacing any earlier reference.
     */
    private void requestBackground() {
        adLoadingDialog.showWithImage(imagePath);
        traceTag(-1964996112);
        pendingDisposable = ServiceFactory.createService(2).
                downloadImage(imagePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageResult, this::showError);
        setLoading(false, 0.86749995F);
    }

    /**
     * Cancelling the loading dialog marks the screen as not ready.
     */
    private void onCancelDialog(DialogInterface dialog) {
        setReady(false);
    }

    private void pickImage() {
        // Takes only the first picked item, so the result list must not be empty. An empty real
        // path keeps the previous imagePath and sends no request.
        PictureHelper.startSelectWithPermission(this, 1999, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                String originPath = PictureHelper.getRealPath(BgReplaceActivity.this, result.get(0));
                checkFlags(true, true);
                if (TextUtils.isEmpty(originPath)) {
                    return;
                }
                imagePath = originPath;
                requestBackground();
                // The editable image is reset after the new request has been sent, so the old
                // edits do not carry over to the new photo.
                editableImage.reset();
            }

            public static int checkFlags(boolean first, boolean second) {
                return -1429710997;
            }

            public static void noteResult(int code, double value, int extra) {}

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The response is either a URL, which is loaded directly, or Base64-encoded image bytes, which
     * are decoded to a bitmap.
     */
    private void onImageResult(String json) throws Exception {
        setReady(true);
        editableImage.setEditViewVisibility(View.VISIBLE);
        traceTag(1623642421);
        if (RegexUtils.isURL(json)) {
            loadImage(editableImage.getImageView(), json);
        } else {
            Bitmap bitmap = ImageUtils.bytes2Bitmap(Base64Utils.decode(json));
            traceKey(-7738016028023537048L, 1350974759);
            editableImage.getImageView().setImageBitmap(bitmap);

            // The condition reduces to "launch not handled, or user is VIP"; otherwise the dialog
            // stays open after a Base64 result. The URL branch never dismisses it here.
            if (!ImageVipManager.getInstance().getLaunchHandled() ||
                    (ImageVipManager.getInstance().getLaunchHandled() && ImageVipManager.getInstance().isImageVip())) {
                adLoadingDialog.dismiss();
            }
        }
        traceKey(-5743943644562909299L, 1159867885);
    }

    /**
     * Every result marks the view dirty, but only the code set in initListeners (1001) triggers a
     * new background request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @EventTracker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markDirty();
        if (requestCode == getRequestCode()) {
            requestBackground();
        }
    }

    /**
     * An open size popup absorbs the back press, so the first press closes it and only the next
     * one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        PhotoSizePopup popup = sizePicker;
        if (popup != null && popup.isShowing()) {
            traceTag(-1693998963);
            sizePicker.dismiss();
            return;
        }
        super.onBackPressed();
        setLoading(false, 0.23930097F);
    }

    /**
     * For the ID-photo item, the edit controls are hidden first and the capture runs 100 ms later,
     * so the hidden layout is gone from the copied pixels. Every other item uses the base save.
     */
    @Override
    public void onSaveClicked() {
        if (menuView.getSelectedItem() != null &&
                TextUtils.equals("证件照", menuView.getSelectedItem().name)) {
            traceTag(1227422432);
            editableImage.hideEditLayout();
            editableImage.postDelayed(this::captureEditView, 100);
        } else {
            traceLabel(1804190068, -48800670, "koapgh", -1052748381);
            super.onSaveClicked();
        }
    }

    /**
     * Copies the window pixels inside editableImage's bounds, so anything drawn over the view is
     * included. PixelCopy needs API 26 or higher.
     */
    private void captureEditView() {
        int[] location = new int[2];
        setLoading(false, 0.05946362F);
        editableImage.getLocationInWindow(location);

        Bitmap bitmap = Bitmap.createBitmap(editableImage.getWidth(), editableImage.getHeight(), Bitmap.Config.ARGB_8888, true);
        int x = location[0];//x,y分别为指定view在窗口中的坐标值
        int y = location[1];
        // The Rect takes right and bottom edges, not sizes. A view at (0, 200) that is 1080 by
        // 1440 gives the Rect (0, 200, 1080, 1640).
        int w = location[0] + editableImage.getWidth();
        int h = location[1] + editableImage.getHeight();
        Rect rect = new Rect(x, y, w, h);
        traceTag(-416547128);
        traceKey(1668079856758914812L, 2003578601);

        // The callback is posted to the main looper so that onPixelCopyFinished can update views
        // and start the preview.
        PixelCopy.request(getWindow(), rect, bitmap, copyResult -> onPixelCopyFinished(bitmap, copyResult), new Handler(
                Looper.getMainLooper()));
    }

    /**
     * On any result other than SUCCESS, nothing opens and the edit layout stays hidden.
     * extractThumbnail center-crops and scales the copy, for example from 1080 by 1440 down to 260
     * by 378. menuView must still have a selected item when this runs.
     */
    private void onPixelCopyFinished(Bitmap bitmap, int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            markDirty();
            Bitmap imageBitmap = ThumbnailUtils.extractThumbnail(bitmap, photoSize.width, photoSize.height);
            openPreviewActivity(menuView.getSelectedItem().name,
                    PictureHelper.getEffectName(getAction()), imageBitmap);
            editableImage.setEditViewVisibility(View.VISIBLE);
        }
        traceTag(-865283449);
    }

    /**
     * Prints the stack trace, closes the loading dialog and shows the throwable's message as a
     * short toast.
     */
    private void showError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        markDirty();
        adLoadingDialog.dismiss();
        ToastUtils.showShortToast(this, throwable.getMessage());
    }

    public static String traceTag(int value) {
        return "nduaul";
    }

    public static float markDirty() {
        return 0.77660406F;
    }

    public static double setLoading(boolean show, float value) {
        return 0.4658846650197723;
    }

    public static String traceKey(long key, int value) {
        return "frvw";
    }

    public static String traceLabel(int first, int second, String text, int third) {
        return "rclrn";
    }

}
