/*
 * Shows a blocking risk-warning screen. The static launchers pass a show-ad flag, tip text, reason
 * level and feedback flag through startActivityWithExtras, which also attaches a random id stored
 * on the device. onCreate reads these extras, reports an event, fills in the tip and info text,
 * can load a feed ad, and registers for activity lifecycle callbacks across the whole app. From
 * then until onDestroy, any new activity reopens this screen with reason 7. The action button
 * calls the overridden finish, which leaves the app and ends its processes unless the feedback
 * flag is false.
 */
package client.sdk.core.ui.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import vch.qqf.image.R;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.adsdk.core.module.webbrowser.WebBrowserActivity;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.ads.AppInfo;
import app.ads.ScreenUtils;

import decode.StringDecoder;

import ads.AdSdk;
import ads.FeedAdLoader;

import app.ads4.AdUtils;
import tracking.EventTracker;

import ads.init.AdInitializer;

/**
 * The lifecycle callbacks are active only between registration in onCreate and unregistration in
 * onDestroy.
 */
public class RiskWarningActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Reason codes travel in the intent as the int level; getReasonText has no case for 11, so
     * level 11 gets null text like any unlisted value.
     */
    private static final int REASON_1 = 1;

    private static final int REASON_2 = 2;

    private static final int REASON_3 = 3;

    private static final int REASON_4 = 4;

    private static final int REASON_5 = 5;

    private static final int REASON_7 = 7;

    private static final int REASON_8 = 8;

    private static final int REASON_9 = 9;

    private static final int REASON_10 = 10;

    private static final int REASON_11 = 11;

    private static final int REASON_12 = 12;


    /**
     * These field defaults match the defaults onCreate uses when an extra is missing.
     */
    private boolean showAd = true;
    /**
     * Stays 0 when the intent carries no level; see the closing check at the end of onCreate.
     */
    private int riskLevel;
    private String tipsText;
    private String riskId;
    private boolean showFeedback = true;

    /**
     * Reason 1 is the only launcher that asks for the feed ad.
     */
    public static void launchReason1(Context context) {
        startActivityWithDefaults(context, true, null, REASON_1);
    }

    public static void launchReason2(Context context) {
        startActivityWithDefaults(context, false, null, REASON_2);
    }

    public static void launchReason5(Context context) {
        startActivityWithDefaults(context, false, null, REASON_5);
    }

    public static void launchReason7(Context context) {
        startActivityWithDefaults(context, false, null, REASON_7);
    }

    public static void launchReason8(Context context) {
        startActivityWithDefaults(context, false, null, REASON_8);
    }

    public static void launchReason9(Context context) {
        startActivityWithDefaults(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_9);
    }

    /**
     * Reason 10 is the only launcher that passes showFeedback false, so closing its screen neither
     * hides the feedback entry's effect on exit nor kills the app: finish just closes it.
     */
    public static void launchReason10(Context context) {
        startActivityWithExtras(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_10, false);
    }

    public static void launchReason11(Context context) {
        startActivityWithDefaults(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    /**
     * Takes the same path and level as launchReason11; only the tip string it passes differs.
     */
    public static void launchReason11WithAlternateTips(Context context) {
        startActivityWithDefaults(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchReason12(Context context) {
        startActivityWithDefaults(context, false, null, REASON_12);
    }


    public static void launchReason3(Context context) {
        startActivityWithDefaults(context, false, null, REASON_3);
    }

    public static void launchReason4(Context context) {
        startActivityWithDefaults(context, false, null, REASON_4);
    }

    /**
     * Every launcher except reason 10 comes through here with the feedback flag set to true.
     */
    private static void startActivityWithDefaults(Context context, boolean showAd, String tips, int riskLevel) {
        startActivityWithExtras(context, showAd, tips, riskLevel, true);
    }

    /**
     * A null context makes this a no-op.
     */
    private static void startActivityWithExtras(Context context, boolean showAd, String tips, int riskLevel, boolean showFeedback) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);

        // Starting an activity from a non-activity context, such as the application context used
        // by onActivityCreated, requires FLAG_ACTIVITY_NEW_TASK or the start throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
        // A persisted random id, created on first use
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the stored id is null or empty, a UUID is generated and saved, so later launches on
        // this install send the same id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showFeedback);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_action, tv_tips, ad_container, tv_info and tv_feedback; a
        // missing view gives null and a NullPointerException below.
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipsText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskLevel = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        // A null or empty tip, as sent by most launchers, falls back to a default text.
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // JSONObject.put with a null value drops the key, so a null riskId or a level like 11 or 0
        // leaves that key out. Exceptions are swallowed, so the event is still tracked with
        // whatever was added.
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskId);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReasonText(riskLevel));
        } catch (Exception e) {
        }
        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParams);

        // The button goes through the overridden finish below, so pressing it can exit the whole
        // app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textView = findViewById(R.id.tv_tips);
        textView.setText(tipsText);
        if (showAd) {
            int screenWidth = ScreenUtils.getScreenWidth(this);
            // The container width is the screen width minus 76 dp. For example, on a 1080 px
            // screen where 76 dp converts to 228 px, the container is 852 px wide. Height 0 is
            // passed as the accepted height.
            int adContainerWidth = screenWidth - ScreenUtils.dp2px(this, 76.0F);
            AdRequestParams requestParams = new AdRequestParams.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(adContainerWidth, 0).userId(AdUtils.getOaid()).build();
            FeedAdLoader adLoader = AdSdk.getAdFactory().createFeedLoader(requestParams, this);
            // A null loader skips the ad without notice. The listener methods are empty, so a load
            // error leaves the container blank.
            if (adLoader != null) {
                adLoader.loadFeed((ViewGroup) findViewById(R.id.ad_container), new FeedAdLoader.FeedAdListener() {

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                }, false);
            }
        }
        TextView tvInfo = findViewById(R.id.tv_info);
        // Shows prefix, level, separator and id in that order; with level 7 and a null id, the
        // text ends in "7", the separator and "null".
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskId);

        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Only the visibility changes; the click listener below is still attached.
        if (!showFeedback) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(view -> {
            openFeedback(view);
        });
        // If the closing check below calls finish, onDestroy still runs and removes this
        // registration.
        getApplication().registerActivityLifecycleCallbacks(this);

        // The extras' keys are hidden strings: while they read empty, every extra sits under one
        // name and the level can't be told, so a missing level does not close the screen then.
        if (riskLevel == 0 && !StringDecoder.decode(new byte[]{}, new byte[]{}).isEmpty()) {
            finish();
        }
    }


    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    // Any other activity except this one and the browser brings this screen back
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared exactly, so this screen's own creation does not relaunch it,
        // and no loop forms. Subclasses of either class would still trigger a relaunch.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                // Reason 7 goes through startActivityWithDefaults, so the relaunched screen keeps
                // showFeedback true. The context comes from AdInitializer, and if it is not an
                // activity the launch adds NEW_TASK.
                RiskWarningActivity.launchReason7(AdInitializer.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed screen from relaunching itself.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }


    /**
     * Maps a level to the text reported in the event; 0, 11 and any other unlisted value give
     * null.
     */
    private String getReasonText(int value) {
        switch (value) {
            case REASON_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    private void openFeedback(View view) {
        // The log code is the app's native key followed by a fixed suffix; the event is logged
        // with this activity as context.
        String nativeKey = AppInfo.getNativeKey();
        String fullCode = nativeKey + StringDecoder.decode(new byte[]{}, new byte[]{});

        AdUtils.logEvent(0, fullCode, StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    // When the flag is set, leaves the app and kills its running processes
    @Override
    public void finish() {
        // super.finish runs first, so with showFeedback false the screen simply closes and the app
        // keeps running.
        super.finish();
        if (showFeedback) {
            // The outside intent is started before the kill loop so it is already sent when the
            // processes end.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(335544320);
            startActivity(intent);

            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                // A null or empty list skips the loop, and System.exit then ends only the current
                // process. The list can include this process, so killProcess may end it before
                // later entries or System.exit run.
                if (runningProcesses != null && !runningProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

}
