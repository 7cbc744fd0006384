/*
 * Lets the user pick an effect from a server list and overlays the effect image next to the
 * detected face in the photo. loadData requests the covers, builds CoverBean entries headed by a
 * "原图" entry with no cover, and reads any face data passed in the intent. A click calls
 * applyEffect, which asks a face-detection service only while faceInfo is null and then calls
 * showPreview. On first use showPreview creates the overlay ImageView and a mask view, placing
 * them from the displayed photo rectangle and the face box, and later calls only reload the image.
 * The contrast button hides the overlay while pressed, and finish hands maskView to attachMask
 * only while the overlay is visible.
 */
package vch.qqf.image.skill.beautiful;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.sdk.SdkApplication;
import app.http.HttpRequest;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import image.ImageApi;

import app.image.PictureHelper;

import com.google.gson.reflect.TypeToken;

import app.util.ApiUrls;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.FaceDetectInfo;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.adapter.BeautifyCoverAdapter;

/**
 * 特效
 */
public class SpecialEffectActivity extends BeautifyBaseActivity {

    private BeautifyCoverAdapter coverAdapter;
    /**
     * Set from the intent or from the first detection, then reused for every later effect without
     * detecting again.
     */
    private FaceDetectInfo faceInfo;// 人脸检测结果
    /**
     * Created once, lazily, in showPreview. While it is null, the contrast and finish handlers
     * treat it as if no effect is shown.
     */
    private ImageView effectPreview;// 预览图片

    public static BeautifyCoverAdapter getCoverAdapter(SpecialEffectActivity specialEffectActivity) {
        return specialEffectActivity.coverAdapter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        super.initViews();
        coverAdapter.setOnItemClickListener((view, position) -> {
            // If selectPosition returns false, the click ends here and the preview is left as it
            // is.
            if (!coverAdapter.selectPosition(position)) {
                return;
            }

            CoverBean coverBean = coverAdapter.getItem(position);
            // An entry with no cover, such as the leading "原图" entry, hides an existing overlay
            // instead of applying an effect.
            if (TextUtils.isEmpty(coverBean.cover)) {
                if (effectPreview != null) {
                    effectPreview.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            applyEffect(coverBean.content);
        });

        // 触摸预览按钮做对比
        contrastButton.setOnTouchListener((v, event) -> {
            // Returning false when there is no overlay or the default entry is selected leaves the
            // touch unconsumed.
            if (effectPreview == null || coverAdapter.isDefaultSelected()) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                effectPreview.setVisibility(View.INVISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                effectPreview.setVisibility(View.VISIBLE);
            }
            return true;
        });

        QfqFunctionUtil.setClickEvent(finishButton, () -> {
            // A visible overlay is the only sign used here that an effect has been applied.
            if (effectPreview != null && effectPreview.getVisibility() == View.VISIBLE) {
                attachMask(maskView);
            } else {
                ToastUtils.showShortToast(SdkApplication.context, "请先选择特效");
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        coverAdapter = new BeautifyCoverAdapter(this, null);
        recyclerView.setAdapter(coverAdapter);
    }

    @Override
    public int getControlsLayoutId() {
        return R.layout.layout_face_makeup;
    }

    @Override
    public void loadData() {
        super.loadData();

        // 加载特效封面
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 11)
                .addParam("Title", "特效")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        ImageResponse<HashMap<String, String>> response = QfqStringUtil.fromJson(
                                jsonObject.toString(), new TypeToken<ImageResponse<HashMap<String, String>>>() {
                                }.getType());
                        // A null response builds no list and skips initImages.
                        if (response == null) {
                            return;
                        }

                        List<CoverBean> list = new ArrayList<>();
                        CoverBean coverBean = new CoverBean();
                        coverBean.title = "原图";
                        list.add(coverBean);

                        for (ImageBean<HashMap<String, String>> imageBean : response.data) {
                            coverBean = new CoverBean();
                            // Each server item is a string map. Its "effect" value is the overlay
                            // image and its "thumbnail" value is the cover.
                            coverBean.content = imageBean.data.get("effect");
                            coverBean.cover = imageBean.data.get("thumbnail");

                            // The title is the name of the last folder in the thumbnail path. For
                            // example, "x/fx/glow/t.png" loses "/t.png" and becomes "x/fx/glow",
                            // and the text after the last slash gives "glow".
                            String url = coverBean.cover;
                            int startIndex = url.lastIndexOf("/");
                            url = url.substring(0, startIndex);

                            startIndex = url.lastIndexOf("/");
                            coverBean.title = url.substring(startIndex + 1);

                            list.add(coverBean);
                        }
                        getCoverAdapter(SpecialEffectActivity.this).setData(list, true);

                        initImages();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        ToastUtils.showShortToast(SpecialEffectActivity.this, error);
                    }
                });

        // The face data comes from an intent extra keyed by this class's simple name. If it is
        // absent, faceInfo stays null and the first applyEffect runs detection.
        faceInfo = getIntent().getParcelableExtra(SpecialEffectActivity.class.getSimpleName());
    }

    // 应用特效
    private void applyEffect(String effectText) {
        if (faceInfo == null) {
            imageHelper.show();

            ImageApi imageApi = ServiceFactory.createService(2);
            // The subscription is kept in pendingDisposable. On success, the progress display is
            // dismissed by showPreview rather than here.
            pendingDisposable = imageApi.detectFace(imagePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(faceDetectInfo -> {
                        faceInfo = faceDetectInfo;
                        showPreview(effectText);
                    }, throwable -> {
                        imageHelper.dismiss();
                        throwable.printStackTrace();
                        ToastUtils.showShortToast(this, throwable.getMessage());
                    });
        } else {
            showPreview(effectText);
        }
    }

    private void showPreview(String effectText) {
        // Dismisses the progress display that applyEffect showed on the detection path; on the
        // other path it is called with nothing shown.
        imageHelper.dismiss();
        if (effectPreview == null) {
            // The photo's pixel size, used to convert face coordinates into display coordinates.
            Size rect = PictureHelper.getImageSize(imagePath);
            RectF imgRect = beforePhoto.getDisplayRect();
            // The top is saved before clamping, so the overlay is placed against the true image
            // top while the mask uses the clamped rectangle.
            float top = imgRect.top;

            // 图片顶部超出容器时，去掉超出的部分
            if (imgRect.top < 0) {
                imgRect.bottom += imgRect.top;
                imgRect.top = 0;
            }
            // Displayed width divided by pixel width. A 2160 px wide image shown 1080 wide gives
            // 0.5.
            float scale = (imgRect.right - imgRect.left) / rect.getWidth();

            effectPreview = new ImageView(this);
            // The width scales 100 by the face's aspect ratio (a 200x250 face gives 80). It is
            // used only to centre the overlay, since the layout width is WRAP_CONTENT.
            int width = 100 * faceInfo.width / faceInfo.height;
            // The face height is scaled and 130 is added, then rounded. A 250 px face at scale 0.5
            // gives 125 + 130 + 0.5 = 255.5, which becomes 255.
            int height = (int) (faceInfo.height * scale + 30 + 100 + 0.5f);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, height);
            // Centres the overlay on the face x: x = 400 at scale 0.5 with width 80 gives 200 - 40
            // = 160.
            params.leftMargin = (int) (faceInfo.x * scale - width / 2);
            // Lifts the overlay 90 above the scaled face y: with top 0, y = 300 and scale 0.5, the
            // result is 150 - 90 = 60.
            params.topMargin = (int) (top + faceInfo.y * scale - 30 - 100 / 2f - 10);
            editContainer.addView(effectPreview, params);

            // 遮罩层
            maskView = new View(this);
            params = new FrameLayout.LayoutParams((int) (imgRect.right - imgRect.left),
                    (int) (imgRect.bottom - imgRect.top));
            params.topMargin = (int) imgRect.top;
            // The mask is added at index 0, making it the container's first child, and it covers
            // only the visible photo rectangle.
            editContainer.addView(maskView, 0, params);
        }

        effectPreview.setVisibility(View.VISIBLE);
        // The same view is reused for each effect, and only the loaded image changes.
        QfqImageUtil.load(effectPreview, effectText);
    }
}
