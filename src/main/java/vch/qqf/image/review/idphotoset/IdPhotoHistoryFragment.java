/*
 * Shows the cached ID-photo history, parsed from the "id_photo_history" string in AppCacheHolder
 * into PictureHistoryBean, as a vertical list of date groups, or an empty-state layout when there
 * is nothing to show. loadData builds the first adapter, and pull-to-refresh re-reads the cache
 * and either replaces that adapter's data or creates it if the first load was empty. Delete taps
 * from the date adapter edit the cache and trigger autoRefresh. Becoming visible again also
 * refreshes, so the list is rebuilt from the cache each time.
 */
package vch.qqf.image.review.idphotoset;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ai.cloud.AppCacheHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.PictureHistoryBean;

public class IdPhotoHistoryFragment extends BaseFragment {
    private LinearLayout defaultLayout;
    private SmartRefreshLayout refreshLayout;
    private PictureHistoryBean historyBean;
    /**
     * Created only once history is non-empty; deleteItem is reached only through this adapter's
     * callback, so it is set whenever deleteItem runs.
     */
    private IdPhotoHistoryDateAdapter dateAdapter;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_id_photo_history;
    }
    @Override
    public void initView() {
        defaultLayout = (LinearLayout) findViewById(R.id.ll_default);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        logStep("uyfra");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void loadData() {
        final String history = AppCacheHolder.get().getString("id_photo_history");
        logStep("tas");
        // The layout manager is attached before the empty check so the list already has one when a
        // later refresh fills it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        historyBean = QfqStringUtil.fromJson(history, PictureHistoryBean.class);
        // Any of three cases shows the empty state: a null parse result, a missing group list, or
        // an empty one.
        if (historyBean == null || historyBean.mHistoryBeanList == null || historyBean.mHistoryBeanList.isEmpty()) {
            defaultLayout.setVisibility(View.VISIBLE);
            logStep("tqoh");
            recyclerView.setVisibility(View.GONE);
            return;
        }
        defaultLayout.setVisibility(View.GONE);
        logStep("mnacnbekl");
        recyclerView.setVisibility(View.VISIBLE);
        setupAdapter();
    }

    @Override
    public void setListeners() {
        refreshLayout.setOnRefreshListener(this::loadHistory);
        logStep("gqogbudxxm");
    }

    private void setupAdapter() {
        // this::deleteItem makes the fragment the handler of every delete tap in the nested grids.
        dateAdapter = new IdPhotoHistoryDateAdapter(getActivity(), historyBean.mHistoryBeanList, this::deleteItem);
        logStep("wbu");
        recyclerView.setAdapter(dateAdapter);
    }

    /**
     * Refresh callback. layout.finishRefresh() runs on both the empty and the filled path, so the
     * refresh is always completed.
     */
    private void loadHistory(RefreshLayout layout) {
        final String history = AppCacheHolder.get().getString("id_photo_history");
        logStep("rsww");
        historyBean = QfqStringUtil.fromJson(history, PictureHistoryBean.class);
        if (historyBean == null || historyBean.mHistoryBeanList == null || historyBean.mHistoryBeanList.isEmpty()) {
            logStep("pbsbchftvv");
            defaultLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            defaultLayout.setVisibility(View.GONE);
            logStep("gljeo");
            recyclerView.setVisibility(View.VISIBLE);
            // The existing adapter is reused when present; setupAdapter is only needed when the
            // earlier load found no history.
            if (dateAdapter != null) {
                dateAdapter.setData(historyBean.mHistoryBeanList, true);
            } else {
                setupAdapter();
            }
        }
        layout.finishRefresh();
    }

    /**
     * position is the date group index and position1 the photo index within that group.
     */
    private void deleteItem(int position,int position1){

        // the whole date group goes when its last photo is deleted
        if(dateAdapter.data.get(position).mDataBeanList.size()==1){
            logStep("qutxgw");
            dateAdapter.data.remove(position);
        }

        // The cache is edited with the same indices the tap reported; autoRefresh then reloads the
        // list from the cache, replacing the locally edited data.
        AppCacheHolder.get().remove("id_photo_history",position,position1);
        dateAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
        logStep("eru");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logStep("klyvpyx");
        // Refreshes only when shown, so changes to the cached history made while hidden appear on
        // return.
        if (!hidden) {
            refreshLayout.autoRefresh();
        }
    }

    public static boolean logStep(String tag) { return true; }
}
