package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.http.HttpRequest;
import app.sdk.core.model.MultipleRewardInfo;
import app.device.ToastUtils;
import app.util.ApiUrls;
import app.util.StartupGate;

/**
 * 钱包红包：从钱包页（观看次数未用完时）或余额不足的提现页打开，看完视频后领取金币。
 */
public class QfqWalletPacketDialog extends QfqBasePackageDialog {

    /**
     * @param showRewardResult passed to QfqBasePackageDialog under its simple name: whether
     *                         withdraw data is refreshed before the result shows
     */
    public static void startDialog(Context context, boolean showRewardResult) {
        if (StartupGate.startIfEnabled(context)) return;
        Intent intent = new Intent(context, QfqWalletPacketDialog.class);
        intent.putExtra(QfqBasePackageDialog.class.getSimpleName(), showRewardResult);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeedText("wallet_envelope_feed");
    }

    @Override
    public void onOpenClicked() {
        requestReward("wallet_envelope_reward", (success, adCode) -> {
            // A video that was not watched to the end closes without asking for the award.
            if (!success) {
                finish();
                return;
            }
            requestAward(adCode);
        });
    }

    private void requestAward(String adCode) {
        HttpRequest.createPost()
                .setUrl(ApiUrls.getDataApiUrl())
                .setPath("api/hong-bao-withdraw/award-wallet-hong-bao")
                .addParam("adcode", adCode)
                .addParam("cpm", encryptedCpm)
                .execute(new HttpRequest.ResponseCallback<MultipleRewardInfo>(MultipleRewardInfo.class) {
                    @Override
                    public void onSuccess(MultipleRewardInfo rewardInfo) {
                        super.onSuccess(rewardInfo);
                        if (rewardInfo == null) {
                            finish();
                            return;
                        }
                        boolean isShowing = showMultipleReward(rewardInfo, "wallet_get_coin_feed", rewardSuccess -> finish());
                        if (!isShowing) {
                            showFloatPacketAd("wallet_get_coin_feed", rewardInfo.coin, floatSuccess -> finish());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(QfqWalletPacketDialog.this, msg);
                        }
                        finish();
                    }
                });
    }

    @Override
    public void releaseResources() {
    }
}
