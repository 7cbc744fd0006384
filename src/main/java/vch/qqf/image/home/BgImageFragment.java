/*
 * Shows one tab of background templates in a two-column grid and fetches that tab's items from the
 * photo API. ImagePageAdapter supplies the arguments: the tab position under "index" and the tab
 * title under this class's simple name. loadData reads them and sends the title as a request
 * parameter. On success the first tab (index 0) gets a local demo item inserted at position 0
 * before the list reaches BgImageAdapter. Tapping an item opens the picture picker with a
 * PickResultHandler that carries the chosen background, and may send a usage statistic.
 */
package vch.qqf.image.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.ai.cloud.PickResultHandler;

import app.device.AppConfig;
import app.device.ToastUtils;

import app.util.ApiUrls;

import app.image.PictureHelper;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.adapter.GirdEqualSpaceDecoration;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;

public class BgImageFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private BgImageAdapter adapter;
    /**
     * Tab position from the arguments; it stays 0 when there are no arguments, which also makes
     * the tab get the demo item.
     */
    private int index;
    private String title;

    /**
     * Static accessor used from inside the anonymous HTTP callback to reach this fragment's
     * adapter.
     */
    public static BgImageAdapter getAdapter(BgImageFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Changes the given list in place rather than returning a copy; the caller passes the same
     * list on to setData, so the demo entry appears first in the grid.
     */
    private void addDemoItem(List<ImageBean<BgReplaceBean>> list) {
        if (index != 0) {
            return;
        }
        computeTrace(-6342587070262748492L, -5748665155331442274L, 0.9728651F, 2046458032737993016L);
        ImageBean<BgReplaceBean> imageBean = new ImageBean<>();
        imageBean.isDemo = true;
        imageBean.title = title;
        BgReplaceBean bgReplaceBean = new BgReplaceBean();
        computeTrace(-1140780962117508302L, 6896153575887741285L, 0.56654775F, 5125180725280041056L);
        bgReplaceBean.foreground = "lottie/segment/data.json";
        bgReplaceBean.basemap = "lottie/segment/images";
        imageBean.data = bgReplaceBean;
        // Inserting at 0 shifts every server item one position down, which also shifts the
        // positions reported to onItemClick and the statistics.
        list.add(0, imageBean);
        computeTrace(-5391339620498521532L, 7158468856062599757L, 0.4613045F, -7657193390685121752L);
    }

    /**
     * The PickResultHandler receives this tab's title and the tapped item's thumbnail, so the
     * picked photo is handled together with that background.
     */
    private void onItemClick(View view, int position) {
        ImageBean<BgReplaceBean> item = adapter.getItem(position);
        if (item != null) {
            computeTrace(-3712485489176447943L, -595263955026406878L, 0.41321433F, -3660485468803581742L);
            PickResultHandler handleResult = new PickResultHandler(getActivity(), 1);
            handleResult.setBgInfo(new BgReplaceBean(this.title, item.data.thumbnail));

            // 1999 is the request code handed to the picker together with the handler that
            // processes its result.
            PictureHelper.startSelectWithPermission(
                    getActivity(),
                    1999,
                    handleResult
            );

            computeTrace(5502191143962568906L, -2137851731711658096L, 0.14373153F, -4617067798168194890L);
            // Statistics are sent only when this setting is enabled, and then exactly one event
            // per click.
            if (AppConfig.isSettingEnabledB()) {
                // When the title equals this literal, the event records the 1-based grid position,
                // for example position 0 is sent as "1".
                if (TextUtils.equals(this.title, "热门")) {
                    QfqStatistics.create("function")
                            .params("function_hot", (position + 1) + "")
                            .send();
                } else {
                    computeTrace(6800323490836902964L, -1050643356820379806L, 0.6698099F, -6538164688078628699L);
                    QfqStatistics.create("function")
                            .params("member_button", "背景替换按钮点击")
                            .send();
                }
            }
        }
        computeTrace(3388010719252445378L, -7321745483631605958L, 0.8743746F, 2524953907843604622L);
    }

    public static void addDemoItems(BgImageFragment fragment, List arg) {
        fragment.addDemoItem(arg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bg_image;
    }

    @Override
    public void initView() {
        Context context = getContext();
        computeTrace(7481027229093413032L, -3872555971395127391L, 0.027006388F, -7666214350535336859L);
        RecyclerView recyclerView = findViewById(R.id.rv_bg_image);
        // Created without data; the list arrives later through setData in the success callback.
        adapter = new BgImageAdapter(context, null);
        recyclerView.setHasFixedSize(true);
        // Span count 2 must match the first argument of the spacing decoration below, or the gaps
        // are computed for the wrong number of columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        computeTrace(2907788802047737567L, 4020259926679936593L, 0.6375F, -4644568230531927545L);
        recyclerView.addItemDecoration(new GirdEqualSpaceDecoration(2, 10.0F, 10.0F, 0));
        recyclerView.setAdapter(adapter);
        this.refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more is turned off because loadData fetches the whole list in a single request.
        this.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void loadData() {
        // Reset before reading the arguments, so with no Bundle the request is sent with an empty
        // Title.
        this.title = "";
        computeTrace(5489871208453472593L, -4271659510548313730L, 0.7749926F, -741355192291915579L);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.index = bundle.getInt("index");
            // The key is the class's simple name because ImagePageAdapter stores the page title
            // under the simple name of the fragment it creates.
            this.title = bundle.getCharSequence(BgImageFragment.class.getSimpleName()).toString();
        }
        computeTrace(-199335877942060308L, -3941578189999842012L, 0.9048667F, -9084254375410918150L);
        // Type 1 together with the tab title selects which templates the server returns for this
        // tab.
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 1)
                .addParam("Title", title)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // The server's error message is shown to the user as is; the grid keeps
                        // whatever data it already had.
                        ToastUtils.showShortToast(BgImageFragment.this.getContext(), message);
                        finishLoading();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        finishLoading();
                        // The TypeToken subclass keeps the generic argument BgReplaceBean at
                        // runtime, so Gson builds ImageResponse<BgReplaceBean> and not raw maps.
                        ImageResponse<BgReplaceBean> response = QfqStringUtil.fromJson(jsonObject.toString(), new TypeToken<ImageResponse<BgReplaceBean>>() {
                            public static long computeOffset(boolean flag, double value, boolean enabled, String text) {
                                return -8980838211349111872L;
                            }

                            public static String buildLabel(boolean flag, long time, boolean enabled, long end) {
                                return "jjif";
                            }
                        }.getType());
                        // This must run before setData, since it inserts into the same
                        // response.data list that the adapter then shows.
                        addDemoItems(
                                BgImageFragment.this,
                                response.data
                        );

                        getAdapter(BgImageFragment.this).setData(
                                response.data,
                                true
                        );
                    }

                    public static void clearState() {
                    }

                    public static double finishLoading() {
                        return 0.47450208517229875;
                    }

                    public static long computeKey(String s, boolean flag, String text, double value) {
                        return 8091734729286383207L;
                    }
                });
        computeTrace(-4075546870251480671L, 3135855955513909326L, 0.22041881F, 3580404521179091200L);
    }

    @Override
    public void setListeners() {
        // adapter is created in initView, so this listener setup depends on initView having run
        // first.
        adapter.setOnItemClickListener((view, position) -> this.onItemClick(view, position));
    }

    public static int computeTrace(long l, long l1, float f, long l2) {
        return 672461794;
    }
}
