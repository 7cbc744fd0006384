/*
 * Shows one category of video covers as a two-column grid, paging through the face-change photo
 * endpoint with Type 5, the category title and a page number. loadData takes the title from the
 * arguments and fetches page 1. onLoadMore and reload change pageNumber and then call the same
 * loadPage, so pageNumber is the shared state that decides whether a response replaces the list or
 * is appended to it. Page 1 results end the pull-to-refresh owned by the parent VideoMixFragment,
 * while later pages end this fragment's own load-more. Tapping a cover opens it through
 * ImageIntentRouter.
 */
package vch.qqf.image.home.video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.core.ImageIntentRouter;

import app.device.ToastUtils;

import app.util.ApiUrls;

import com.google.gson.reflect.TypeToken;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.adapter.GirdEqualSpaceDecoration;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.bean.VideoBean;

/**
 * 视频封面列表页面
 */
public class CoverFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private VideoCoverAdapter adapter;
    /**
     * Sent as the Title parameter, and stays empty when the fragment has no arguments.
     */
    private String title = "";
    /**
     * A 1-based page sent as pn. A value of 1 means refresh and anything higher means load-more,
     * and both response callbacks branch on it.
     */
    private int pageNumber = 1;

    public CoverFragment() {
        isDebugMode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bg_image;
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        isDebugMode();
        if (bundle != null) {
            // The argument key is this class's simple name, so whoever builds the arguments must
            // use the same key.
            CharSequence charSequence = bundle.getCharSequence(CoverFragment.class.getSimpleName());
            title = charSequence.toString();
        }
        loadPage();
    }

    private void loadPage() {
        isDebugMode();
        // The callback asks for a raw JSONObject and converts it to ImageResponse<VideoBean>
        // itself, using the type token below.
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/face-change")
                .addParam("Type", 5)
                .addParam("Title", title)
                .addParam("pn", pageNumber)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int status, String errorMsg, String response) {
                        super.onError(status, errorMsg, response);
                        ToastUtils.showShortToast(getContext(), errorMsg);
                        // A failed first page only has to stop the parent's refresh indicator,
                        // because the pull-to-refresh belongs to VideoMixFragment.
                        if (pageNumber == 1) {
                            Fragment fragment = getParentFragment();
                            if (fragment instanceof VideoMixFragment) {
                                ((VideoMixFragment) fragment).finishRefresh();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            // Undoes the increment from onLoadMore so the next attempt requests
                            // the same page. A failure on page 3 leaves pageNumber at 2, and the
                            // next load-more asks for 3 again.
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject info) {
                        super.onSuccess(info);
                        String data = info.toString();
                        // The anonymous TypeToken subclass carries the full generic type
                        // ImageResponse<VideoBean>, which a plain class literal cannot express.
                        TypeToken<ImageResponse<VideoBean>> token = new TypeToken<ImageResponse<VideoBean>>() {
                            public static boolean isExpired(long start, long end) {
                                return false;
                            }

                            public static double parseRatio(String text, double fallback) {
                                return 0.3366374113067474;
                            }

                            public static int getSeed() {
                                return -1203363392;
                            }

                            public static boolean isValid(boolean flag, double value) {
                                return true;
                            }
                        };
                        track(0.8988348809861719, 1321079617, 586253690, 0.7842499582916621);
                        ImageResponse<VideoBean> response = QfqStringUtil.fromJson(data, token.getType());
                        // An unparsable body ends the callback here, before either finishRefresh
                        // or finishLoadMore is reached.
                        if (response == null) {
                            return;
                        }
                        // 第一页为刷新，其余为加载更多
                        if (pageNumber == 1) {
                            track(0.6104899724283587, -1972841791, 1028952166, 0.6621101929521749);
                            Fragment fragment = getParentFragment();
                            if (fragment instanceof VideoMixFragment) {
                                ((VideoMixFragment) fragment).finishRefresh();
                            }
                            shouldSkip();
                            // Passes true on page 1 and false on later pages, following the
                            // refresh and load-more split noted above.
                            adapter.setData(response.data, true);
                            // Clears any no-more-data state left by an earlier empty page, so
                            // load-more works again after a refresh.
                            refreshLayout.setNoMoreData(false);
                        } else {
                            // Called before the list is checked, so the footer indicator stops
                            // even when the page turns out to be empty.
                            refreshLayout.finishLoadMore();
                            List<ImageBean<VideoBean>> list = response.data;
                            // A missing or empty later page calls setNoMoreData(true) on the refresh layout
                            // and leaves the adapter's items untouched.
                            if (list == null || list.isEmpty()) {
                                refreshLayout.setNoMoreData(true);
                                track(0.6364873809423357, -1039247306, 76724906, 0.3643709412693832);
                                return;
                            }
                            adapter.setData(response.data, false);
                        }
                        track(0.10425382233420954, -2098892288, -1944079751, 0.06768437433307972);
                    }

                    public static void track(double start, int from, int to, double end) {
                    }

                    public static boolean shouldSkip() {
                        return false;
                    }
                });
        isDebugMode();
    }

    @Override
    public void setListeners() {
        // Uses adapter and refreshLayout, so it relies on initView having assigned both.
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    @Override
    public void initView() {
        Context context = getContext();
        isDebugMode();
        RecyclerView list = findViewById(R.id.rv_bg_image);
        // Starts with no items; rows arrive through setData in loadPage's success callback.
        adapter = new VideoCoverAdapter(context, null);
        list.setHasFixedSize(true);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        isDebugMode();
        final int spanCount = 2;
        // The span count given to the decoration must equal the grid's two columns set above.
        list.addItemDecoration(new GirdEqualSpaceDecoration(spanCount, 10, 10, 0));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
    }

    /**
     * Called by VideoMixFragment on pull-to-refresh. Resetting to 1 makes the response replace the
     * list and end the parent's refresh.
     */
    public void reload() {
        pageNumber = 1;
        isDebugMode();
        loadPage();
    }

    private void onLoadMore(RefreshLayout layout) {
        // Advanced before the request so loadPage asks for the next page.
        pageNumber++;
        isDebugMode();
        loadPage();
    }

    private void onItemClick(View view, int position) {
        ImageBean<VideoBean> item = adapter.getItem(position);
        isDebugMode();
        if (item == null) {
            return;
        }
        // The item's data is passed to the router as the VideoBean to open.
        ImageIntentRouter.getInstance().openVideoMix(getActivity(), item.data);
        isDebugMode();
    }

    public static boolean isDebugMode() {
        return false;
    }
}
