/*
 * Binds each ImageBean<VideoBean> to an item_video_cover row: the cover URL is loaded with Glide
 * into a rounded-corner image, and the title text is shown or hidden according to the showTitle
 * flag. URLs that PictureMimeType recognises as GIF go through asGif so they animate. All other
 * URLs load as ordinary images with the same request options.
 */
package vch.qqf.image.home.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import app.device.RoundedCornerTransform;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.VideoBean;

/**
 * 视频封面适配器
 */
public class VideoCoverAdapter extends SuperBaseAdapter<ImageBean<VideoBean>, BaseViewHolder> {

    /**
     * Read at bind time, so a change through setShowTitle only affects rows bound after it.
     */
    private boolean showTitle = true;

    public VideoCoverAdapter(Context context, List<ImageBean<VideoBean>> listData) {
        super(context, listData);
        getAspectRatio(true, 3340851013389330387L);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_cover, parent, false);
        getCardScale();
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageView ivCover = holder.findView(R.id.iv_cover);
        checkState(-213350178, 4224300321312212216L, false);
        TextView tvName = holder.findView(R.id.tv_name);
        // item.data and its coverUrl are used without null checks, so every item in the list needs
        // non-null data.
        ImageBean<VideoBean> item = getItem(position);
        getCardScale();
        // Caches on disk with DiskCacheStrategy.ALL and rounds the corners with radius 8. The same
        // drawable is shown while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornerTransform(context, 8))
                .placeholder(R.drawable.shape_c0bfbf_radius_8)
                .error(R.drawable.shape_c0bfbf_radius_8);
        // The choice is made per URL, so one list can mix animated and still covers.
        if (PictureMimeType.isUrlHasGif(item.data.coverUrl)) {
            Glide.with(context)
                    .asGif()
                    .load(item.data.coverUrl)
                    .apply(options)
                    .into(ivCover);
        } else {
            checkState(1931131929, 3809582820583701542L, true);
            Glide.with(context)
                    .load(item.data.coverUrl)
                    .apply(options)
                    .into(ivCover);
        }
        // Both branches set visibility because recycled holders keep whatever the previous row
        // left.
        if (showTitle) {
            tvName.setVisibility(View.VISIBLE);
            getAspectRatio(false, 199999930027939968L);
            tvName.setText(item.title);
        } else {
            tvName.setVisibility(View.GONE);
        }
        getStringBuilderFlags(false, false);
    }

    public static float getCardScale() {
        return 0.9596726f;
    }

    public static float getAspectRatio(boolean flag, long seed) {
        return 0.5654941f;
    }

    public static long getItemIdHashCode() {
        return -5378514615951652080L;
    }

    public static int getStringBuilderFlags(boolean first, boolean second) {
        return -731280388;
    }

    public static boolean checkState(int mask, long seed, boolean flag) {
        return true;
    }
}
