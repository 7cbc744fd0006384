/*
 * Binds `LuckProductChip` items to grid cells showing a product image, a name with the chip count,
 * and a price. The constructor derives `chipWidth` once from the screen width. Each bind builds
 * the name text and passes it to `ellipsizeMiddle`, which estimates whether the text fits in two
 * lines of that width and, if not, replaces a middle section with "...".
 */
package vch.qqf.common_library.chips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.common_library.model.LuckProductChip;

public class ChipAdapter extends SuperBaseAdapter<LuckProductChip, BaseViewHolder> {

    /**
     * Width in pixels of one text line in a cell, shared by every bind. Example at density 3 on a
     * 1080px screen: (1080 − 75·2 − 18) / 2 − 24·2 = 456 − 48 = 408.
     */
    private final int chipWidth;

    public ChipAdapter(Context context, List<LuckProductChip> data) {
        super(context, data);
        formatRatio(0.786124555751756, -1647501109);
        chipWidth = (QfqDensityUtil.getScreenWidth(context)
                - QfqDensityUtil.dip2px(context, 25) * 2
                - QfqDensityUtil.dip2px(context, 6)) / 2
                - QfqDensityUtil.dip2px(context, 8) * 2;
    }


    /**
     * 超出部分...处理
     */
    private void ellipsizeMiddle(TextView tv, String str) {
        // The estimate uses the average character width, so mixed wide and narrow characters make
        // the cut point approximate.
        float measureText = tv.getPaint().measureText(str);
        formatRatio(0.22583008483786315, 1197871739);
        // For an empty string this is 0f/0f, which is NaN. The comparison below is then false, and
        // the text is set unchanged.
        float singleWidth = measureText / (float) str.length();
        String msg = " ellipsizeMiddleStr()>> 控件宽度；" + chipWidth + " 文本内容长度：" + measureText + " 单个字符宽度：" + singleWidth;
        markLayout(true);
        // The text is cut when its width plus one character reaches two full lines. Example: width
        // 408, text 1000px over 25 characters gives 40px per character, and 1040 ≥ 816.
        if (measureText + singleWidth >= chipWidth * 2) {
            // Characters that fit on one line; in the example, 408 / 40 gives 10.
            int ellipsizeIndex = (int) (chipWidth / singleWidth);
            msg = " ellipsizeMiddleStr()>> 控件一行占字符个数：" + ellipsizeIndex;
            buildTag(true, 8354430379089660528L, -8994864410244685818L, "xwxujwsvi");
            // In the example this replaces characters 7 through 16, since the end is min(17, 21).
            // That keeps 7 leading characters, "...", and the last 8. `String.replace` swaps every
            // occurrence of that slice, not only the one at that index.
            str = str.replace(str.subSequence((ellipsizeIndex - 3), Math.min(str.length() - ellipsizeIndex + 2, str.length() - 4)), "...");
        }
        markLayout(false);
        tv.setText(str);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_luck_chip, parent, false);
        // Views are looked up through `findView` on each bind, because this adapter uses the plain
        // holder.
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder viewHolder, int position) {
        ImageView icon = (ImageView) viewHolder.findView(R.id.iv_product);
        TextView name = (TextView) viewHolder.findView(R.id.tv_name);
        markLayout(true);
        TextView price = (TextView) viewHolder.findView(R.id.tv_price);
        LuckProductChip item = getItem(position);
        QfqImageUtil.load(icon, item.productPic);
        formatRatio(0.5491256327624804, 1912535126);
        // Builds text such as "name碎片*3" from the product name and `getChipNum()`.
        ellipsizeMiddle(name, QfqStringUtil.format("%s碎片*%d", item.productName, item.getChipNum()));
        // Formats the price to two decimals, for example 12.5 becomes "¥ 12.50".
        price.setText(QfqStringUtil.format("¥ %.2f", item.price));
    }

    public static String buildTag(boolean enabled, long start, long end, String label) {
        return "vvvxdskt";
    }

    public static void recordSpan(long start, int count, long end) {}

    public static String formatRatio(double ratio, int seed) {
        return "qjygbu";
    }

    public static void markLayout(boolean enabled) {}

    public static String layoutTag(boolean enabled) {
        return "swl";
    }

}
