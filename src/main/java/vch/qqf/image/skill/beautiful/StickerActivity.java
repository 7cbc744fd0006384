/*
 * Lets the user place stickers, picked from a server grid, on top of the photo. loadData fills the
 * adapter and then, through loadWhenLaidOut, attachStickerView adds a ContainerView sized to the
 * visible photo rectangle inside the fl_edit container. A click adds the sticker's cover to that
 * view, the contrast button hides it while pressed, and finish requires at least one sticker,
 * clears the selection and hands the view to attachMask. Until the container view exists, clicks
 * and finish do nothing.
 */
package vch.qqf.image.skill.beautiful;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.sdk.SdkApplication;
import app.http.HttpRequest;

import app.device.ToastUtils;

import com.google.gson.reflect.TypeToken;

import app.util.ApiUrls;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.adapter.GirdEqualSpaceDecoration;
import vch.qqf.image.R;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.adapter.StickerAdapter;
import vch.qqf.image.view.sticker.ContainerView;

/**
 * 贴纸
 */
public class StickerActivity extends BeautifyBaseActivity {
    /**
     * Created only in attachStickerView. It stays null if the load fails or the laid-out callback
     * passes null.
     */
    private ContainerView stickerView;
    private StickerAdapter stickerAdapter;
    /**
     * The FrameLayout found by R.id.fl_edit, which receives the sticker container.
     */
    private FrameLayout editContainer2;

    /**
     * Static accessors used from the anonymous HTTP callback in loadData.
     */
    public static FrameLayout getEditContainer(StickerActivity stickerActivity) {
        return stickerActivity.editContainer2;
    }

    public static ContainerView getStickerView(StickerActivity stickerActivity) {
        return stickerActivity.stickerView;
    }

    public static StickerAdapter getStickerAdapter(StickerActivity stickerActivity) {
        return stickerActivity.stickerAdapter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        super.initViews();

        stickerAdapter.setOnItemClickListener((view, position) -> {
            ImageBean<CoverBean> coverBean = stickerAdapter.getItem(position);
            // Clicks before the sticker container is attached, or on a missing item, are ignored.
            if (coverBean == null || stickerView == null) {
                return;
            }

            stickerView.addSticker(coverBean.data.cover);
        });

        contrastButton.setOnTouchListener((v, event) -> {
            // Returning false when there are no stickers leaves the touch unconsumed.
            if (stickerView == null || !stickerView.hasStickers()) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                stickerView.setVisibility(View.INVISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                stickerView.setVisibility(View.VISIBLE);
            }
            return true;
        });

        QfqFunctionUtil.setClickEvent(finishButton, () -> {
            if (stickerView == null) {
                return;
            }

            if (!stickerView.hasStickers()) {
                ToastUtils.showShortToast(SdkApplication.context, "请至少选择一款贴纸");
                return;
            }

            // The current sticker selection is cleared before the view is passed to attachMask.
            stickerView.deselectSticker();
            attachMask(stickerView);
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();

        editContainer2 = findViewById(R.id.fl_edit);

        RecyclerView recyclerView = findViewById(R.id.rv_sticker);
        // A four-column grid, with the spacing decoration given the same span count of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new GirdEqualSpaceDecoration(4, 16f, 16f, 0));

        stickerAdapter = new StickerAdapter(this, null);
        recyclerView.setAdapter(stickerAdapter);
    }

    @Override
    public int getControlsLayoutId() {
        return R.layout.layout_skill_sticker;
    }

    @Override
    public void loadData() {
        super.loadData();

        // 加载贴纸封面
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 12)
                .addParam("Title", "贴纸")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        ImageResponse<CoverBean> response = QfqStringUtil.fromJson(
                                jsonObject.toString(), new TypeToken<ImageResponse<CoverBean>>() {
                                }.getType());
                        // A null response leaves the grid empty and never attaches the sticker
                        // container.
                        if (response == null) {
                            return;
                        }

                        getStickerAdapter(StickerActivity.this).setData(response.data, true);
                        // attachStickerView is handed to loadWhenLaidOut, so it runs later with
                        // the object that loadWhenLaidOut supplies, not immediately.
                        loadWhenLaidOut(this::attachStickerView);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        ToastUtils.showShortToast(StickerActivity.this, error);
                    }

                    // 添加贴纸view
                    private void attachStickerView(Object obj) {
                        // A null argument means no container is created, so later clicks and
                        // finish stay no-ops.
                        if (obj != null) {
                            stickerView = new ContainerView(StickerActivity.this);
                            RectF imgRect = beforePhoto.getDisplayRect();

                            // 图片顶部超出容器时，去掉超出的部分
                            if (imgRect.top < 0) {
                                imgRect.bottom += imgRect.top;
                                imgRect.top = 0;
                            }

                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    (int) (imgRect.right - imgRect.left),
                                    (int) (imgRect.bottom - imgRect.top));
                            // The margins and size make the sticker area match the visible photo
                            // exactly.
                            params.topMargin = (int) imgRect.top;
                            params.leftMargin = (int) imgRect.left;
                            getEditContainer(StickerActivity.this).addView(getStickerView(StickerActivity.this), params);
                        }
                    }
                });
    }
}
