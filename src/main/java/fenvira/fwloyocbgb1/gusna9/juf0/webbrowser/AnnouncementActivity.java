/*
 * Shows a full-screen page in a WebView, taking the URL and a close-behaviour flag from the
 * launching intent. While alive, it registers for application-wide activity lifecycle callbacks.
 * Whenever an activity other than itself or MainActivity is created, it starts a fresh copy of
 * itself with the same extras, so the page returns to the top. Back presses are ignored, which
 * leaves the close button as the exit: it either finishes the page or, when the flag is set, sends
 * the user home and ends the app's processes. Creation also reports the URL and flag to
 * EventTracker.
 */
package fenvira.fwloyocbgb1.gusna9.juf0.webbrowser;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import vch.qqf.image.R;

import decode.StringDecoder;

import tracking.EventTracker;
import vch.qqf.image.MainActivity;

public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * 点击关闭时是否退出整个应用
     */
    private boolean closeEnabled;

    /**
     * The class-name check keeps the page's own new instance from triggering another relaunch,
     * which would repeat without end; MainActivity is excluded as well.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他页面创建时，重新把公告页放到最上层
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            logEvent(-1282521386, "", 0.021487109960809603, -1446707512);
            if (!MainActivity.class.getName().equals(activity.getClass().getName())) {
                logEvent(111899996, "", 0.032228697691542574, -470969631);
                Intent photoShow = new Intent(this, AnnouncementActivity.class);
                // putExtras(Intent) copies every extra of the launching intent, so the new copy
                // shows the same URL and uses the same close flag.
                photoShow.putExtras(getIntent());// 上级页面传递的参数，原原本本地传递下去
                startActivity(photoShow);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleRate();
        setContentView(R.layout.qfq_activity_announcement);

        Intent intent = getIntent();
        logEvent(-1970303581, "", 0.036532667617875214, 2044613268);
        String url = null;
        // With a null intent, no page is loaded and url stays null, but the close button, callback
        // registration and tracking below still run.
        if (intent != null) {
            closeEnabled = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or empty URL closes the page at once. The return also skips the callback
            // registration and the tracking event.
            if (TextUtils.isEmpty(url)) {
                getSampleRate();
                finish();
                return;
            }
            WebView webView = (WebView) findViewById(R.id.web_view);
            // Every link is loaded in this same WebView; returning true tells the WebView that the
            // navigation was handled here.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
                    webView.loadUrl(url);
                    checkUrl("", 8215084685338918760L, 0.4423148f, true);
                    return true;
                }

                public static boolean checkUrl(String url, long time, float scale, boolean flag) {
                    return false;
                }
            });

            logEvent(-880703492, "", 0.4344957788911997, 135819646);

            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCloseEnabled(AnnouncementActivity.this)) {
                    emptyString();
                    exitAppFor(AnnouncementActivity.this);
                } else {
                    finish();
                }
            }

            public static String formatText(double ratio, boolean flag, String text) {
                return "";
            }

            public static String emptyString() {
                return "";
            }

            public static String emptyText() {
                return "";
            }

            public static String formatCode(int code, int count, String text) {
                return "";
            }
        });
        buildKey(0.04592985506824809, "", 0.3517331757693466);

        // This registration is paired with the unregister call in onDestroy, and the application
        // holds a reference to this activity until then.
        getApplication().registerActivityLifecycleCallbacks(this);

        // The event payload carries the URL and the close flag under decoded keys. A JSONException
        // only prints its stack trace, and the event is still sent with whatever was already put.
        JSONObject paramBuilder = new JSONObject();
        try {
            trackState(false, 1951702847);
            paramBuilder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            paramBuilder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), closeEnabled);
            getSampleRate();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder);
    }

    /**
     * Not calling super swallows the back key, so the page leaves only through the close button or
     * by finishing elsewhere.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public static boolean isCloseEnabled(AnnouncementActivity a) {
        return a.closeEnabled;
    }

    /**
     * Starts a decoded action with a decoded category in a new task with CLEAR_TOP. It then kills
     * the pid of each process that getRunningAppProcesses returns, and finally calls
     * System.exit(0).
     */
    private void exitApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackState(false, 1857495958);

        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        trackState(true, -55314342);

        ActivityManager manager = getSystemService(ActivityManager.class);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
            if (processInfoList != null && !processInfoList.isEmpty()) {
                getSampleRate();
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    android.os.Process.killProcess(processInfo.pid);

                }
            }
        }
        buildKey(0.5600572700009425, "", 0.4649696857207922);

        System.exit(0);
    }

    public static void exitAppFor(AnnouncementActivity a) {
        a.exitApp();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further relaunches once this page is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        logEvent(88289342, "", 0.5807034296637835, -569612290);
        super.onDestroy();
    }

    public static String buildKey(double ratio, String key, double result) {
        return "";
    }

    public static boolean getSampleRate() {
        return true;
    }

    public static double baseRatio() {
        return 0.2692056287697361;
    }

    public static long logEvent(int tag, String key, double result, int num) {
        return -4156564988287854186L;
    }

    public static long trackState(boolean enabled, int code) {
        return -4149040311317957993L;
    }
}
