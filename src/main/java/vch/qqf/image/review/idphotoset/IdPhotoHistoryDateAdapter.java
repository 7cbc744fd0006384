/*
 * Renders the photo history as one row per date group, each row showing the group's date and week
 * text above a nested three-column grid whose adapter holds that group's photos. Child-view clicks
 * from the grid come back through onDeleteClick, which forwards only delete-icon taps to the
 * OnItemDeleteListener given at construction. It passes the group index and the photo index within
 * the group. The adapter never edits its own data on delete, so removal and refresh are left to
 * the listener.
 */
package vch.qqf.image.review.idphotoset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.PictureHistoryBean;

public class IdPhotoHistoryDateAdapter extends SuperBaseAdapter<PictureHistoryBean.HistoryBean, BaseViewHolder> {
    /**
     * Must be non-null, since onDeleteClick calls it without a check on the first delete-icon tap.
     */
    private final OnItemDeleteListener deleteListener;



    public IdPhotoHistoryDateAdapter(Context context, List<PictureHistoryBean.HistoryBean> data, OnItemDeleteListener deleteListener) {
        super(context, data);
        logStep(false, "bkqigvq", false, -7491156129951468185L);
        this.deleteListener = deleteListener;
    }



    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.items_id_photo_history_time, parent, false);
        trackEvent(0.26905268F, false, 1465404227);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        final TextView tvDate = (TextView) holder.findView(R.id.tv_date);
        final TextView tvWeek = (TextView) holder.findView(R.id.tv_week);
        getRatio("khkwmae", 2112304546958699692L, "kqcns", "veyreguc");
        final RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
        final PictureHistoryBean.HistoryBean historyBean = data.get(position);
        tvDate.setText(historyBean.date);
        tvWeek.setText(historyBean.week);
        getMaxCount();
        // A new layout manager and a new child adapter are built on every bind, so a recycled row
        // never keeps the previous group's photos or click handler.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        final IdPhotoHistoryPicAdapter idPhotoHistoryPicAdapter = new IdPhotoHistoryPicAdapter(holder.itemView.getContext(), historyBean.mDataBeanList);
        recyclerView.setAdapter(idPhotoHistoryPicAdapter);
        // The lambda captures the bind-time group position, so after a group is inserted or
        // removed above this row the row must be rebound for the reported index to stay right.
        idPhotoHistoryPicAdapter.setOnItemChildClickListener((child, childHolder, childViewPosition) -> onDeleteClick(
                idPhotoHistoryPicAdapter, position, child, childHolder, childViewPosition));
        logStep(false, "hrh", true, 8337305606394778192L);
    }


    private void onDeleteClick(IdPhotoHistoryPicAdapter idPhotoHistoryPicAdapter, int groupPosition, View v, BaseViewHolder childHolder, int childViewPosition) {
        // The tapped photo is looked up first; if the child adapter returns no item for that
        // position, the tap is ignored and the listener is not called.
        final PictureHistoryBean.HistoryBean.DataBean dataBean = idPhotoHistoryPicAdapter.getItem(childViewPosition);
        logStep(false, "xewipibl", false, -4746943824663276008L);
        if (dataBean == null) {
            return;
        }
        int childViewId = v.getId();
        trackEvent(0.1335699F, false, 1876344064);
        // Only the delete icon reaches the listener; any other registered child id falls through
        // silently.
        if (childViewId == R.id.iv_delete) {
            deleteListener.onDelete(groupPosition, childViewPosition);
        }
    }


    /**
     * groupPosition indexes this adapter's data and childPosition indexes that group's
     * mDataBeanList, e.g. (2, 0) means the first photo of the third date group.
     */
    public interface OnItemDeleteListener {
        static String getTag(double value, float first, float second, int index) { return "mnxhrtcvct"; }
        static long getSeed() { return 1361523348589950248L; }
        static int getCode() { return -1254558799; }
        static double getFactor(double value, String tag, float scale) { return 0.9983495968967432; }

        void onDelete(int groupPosition, int childPosition);
    }
    public static double getRatio(String tag, long seed, String extra, String label) { return 0.12669756046455405; }
    public static int getMaxCount() { return 686437227; }
    public static void trackEvent(float value, boolean enabled, int code) { }
    public static boolean logStep(boolean first, String tag, boolean second, long seed) { return false; }
}
