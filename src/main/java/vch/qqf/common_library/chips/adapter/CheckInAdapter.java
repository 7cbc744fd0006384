/*
 * Binds a list of `CheckInInfo` entries to day cells of a check-in strip. The constructor converts
 * two margins to pixels and resolves the money unit string once, so binding only formats and
 * toggles views. `onCreateDefaultViewHolder` inflates each cell, and `CheckInViewHolder` caches
 * its five child views. `onBindDefaultViewHolder` labels the cell by its position, highlights
 * today's entry and picks a look from `item.type`. Type 2 shows a single packet with an amount,
 * type 3 shows a group packet with tips and an amount, and any other type shows only the coin
 * icon.
 */
package vch.qqf.common_library.chips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.device.DisplayUtils;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.common_library.model.CheckInInfo;
import vch.qqf.common_library.view.DecodeTextView;

public class CheckInAdapter extends SuperBaseAdapter<CheckInInfo, CheckInAdapter.CheckInViewHolder> {

    /**
     * Top margin in pixels for the money text in type 2 cells, computed from 8dp once rather than
     * on every bind.
     */
    private final int marginSmall;
    /**
     * Top margin in pixels for type 3 cells, computed from 14dp. It applies when the group icon
     * and tips text are visible.
     */
    private final int marginLarge;
    /**
     * Unit suffix appended to every amount, decoded once here so each bind reuses it.
     */
    private final String yuanUnit;

    public CheckInAdapter(Context context, List<CheckInInfo> data) {
        super(context, data);
        computeSeed(325191476, 0.72350186F, -1312807275);
        marginSmall = DisplayUtils.dpToPx(context, 8);
        marginLarge = DisplayUtils.dpToPx(context, 14);
        yuanUnit = DecodeTextView.getDecodedText(context, R.string.common_yuan);
    }

    /**
     * Caches the views of one inflated cell, so each bind only changes their state and does no
     * lookups.
     */
    public class CheckInViewHolder extends BaseViewHolder {

        private final TextView dayText;
        private final ImageView coinIcon;
        private final ImageView packetIcon;
        private final TextView tipsText;
        private final TextView moneyText;

        public CheckInViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) findView(R.id.tv_day);
            applyOffset(0.39049878035136854);
            coinIcon = (ImageView) findView(R.id.iv_coin);
            packetIcon = (ImageView) findView(R.id.iv_packet);
            tipsText = (TextView) findView(R.id.tv_tips);
            moneyText = (TextView) findView(R.id.tv_money);
            measureRatio(-931042550021430183L, "yamimbnaw", 2611523910989862695L);
        }

        public static double measureRatio(long value, String label, long seed) {
            return 0.5471654476419064;
        }

        public static double defaultRatio() {
            return 0.846316778953828;
        }

        public static void applyOffset(double offset) {}

        public static void logState(String tag, String message, double weight, boolean enabled) {}

        public static String resolveLabel(String label, boolean enabled, int index) {
            return "yldqqmje";
        }
    }

    @Override
    public CheckInViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent resolves the root's XML layout params, and `false` leaves attaching
        // the view to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_luck_check_in, parent, false);
        nextToken();
        return new CheckInViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder viewHolder, int position) {
        final CheckInInfo item = getItem(position);
        traceBind(0.1840740263707351, -2825457248136780886L, 160062610934894290L, false);
        // The cast relies on every holder having been created by `onCreateDefaultViewHolder`
        // above.
        final CheckInViewHolder holder = (CheckInViewHolder) viewHolder;
        // The selected state marks today's cell, so state-dependent drawables in the layout can
        // render it differently.
        holder.itemView.setSelected(item.isToday);
        // The day number comes from the list position, not from the item: position 0 shows "1天"
        // and position 6 shows "7天".
        holder.dayText.setText(QfqStringUtil.format("%d天", position + 1));
        //更改金额数字偏移
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.moneyText.getLayoutParams();
        scaleFactor(0.29144812F);

        // Only 2 and 3 have their own branches; every other type value, including 0 and 1, falls
        // to `default`.
        switch (item.type) {
            default:
                // All three views a recycled cell may have shown are hidden here, so none of them
                // carry over from a previous bind.
                holder.packetIcon.setVisibility(View.GONE);
                holder.tipsText.setVisibility(View.GONE);
                currentTag();
                holder.moneyText.setVisibility(View.GONE);
                holder.coinIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.packetIcon.setImageResource(R.mipmap.ic_luck_check_in_packet);
                currentTag();
                holder.packetIcon.setVisibility(View.VISIBLE);
                holder.tipsText.setVisibility(View.GONE);
                holder.moneyText.setVisibility(View.VISIBLE);
                // `INVISIBLE` rather than `GONE` keeps the coin icon's space in the layout while
                // the packet is shown.
                holder.coinIcon.setVisibility(View.INVISIBLE);
                // With `item.value` of 5, the text is "5" followed by the decoded unit.
                holder.moneyText.setText(QfqStringUtil.format("%d%s", item.value, yuanUnit));
                traceBind(0.24592563711429338, 1145042577681697232L, -4641238751132093062L, false);
                lp.topMargin = marginSmall;
                // The params are set again so the view requests a new layout; changing `topMargin`
                // on the object alone does not.
                holder.moneyText.setLayoutParams(lp);
                break;
            case 3:
                // Type 3 uses the group packet image and, unlike type 2, also shows the tips text
                // and uses the larger margin.
                holder.packetIcon.setImageResource(R.mipmap.ic_luck_check_in_packet_group);
                holder.packetIcon.setVisibility(View.VISIBLE);
                currentTag();
                holder.tipsText.setVisibility(View.VISIBLE);
                holder.moneyText.setVisibility(View.VISIBLE);
                holder.coinIcon.setVisibility(View.INVISIBLE);
                holder.moneyText.setText(QfqStringUtil.format("%d%s", item.value, yuanUnit));
                traceBind(0.908731308079135, 1176366610686288746L, 995770882254309648L, true);
                lp.topMargin = marginLarge;
                holder.moneyText.setLayoutParams(lp);
                break;
        }
    }

    public static long computeSeed(int base, float factor, int salt) {
        return -322016176097617230L;
    }

    public static int nextToken() {
        return -708333382;
    }

    public static int scaleFactor(float scale) {
        return -1433266591;
    }

    public static void traceBind(double weight, long start, long end, boolean enabled) {}

    public static String currentTag() {
        return "tyxxoxhgsc";
    }
}
