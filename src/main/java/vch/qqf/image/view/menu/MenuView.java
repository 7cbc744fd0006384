/*
 * A horizontal menu that pairs a TabLayout of group titles with a RecyclerView of MenuAdapter
 * groups and keeps the two in step both ways. Picking a tab scrolls the list to that group and
 * preloads the neighbouring tabs' images over HTTP. Dragging the list selects the tab of the first
 * visible row. The flags touchMoved, pendingScroll, targetPosition and currentPosition are shared
 * by the tab, touch and scroll listeners to tell user drags from programmatic scrolls and to
 * finish scrolls that need two passes. bindData creates the tabs and rows, and groups without data
 * are fetched per tab and stored in the adapter.
 */
package vch.qqf.image.view.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.device.ToastUtils;

import app.util.ApiUrls;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.FaceBodyBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;

public class MenuView extends FrameLayout {

    private final String logTag;

    /**
     * Sent as the "Type" request parameter; when it is 1, bindData also moves the chosen image to
     * the front of its group and preselects it.
     */
    private int type;

    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Holds one ImageResponse per tab in tab order, so a tab position and an adapter row index are
     * the same number.
     */
    private MenuAdapter adapter;

    /**
     * 记录上一个Tab位置
     */
    private int previousTab;
    /**
     * 标记当前拖动RecyclerView
     */
    private boolean touchMoved;

    /**
     * 标记需要二次移动的位置
     */
    private int targetPosition;
    /**
     * 标记需要二次滑动RecyclerView
     */
    private boolean pendingScroll;
    /**
     * 标记RecyclerView滑动到的位置
     */
    private int currentPosition;

    public MenuView(@NonNull Context context) {
        this(context, null);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        logTag = MenuView.class.getSimpleName();
        // Stays 1 unless setType is called before bindData or before a request.
        type = 1;
        // -1 matches no row, so an early moveToPosition is not taken as a repeat of the last
        // target.
        currentPosition = -1;
        initViews(context);
    }

    private void initViews(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_image_menu, this, true);
        tabLayout = contentView.findViewById(R.id.tab_title);
        recyclerView = contentView.findViewById(R.id.rv_image);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no rows; bindData supplies one row per tab.
        adapter = new MenuAdapter(context, null);
        recyclerView.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                String tabType = tab.getText().toString();
                String message = " onTabSelected()>> " + position + " " + tabType;
                // The tab position is used directly as the adapter row index, which relies on
                // bindData adding rows and tabs in the same order.
                ImageResponse<BgReplaceBean> data = adapter.getItem(position);
                if (data == null) {
                    return;
                }
                // A tab without data fetches it with select set to true; when the response arrives
                // the tab is selected again, and that re-enters this method with data present to
                // do the scroll and preloading.
                if (data.data == null) {
                    // 没有数据，加载并选中
                    requestPhotos(position, tabType, true);
                } else {
                    // When the tab change came from a drag in onScrolled, the list is already in
                    // place, so no scroll starts, and currentPosition is cleared so the next tab
                    // click is never skipped as a repeat.
                    if (touchMoved) {
                        touchMoved = false;
                        currentPosition = -1;
                    } else {
                        moveToPosition(position);
                    }
                    // With 5 tabs, selecting 0 preloads 1, selecting 4 preloads 3, and selecting 2
                    // preloads 1 and 3; with a single tab, getTabAt(1) is null and loadTabContent
                    // returns at once.
                    if (position == 0) {
                        // 当前点击是第一个Tab，预加载后一个
                        loadTabContent(tabLayout.getTabAt(position + 1));
                    } else if (position == tabLayout.getTabCount() - 1) {
                        // 当前点击是最后一个Tab，预加载前一个
                        loadTabContent(tabLayout.getTabAt(position - 1));
                    } else {
                        // 预加载前一个和后一个
                        loadTabContent(tabLayout.getTabAt(position - 1));
                        loadTabContent(tabLayout.getTabAt(position + 1));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting runs the same logic, so a delayed selectTabAt on the tab that is
                // already current still scrolls and preloads.
                onTabSelected(tab);
            }
        });
        recyclerView.setOnTouchListener(this::onTouch);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clearing touchMoved on idle keeps later programmatic scrolls from being treated
                // as drags in onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止，只拖拽时停止才 false
                    if (touchMoved) {
                        touchMoved = false;
                    }
                }
                // This is the second pass of a far jump: smoothScrollToPosition only brought the
                // target into view, so on the next scroll-state change moveToPosition runs again
                // to align it with the left edge.
                if (pendingScroll && targetPosition >= 0) {
                    String message = " onScrollStateChanged()>>　" + targetPosition;
                    // 有待二次移动的位置，则再次移动
                    pendingScroll = false;
                    moveToPosition(targetPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only during drags does the tab follow the first visible row; if row 3 becomes
                // first, tab 3 is selected, and previousTab prevents repeated select calls while
                // row 3 stays first.
                if (touchMoved) {
                    // 手动滑动才处理，获取当前可见第一个 Item
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    String message = " onScrolled()>> 上一个Tab：" + previousTab + " 第一个可见Item：" + pos;

                    if (previousTab != pos) {
                        tabLayout.getTabAt(pos).select();
                    }
                    // 记录当前Tab位置
                    previousTab = pos;
                }
            }
        });
    }

    /**
     * 当拦住 ACTION_MOVE 事件时，就可以知道主动触发 onScrolled
     */
    private boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_MOVE sets the flag, so a plain tap is not counted as a drag, and returning
        // false lets the RecyclerView handle the event as usual.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touchMoved = true;

        }
        return false;
    }

    /**
     * 调整到指定位置
     *
     */
    private void moveToPosition(int position) {
        // A repeat click on the tab last scrolled to is ignored unless a second pass is pending;
        // targetPosition is -1 whenever none is pending.
        if (targetPosition < 0 && currentPosition == position) {
            // 不是 move 移动，点击位置与最后一个相同需要返回
            return;
        }
        String message = " moveToPosition()>>> " + position;
        // 重置参数
        targetPosition = -1;
        currentPosition = position;
        // 获取第一个可见 Item
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // 获取最后一个可见Item
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // 对应的处理逻辑
        if (position <= firstVisibleItem) {
            // 如果跳转位置在第一个可见Item之前，就smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            // 计算要移动的距离
            int dis = recyclerView.getChildAt(position - firstVisibleItem).getLeft();
            // getChildAt counts from the first visible child, so for position 5 with rows 3 to 6
            // visible it takes child 2, and scrolling by that child's left offset brings row 5 to
            // the left edge.
            recyclerView.smoothScrollBy(dis, 0);
        } else {
            // 如果跳转位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动可见
            recyclerView.smoothScrollToPosition(position);
            // move位置标记，在监听器中获取该标记并再次处理；
            targetPosition = position;
            // These two flags make onScrollStateChanged call moveToPosition again once the row is
            // in view, so the row can then be aligned to the left edge.
            pendingScroll = true;
            String ms = " 需要二次移动：" + position;
        }
    }

    /**
     * 加载Tab对应内容
     */
    private void loadTabContent(TabLayout.Tab tab) {
        // A null tab comes from a neighbour past either end, such as position + 1 on the last tab.
        if (tab == null) {
            return;
        }
        int position = tab.getPosition();
        String tabType = tab.getText().toString();
        // 验证是否需要加载数据
        ImageResponse<BgReplaceBean> data = adapter.getItem(position);
        // Tabs that already hold images are not requested again.
        if (data.data != null) {
            // 有数据，验证逻辑结束
            return;
        }
        // 没有数据，则请求数据
        requestPhotos(position, tabType, false);
    }

    /**
     * 请求Tab对应的图片数据
     *
     * @param getItem 加载完成后是否选中该 Tab
     */
    private void requestPhotos(int position, String tabType, boolean getItem) {
        // Queries the photo endpoint with the current type and the tab title, then parses the JSON
        // reply into an ImageResponse that replaces this tab's row.
        HttpRequest request = HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo");
        request.addParam("Type", type)
                .addParam("Title", tabType)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);

                        String json = data.toString();
                        ImageResponse<BgReplaceBean> ir = QfqStringUtil.fromJson(json, new TypeToken<ImageResponse<BgReplaceBean>>() {}.getType());
                        // A reply that does not parse leaves the row without data, so a later
                        // selection of this tab requests it again.
                        if (ir == null) {
                            return;
                        }
                        adapter.setItem(ir, position);

                        // Only a request started by selecting the tab asks for reselection;
                        // preloaded neighbours are stored without changing the selected tab.
                        if (getItem) {
                            // 0.1秒后再选中
                            postDelayed(() -> selectTabAt(position), 100L);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On failure the row keeps null data, so selecting the tab again retries
                        // the request.
                        ToastUtils.showShortToast(getContext(), msg);
                    }

                    private void selectTabAt(int position) {
                        tabLayout.getTabAt(position).select();
                    }
                });
    }

    public FaceBodyBean getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public void setOnItemSelectedListener(MenuAdapter.OnItemSelectedListener onItemSelectedListener) {
        adapter.setOnItemSelectedListener(onItemSelectedListener);
    }

    public void setType(int type) {
        // The new type applies only to requests and bindData calls made after this.
        this.type = type;
    }

    /**
     * 绑定数据
     *
     * @param data   数据集合
     * @param select 需要选中的项目，null表示选中第一项，不为null为选中指定项目
     */
    public void bindData(@NonNull ImageResponse<BgReplaceBean> data, @Nullable BgReplaceBean select) {
        // With no choice given, a target is built from the title of the first image in data, and
        // that title is then matched against the tab names.
        if (select == null) {
            select = new BgReplaceBean(data.data.get(0).title, null);
        }
        List<ImageResponse<BgReplaceBean>> list = new ArrayList<>();
        TabLayout.Tab tabToSelect = null;
        int gOfSelect = 0;
        int cOfSelect = 0;
        // Each title in tabList gets one tab and one adapter row; every row except the selected
        // one starts with only the shared tab list and null data, so it loads when its tab or a
        // neighbour is selected.
        for (int i = 0; i < data.tabList.size(); i++) {
            ImageResponse<BgReplaceBean> ir = new ImageResponse<>();
            // 共用Tab名称列表
            ir.tabList = data.tabList;
            // 获取当前Tab名称
            String tabType = data.tabList.get(i);
            // 添加tab
            TabLayout.Tab tab = tabLayout.newTab().setText(tabType);
            tabLayout.addTab(tab);

            // 获取数据、选中position、及其位置初始化
            if (tabToSelect == null && TextUtils.equals(select.tabType, tabType)) {
                // 需要选中的 tab 未初始化，且当前位置需要选中
                tabToSelect = tab;
                gOfSelect = i;
                // For type 1 the chosen image is moved to index 0, so child index 0 (cOfSelect)
                // points to it; other types store -1, so getSelectedItem returns null until the
                // user picks an image.
                if (type == 1) {
                    // 排序 index，把自身放在第一个
                    moveBeanToFirst(data.data, select);
                } else {
                    cOfSelect = -1;
                }
                // 选中的Tab直接使用已有数据
                ir = data;
            }
            // 添加
            list.add(ir);
        }
        // The selection is stored before the rows are set, so the first bind already highlights
        // the right child.
        adapter.setSelectedPosition(gOfSelect, cOfSelect);
        adapter.setData(list, true);
        // When no title matches, tabToSelect stays null and tab 0 is selected while the stored
        // group also stays 0; either way the selection runs onTabSelected, or onTabReselected if
        // that tab is already current.
        if (tabToSelect != null) {
            // 选中需要选中的 tab
            tabLayout.selectTab(tabToSelect);
        } else {
            // 没有选中的 tab，默认为第一个
            tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Finds the first image whose data equals bean and moves it to index 0, keeping the other
     * images in order, so [A, B, C] with a match on C becomes [C, A, B]; no match, or a match at
     * index 0, leaves the list unchanged.
     */
    private void moveBeanToFirst(List<ImageBean<BgReplaceBean>> list, BgReplaceBean bean) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).data.equals(bean)) {
                index = i;
                break;
            }
        }
        if (index > 0) {
            // 当前选中不为第一个，需要置换
            ImageBean<BgReplaceBean> current = list.remove(index);
            list.add(0, current);
        }
    }
}
