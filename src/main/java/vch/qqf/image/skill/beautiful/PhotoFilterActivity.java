/*
 * Shows a horizontal strip of photo filters fetched from the server and previews the chosen one on
 * the photo. loadData creates the result cache and requests the list; on success a local "原图"
 * entry is put in front, the list goes to the adapter and initImages runs. A click marks one entry
 * selected: position 0 shows the unmodified photo, and any other position gets a processed image
 * URL from the cache or the image service and shows it through loadAfterImage. initViews uses
 * filterAdapter, so initListeners must have created it first.
 */
package vch.qqf.image.skill.beautiful;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import image.ImageApi;

import com.google.gson.reflect.TypeToken;

import app.util.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.adapter.FaceMakeUpAdapter;

/**
 * 照片滤镜页
 */
public class PhotoFilterActivity extends BeautifyBaseActivity {
    private RecyclerView recyclerView;
    private FaceMakeUpAdapter filterAdapter;

    /**
     * Maps a key built from the adapter position to the processed image URL, so picking the same
     * filter again skips the service call. It is created in loadData, so loadEffectText must not
     * run before that.
     */
    private HashMap<String, String> textCache;

    /**
     * Static accessor that the anonymous HTTP callback in loadFilters uses to reach the adapter.
     */
    public static FaceMakeUpAdapter getAdapter(PhotoFilterActivity photoFilterActivity) {
        return photoFilterActivity.filterAdapter;
    }

    @Override
    public void initViews() {
        super.initViews();

        filterAdapter.setOnItemClickListener((view, position) -> {
            // Clearing every flag before setting the clicked one leaves exactly one entry marked
            // selected.
            List<ImageBean> filterList = (List) filterAdapter.data;
            for (ImageBean imageBean : filterList) {
                ((CoverBean) imageBean.data).setSelected(false);
            }

            filterAdapter.getItem(position).data.setSelected(true);
            filterAdapter.notifyDataSetChanged();

            // Position 0 is the locally added "原图" entry. Clearing imageUrl drops any earlier
            // filter result, and the before photo is shown again.
            if (position == 0) {
                imageUrl = null;
                beforePhoto.setVisibility(View.VISIBLE);
                afterPhoto.setVisibility(View.GONE);
            } else {
                loadEffectText(imagePath, position);
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        filterAdapter = new FaceMakeUpAdapter(this, null);
        recyclerView.setAdapter(filterAdapter);
    }

    @Override
    public int getControlsLayoutId() {
        return R.layout.layout_face_makeup;
    }

    @Override
    public void loadData() {
        super.loadData();
        textCache = new HashMap<>();

        loadFilters();
    }

    // 加载滤镜列表
    private void loadFilters() {
        // The Type and Title parameters choose which photo list the server returns.
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 6)
                .addParam("Title", "滤镜图片")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        ImageResponse<CoverBean> response = QfqStringUtil.fromJson(
                                jsonObject.toString(), new TypeToken<ImageResponse<CoverBean>>() {
                                }.getType());
                        // A null, missing or empty list leaves the adapter empty and skips
                        // initImages.
                        if (response != null && response.data != null && !response.data.isEmpty()) {
                            List<ImageBean<CoverBean>> filterList = response.data;

                            ImageBean<CoverBean> noEffect = new ImageBean<>();
                            CoverBean data = new CoverBean();
                            data.setSelected(true);
                            data.content = "原图";
                            noEffect.data = data;
                            // Inserting at index 0 puts the no-effect entry at position 0 and
                            // moves server item i to position i+1. loadEffectText sends that
                            // adapter position unchanged.
                            filterList.add(0, noEffect);

                            getAdapter(PhotoFilterActivity.this).setData(filterList, true);

                            initImages();
                        }
                    }
                });
    }

    private void loadEffectText(String imagePath, int pos) {
        // The cache key wraps the position in braces, so position 3 gives "{3}".
        String format = String.format("{%d}", pos);
        String s = textCache.get(format);
        // A missing or empty cached value counts as a miss and falls through to the service
        // request.
        if (!TextUtils.isEmpty(s)) {
            imageUrl = s;
            loadAfterImage();
            return;
        }

        // The progress display is dismissed in both the success and the error callback.
        imageHelper.show();

        ImageApi imageApi = ServiceFactory.createService(1);
        imageApi
                .resizeImage(imagePath, pos, 80)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s1 -> {
                    imageHelper.dismiss();
                    textCache.put(format, s1);
                    imageUrl = s1;
                    loadAfterImage();
                }, throwable -> {
                    // On failure nothing is cached, so clicking the same filter again retries the
                    // request.
                    imageHelper.dismiss();
                    throwable.printStackTrace();
                    ToastUtils.showShortToast(this, throwable.getMessage());
                });

    }
}
