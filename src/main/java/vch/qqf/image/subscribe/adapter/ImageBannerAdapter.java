/*
 * Feeds a banner carousel where each data string names an asset folder holding one Lottie
 * animation. Each page is a full-size LottieAnimationView that loads that folder's animation,
 * crops it to fill and loops it forever.
 */
package vch.qqf.image.subscribe.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import annotation.EventTracker;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.ViewHolder> {

    public ImageBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        LottieAnimationView imageView = new LottieAnimationView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ViewHolder holder, String data, int position, int size) {
        // Folder convention: for "banner1", images come from "banner1/images" and the animation
        // from "banner1/data.json".
        holder.animationView.setImageAssetsFolder(data + "/images");
        holder.animationView.setAnimation(data + "/data.json");
        holder.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.animationView.setRepeatCount(LottieDrawable.INFINITE);
        holder.animationView.playAnimation();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LottieAnimationView animationView;

        public ViewHolder(@NonNull @EventTracker View itemView) {
            super(itemView);
            // This cast holds because onCreateHolder always builds a LottieAnimationView as the
            // item view.
            animationView = (LottieAnimationView) itemView;
        }
    }
}
