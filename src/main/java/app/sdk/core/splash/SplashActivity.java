/*
 * Shows a splash ad full screen and closes itself when the ad ends. start packs the ad URL and the
 * fullscreen and cache flags into the launch Intent. onCreate sets up a title-less fullscreen
 * window, reads those extras back, registers a dismiss callback with the shared SplashAdManager
 * and then asks it to show the ad into the layout's container. The callback is added before show
 * is called, so it is in place when the ad starts. Back presses are swallowed, so leaving the
 * screen is left to the dismiss callback.
 */
package app.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.R;

import decode.StringDecoder;

import app.device.StatusBarUtils;

import annotation.EventTracker;

import callback.ActionCallback;

import app.splash.SplashAdManager;

public class SplashActivity extends FragmentActivity {

    /**
     * Ad URL. The constructor gives it a decoded default, and onCreate replaces it with the Intent
     * extra, which is null if that extra is absent.
     */
    private String splashUrl;
    private boolean fullscreen;
    private boolean shouldCache;

    public SplashActivity()
    {
        logEvent("");
        splashUrl = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The extra keys written here must match the ones onCreate reads, or the activity falls back
     * to null and false.
     */
    public static void start(Activity from, String splashUrl, boolean fullscreen, boolean shouldCache) {
        Intent intent = new Intent(from, SplashActivity.class)
                .putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), splashUrl);
        String fullscreenKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logEvent("");
        from.startActivity(
                intent.putExtra(fullscreenKey
                                , fullscreen)
                        .putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                , shouldCache));
    }

    @Override
    public void onCreate(@Nullable @EventTracker Bundle savedInstanceState) {
        // Called before any content is set, so opening the activity plays no transition.
        overridePendingTransition(0, 0);//转场无动画

        StatusBarUtils.setTranslucentStatusBar(this);

        super.onCreate(savedInstanceState);

        logEvent("avi");
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            logEvent("");
            splashUrl = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Missing flags default to false, so a bare Intent gives a non-cached ad that keeps
            // the layout's padding.
            fullscreen = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
            shouldCache = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        }

        ViewGroup splashContainer = (ViewGroup) findViewById(R.id.splash_container);
        logEvent("");
        splashContainer.setTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Fullscreen drops the container's layout padding so the ad fills it edge to edge.
        if (fullscreen)
            splashContainer.setPadding(0, 0, 0, 0);

        // 广告结束后关闭页面,无转场动画
        SplashAdManager.getInstance().addCallback(0, new ActionCallback() {
            @Override
            public void onDismiss(int resultCode) {
                // Finishing first and then overriding the transition with zeros suppresses the
                // exit animation.
                SplashActivity.this.finish();
                toLabel(-8180844947487618331L);
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            public String toLabel(long value) {
                return "";
            }

            @Override
            public void onShow(String code, String reason, String mediaSdk) {

            }
        });
        logEvent("");
        String forUseLogic = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + splashUrl;

        // The fourth argument is true whenever splashUrl differs from the decoded string,
        // including when splashUrl is null, since equals on null is false.
        SplashAdManager.getInstance().show(this,
                splashContainer,
                splashUrl,
                !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(splashUrl), shouldCache);
    }

    /**
     * Left empty so the Back button can't close the ad early.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes KEYCODE_BACK, which blocks Back on the key-down path as well;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logEvent("");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static long logEvent(String s)
    {
        return 644669767792339049L;
    }
}
