package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import ad.AdTestSupport;
import app.device.ActivityHelper;
import app.device2.ApiClient;
import app.module2.ModuleManager;
import app.splash.PrivacyActivity;
import app.util.ApiUrls;
import app.withdraw.WithdrawManager;
import app.withdraw.WithdrawParams;
import character.CharacterManager;
import dorrenex.AnswerResultDialog;
import localserver.LocalServer;
import reward.bridge.RewardJsBridge;
import vch.qqf.common_library.R;

/**
 * The money and quiz jobs of the report page (the main screen's report entry), as its page calls
 * the DRQFQ bridge, with the privacy terms agreed, on the local server with the ad stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();
    private Application application;
    private LocalServer server;
    private WebJsBridge bridge;

    @Before
    public void openReportPage() throws Exception {
        application = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(host);
        click(Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(app.R.id.tv_positive));
        ActivityHelper.openWebPage(host, ApiUrls.getWebUrl() + "page/help/report_camera", "举报");
        bridge = (WebJsBridge) shadowOf(webView(next())).getJavascriptInterface("DRQFQ");
    }

    @After
    public void closeScreensAndStopServer() throws InterruptedException {
        // the screens' requests still in flight answer before they close, not into the next test
        for (int i = 0; i < 3; i++) {
            idle();
        }
        for (ActivityController<? extends Activity> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
        AdTestSupport.stop(server);
    }

    @Test
    public void walletRefusesMoreThanTheBalanceAndPaysOutWithin() throws Exception {
        ApiClient.getInstance().post(ApiUrls.getDataApiUrl() + "api/hong-bao-withdraw/first-award", "{\"awardcount\":0}");
        bridge.navToWithdraw();
        Activity wallet = next();
        TextView balance = wallet.findViewById(R.id.tv_money);
        RecyclerView amounts = wallet.findViewById(R.id.rv_list);
        await(() -> amounts.getAdapter().getItemCount() == 3 && balance.getText().toString().equals("3500"));

        tapAmount(amounts, 1);
        assertEquals("10000 coins are more than the balance", "你的账户余额不足", ShadowToast.getTextOfLatestToast());
        tapAmount(amounts, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertEquals("the WeChat payout waits for the binding (WeChat is not installed here)", 3500, account("coin"));

        List<Object> paid = new ArrayList<>();
        WithdrawManager.getInstance().withdraw(wallet, new WithdrawParams("wallet", 3000, 2, ""), paid::add);
        await(() -> balance.getText().toString().equals("500"));
        assertEquals(1, paid.size());
        assertEquals(500, account("coin"));
    }

    @Test
    public void walletPacketShowsItsRewardAndTheServerPaysIt() throws Exception {
        bridge.openWalletPacketReward();
        Activity packet = next();
        assertTrue("the packet shows its open button", texts(packet.getWindow().getDecorView()).contains("开"));
        click(packet.findViewById(R.id.iv_open));
        closeAd(packet);

        assertTrue(texts(next().getWindow().getDecorView()).contains("¥ 0.02"));
        assertEquals(200, account("coin"));
    }

    @Test
    public void chipsShowTheirRulesAndReceivedEnergyIsDoubledByTheServer() throws Exception {
        bridge.showChips();
        assertTrue(texts(next().getWindow().getDecorView()).contains("查看抽奖规则"));

        bridge.receiveEnergy(5);
        Activity energy = next();
        TextView amount = energy.findViewById(R.id.tv_energy);
        assertEquals("5能量", amount.getText().toString());
        ImageView twice = energy.findViewById(R.id.iv_receive_double);
        assertNotNull("the double button shows", twice.getDrawable());
        click(twice);
        closeAd(energy);
        await(() -> amount.getText().toString().equals("10能量"));
        assertEquals("the server's award answered", View.INVISIBLE, twice.getVisibility());
    }

    @Test
    public void idiomQuizOpensAndItsDailyPopupAsksOnceAnswered() throws Exception {
        ModuleManager.getInstance().initModules(application);
        bridge.gotoCharacterHome();
        Intent quiz = shadowOf(application).getNextStartedActivity();
        ResolveInfo declared = application.getPackageManager().resolveActivity(quiz, 0);
        assertNotNull("the manifest declares the quiz's action", declared);
        Activity character = open(quiz.setClassName(application, declared.activityInfo.name));

        CharacterManager.getInstance().showDailyPopup(character);
        assertTrue("no popup before the user answered", ShadowDialog.getLatestDialog() == null);
        RewardJsBridge page = (RewardJsBridge) shadowOf(webView(character)).getJavascriptInterface("DRQFQ");
        page.showWrongAnswer(1, "10", server.getBaseUrl() + "answer", "afterAnswer");
        idle();
        CharacterManager.getInstance().showDailyPopup(character);
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView first = popup.findViewById(vch.qqf.z_common_character.R.id.tv_answer_1);
        await(() -> first.getText().length() > 0);
        click(first.getText().toString().equals("足") ? first : popup.findViewById(vch.qqf.z_common_character.R.id.tv_answer_2));
        await(() -> ShadowDialog.getLatestDialog() instanceof AnswerResultDialog);
        assertEquals(vch.qqf.z_common_character.R.mipmap.ic_check_in_answer_correct_bg, shadowOf(((ImageView)
                ShadowDialog.getLatestDialog().findViewById(vch.qqf.z_common_character.R.id.iv_bg)).getDrawable()).getCreatedFromResId());
    }

    private Activity next() throws Exception {
        await(() -> shadowOf(application).peekNextStartedActivity() != null);
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return open(intent);
    }

    private static Activity open(Intent intent) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
        OPENED.add(screen);
        Activity activity = screen.get();
        AdTestSupport.showWindow(activity);
        idle();
        return activity;
    }

    private static void closeAd(Activity activity) throws Exception {
        View window = activity.getWindow().getDecorView();
        AdTestSupport.await(() -> window.findViewWithTag("close") != null);
        click(window.findViewWithTag("close"));
        idle();
    }

    private static void tapAmount(RecyclerView amounts, int position) {
        amounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        amounts.layout(0, 0, 1080, 1920);
        click(amounts.getChildAt(position).findViewById(R.id.iv_withdraw));
    }

    private static void click(View view) {
        // clicks closer together than the click guard allows are dropped, as a user's double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper and the server's answers run, 5 s at most, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static long account(String key) throws Exception {
        String answer = ApiClient.getInstance().get(ApiUrls.getDataApiUrl() + "api/pay/pay-user-detail", "");
        return new JSONObject(answer).getJSONObject("data").getLong(key);
    }

    private static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
