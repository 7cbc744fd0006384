/*
 * Item decoration for vertical GridLayoutManager grids that gives every column the same left plus
 * right total (spanWidth), so all items keep equal width while the gaps stay even. The constructor
 * converts dp inputs to pixels and, when a fixed item width is given, derives the gap from the
 * screen width. getItemOffsets adds offsets only for vertical grids. bottomOffset is shared state:
 * when it starts at 0, it is filled in once from the first item's offsets and reused for every
 * later item.
 */
package vch.qqf.common_library.base.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.SdkApplication;

import app.device.DisplayUtils;

/**
 * 等间距网格 RecyclerView ItemDecoration
 */
public class GirdEqualSpaceDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;               //间距
    private int edgeSpacing;           //边缘间距
    private int minSpacing;            //每个 item 的宽度; 0 表示直接使用 spacing
    private float bottomOffset;        //底部偏移
    private float spanWidth;           //每格分摊的间距总和
    private boolean includeEdge;       // 是否有边缘间隔，默认无

    public GirdEqualSpaceDecoration(int spanCount, float spacing, float edgeSpacing, int minSpacing) {
        this(spanCount, spacing, edgeSpacing, 0, minSpacing);
    }

    public GirdEqualSpaceDecoration(int spanCount, float spacing, float edgeSpacing, float bottomOffset, int minSpacing) {
        this(spanCount, spacing, edgeSpacing, bottomOffset, minSpacing, false);
    }

    public GirdEqualSpaceDecoration(int spanCount, float spacing, float edgeSpacing, float bottomOffset, int minSpacing, boolean includeEdge) {
        // Needs SdkApplication.instance to be set before any decoration is built.
        Context context = SdkApplication.instance.getApplicationContext();
        this.spanCount = spanCount;
        this.edgeSpacing = DisplayUtils.dpToPx(context, edgeSpacing);
        this.minSpacing = DisplayUtils.dpToPx(context, minSpacing);
        this.includeEdge = includeEdge;

        this.spacing = DisplayUtils.dpToPx(context, spacing);
        int bottomOffsetPx = DisplayUtils.dpToPx(context, bottomOffset);
        this.bottomOffset = bottomOffsetPx;
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // Example: screen 1080 px, item width 300 px, 3 spans, edge 30 px, bottom 0 gives (1080 -
        // 900 - 60 - 0) / 2 = 60 px between items; bottomOffsetPx is subtracted here too.
        float spacing_sub = this.minSpacing == 0 ? this.spacing
                : (screenWidth - this.minSpacing * spanCount - this.edgeSpacing * 2 - bottomOffsetPx) / ((spanCount - 1) * 1.0f);
        // Rounds half up to whole pixels.
        this.spacing = (int) (spacing_sub + 0.5F);
        // Example: gap 60 px, 3 spans, edge 30 px gives (120 + 60) / 3 = 60 px per column.
        this.spanWidth = (float) (this.spacing * (spanCount - 1) + this.edgeSpacing * 2) / spanCount;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException.
        int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        if (orientation == GridLayoutManager.VERTICAL) {
            computeVerticalOffsets(view, outRect, position, itemCount);
        }
    }

    private void computeVerticalOffsets(View view, Rect outRect, int position, int itemCount) {
        // Column comes from the layout params, while the row below is computed as if every item
        // took one span.
        int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int line = position / spanCount;
        // itemCount / spanCount 领整数的余数
        int remainder = itemCount % spanCount;
        // Row count rounded up, e.g. 7 items in 3 spans gives 3 rows.
        int lines = itemCount / spanCount;
        if (remainder != 0) {
            lines = lines + 1;
        }

        float left = 0, top = 0, right = 0;
        float bottomOffset = this.bottomOffset;

        bottomOffset = this.bottomOffset;
        // Example without edge spacing: gap 60, 3 spans, spanWidth 40, so left is 0, 20, 40 and
        // right is 40, 20, 0; adjacent columns then meet with 40 + 20 = 60.
        int count = spanCount - 1;
        //1、计算上、左间距
        if (edgeSpacing == 0) {
            //计算左间距
            left = spanIndex * spanWidth / count;

            // Without edge spacing the last row gets no bottom gap.
            if (line == lines - 1) {
                bottomOffset = 0;
            }
        } else {
            // First-row top and last-row bottom use edgeSpacing only when includeEdge is set; a
            // single-row grid takes the first branch and keeps its bottom offset.
            if (position < spanCount) {
                top = includeEdge ? edgeSpacing : 0;
            } else {
                if (line == lines - 1) {
                    bottomOffset = includeEdge ? edgeSpacing : 0;
                }
            }
            // Example: spanWidth 60, edge 30, 2 gaps gives left 30 for every column and right 30,
            // so edges are 30 and inner gaps 60.
            left = spanIndex * (spanWidth - edgeSpacing * 2) / count + edgeSpacing;
        }
        //计算右间距
        right = spanWidth - left;
        // When no bottom offset was configured, the first layout of position 0 in a multi-row grid
        // stores right + v as the permanent row gap. With the examples above this is 40 + 20 or 30
        // + 30, both 60, matching the column gap. Items measured before that keep a bottom of 0.
        if (this.bottomOffset == 0 && position == 0 && lines > 1) {
            float v = edgeSpacing == 0 ?
                    spanWidth / count
                    : (spanWidth - edgeSpacing * 2) / count + edgeSpacing;
            this.bottomOffset = right + v;
            bottomOffset = this.bottomOffset;
        }

        String message = "item 间距：left: " + left + ", right：" + right + ", bottom：" + bottomOffset;
        // Fractional offsets are truncated toward zero.
        outRect.set((int) left, (int) top, (int) right, (int) bottomOffset);
    }

}
