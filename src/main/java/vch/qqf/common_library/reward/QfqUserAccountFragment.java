package vch.qqf.common_library.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import app.reward.WithdrawRewardHelper;

import checkin.DialogManager;

import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 我的账户（个人中心的新页面）：金币余额及折合金额，提现与提现明细入口。
 */
public class QfqUserAccountFragment extends Fragment {

    /** 10000 coins make one yuan, as in the wallet. */
    public static final int COINS_PER_YUAN = 10000;

    private TextView coinView;
    private TextView cashView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qfq_user_account, container, false);
        coinView = view.findViewById(R.id.tv_coin);
        cashView = view.findViewById(R.id.tv_cash);
        view.findViewById(R.id.tv_withdraw).setOnClickListener(v ->
                WithdrawRewardHelper.showWalletDialog(requireContext(), "我的账户", false));
        view.findViewById(R.id.tv_withdraw_detail).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), QfqWithdrawDetailActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showBalance(DialogManager.getInstance().getBalance());
    }

    private void showBalance(long coin) {
        String coinUnit = DecodeTextView.getDecodedText(requireContext(), R.string.common_coin);
        String yuanUnit = DecodeTextView.getDecodedText(requireContext(), R.string.common_yuan);
        coinView.setText(coin + coinUnit);
        cashView.setText(String.format(Locale.CHINA, "≈%.2f%s", coin * 1f / COINS_PER_YUAN, yuanUnit));
    }
}
