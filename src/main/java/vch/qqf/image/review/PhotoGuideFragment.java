/*
 * Shows photo categories as a horizontal tab strip kept in step with a ViewPager of pages.
 * loadData fetches type 7 data with a fixed title, then builds both the tab strip and an
 * ImagePageAdapter from the same tabList, so tab index and page index match. setListeners links
 * the two in both directions: tapping a tab switches the page, and a page change selects its tab
 * and scrolls the strip toward it. currentPosition remembers the last page so the direction of the
 * change can be told.
 */
package vch.qqf.image.review;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Type;

import app.http.HttpRequest;

import app.device.ToastUtils;

import app.util.ApiUrls;

import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.image.home.BgTypeAdapter;
import vch.qqf.image.home.ImagePageAdapter;

/**
 * 图集分类
 */
public class PhotoGuideFragment extends BaseFragment {

    private RecyclerView typeList;
    private ViewPager viewPager;
    private BgTypeAdapter typeAdapter;
    /**
     * The last selected page, starting at 0. onPageSelected compares the new page with it to tell
     * the direction, then overwrites it.
     */
    private int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_guide;
    }

    @Override
    public void initView() {

        typeList = findViewById(R.id.rv_photo_type);
        viewPager = findViewById(R.id.vp_photo);

        Context context = getContext();
        // Has no items until the request returns its tabList.
        typeAdapter = new BgTypeAdapter(context, R.layout.item_photo_type, null);
        typeList.setHasFixedSize(true);
        typeList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        typeList.setAdapter(typeAdapter);
    }

    @Override
    public void loadData() {

        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 7)
                .addParam("Title", "搞怪")
                .execute(new HttpRequest.ResponseCallback<ImageResponse<VideoBean>>((Type) ImageResponse.class) {
                    @Override
                    public void onSuccess(ImageResponse<VideoBean> response) {
                        super.onSuccess(response);

                        // Tabs and pages both come from tabList, so position n in the strip is
                        // page n in the pager.
                        typeAdapter.setData(response.tabList, true);

                        ImagePageAdapter imagePageAdapter = new ImagePageAdapter(getChildFragmentManager(), response.tabList.toArray(new String[0]));
                        // 7 is the same value sent as the Type parameter of the request.
                        imagePageAdapter.setPageType(7);
                        viewPager.setAdapter(imagePageAdapter);
                    }

                    @Override
                    public void onError(int code, String msg, String requestId) {
                        super.onError(code, msg, requestId);
                        ToastUtils.showShortToast(PhotoGuideFragment.this.getContext(), msg);
                    }
                });
    }

    @Override
    public void setListeners() {

        typeAdapter.setOnItemClickListener(this::onTypeSelected);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The tab is highlighted first, so it still changes even when the strip can't be
                // scrolled below.
                typeAdapter.setSelectedPosition(position);

                LinearLayoutManager manager = (LinearLayoutManager) typeList.getLayoutManager();
                if (manager == null) {
                    return;
                }

                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();

                // This counts the visible tabs and rounds half up to get center. For example, with
                // first=2 and last=6 there are 5 visible tabs and center = (int)(2.5+0.5) = 3.
                int visiblePage = lastVisibleItemPosition + 1 - firstVisibleItemPosition;
                int center = (int) ((visiblePage / 2f) + 0.5f);
                // A change to a higher index counts as moving right. The first change compares
                // against the initial 0.
                boolean directionToRight = position > currentPosition;
                if (!directionToRight) {
                    // Moving left, relative counts from the right edge. With last=6 and
                    // position=3, relative=4 > 3, so the view at child index 1 is used and the
                    // strip scrolls left by its left edge.
                    int relative = lastVisibleItemPosition + 1 - position;
                    if (relative > center) {
                        View targetView = typeList.getChildAt(relative - center);
                        if (targetView != null) {
                            int dx = typeList.getChildAt(relative - center).getLeft();
                            typeList.smoothScrollBy(-dx, 0);
                        }
                    }
                } else {
                    // Moving right, relative counts from the left edge. With first=2 and
                    // position=5, relative=4 > 3, so the strip scrolls right by the left edge of
                    // child index 1.
                    int relative = position + 1 - firstVisibleItemPosition;
                    if (relative > center) {
                        View targetView = typeList.getChildAt(relative - center);
                        if (targetView != null) {
                            int dx = targetView.getLeft();
                            typeList.smoothScrollBy(dx, 0);
                        }
                    }
                }
                currentPosition = position;
            }
        });
    }

    /**
     * Tap handler from the tab adapter.
     */
    private void onTypeSelected(View view, int position) {
        typeAdapter.setSelectedPosition(position);

        // 切换指定的tab
        if (viewPager.getCurrentItem() == position) {
            return;
        }

        // The smooth switch fires onPageSelected, which then scrolls the tab strip. Tapping the
        // current tab returns above and does not fire it.
        viewPager.setCurrentItem(position, true);
    }

}
