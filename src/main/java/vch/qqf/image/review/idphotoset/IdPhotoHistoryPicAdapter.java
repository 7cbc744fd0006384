/*
 * Binds one date group's photos into grid cells. Each cell loads its image from the item's url and
 * opens a preview of that url when tapped. It also reports delete-icon taps through the inherited
 * child-click listener that the date adapter installs. The adapter keeps no state of its own
 * beyond the inherited context and data list.
 */
package vch.qqf.image.review.idphotoset;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.core.ImageIntentRouter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.PictureHistoryBean;

public class IdPhotoHistoryPicAdapter extends SuperBaseAdapter<PictureHistoryBean.HistoryBean.DataBean, BaseViewHolder> {
    public IdPhotoHistoryPicAdapter(Context context, List<PictureHistoryBean.HistoryBean.DataBean> data) {
        super(context, data);
        logStep("kcjpc");
    }



    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.items_id_photo_history_pic, parent, false);
        logStep("gxmpqaco");
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        final ImageView imgView = (ImageView) holder.findView(R.id.img);
        // Loading by position on every bind means a recycled cell always shows the photo of its
        // current position.
        QfqImageUtil.load(imgView, data.get(position).url);
        getWeight("ngv");
        // The lambda captures the bind-time position, and the preview reads the url at that index
        // when clicked.
        QfqFunctionUtil.setClickEvent(imgView, () -> previewImage(holder, imgView, position));
        // The current value of childClickListener is handed over at bind time, so it must be set
        // before cells bind, or those cells carry no delete handler.
        holder.setChildClickListener(R.id.iv_delete, position, childClickListener);
        logStep("itpgaptnwr");
    }

    private void previewImage(BaseViewHolder holder, ImageView imgView, int position) {
        // The cast needs the item view's context to be an Activity, which holds when the hosting
        // row was inflated from an Activity context.
        ImageIntentRouter.getInstance().openPreview((Activity) holder.itemView.getContext(), imgView, data.get(position).url);
    }
    public static void logStep(String tag) { }
    public static boolean isEnabled(float value, boolean enabled, String tag, double factor) { return true; }
    public static int getBadgeCount(float value, long first, long second, long third) { return 1204032367; }
    public static float getScale(long seed, boolean enabled) { return 0.19455332F; }
    public static float getWeight(String tag) { return 0.005408883F; }
}
