package vch.qqf.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ai.cloud.PickResultHandler;
import app.core.ImageIntentRouter;
import app.util.ApiUrls;
import localserver.LocalServer;
import localserver.LocalServerRule;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.chips.ChipsDialog;
import vch.qqf.common_library.chips.OneChipDialog;
import vch.qqf.common_library.model.LuckProductChip;
import vch.qqf.common_library.model.RewardResult;
import vch.qqf.common_library.reward.QfqRewardResultDialog;
import vch.qqf.common_library.setting.SettingActivity;
import vch.qqf.common_walk.model.StepClockInReward;
import vch.qqf.common_walk.reward.CommitStepResultDialog;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.image.review.bgreplaceset.ExamineMessageDetailActivity;
import vch.qqf.image.subscribe.AgreementTipsDialog;
import vch.qqf.image.skill.beautiful.BeautifySkillActivity;
import vch.qqf.z_common_character.model.CorrectRewardModel;
import vch.qqf.z_common_character.reward.QfqCorrectDoubleRewardDialog;
import vch.qqf.z_common_character.reward.QfqCorrectRewardDialog;

/**
 * The app's screens (outside the toolbox, the start path and junk*) open with the extras their callers
 * in the app pass, started through those callers where the app has one, with the local server running.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private Application application;
    private Activity host;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        while (shadowOf(application).getNextStartedActivity() != null) {
            // drops what the start left behind
        }
    }

    @After
    public void closeScreens() throws InterruptedException {
        // the screens' requests still in flight answer before they close, not into the next test
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<? extends Activity> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /** A picked photo goes to its skill screen; the beautify tools open their editor from the skill screen. */
    @Test
    public void skillScreensOpenWithThePickedPhoto() throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo());
        String[] expected = {"FixActivity", "ComicActivity", "BgReplaceActivity", "AgeChangeActivity", "HairStyleChangeActivity"};
        int[] types = {1001, 4, 1, 3, 2};
        for (int i = 0; i < types.length; i++) {
            new PickResultHandler(host, types[i]).onResult(picked);
            Activity skill = open(next());
            assertEquals(expected[i], skill.getClass().getSimpleName());
        }
        String[] editors = {"FaceBeautifyActivity", "FaceTypeBodyActivity", "FaceMakeUpActivity", "PhotoFilterActivity",
                "SpecialEffectActivity", "StickerActivity"};
        int[] actions = {1002, 1003, 10, 6, 11, 12};
        for (int i = 0; i < actions.length; i++) {
            PickResultHandler handler = new PickResultHandler(host, actions[i]);
            handler.reset(actions[i]);
            handler.onResult(picked);
            Activity skill = open(next());
            assertEquals(BeautifySkillActivity.class, skill.getClass());
            Intent editor = shadowOf(skill).getNextStartedActivityForResult().intent;
            assertEquals(editors[i], open(editor).getClass().getSimpleName());
        }
    }

    /** The video template screen gets its template, the player its video path. */
    @Test
    public void videoScreensOpenWithTheirVideo() throws Exception {
        VideoBean bean = QfqStringUtil.fromJson("{\"coverUrl\":\"" + server.getBaseUrl() + "cover.png\",\"playUrl\":\""
                + server.getBaseUrl() + "video.mp4\"}", VideoBean.class);
        ImageIntentRouter.getInstance().openVideoMix(host, bean);
        assertEquals("VideoMixActivity", open(next()).getClass().getSimpleName());
        ImageIntentRouter.getInstance().openVideoPlay(host, server.getBaseUrl() + "video.mp4");
        assertEquals("VideoPlayActivity", open(next()).getClass().getSimpleName());
    }

    /** Reward, step and chip dialogs get the model their callers hand over. */
    @Test
    public void rewardDialogsOpenWithTheirReward() throws Exception {
        // RewardJsBridge hands the page's JSON over as the model
        CorrectRewardModel model = QfqStringUtil.fromJson("{\"rewardCoin\":30,\"money\":0.3,\"withdrawMoney\":0.3,"
                + "\"answerUrl\":\"" + server.getBaseUrl() + "answer\"}", CorrectRewardModel.class);
        QfqCorrectRewardDialog.start(host, model);
        open(next());
        QfqCorrectDoubleRewardDialog.start(host, model);
        open(next());
        QfqRewardResultDialog.start(host, new RewardResult(100, "video_code", "feed_code", "double_code"));
        open(next());
        // StepWebBridge.showStepResultDialog
        Intent step = new Intent(host, CommitStepResultDialog.class);
        step.putExtra(CommitStepResultDialog.class.getSimpleName(), new StepClockInReward(0, 50, "tip"));
        open(step);
        ArrayList<LuckProductChip> chips = QfqStringUtil.fromJson("[{\"productName\":\"a\",\"productPic\":\"a.png\"},"
                + "{\"productName\":\"b\",\"productPic\":\"b.png\"},{\"productName\":\"c\",\"productPic\":\"c.png\"},"
                + "{\"productName\":\"d\",\"productPic\":\"d.png\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<LuckProductChip>>() {
                }.getType());
        ChipsDialog.start(host, chips);
        open(next());
        OneChipDialog.launch(host, "a", "a.png", 3);
        open(next());
    }

    /** Detail, subscription and setting screens that their callers open with extras or by a fixed layout. */
    @Test
    public void detailSubscribeAndSettingScreensOpen() throws Exception {
        // ExaminePhotoLocationFragment and idPhotoMessageFragment open their samples
        for (String type : new String[]{"location", "idPhoto"}) {
            Intent detail = new Intent(host, ExamineMessageDetailActivity.class);
            detail.putExtra("type", type);
            detail.putExtra("position", 2);
            detail.putExtra("title", "title");
            open(detail);
        }
        ImageIntentRouter.getInstance().openSubscribe(host, "test");
        open(next());
        // the renewal agreement SubscribeActivity shows in its rule text
        open(new Intent(host, AgreementTipsDialog.class).putExtra("agreementText", "《自动续费协议》"));
        // StepWebBridge.gotoSetting
        open(new Intent(host, SettingActivity.class));
    }

    /** Web pages as MenuFragment, CommonBaseMainActivity and the JS bridges open them: a page of the local server. */
    @Test
    public void webScreensOpenTheirPage() throws Exception {
        Class<?>[] pages = {vch.qqf.image.web.ImageWebActivity.class, vch.qqf.common_walk.web.WalkWebActivity.class,
                vch.qqf.common_library.web.MyCommonWebActivity.class, vch.qqf.z_common_character.web.GameWebActivity.class,
                talvelix.xtkq8.mudclyqkpl1.web.WebActivity.class, talvelix.xtkq8.mudclyqkpl1.web.ButtonWebActivity.class};
        for (Class<?> page : pages) {
            ImageIntentRouter.getInstance().openWebView(host, page, "personal/camerapersonal/home");
            assertEquals(page, open(next()).getClass());
        }
        character.CharacterManager.getInstance().openCharacterPage(host, ApiUrls.getWeb3Url());
        open(next());
        sdk.ad.core.data.model.WebPageParams params = new sdk.ad.core.data.model.WebPageParams.Builder()
                .url(server.getBaseUrl() + "page").title("page").build();
        sdk.adsdk.core.module.webbrowser.WebBrowserActivity.startActivity(host, params);
        open(next());
    }

    /** Coin, chip, withdrawal and quiz dialogs, started through their own start methods as their callers do. */
    @Test
    public void coinAndWithdrawDialogsOpen() throws Exception {
        ArrayList<LuckProductChip> chips = QfqStringUtil.fromJson("[{\"productName\":\"a\",\"productPic\":\"a.png\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<LuckProductChip>>() {
                }.getType());
        Runnable[] starts = {
                () -> vch.qqf.common_library.chips.DrawChipResultDialog.show(host, "home", "a", 3, "a.png"),
                () -> vch.qqf.common_library.chips.NewChipsResultDialog.launch(host, chips),
                () -> vch.qqf.common_library.chips.QfqLuckCheckInDialog.start(host),
                () -> vch.qqf.common_library.chips.ReceiveEnergyResultDialog.start(host, 5),
                () -> vch.qqf.common_library.coins.EarnCoinDialog.show(host, null, "home"),
                () -> vch.qqf.common_library.coins.EarnCoinSuccessDialog.start(host, 100),
                () -> vch.qqf.common_library.reward.alipay.QfqAlipayWithdrawDialog.start(host, 30),
                () -> vch.qqf.common_library.reward.QfqRewardCommonDialog.start(host, 100, "feed_code"),
                () -> vch.qqf.common_library.reward.QfqRewardV2Dialog.startDialog(host, 100, "feed_code", false, false),
                () -> vch.qqf.common_library.reward.QfqRewardV3Dialog.show(host, 100, false),
                () -> vch.qqf.common_library.reward.QfqWithdrawHelpDialog.start(host, 1),
                () -> vch.qqf.common_library.reward.QfqWithdrawTipsDialog.show(host, 100),
                () -> vch.qqf.common_library.reward.QfqWithdrawVerifyDialog.start(host),
                () -> vch.qqf.z_common_character.reward.QfqChestRewardDialog.show(host, 50),
                () -> vch.qqf.z_common_character.reward.QfqDorreNexDialog.launch(host, 3),
                () -> vch.qqf.z_common_character.reward.QfqLotteryRewardDialog.start(host, 50, 0),
                () -> vch.qqf.z_common_character.reward.QfqNewcomerSecondRewardDialog.start(host, 50),
                () -> vch.qqf.z_common_character.reward.QfqTaskRewardDialog.start(host, 50, "feed_code", "double_code"),
                () -> vch.qqf.z_common_character.reward.QfqWrongAnswerDialog.start(host, 1, "idiom", "feed_code"),
        };
        for (Runnable start : starts) {
            start.run();
            open(next());
        }
        // a three-second progress that closes itself
        vch.qqf.common_library.reward.QfqWithdrawVideoTipsActivity.launch(host, 100, "video_code");
        show(next());
        // WithdrawRewardHelper opens the wallet, the newcomer and the check-in dialogs with these extras
        open(new Intent(host, vch.qqf.common_library.reward.QfqWalletDialog.class).putExtra("STATISTICS", "home"));
        open(new Intent(host, vch.qqf.common_library.reward.QfqNewcomerRewardV2Dialog.class)
                .putExtra("hasSignAward", false).putExtra("isSupportSign", true).putExtra("forceNewcomerReward", false));
        open(new Intent(host, vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog.class));
        // the newcomer dialog reads the check-in settings the app loads from its server
        java.util.concurrent.atomic.AtomicReference<Boolean> loaded = new java.util.concurrent.atomic.AtomicReference<>();
        checkin.DialogManager.getInstance().loadConfig(loaded::set, 0);
        for (int i = 0; i < 200 && loaded.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        open(new Intent(host, vch.qqf.z_common_character.reward.QfqNewcomerRewardDialog.class));
        // QfqUserAccountFragment
        open(new Intent(host, vch.qqf.common_library.reward.QfqWithdrawDetailActivity.class));
    }

    /** The review tools, the saved-picture preview and the guide screens, as their fragments and adapters open them. */
    @Test
    public void toolAndPreviewScreensOpen() throws Exception {
        ImageIntentRouter.getInstance().openDescPage(host, 1);
        open(next());
        // IdPhotoSettingFragment, HabitAdapter, SettingFragment
        open(new Intent(host, vch.qqf.image.review.idphotoset.IdPhotoSettingSizeActivity.class));
        open(new Intent(host, vch.qqf.common_library.review.habit.EditHabitActivity.class));
        open(new Intent(host, vch.qqf.common_library.setting.RecommendSettingActivity.class));
        open(new Intent(host, vch.qqf.common_library.setting.QfqLogoutTipsDialog.class));
        // CheckeredFragment opens the list editor, whose add button opens the item editor
        String rabbit = vch.qqf.common_library.review.checkered.CheckeredList.KEY_RABBIT_DATA;
        open(new Intent(host, vch.qqf.common_library.review.checkered.EditCheckeredActivity.class).putExtra("data_type", rabbit));
        open(new Intent(host, vch.qqf.common_library.review.checkered.AddCheckeredActivity.class)
                .putExtra("ITEM_TITLE_MAX_LENGTH", 10).putExtra("data_type", rabbit));
        // WeightFragment
        open(new Intent(host, vch.qqf.common_library.review.weight.EditInfoActivity.class)
                .putExtra(vch.qqf.common_library.review.weight.EditInfoActivity.EXTRA_HINT, "请设置身高")
                .putExtra(vch.qqf.common_library.review.weight.EditInfoActivity.EXTRA_UNIT, "CM"));
        // BaseSkillActivity.openPreviewActivity: the picture travels in the router's cache
        ImageIntentRouter.getInstance().setCachedBitmap(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        open(new Intent(host, vch.qqf.image.skill.save.PreviewActivity.class).putExtra("action", 3).putExtra("displayName", "age"));
        ImageIntentRouter.getInstance().openPreview(host, null, server.getBaseUrl() + "picture.png");
        open(next());
        vch.qqf.common_library.push.NotificationGuideActivity.launch(host);
        open(next());
    }

    /** The reward splash after a check-in, the coin reward of a web page's ad, the help, check-in and check-in result screens, the SDK's ad landing page. */
    @Test
    public void rewardSplashHelpAndLandingScreensOpen() throws Exception {
        // QfqCheckInRewardV2Dialog hands the server's reward answer over
        vch.qqf.common_library.reward.splash.QfqRewardSplashActivity.start(host,
                new vch.qqf.common_library.model.RewardSplashInfo("{\"coin\":100,\"list\":[]}"));
        open(next());
        // AdLauncher: the coin reward of a web page's ad, under the name the dialog reads it (a hidden string)
        app.ads.sdk.core.data.model.FeedAdDetail coins = new app.ads.sdk.core.data.model.FeedAdDetail();
        coins.adConfig = new app.ads.sdk.core.data.model.FeedAdDetail.AdConfig2();
        coins.adConfig.time = 100;
        coins.textInfo = new app.ads.sdk.core.data.model.FeedAdDetail.TextInfo();
        coins.textInfo.preDesc = "+";
        coins.textInfo.number = 100;
        coins.textInfo.unit = "金币";
        open(new Intent(host, app.ads.sdk.core.webbrowser.dialog.CoinRewardDialog.class)
                .putExtra(decode.StringDecoder.decode(new byte[]{}, new byte[]{}), coins));
        // SettingFragment: help hands over to the help page of the web server
        assertTrue(Robolectric.buildActivity(app.sdk.main.activity.HelpActivity.class).setup().get().isFinishing());
        open(next());
        app.checkin.CheckInActivity.launch(host, 1);
        open(shadowOf(host).getNextStartedActivityForResult().intent);
        // CheckInActivity opens its result (the extra's key is a hidden string)
        open(new Intent(host, app.checkin.ResultActivity.class));
        com.elravo.sdk.business.engine.AdEngine.init(application, com.elravo.api.GlobalConfig.newBuilder().build(), null);
        com.elravo.adn.huichuan.utils.OpenPageUtil.open(application, "Ad", server.getBaseUrl() + "noah/landing/ad_1");
        open(next());
        // FusionAuthProxy: the number sign-in screen finds its manager by the id it was started with
        // (it ends its flow when the carrier's number check, an outside service, gives no number)
        com.dorsarix.fusion.auth.numberauth.FusionNumberAuthManager.create(application, "node").startAuthActivity(application, "node", 3);
        show(next());
    }

    /** The risk warning the ad frequency limiter opens past its limit. */
    @Test
    public void riskWarningOpensPastTheAdLimit() throws Exception {
        client.sdk.core.ui.risk.RiskWarningActivity.launchReason7(application);
        open(next());
    }

    /** Dialogs that start their reward video at once, the pop-up ad and the captcha, with the ad stand-ins started as the ad tests do. */
    @Test
    public void adDialogsOpenWithTheAdStandIns() throws Exception {
        LocalServer adServer = ad.AdTestSupport.start(host);
        try {
            ArrayList<LuckProductChip> chips = new ArrayList<>();
            Runnable[] starts = {
                    () -> vch.qqf.common_library.chips.ChipsLoadingDialog.start(host, chips),
                    () -> vch.qqf.common_library.chips.DrawChipDialog.startWithProduct(host, "home", "a", 3, "a.png"),
                    () -> vch.qqf.common_library.reward.QfqFloatPackageDialog.start(host, null),
                    () -> vch.qqf.common_library.reward.QfqWalletPacketDialog.startDialog(host, false),
            };
            for (Runnable start : starts) {
                start.run();
                Activity dialog = open(next());
                ad.AdTestSupport.showWindow(dialog);
                ViewGroup window = (ViewGroup) dialog.getWindow().getDecorView();
                ad.AdTestSupport.await(() -> window.findViewWithTag("close") != null);
                assertNotNull(dialog.getClass().getName() + " shows its reward video", window.findViewWithTag("close"));
                assertTrue(!dialog.isFinishing());
            }
            // AdPopupLoader (LoginPageNavigator): the route stands as the ad code
            new ad.cache.LoginPageNavigator().showPopup(host, "route");
            open(next());
            // the captcha page comes with the ad config
            String config = ad.AdTestSupport.AD_CONFIG.replace("{\"off\":0,", "{\"off\":0,\"captchaUrl\":\""
                    + adServer.getBaseUrl() + "captcha\",");
            ads.init.AdInitializer.setAdConfig(ads.init.AdInitializer.getInstance(), new com.google.gson.Gson()
                    .fromJson(config, sdk.ad.core.data.model.AdConfigResponse.AdConfigModel.class));
            app.ads.sdk.core.webbrowser.dialog.CaptchaDialogActivity.start(host, null);
            open(next());
        } finally {
            ad.AdTestSupport.stop(adServer);
            System.setProperty(LocalServer.SERVER_PROPERTY, server.getBaseUrl());
        }
    }

    private Intent next() {
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return intent;
    }

    /** Creates and resumes the screen of the intent with its layout (it may close itself after). */
    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        Activity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        String name = type.getName();
        assertEquals(name, Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(name + " shows its layout", content.getChildCount() > 0);
        return activity;
    }

    /** Opens a screen that stays on screen. */
    private Activity open(Intent intent) throws Exception {
        Activity activity = show(intent);
        assertTrue(activity.getClass().getName() + " stays open", !activity.isFinishing());
        return activity;
    }

    /** A picked photo as the picker hands it over: a real image file. */
    private LocalMedia photo() throws Exception {
        File file = new File(application.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return media;
    }
}
