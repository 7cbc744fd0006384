/*
 * Lists makeup styles fetched from the data API, applies the chosen style to the photo through a
 * cloud service, and shows the result beside the original. loadMakeUpList fills the horizontal
 * list, with a selected "原图" entry placed first. A click marks one item. It either returns to the
 * original or calls applyMakeUp with the style index shifted down by one. Results are kept per
 * screen, keyed by style index, so picking a style again reloads its URL without a new request.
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

import app.util.ApiUrls;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.adapter.FaceMakeUpAdapter;

/**
 * 美妆
 */
public class FaceMakeUpActivity extends BeautifyBaseActivity {
    private RecyclerView recyclerView;
    private FaceMakeUpAdapter adapter;
    /**
     * Maps keys of the form "{n}" (style index from 0, original excluded) to result image URLs; it
     * is created in loadData, which must therefore run before any click reaches applyMakeUp.
     */
    private HashMap<String, String> cache;

    @Override
    public void initViews() {
        super.initViews();
        // adapter is created in initListeners, so initListeners must already have run when this
        // line executes.
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new FaceMakeUpAdapter(this, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        cache = new HashMap<>();
        loadMakeUpList();
    }
    
    private void loadMakeUpList() {
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 10)
                .addParam("Title", "美妆")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        ImageResponse<CoverBean> response = QfqStringUtil.fromJson(data.toString(),
                                new TypeToken<ImageResponse<CoverBean>>() {
                                }.getType());
                        // An empty or unparseable response leaves the list unset and skips
                        // initImages.
                        if (response != null && response.data != null && !response.data.isEmpty()) {
                            List<ImageBean<CoverBean>> list = response.data;
                            // This extra first item stands for the untouched photo and starts
                            // selected, so each server style sits one index higher in the adapter
                            // than in the service call.
                            ImageBean<CoverBean> preview = new ImageBean<>();
                            preview.data = new CoverBean();
                            preview.data.setSelected(true);
                            preview.data.content = "原图";
                            list.add(0, preview);
                            adapter.setData(list, true);
                            initImages();
                        }
                    }
                });
    }

    private void onItemClick(View view, int position) {
        // Clearing every flag before setting the clicked one leaves only the clicked item
        // selected.
        for (ImageBean<CoverBean> bean : adapter.data) {
            bean.data.setSelected(false);
        }
        adapter.getItem(position).data.setSelected(true);
        adapter.notifyDataSetChanged();
        if (position == 0) {
            // Clearing imageUrl and hiding the after view shows the original photo again without
            // any request.
            imageUrl = null;
            beforePhoto.setVisibility(View.VISIBLE);
            afterPhoto.setVisibility(View.GONE);
        } else {
            applyMakeUp(imagePath, position - 1);
        }
    }

    /**
     * @param path          图片地址
     * @param position      妆容 从0开始
     */
    private void applyMakeUp(String path, int position) {
        // Example: adapter position 3 gives style 2 and the key "{2}".
        String format = String.format("{%d}", position);
        String url = cache.get(format);
        if (!TextUtils.isEmpty(url)) {
            imageUrl = url;
            loadAfterImage();
            return;
        }
        imageHelper.show();
        // Applies the style to the whole image at 0.5 and receives the result on the main thread;
        // the dialog shown above is dismissed in both cacheResult and onRequestError.
        ServiceFactory.createService(2).compressImage(path, "whole", position, 0.5f)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> cacheResult(format, s), e -> onRequestError(e));
    }

    private void cacheResult(String key, String path) throws Exception {
        imageHelper.dismiss();
        cache.put(key, path);
        imageUrl = path;
        loadAfterImage();
    }

    private void onRequestError(Throwable e) throws Exception {
        imageHelper.dismiss();
        e.printStackTrace();
        ToastUtils.showShortToast(this, e.getMessage());
    }

    @Override
    public int getControlsLayoutId() {
        return R.layout.layout_face_makeup;
    }
}
