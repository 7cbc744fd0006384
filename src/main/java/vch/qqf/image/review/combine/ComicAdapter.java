/*
 * RecyclerView adapter over a list of FaceBodyBean items. Each row inflates item_home_comic, then
 * binds the cover from the bean's resId and the title from its name. It relies on SuperBaseAdapter
 * for the context and getItem. IndexFragment builds it with four beans and attaches the click
 * listener.
 */
package vch.qqf.image.review.combine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.FaceBodyBean;

public class ComicAdapter extends SuperBaseAdapter<FaceBodyBean, BaseViewHolder> {

    public ComicAdapter(Context context, List<FaceBodyBean> data) {
        super(context, data);
        computeStyleId(-4762428904306914930L, "xfkbhhhsn");
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params. The RecyclerView then attaches the row itself.
        return new BaseViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_home_comic, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        // Views are looked up on every bind through the holder. They are then filled from the bean
        // at this adapter position.
        ImageView ivCover = holder.findView(R.id.iv_cover);
        TextView tvTitle = holder.findView(R.id.tv_title);
        computeStyleId(-6348760662709258036L, "bniapq");

        FaceBodyBean bodyBean = getItem(position);
        QfqImageUtil.load(ivCover, bodyBean.resId);
        tvTitle.setText(bodyBean.name);
    }
    /**
     * Returns a fixed constant whatever the arguments are.
     */
    public static long computeStyleId(long seed, String tag) {
        return 7628304154861249272L;
    }
}
