/*
 * Runs a skill screen where the user picks a source photo and then a style from a menu.
 * initListeners finds the menu, initViews wires the clicks and shows the source photo once the
 * image view has been laid out, and onDataLoaded fills the menu from the JSON the base class
 * supplies. Choosing an item puts its thumbnail on the edit layer and sets the ready flag, and
 * cancelling the image's dialog clears that flag. imagePath, editableImage and adLoadingDialog
 * come from the base class and are shared by all these steps.
 */
package vch.qqf.image.skill;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import app.image.PictureHelper;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.FaceBodyBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.base.BaseSkillActivity;
import vch.qqf.image.view.menu.MenuView;

/**
 * 换发型
 */
public class HairStyleChangeActivity extends BaseSkillActivity {

    /**
     * Assigned in initListeners; initViews and onDataLoaded use it without a null check, so
     * initListeners must have run before either of them.
     */
    private MenuView menuView;

    @Override
    public void initViews() {
        super.initViews();
        //布局完成后显示图片
        editableImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A global layout callback fires on every layout pass, so it is removed
                        // first to make showSourceImage run only once.
                        editableImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        showSourceImage();
                    }
                });
        QfqFunctionUtil.setClickEvent(changeImageText, () -> pickImage());
        editableImage.setOnCancelListener((dialog) -> onDialogCancel(dialog));
        menuView.setOnItemSelectedListener((data) -> onItemSelected(data));
    }

    @Override
    public void onDataLoaded(JSONObject checkInfo) {
        // The JSONObject is turned back into text so the generic JSON parser can map it onto the
        // bean types.
        String json = checkInfo.toString();
        // The anonymous TypeToken subclass keeps the generic argument BgReplaceBean at runtime,
        // which a plain class literal would lose to erasure.
        Type type = new TypeToken<ImageResponse<BgReplaceBean>>() {
        }.getType();
        ImageResponse<BgReplaceBean> info = QfqStringUtil.fromJson(json, type);
        menuView.bindData(info, null);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        menuView = findViewById(R.id.mv_image);
        // Kept equal to getAction(), which also returns 2.
        menuView.setType(2);
        editableImage.setImageMode(false);
    }

    @Override
    public String getDefaultMessage() {
        return "请先选择发型";
    }

    @Override
    public String getBgReplaceType() {
        return "女生";
    }

    @Override
    public int getSkillLayoutId() {
        return R.layout.layout_skill_menu;
    }

    @Override
    public boolean isFullImage() {
        return false;
    }

    @Override
    public int getAction() {
        return 2;
    }

    /**
     * Always returns true. It marks the screen ready and shows the edit layer before loading the
     * chosen item's thumbnail into it.
     */
    private boolean onItemSelected(FaceBodyBean data) {
        setReady(true);
        editableImage.setEditViewVisibility(View.VISIBLE);
        loadImage(editableImage.getImageView(), data.getAvifThumbnail());
        return true;
    }

    private void pickImage() {
        PictureHelper.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used, and an empty real path leaves imagePath and
                // the shown photo unchanged.
                String path = PictureHelper.getRealPath(HairStyleChangeActivity.this, result.get(0));
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                imagePath = path;
                showSourceImage();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void onDialogCancel(DialogInterface dialog) {
        setReady(false);
    }

    private void showSourceImage() {
        // Scales the photo view to full width from the file's pixel size before the image loads.
        // It then shows the loading dialog with the same photo and closes it one second later by
        // posting to the image view.
        Size size = PictureHelper.getImageSize(imagePath);
        PictureHelper.getImageFullWidthScale(editableImage.getPvImage(), size.getWidth(), size.getHeight());
        loadImage(editableImage.getPvImage(), imagePath);
        adLoadingDialog.showWithImage(imagePath);
        editableImage.postDelayed(this::dismissProgress, 1000);
    }

    private void dismissProgress() {
        adLoadingDialog.dismiss();
    }
}
