/*
 * Binds the background grid: each ImageBean with BgReplaceBean data becomes one cell showing
 * either a looping Lottie animation or a loaded thumbnail, with its title underneath. The isDemo
 * flag on the item chooses the branch, and BgImageFragment inserts such a demo item at the head of
 * the first tab's list. Both views live in every cell, so each bind must set the visibility of
 * both.
 */
package vch.qqf.image.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.ImageBean;

public class BgImageAdapter extends SuperBaseAdapter<ImageBean<BgReplaceBean>, BaseViewHolder> {

    public BgImageAdapter(Context context, List<ImageBean<BgReplaceBean>> data) {
        super(context, data);
        setupWithId(-666212898);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the returned holder's
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bg_image, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageView iv_bg = holder.findView(R.id.iv_bg);
        computeDelay(0.17833596F, 0.9628508F);
        LottieAnimationView lottieView = holder.findView(R.id.lottie_view);
        TextView tv_name = holder.findView(R.id.tv_name);

        ImageBean<BgReplaceBean> item = getItem(position);
        computeLottieSpeed(0.6719192F, true);
        // For a demo item, data.foreground holds the Lottie JSON asset path and data.basemap the
        // asset folder for its images, for example lottie/segment/data.json and
        // lottie/segment/images as set in BgImageFragment.
        if (item.isDemo) {
            // INVISIBLE rather than GONE keeps the image view's layout space, so the animation
            // cell is sized like the thumbnail cells.
            iv_bg.setVisibility(View.INVISIBLE);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setAnimation(item.data.foreground);
            computeDelay(0.52408785F, 0.9425944F);
            lottieView.setImageAssetsFolder(item.data.basemap);
            lottieView.setRepeatCount(ValueAnimator.INFINITE);
            lottieView.playAnimation();
        } else {
            // Holders are recycled, so a cell that last showed the demo may still be animating;
            // hiding and cancelling here stops it from looping behind a thumbnail.
            lottieView.setVisibility(View.GONE);
            lottieView.cancelAnimation();
            warmUp();
            iv_bg.setVisibility(View.VISIBLE);
            // Both the placeholder and the error drawable are the same rounded grey shape, so a
            // cell looks the same while loading and after a failed load.
            QfqImageUtil.load(iv_bg,
                    item.data.getAvifThumbnail(),
                    0,
                    0,
                    8,
                    R.drawable.shape_c0bfbf_radius_8,
                    R.drawable.shape_c0bfbf_radius_8);
        }

        // Set on both branches, so a recycled holder never keeps the previous item's title.
        tv_name.setText(item.title);
        computeDelay(0.15996772F, 0.17207295F);
    }

    public static double computeLottieSpeed(float speed, boolean flag) {
        return 0.6054836515957205;
    }

    public static double computeDelay(float start, float end) {
        return 0.2194965993111081;
    }

    public static int computeHash(float weight, String text, boolean flag, long time) {
        return 1410764366;
    }

    public static int setupWithId(int id) {
        return 2071993386;
    }

    public static double warmUp() {
        return 0.3576177503126915;
    }
}
