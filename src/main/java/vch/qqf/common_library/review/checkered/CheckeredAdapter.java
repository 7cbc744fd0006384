/*
 * Drives a 3×3 grid whose middle cell is a start button. setData loads the option strings and
 * inserts a blank at index 4 so options fill the outer cells; tapping the middle cell calls
 * startHighlightAnimation, which picks a random non-blank option and runs a ValueAnimator whose
 * values, taken modulo 9, move selectedPosition around the grid for several rounds before settling
 * on it. The animating flag blocks overlapping starts, and pause and resume are passed on to the
 * animator.
 */
package vch.qqf.common_library.review.checkered;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.device.DisplayUtils;

import vch.qqf.common_library.R;

public class CheckeredAdapter extends RecyclerView.Adapter<CheckeredAdapter.ItemViewHolder> {

    private final List<String> items = new ArrayList<>();
    /**
     * Built on the first start and reused afterwards with new start and end values.
     */
    private ValueAnimator highlightAnimator;
    /**
     * Index of the highlighted cell, 0 to 8; the next run starts one cell past it.
     */
    private int selectedPosition = 0;
    private boolean animating;

    private final Random random = new Random();

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkered, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        int width = DisplayUtils.dpToPx(holder.itemView.getContext(), 278.0F);
        int height = DisplayUtils.dpToPx(holder.itemView.getContext(), 258.0F);
        // Each cell gets a third of the pixel sizes dpToPx returns for 278 and 258, so three cells
        // fill one row of the grid.
        layoutParams.width = width / 3;
        layoutParams.height = height / 3;

        holder.rootView.setLayoutParams(layoutParams);

        String text = null;
        // With fewer than five options no blank is inserted and the list is short, so the
        // remaining cells show no text.
        if (position < items.size()) {
            text = items.get(position);
        }

        // the middle cell (position 4) is the start button
        if (position == 4) {
            holder.backgroundImage.setScaleType(ImageView.ScaleType.CENTER);
            holder.backgroundImage.setImageResource(R.mipmap.btn_started);
        } else {
            holder.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.backgroundImage.setImageResource(R.drawable.bg_checkered_item);
        }

        holder.titleText.setText(text);

        // Only the cell at selectedPosition is marked selected, which is how the moving highlight
        // appears.
        holder.backgroundImage.setSelected(selectedPosition == position);

        holder.rootView.setOnClickListener(v -> {
            onItemClicked(holder, v);
        });
    }

    private void onItemClicked(@NonNull ItemViewHolder holder, View v) {
        if (holder.getAdapterPosition() == 4) {
            startHighlightAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return 9;
    }

    public void setData(CheckeredList checkeredList) {
        if (highlightAnimator != null) {
            highlightAnimator.cancel();
        }
        items.clear();
        if (checkeredList != null && checkeredList.getList() != null) {
            items.addAll(checkeredList.getList());
        }

        // The blank at index 4 lines up with the start button cell, shifting the fifth and later
        // options one cell further.
        if (items.size() > 4) {
            items.add(4, "");
        }
        notifyDataSetChanged();
    }

    public void startHighlightAnimation() {
        if (animating) {
            return;
        }
        int duration = 5000;
        // Draws again until it hits a non-blank entry, so the inserted blank at 4 is never the
        // target.
        int position = random.nextInt(items.size());
        while (TextUtils.isEmpty(items.get(position))) {
            position = random.nextInt(items.size());
        }

        // run several full rounds over the grid before stopping on the target
        int times = 10;
        // Example: target 7 gives an end value of 97; from selectedPosition 0 the animator counts
        // 1 to 97, passing the grid about ten times and ending on 97 % 9 = 7.
        position = 9 * times + position;

        if (highlightAnimator == null) {
            highlightAnimator = ValueAnimator.ofInt(selectedPosition + 1, position);
            highlightAnimator.setDuration(duration);
            highlightAnimator.addUpdateListener((value) -> {
                onAnimationUpdate(value);
            });
            highlightAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animating = false;
                }
            });
        } else {
            highlightAnimator.cancel();
            highlightAnimator.setIntValues(selectedPosition + 1, position);
        }
        highlightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        highlightAnimator.start();

        animating = true;
    }

    private void onAnimationUpdate(ValueAnimator value) {
        int position = (int) value.getAnimatedValue();
        position %= 9;
        // Values landing on the button cell are skipped, so the highlight stays on the previous
        // cell for that step.
        if (position == 4) {
            return;
        } else {
            int lastPosition = selectedPosition;
            selectedPosition = position;
            // Both the old and new cells are rebound so the old one loses its selected state.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    public void pauseAnimation() {
        if (highlightAnimator != null) {
            highlightAnimator.pause();
        }
    }

    public void resumeAnimation() {
        if (highlightAnimator != null) {
            highlightAnimator.resume();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView titleText;
        public ImageView backgroundImage;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.root);
            titleText = itemView.findViewById(R.id.text);
            backgroundImage = itemView.findViewById(R.id.iv_background);
        }
    }
}
