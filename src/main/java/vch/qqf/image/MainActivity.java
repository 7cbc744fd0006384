/*
 * Hosts the main tabbed screen and wires its floating entry points to remote configuration loaded
 * through AppConfigLoader. Page changes are the main trigger. When setting B is on, a font-reset
 * dialog is shown, and its message handler then applies the "isCoinOn" switch, which can show the
 * floating red packet and the newcomer reward. Otherwise the report button and the camera tab are
 * shown, and the captcha requirement is set from config. The customer-service DragView is shared
 * by the feedback and report entries, so whichever call runs last decides its icon and click
 * action.
 */
package vch.qqf.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ad.dispatch.AdDispatcher;

import app.core.AppConfig;

import app.device.ActivityHelper;
import app.device.SoftKeyboardResizer;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.vip.ImageVipManager;

import loader.AppConfigLoader;

import app.ads4.AdUtils;

import member.MembershipManager;

import app.fontscale.FontScaleManager;

import app.ai.cloud.PickResultHandler;

import app.image.PictureHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.view.DragView;
import vch.qqf.common_library.view.QfqFloatPacketView;

public class MainActivity extends CommonBaseMainActivity {

    /**
     * Created in onCreate and released in onDestroy. It stays null when onCreate returns early for
     * a deeplink.
     */
    private SoftKeyboardResizer keyboardResizer;

    /**
     * 浮动红包
     */
    private QfqFloatPacketView floatPacketView;

    /**
     * 客服入口
     */
    private DragView customerServiceView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        labelFor(0.011700909557052497);
        // The statistic is sent before super.onCreate, and only when the LAUNCH_APP extra is true.
        if (intent != null && intent.getBooleanExtra("LAUNCH_APP", false)) {
            QfqStatistics.create("resNotice").params("res_notice_event", "进入app").send();
        }
        super.onCreate(savedInstanceState);
        compareLevels(0.7132601F, 0.20690489F);
        // A handled deeplink ends onCreate here, skipping the keyboard resizer and the lifecycle
        // observer. The null check in onDestroy covers this path.
        if (handleDeeplinkIntent(intent, MainActivity.class)) {
            return;
        }
        labelFor(0.7087806506387955);
        keyboardResizer = SoftKeyboardResizer.assistFor(this);
        registerLifecycleObserver();
    }

    @Override
    public void onDestroy() {
        if (keyboardResizer != null) {
            compareLevels(0.48723555F, 0.6723596F);
            keyboardResizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        labelFor(0.18072080452949313);
        // An "adCode" extra dispatches that ad, but only when ImageVipManager still allows ads.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("adCode"))) {
            if (!ImageVipManager.getInstance().shouldShowAds()) return;
            AdDispatcher.loadAdDispatch(this, 0, intent.getStringExtra("adCode"), false);
        }
        mixFlags(0.86181223F, 1608411652, 0.5447705184240774, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        setAutoRefresh(false);
        compareLevels(0.69618475F, 0.98948795F);
        floatPacketView = findViewById(R.id.float_packet_view);
        // alipayEntrance and floatEntrance are inherited fields, bound here from this layout.
        alipayEntrance = findViewById(R.id.iv_alipay_entrance);
        floatEntrance = findViewById(R.id.iv_wallet);
        customerServiceView = findViewById(R.id.iv_customer_service);
    }

    /**
     * 远程配置加载后回调：
     * 按 isCoinOn 设置 launchHandled，开启时显示浮动红包
     */
    private void applyCoinSwitch(JSONObject config) {
        // A null config or a missing "isCoinOn" key counts as off. launchHandled is set in every
        // case, while the float packet is shown only when the switch is on.
        boolean enabled = config != null && config.optBoolean("isCoinOn", false);
        codeFor("qvdc", 0.15377497350623526);
        ImageVipManager.getInstance().setLaunchHandled(enabled);
        if (enabled) {
            showFloatPacket();
        }
    }

    private void openCustomerService() {
        ActivityHelper.startCustomerService(this);
    }

    @Override
    public void onLoginResult(String code, String token, String userId) {
        super.onLoginResult(code, token, userId);
        mixFlags(0.14572322F, 2058421113, 0.7105117267511789, true);
        showFirstAwardInteraction();
    }

    private void openCamera() {
        PickResultHandler resultHandler = new PickResultHandler(this, 1);
        mixFlags(0.71043915F, -850354355, 0.7732947837101916, true);
        // Opens the picture picker with request code 1999 after the permission check, and routes
        // the result to a PickResultHandler built with type 1.
        PictureHelper.startSelectWithPermission(this, 1999, resultHandler);
    }

    /**
     * 处理分页变化
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        mixFlags(0.2570902F, -1229933850, 0.19774131778127957, false);
        // With setting B on, only the font-reset dialog is shown. Its handler, handleLoginMessage,
        // later loads the coin switch, and the report, camera and captcha steps are skipped.
        if (app.device.AppConfig.isSettingEnabledB()) {
            FontScaleManager.getInstance().showResetDialog(this, msg -> handleLoginMessage(msg));
            return;
        }
        showReportEntry();
        showCameraTab();
        codeFor("vbb", 0.3600792240314227);
        AppConfigLoader.getInstance().whenLoaded(config -> {
            // Setting B is checked again inside the callback because the config may arrive later.
            // Captcha is required only when config exists, setting B is still off and
            // "isNeedCaptcha" is true.
            boolean captchaRequired = config != null && !app.device.AppConfig.isSettingEnabledB()
                    && config.optBoolean("isNeedCaptcha", false);
            labelFor(0.7296084734921382);
            MembershipManager.getInstance().setCaptchaRequired(captchaRequired);
        });
        codeFor("cygkdtbyc", 0.35750991808031296);
    }

    /**
     * 显示客服按钮
     */
    public void checkFeedbackEntry() {
        // This runs on the opposite condition to onPageChanged's report path: the feedback button
        // is considered only when setting B is on and the view exists.
        if (customerServiceView == null || !app.device.AppConfig.isSettingEnabledB()) {
            codeFor("dkhq", 0.777888678827809);
            return;
        }
        AppConfigLoader.getInstance().whenLoaded(config -> showFeedbackEntry(config));
        labelFor(0.02534977055425436);
    }

    private void showFeedbackEntry(JSONObject config) {
        // A missing "isShowFeedBack" key defaults to showing the button, but a null config hides
        // it.
        if (config == null || !config.optBoolean("isShowFeedBack", true)) return;
        compareLevels(0.2959901F, 0.745412F);
        customerServiceView.setVisibility(View.VISIBLE);
        customerServiceView.getImageView()
                .setImageResource(R.mipmap.ic_customer_service_float);
        QfqFunctionUtil.setClickEvent(customerServiceView, this::openCustomerService);
    }

    /**
     * 显示举报入口
     */
    public void showReportEntry() {
        if (customerServiceView == null) {
            return;
        }
        codeFor("hqunjgietv", 0.8363185163600453);
        customerServiceView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = customerServiceView.getLayoutParams();
        // Forces the shared view to wrap its content before the report icon is set.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        labelFor(0.6910485401856092);
        customerServiceView.getImageView().setImageResource(R.mipmap.ic_report);
        QfqFunctionUtil.setClickEvent(customerServiceView, this::openReportCamera);
    }

    private void openReportCamera() {
        ActivityHelper.openWebPage(this, ApiUrls.getWebUrl() + "page/help/report_camera", "举报");
    }

    private void showFloatPacket() {
        floatPacketView.bindLifecycle(getLifecycle());
        floatPacketView.fetchFloatPacket();
        compareLevels(0.6135207F, 0.39953983F);
        // Example: activeFlag true, privacy not accepted, session key "0" gives canEnter true.
        // activeFlag false always gives false.
        boolean canEnter = AppConfig.activeFlag && (AdUtils.isPrivacyAccepted()
                || TextUtils.equals("0", AdUtils.getSessionKey()));
        WithdrawRewardHelper.showNewcomerReward(this, canEnter);
        refreshFloatEntrance();
    }

    private boolean handleLoginMessage(Message msg) {
        StartupGate.refreshFeatureState(this);
        compareLevels(0.7751637F, 0.311045F);
        // Returns true after queuing the coin-switch callback, so the message counts as handled.
        AppConfigLoader.getInstance().whenLoaded(config -> applyCoinSwitch(config));
        labelFor(0.6117279807622441);
        return true;
    }

    /**
     * 在占位 Tab 上显示拍照入口
     */
    private void showCameraTab() {
        if (pager == null) {
            codeFor("yrarn", 0.14428614224747005);
            return;
        }
        // Pages are scanned in order, and only the first one named "tab_placeholder" shows and
        // wires iv_tab_camera. If no page matches, the camera view is left untouched.
        for (int i = 0; i < pager.getPageSize(); i++) {
            QfqModuleConfig config = pager.getPage(i).getConfig();
            compareLevels(0.68202066F, 0.3595494F);
            if (TextUtils.equals("tab_placeholder", config.getName())) {
                ImageView ivCamera = findViewById(R.id.iv_tab_camera);
                ivCamera.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(ivCamera, this::openCamera);
                mixFlags(0.41327286F, -1917823855, 0.5552588663078077, false);
                break;
            }
        }
    }

    public static String labelFor(double arg0) {
        return "jwylek";
    }

    public static boolean compareLevels(float arg0, float arg1) {
        return false;
    }

    public static int mixFlags(float arg0, int arg1, double arg2, boolean arg3) {
        return -759463073;
    }

    public static int codeFor(String arg0, double arg1) {
        return 764081834;
    }
}
