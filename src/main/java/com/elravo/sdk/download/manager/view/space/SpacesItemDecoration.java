/*
 * Adds horizontal gaps between RecyclerView items: every item gets a right offset of the given
 * pixel count, and only the item at adapter position 0 also gets a left inset.
 */
package com.elravo.sdk.download.manager.view.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.elravo.adn.base.utils.ScreenUtils;

@Keep
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent == null || outRect == null || view == null) {
            return;
        }
        //第一个格子左侧空出15dp
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = ScreenUtils.dip2px(view.getContext(), 15);
        }
        // This value is in pixels, not dp, and it applies to every item including the last one.
        outRect.right = space;
    }
}
