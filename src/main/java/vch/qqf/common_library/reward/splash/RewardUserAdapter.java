/*
 * Adapter that fills one row layout per RewardUser with an avatar, name, time and a coin amount
 * converted to yuan.
 */
package vch.qqf.common_library.reward.splash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.common_library.model.RewardUser;
import vch.qqf.common_library.view.DecodeTextView;

public class RewardUserAdapter extends SuperBaseAdapter<RewardUser, BaseViewHolder> {

    public RewardUserAdapter(Context context, List<RewardUser> mDatas) {
        super(context, mDatas);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_newcomer_checkin_reward,parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int positon) {
        ImageView ivIcon=holder.findView(R.id.iv_icon);
        TextView tvName=holder.findView(R.id.tv_name);
        TextView tvTime=holder.findView(R.id.tv_time);
        TextView tvCoin=holder.findView(R.id.tv_coin);
        RewardUser user=getItem(positon);
        // An empty or null picture falls back to the default avatar resource; otherwise the URL is
        // loaded with the extra argument 4.
        if(TextUtils.isEmpty(user.pic)) {
            QfqImageUtil.load(ivIcon, R.mipmap.ic_reward_default_avatar);
        }else{
            QfqImageUtil.load(ivIcon,user.pic, 4);
        }
        tvName.setText(user.name);
        tvTime.setText(user.time);
        // Coin is divided by 10000 and shown with two decimals before the yuan suffix, so 15000
        // becomes "1.50".
        tvCoin.setText(QfqStringUtil.format("%.2f%s",user.coin*1.0f/10000, DecodeTextView.getDecodedText(context, R.string.common_yuan)));
    }
}
