/*
 * Shows an energy reward result screen for the amount passed to start, and offers to double it
 * through a rewarded video followed by a POST to the award-energy endpoint. canClose and the close
 * icon change together through setCloseEnabled: on after three seconds, off while the award
 * request runs, and on again when it finishes. After a successful award, the shared ChipsManager
 * reward callback is called once with the original amount and then cleared. onDestroy also clears
 * that callback.
 */
package vch.qqf.common_library.chips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.sdk.widget.FeedAdView;

import app.device.ToastUtils;

import app.chips.ChipsManager;

import app.ads2.VideoCallback;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

public class ReceiveEnergyResultDialog extends OrientationActivity {

    private ImageView closeButton;

    private int energyAmount;
    private TextView energyText;
    /**
     * Gates the back key; false until setCloseEnabled(true) runs.
     */
    private boolean canClose;
    private ImageView receiveDoubleButton;
    private FeedAdView feedView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_receive_energy_result);

        closeButton = findViewById(R.id.iv_close);
        // 延迟显示关闭按钮
        closeButton.postDelayed(() -> enableCloseAfterDelay(), 3000);
        QfqFunctionUtil.setClickEvent(closeButton, this::finish);

        // The extra is keyed by the class's simple name, matching start; a missing extra defaults
        // to 5 energy.
        energyAmount = getIntent().getIntExtra(getClass().getSimpleName(), 5);
        energyText = findViewById(R.id.tv_energy);
        energyText.setText(QfqStringUtil.format("%d能量", energyAmount));

        receiveDoubleButton = findViewById(R.id.iv_receive_double);
        QfqFunctionUtil.setClickEvent(receiveDoubleButton, () -> requestEnergyAward());
        feedView = findViewById(R.id.feed_view);
    }

    private void enableCloseAfterDelay() {

        setCloseEnabled(true);
    }

    private void requestEnergyAward() {

        AdDispatcher.loadRewardVideoByCode(this, "setfragment_reward", new VideoCallback() {
            @Override
            public void onResponse(boolean success, String orderNo) {

                if (success) {

                    // Hides the close icon and blocks the back key while the award request is in
                    // flight.
                    setCloseEnabled(false);
                    //请求双倍能量接口
                    HttpRequest request = HttpRequest.createPost().setUrl(ApiUrls.getDataApiUrl()).setPath("api/lucky-draw/award-energy");
                    request.addParam("isDeductTime", 0).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {

                            super.onSuccess(response);
                            // On success, a feed ad is loaded and the double button is hidden and
                            // made unclickable so it cannot be claimed twice; the label shows the
                            // doubled amount, e.g. 5 becomes "10能量".
                            feedView.loadAd();
                            receiveDoubleButton.setVisibility(View.INVISIBLE);
                            receiveDoubleButton.setClickable(false);
                            energyText.setText(QfqStringUtil.format("%d能量", energyAmount * 2));

                            if (null != ChipsManager.getRewardCallback()) {
                                // The callback gets the original amount, not the doubled one, and
                                // is cleared right after so it fires at most once.
                                ChipsManager.getRewardCallback().onAwarded(energyAmount);
                                ChipsManager.setRewardCallback(null);
                            }
                        }

                        @Override
                        public void onError(String errMsg) {

                            super.onError(errMsg);
                            ToastUtils.showShortToast(ReceiveEnergyResultDialog.this, errMsg);
                        }

                        @Override
                        public void onFinish(boolean success) {

                            super.onFinish(success);
                            // onFinish restores closing whatever the outcome, so a failed request
                            // does not leave the screen stuck open.
                            setCloseEnabled(true);
                        }
                    });
                }
            }
        });
    }

    public static void start(Context context, int energy) {

        if (context == null) {
            return;
        }

        if (StartupGate.startIfEnabled(context)) {
            return;
        }

        Intent intent = new Intent(context, ReceiveEnergyResultDialog.class);
        // Uses the same simple-name key that onCreate reads.
        intent.putExtra(ReceiveEnergyResultDialog.class.getSimpleName(), energy);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // Back works only while closing is enabled.
        if (canClose) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Clears the shared callback even when no award happened, so it is not kept after this
        // screen is gone.
        ChipsManager.setRewardCallback(null);
    }

    /**
     * Sets the back-key flag and the close icon's visibility together, so the two stay in step.
     */
    public void setCloseEnabled(boolean enable) {

        canClose = enable;
        closeButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public interface EnergyAwardListener {

        /**
         * 领取成功的回调
         */
        void onAwarded(int coin);
    }
}
