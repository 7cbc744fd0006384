/*
 * Binds subscription plan options into selectable price cards. Each card gets a plan label and a
 * tip chosen by the option's type, the price with a smaller currency symbol, an optional
 * struck-through original price, and a colour scheme and background that depend on whether the
 * option is checked. When the list holds more than three options, each card is set to a fixed
 * 106dp width.
 */
package vch.qqf.image.subscribe.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.SubscribeBean;

public class SubscribeAdapter extends SuperBaseAdapter<SubscribeBean.OptionsBean, BaseViewHolder> {
    public SubscribeAdapter(Context context, List<SubscribeBean.OptionsBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.items_subscribe,parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        TextView tv_vip = holder.findView(R.id.tv_vip);
        TextView tv_new_gay_discount = holder.findView(R.id.tv_new_gay_discount);
        TextView tv_money = holder.findView(R.id.tv_money);
        TextView tv_tips = holder.findView(R.id.tv_tips);
        TextView tv_original_money = holder.findView(R.id.tv_original_money);

        RelativeLayout rl_vip = holder.findView(R.id.rl_vip);

        // Only the width is changed here, so with three or fewer options the width from
        // items_subscribe is kept.
        if (getItemCount() > 3) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).width = QfqDensityUtil.dip2px(holder.itemView.getContext(), 106);
        }

        SubscribeBean.OptionsBean item = data.get(position);
        // Types 1 to 6 are handled; any other type leaves the label and tip text as the recycled
        // view last showed them.
        switch (item.type){
            case 1:
                tv_vip.setText("一日会员");
                tv_tips.setText("超低价格");
                break;
            case 2:
                tv_vip.setText("包月会员");
                // The per-day tip divides the price by the period length, e.g. an amount of 60
                // over 30 days shows "低至2.00元/天".
                tv_tips.setText(String.format(Locale.getDefault(),"低至%.2f元/天", item.amount/30));
                break;
            case 3:
                tv_vip.setText("包年会员");
                tv_tips.setText(String.format(Locale.getDefault(),"低至%.2f元/天", item.amount/365));
                break;
            case 4:
                tv_vip.setText("一周会员");
                tv_tips.setText(String.format(Locale.getDefault(), "低至%.2f元/天", item.amount / 7));
                break;
            case 5:
                tv_vip.setText("限时试用");
                tv_tips.setText("超低价格");
            break;
            case 6:
                tv_vip.setText(item.vipTypeInterval+"小时会员");
                tv_tips.setText("超低价格");
            break;
        }
        // stripTrailingZeros with toPlainString drops needless decimals, e.g. 19.90 shows as
        // "19.9" and 30.0 as "30" instead of "3E+1".
        SpannableString spannableString = new SpannableString("¥" + BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
        // The span covers index 0 to 1, only the "¥" sign, drawing it at 13dp so it reads smaller
        // than the digits.
        spannableString.setSpan(new AbsoluteSizeSpan(QfqDensityUtil.dip2px(holder.itemView.getContext(), 13)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_money.setText(spannableString);

        // The original price is shown only when it is non-zero.
        if (item.originalAmount != 0) {
            tv_original_money.setVisibility(View.VISIBLE);
            SpannableString originalMoneySpan = new SpannableString("¥" + item.originalAmount);
            // As with the main price, only the "¥" sign is shrunk, here to 6.5dp.
            originalMoneySpan.setSpan(new AbsoluteSizeSpan(QfqDensityUtil.dip2px(holder.itemView.getContext(), 6.5f)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Strike-through marks this as the pre-discount price.
            tv_original_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_original_money.setText(originalMoneySpan);
        }

        // Checked cards use a red-orange price and tip with a stroked background; unchecked cards
        // revert to near-black on a grey-stroked white background.
        if (item.isChecked) {
            tv_money.setTextColor(Color.parseColor("#FFF96B5A"));
            tv_tips.setTextColor(Color.parseColor("#FFF96B5A"));
            rl_vip.setBackgroundResource(R.drawable.shape_8dp_fc6b5b_stroke_fff7f5_bg);
            // The discount badge is shown or hidden only for renewal-subscription options.
            if (item.isRenewalSubscribe()) {
                tv_new_gay_discount.setVisibility(View.VISIBLE);
            }


        } else {
            tv_money.setTextColor(Color.parseColor("#020202"));
            tv_tips.setTextColor(Color.parseColor("#020202"));
            rl_vip.setBackgroundResource(R.drawable.shape_8dp_d8d8d8_stroke_white_bg);
            if (item.isRenewalSubscribe()) {
                tv_new_gay_discount.setVisibility(View.GONE);
            }
        }
    }
}
