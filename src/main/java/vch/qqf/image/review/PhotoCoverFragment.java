/*
 * Shows photo covers from the data API in a two-column grid without titles. initView builds the
 * grid and an empty adapter, loadData reads the title from the arguments and calls loadPhotos, and
 * the success callback parses the JSON into an ImageResponse and passes its data list to the
 * adapter.
 */
package vch.qqf.image.review;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.device.ToastUtils;

import app.util.ApiUrls;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.adapter.GirdEqualSpaceDecoration;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.image.home.video.VideoCoverAdapter;

/**
 * 图集封面
 */
public class PhotoCoverFragment extends BaseFragment {

    /**
     * Created empty in initView and filled from the request callback, so the view setup has to
     * happen before loadData.
     */
    private VideoCoverAdapter adapter;
    /**
     * Sent as the Title parameter. It is read from the arguments under this class's simple name
     * and stays null when no arguments were given.
     */
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bg_image;
    }

    @Override
    public void initView() {
        Context context = getContext();
        RecyclerView rv_bg_image = findViewById(R.id.rv_bg_image);

        // Starts with no items; loadPhotos supplies them once the response arrives.
        adapter = new VideoCoverAdapter(context, null);
        adapter.setShowTitle(false);
        rv_bg_image.setHasFixedSize(true);
        rv_bg_image.setLayoutManager(new GridLayoutManager(context, 2));
        // The first argument of 2 matches the grid's two spans set just above.
        rv_bg_image.addItemDecoration(new GirdEqualSpaceDecoration(2, 10.0F, 10.0F, 0.0F, 0, true));
        rv_bg_image.setAdapter(adapter);

        SmartRefreshLayout refresh_layout = findViewById(R.id.refresh_layout);
        // Load-more is turned off because the request carries no page parameter and the whole list
        // comes in one response.
        refresh_layout.setEnableLoadMore(false);
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key is the class's simple name, so callers must put the title under that same
            // key.
            title = arguments.getCharSequence(PhotoCoverFragment.class.getSimpleName()).toString();
        }
        loadPhotos();
    }

    private void loadPhotos() {
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 7)
                .addParam("Title", title)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        //noinspection unchecked
                        ImageResponse<VideoBean> response = (ImageResponse<VideoBean>) QfqStringUtil.fromJson(jsonObject.toString(), new TypeToken<ImageResponse<VideoBean>>() {
                        }.getType());
                        // A null parse result leaves the grid as it was.
                        if (response == null) {
                            return;
                        }
                        adapter.setData(response.data, true);
                    }

                    @Override
                    public void onError(int code, String msg, String requestId) {
                        super.onError(code, msg, requestId);
                        // The toast shows the server's message text.
                        ToastUtils.showShortToast(PhotoCoverFragment.this.getContext(), msg);
                    }
                });
    }

    @Override
    public void setListeners() {

    }
}
