/*
 * Shows a full-screen daily check-in activity that fetches the days from the server, lays them out
 * in a four-column grid and lets the user claim today's reward by watching a rewarded video.
 * onCreate builds the views, binds clicks and starts loadCheckInList, which fills the adapter and
 * sets alreadyCheckedIn. A tap on the check-in area runs onCheckInClick, then the reward video,
 * submitCheckIn and showCoinReward, whose done callback finishes the activity. The ecpm field
 * carries the value reported by onVideoShow into the later submit request. Every finish call also
 * asks ChipsManager to show a splash ad with the PROCESS_ENTER flag read from the intent.
 */
package vch.qqf.common_library.chips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.sdk.base.model.CoinInfo;

import app.device.ToastUtils;

import app.chips.ChipsManager;

import app.ads2.DialogAdConfig;
import app.ads2.VideoShowCodeCallback;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.chips.adapter.CheckInAdapter;
import vch.qqf.common_library.model.CheckInInfo;
import vch.qqf.common_library.model.CheckInLayoutInfo;
import vch.qqf.common_library.model.CheckInModel;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 幸运签到弹窗
 */
public class QfqLuckCheckInDialog extends OrientationActivity {

    private ImageView closeButton;
    private DecodeTextView checkInText;
    private CheckInAdapter adapter;
    private String ecpm;
    /**
     * Starts true (set in the constructor), so taps on the check-in area do nothing until the list
     * has loaded and reports today as not yet checked in.
     */
    private boolean alreadyCheckedIn;
    /**
     * True only when the launching context was a CommonBaseMainActivity; it is passed to
     * ChipsManager.showSplashAd whenever the activity finishes.
     */
    private boolean processEnter;

    public QfqLuckCheckInDialog() {

        this.alreadyCheckedIn = true;
    }

    private void showCloseButton() {

        closeButton.setVisibility(View.VISIBLE);
    }

    private void initData() {

        // Read before the asynchronous list request starts, so finish always sees the launch flag
        // even if the user closes before the list arrives.
        processEnter = getIntent().getBooleanExtra("PROCESS_ENTER", false);
        loadCheckInList();
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_check_in), () -> onCheckInClick());
    }

    private void initViews() {

        closeButton = findViewById(R.id.iv_close);
        checkInText = findViewById(R.id.tv_check_in);

        ImageView video = findViewById(R.id.iv_video);

        // The video icon is hidden and the plain receive-cash label shown only when privacy is not
        // accepted and the session key differs from "0"; otherwise the label is "看视频" followed by
        // the decoded check-in text.
        if (!AdUtils.isPrivacyAccepted() && !TextUtils.equals("0", AdUtils.getSessionKey())) {
            video.setVisibility(View.GONE);
            checkInText.setEncodeText(R.string.check_in_receive_cash);
        } else {
            video.setVisibility(View.VISIBLE);
            checkInText.setText(QfqStringUtil.format("看视频%s", DecodeTextView.getDecodedText(this, R.string.common_check_in)));
        }

        RecyclerView listView = findViewById(R.id.rv_check_in);
        // Starts with no items; loadCheckInList supplies them later through setData.
        adapter = new CheckInAdapter(this, null);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Type-3 items take two of the four columns and all others one, so six normal days plus
        // one type-3 day fill exactly two rows: 4, then 1 + 1 + 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                CheckInInfo entity = adapter.getItem(position);
                // A null item (no data at that position) falls back to a span of 1.
                return (null != entity && entity.type == 3) ? 2 : 1;
            }
        });

        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        // 延迟显示关闭按钮
        closeButton.postDelayed(() -> showCloseButton(), 3000);
    }

    private void loadCheckInList() {

        HttpRequest request = HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/application/checkin-list");
        request.execute(new HttpRequest.ResponseCallback<CheckInModel>(CheckInModel.class) {
            @Override
            public void onSuccess(CheckInModel model) {

                super.onSuccess(model);

                if (null != model && null != model.checkInList) {

                    // todayIndex is used directly as an index into checkInList, so the server must
                    // send a value inside that list's range.
                    alreadyCheckedIn = model.checkInList.get(model.todayIndex).isCheckIn;

                    // Only the label changes here; the click guard in onCheckInClick is what
                    // actually blocks a second check-in.
                    if (alreadyCheckedIn) {
                        checkInText.setText("明日再来领");
                    }

                    ArrayList<CheckInInfo> entityList = new ArrayList<>();

                    for (int i = 0; i < model.checkInList.size(); i++) {

                        CheckInInfo dayInfo = new CheckInInfo();
                        dayInfo.isCheckIn = model.checkInList.get(i).isCheckIn;

                        // layoutList is read with the same index as checkInList, so it needs at
                        // least as many entries; each day takes its checked flag from one list and
                        // its type and value from the other.
                        CheckInLayoutInfo layout = model.additional.layoutList.get(i);
                        dayInfo.type = layout.type;
                        dayInfo.value = layout.value;
                        // Exactly one entry, the one at todayIndex, is flagged as today.
                        dayInfo.isToday = (model.todayIndex == i);

                        entityList.add(dayInfo);
                    }

                    adapter.setData(entityList, true);
                }
            }
        });
    }

    private void onCheckInClick() {

        // Ignores taps while today is already checked in, and also before the list has loaded,
        // since the field starts true.
        if (alreadyCheckedIn) {
            return;
        }

        trackEvent(DecodeTextView.getDecodedText(getApplicationContext(), R.string.check_in_receive_cash) + "按钮");

        // onVideoShow stores the eCPM, and onResponse submits the check-in only when the video
        // reports success, passing on the code it returned.
        AdDispatcher.loadRewardVideoByCode(this, "daily_checkin_reward", new VideoShowCodeCallback() {
            @Override
            public void onVideoShow(String ecpm) {

                // The value is stored after QfqAESUtil.encrypt and later sent as the cpm
                // parameter; if onVideoShow has not run, the field still holds its earlier value,
                // which is null on the first attempt.
                QfqLuckCheckInDialog.this.ecpm = QfqAESUtil.encrypt(ecpm);
            }

            @Override
            public void onResponse(boolean success, String code) {

                if (success) {
                    submitCheckIn(code);
                }
            }
        });
    }

    private void submitCheckIn(String adCode) {

        HttpRequest request = HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/application/checkin").addParam("adCode", adCode);
        request.addParam("cpm", ecpm).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            // Holds the CoinInfo delivered through onExtResponse; if none has arrived by
            // onSuccess, null is passed and showCoinReward substitutes an empty CoinInfo.
            private CoinInfo lastResult;

            @Override
            public void onExtResponse(CoinInfo extra) {

                super.onExtResponse(extra);
                lastResult = extra;
            }

            @Override
            public void onSuccess(JSONObject response) {

                super.onSuccess(response);

                // The result dialog appears only when the response contains a "coin" field.
                if (null != response && response.has("coin")) {
                    showCoinReward(response.optInt("coin"), lastResult);
                }
            }

            @Override
            public void onError(String errMsg) {

                super.onError(errMsg);

                // Empty or null error messages produce no toast.
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.showShortToast(QfqLuckCheckInDialog.this, errMsg);
                }
            }
        });
    }

    /**
     * 领取结果弹框
     */
    private void showCoinReward(int coin, CoinInfo pushData) {

        // An empty CoinInfo is used so the balance line below can still call getCoin and getCash.
        if (null == pushData) {
            pushData = new CoinInfo();
        }

        // The config setters receive display strings: for coin 50 the headline is "+50" plus the
        // coin word, and a balance of 1200 coins and 0.12 cash gives "1200" + coin word + "≈0.12"
        // + yuan word.
        final DialogAdConfig item = new DialogAdConfig().setType(3).setAppId(QfqStringUtil.format("+%d%s", coin, DecodeTextView.getDecodedText(this, R.string.common_coin)))
                .setReportExtra(DecodeTextView.getDecodedText(this, R.string.already_enter_account_can_withdraw))
                .setShareText(DecodeTextView.getDecodedText(this, R.string.account_coin_balance)).
                        setLandingUrl(QfqStringUtil.format("%d%s≈%.2f%s", pushData.getCoin(), DecodeTextView.getDecodedText(this, R.string.common_coin), pushData.getCash(), DecodeTextView.getDecodedText(this, R.string.common_yuan)))
                .setExtra("daily_checkin_feed").setCount(0).setIcon("明日再来领").setSessionId("inherit").setFlag(false).setAutoPlay(false);

        // Once the ad layer reports the dialog done, the activity finishes, which in turn requests
        // the splash ad.
        AdDispatcher.loadAdWithCallback(this, "luck_check_in", item, s -> onRewardDialogDone(s));
    }

    private void onRewardDialogDone(String from) {

        finish();
    }

    private void trackEvent(String value) {

        // All events share one event name and differ only by the signinpop_event value.
        QfqStatistics.create("setfragmentt_signinpop").params("signinpop_event", value).send();
    }

    private void onCloseClick() {

        trackEvent("关闭图标");
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Passes a translucent black ARGB colour for the page backdrop.
        AdUtils.openPage(this, false, "#CC000000", true);
        setContentView(R.layout.activity_luck_check_in);

        initViews();
        bindClickListeners();
        initData();

        trackEvent("Dialog展示");
    }

    @Override
    public void finish() {

        // super.finish runs first, and the splash ad is then requested with the flag saved in
        // initData.
        super.finish();
        ChipsManager.showSplashAd(this, processEnter);
    }

    /**
     * Left empty, so the back key does nothing; only the close icon or the reward dialog's
     * completion ends this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public static void start(Context context) {

        if (context == null) {
            return;
        }

        // When StartupGate.startIfEnabled returns true, this activity is not launched.
        if (StartupGate.startIfEnabled(context)) {
            return;
        }

        Intent intent = new Intent(context, QfqLuckCheckInDialog.class);
        // Records whether the caller was the main activity; finish later forwards this flag.
        intent.putExtra("PROCESS_ENTER", context instanceof CommonBaseMainActivity);

        // Contexts that are not activities need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
