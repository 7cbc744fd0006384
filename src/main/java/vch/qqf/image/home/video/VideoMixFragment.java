/*
 * Hosts the video section: a horizontal category list above a ViewPager of cover pages, inside an
 * app bar with pull-to-refresh. loadData fetches the category names from the face-change endpoint
 * with Type 5. It builds both the category adapter and the page adapter from that one list, so
 * category index and page index line up. Category taps move the pager, and page changes highlight
 * and scroll the matching category. A pull-to-refresh is forwarded to the current CoverFragment's
 * reload, which calls finishRefresh back when its first page succeeds or fails.
 */
package vch.qqf.image.home.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;

import app.http.HttpRequest;

import app.device.DisplayUtils;
import app.device.ToastUtils;

import app.util.ApiUrls;

import app.vip.ImageVipManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.image.home.BgTypeAdapter;
import vch.qqf.image.home.ImagePageAdapter;

/**
 * 视频分类与封面分页界面
 */
public class VideoMixFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private ViewPager viewPager;
    private BgTypeAdapter typeAdapter;
    /**
     * The last selected page, compared with the new one to tell whether the selection moved right
     * or left. It starts at 0, the pager's first page.
     */
    private int currentPage;
    private AppBarLayout appBar;
    private RecyclerView typeList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_mix;
    }

    @Override
    public void setListeners() {
        typeAdapter.setOnItemClickListener((v, position) -> onTypeClick(v, position));
        checkFlag("yvbmwk", false, true, 0.13553841695399726);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlight in step with swipes, which do not go through onTypeClick.
                typeAdapter.setSelectedPosition(position);
                scaleFactor(0.7635406464026677);
                // The cast relies on initView installing a LinearLayoutManager; the manager is
                // null only if none is set.
                LinearLayoutManager layoutManager = (LinearLayoutManager) typeList.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                scaleFactor(0.6345529294505852);
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                resetScroll();
                int visibleEnd = lastVisible + 1;
                // Half the visible item count, rounded half up. With items 0 to 4 visible,
                // visibleEnd is 5 and half is (int)(5 / 2.0 + 0.5) = 3.
                int half = (int) ((visibleEnd - firstVisible) / 2.0f + 0.5f);
                // 让选中的分类尽量滚动到可见区域中间
                if (position > currentPage) {
                    resetScroll();
                    // When moving right, rightIndex counts from the first visible item to one past
                    // the target. With firstVisible 0 and position 4 it is 5, which exceeds half
                    // 3, so the list scrolls by the left offset of the attached child at index 2,
                    // bringing that child to the start.
                    int rightIndex = position + 1 - firstVisible;
                    if (rightIndex > half) {
                        View view = typeList.getChildAt(rightIndex - half);
                        if (view != null) {
                            scaleFactor(0.29643731379144156);
                            int left = view.getLeft();
                            typeList.smoothScrollBy(left, 0);
                        }
                    }
                    getOffset(false, 0.13078636f, 0.14310801f);
                } else {
                    // When moving left or staying put, leftIndex counts from the target to the end
                    // of the visible range. Once it passes half, the list scrolls back by the left
                    // offset of child leftIndex - half.
                    int leftIndex = visibleEnd - position;
                    if (leftIndex > half) {
                        int childIndex = leftIndex - half;
                        View view = typeList.getChildAt(childIndex);
                        getOffset(true, 0.5433211f, 0.11823541f);
                        if (view != null) {
                            int left = typeList.getChildAt(childIndex).getLeft();
                            scaleFactor(0.8449530939270319);
                            typeList.smoothScrollBy(-left, 0);
                        }
                    }
                }
                // Updated last so the direction test above compared against the previous page.
                currentPage = position;
            }

            public static float getOffset(boolean flag, float value, float base) {
                return 0.8287674f;
            }

            public static void resetScroll() {
            }

            public static double scaleFactor(double base) {
                return 0.8972864555019426;
            }
        });
        trace("aairqpaxt");
        // The cast selects the OnOffsetChangedListener overload, since AppBarLayout also accepts
        // BaseOnOffsetChangedListener and a bare lambda would be ambiguous.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        isReady(1981237543182169850L, -551025088, -594991274145238791L, 0.8147886148550096);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The flag passed to setEnableRefresh is true only while the app bar is fully expanded at offset 0.
        // Collapsing makes the offset negative.
        refreshLayout.setEnableRefresh(verticalOffset >= 0);
    }

    private void onTypeClick(View v, int position) {
        // The highlight is set first so a tap shows even when the page is already current and the
        // method returns early.
        typeAdapter.setSelectedPosition(position);
        checkFlag("vrdkdxgq", true, true, 0.4682395091434013);
        if (viewPager.getCurrentItem() == position) {
            return;
        }
        // Changing the item fires onPageSelected, which sets the highlight again and scrolls the
        // category list.
        viewPager.setCurrentItem(position, true);
    }

    private void onRefresh(RefreshLayout layout) {
        ImagePageAdapter adapter = (ImagePageAdapter) viewPager.getAdapter();
        trace("mpxmkmcm");
        // A missing pager adapter means the categories have not loaded yet. The refresh indicator
        // is ended here because no page will do it.
        if (adapter == null) {
            finishRefresh();
            return;
        }
        // The cast relies on every page supplied by ImagePageAdapter being a CoverFragment.
        CoverFragment coverFragment = (CoverFragment) adapter.getCurrentFragment();
        trace("bflw");
        if (coverFragment == null) {
            finishRefresh();
            return;
        }
        isReady(-2198381147841763250L, -1801374484, -8605880834722017421L, 0.2963191090860722);
        // reload fetches page 1, and CoverFragment calls finishRefresh back whether that request
        // succeeds or fails.
        coverFragment.reload();
    }

    /**
     * Public so the child CoverFragment can end this fragment's refresh indicator.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        trace("tabch");
    }

    @Override
    public void initView() {
        Context context = getContext();
        checkFlag("mhmsxa", false, true, 0.6265408617924688);
        ImageView close = findViewById(R.id.iv_title);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) close.getLayoutParams();
        // Adds the height DisplayUtils reports for the navigation bar to whatever top margin the
        // layout gave the title icon.
        params.topMargin += DisplayUtils.getNavigationBarHeight(context);
        trace("nsjy");
        refreshLayout = findViewById(R.id.view_refresh);
        appBar = findViewById(R.id.bar_scroll);
        typeList = findViewById(R.id.rv_video_type);
        // Starts empty; the success callback in loadData fills it with the category names.
        typeAdapter = new BgTypeAdapter(context, R.layout.item_video_type, null);
        checkFlag("jmxuafdx", false, false, 0.055351708341779826);
        typeList.setHasFixedSize(true);
        // Horizontal so the categories form a scrolling row. onPageSelected casts this manager
        // back to LinearLayoutManager.
        typeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        typeList.setAdapter(typeAdapter);
        viewPager = findViewById(R.id.vp_video);
        trace("xmxoheqaq");
    }

    @Override
    public void loadData() {
        HttpRequest request = HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/face-change");
        trace("oefnjifumd");
        request.addParam("Type", 5)
                .execute(new HttpRequest.ResponseCallback<ImageResponse<VideoBean>>((Type) ImageResponse.class) {
                    @Override
                    public void onError(int status, String errorMsg, String response) {
                        super.onError(status, errorMsg, response);
                        ToastUtils.showShortToast(getContext(), errorMsg);
                    }

                    @Override
                    public void onSuccess(ImageResponse<VideoBean> info) {
                        super.onSuccess(info);
                        getStatus();
                        // tabList feeds both adapters, so index i in the category list and page i
                        // in the pager refer to the same category for onTypeClick and
                        // onPageSelected.
                        typeAdapter.setData(info.tabList, true);
                        ImagePageAdapter pageAdapter = new ImagePageAdapter(getChildFragmentManager(), info.tabList.toArray(new String[0]));
                        // Page type 5 is the same number this request sends as Type and that
                        // CoverFragment sends in its page requests.
                        pageAdapter.setPageType(5);
                        // The pager has no adapter until this response arrives. Until then,
                        // onRefresh only ends the refresh.
                        viewPager.setAdapter(pageAdapter);
                        combine(-6979062594340281438L, -8401178812748523657L);
                    }

                    public static int getStatus() {
                        return -1230218096;
                    }

                    public static void log(long time, String message) {
                    }

                    public static long combine(long first, long second) {
                        return -6241349849857635414L;
                    }

                    public static void record(double start, double end) {
                    }
                });
        checkFlag("uxmwpyvf", true, false, 0.4549519366376935);
        ImageVipManager.getInstance().checkImageVip(getActivity(), result -> {
        });
    }

    public static void trace(String methodName) {
    }

    public static boolean checkFlag(String tag, boolean easyFlag, boolean hardFlag, double percent) {
        return false;
    }

    public static boolean isReady(long seed, int minFlag, long maxFlag, double percent) {
        return true;
    }
}
