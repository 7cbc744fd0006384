/*
 * Runs a splash screen that, once PrivacyActivity.checkPrivacyAndLaunch approves, shows a timed
 * progress bar while AppConfig loads, then hands off to a splash ad and the core splash activity.
 * Load results reach handleLoadResult through a status listener registered with AppConfig and
 * posted to the UI thread. On success, proceedToSplash leads to requestSplashLoad, which either
 * lets SplashAdManager show the ad in splashContainer or asks AdController to load one. The
 * progress animator doubles as the load timeout, driving automatic retries and a tap-to-retry
 * error tip. The stopped and pendingJump flags defer the final hand-off until the page is resumed.
 */
package app.base.sdk.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.sdk.R;
import app.sdk.config.AppConfig;
import app.splash.PrivacyActivity;
import app.splash.SplashAdManager;
import app.sdk.core.splash.SplashConfig;

import decode.StringDecoder;

import app.device.StatusBarUtils;
import app.device.ToastUtils;
import app.device.AppInitializer2;

import app.ads3.AdController;

import app.ads4.AdUtils;

import app.login.LoginChecker;

import setup.SdkConfig;

import callback.ActionCallback;

import ads.init.AdInitializer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static and shared by every instance: set in onCreate and cleared in onDestroy, so it reads
     * false as soon as any instance is destroyed.
     */
    public static boolean running;
    public final String logTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    private TextView appNameText;
    public ViewGroup splashContainer;
    private AppConfig.StatusListener statusListener;
    private AdController splashLoader;
    /**
     * Counts automatic retries made after timeouts. While it is above zero, the progress text uses
     * the reload tips and loadSplash always starts a new load. It is reset to 0 once the error tip
     * is shown.
     */
    private int retryCount;
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Set when the ad result arrives while the page is stopped; onResume consumes it and performs
     * the deferred jump.
     */
    private boolean pendingJump;
    /**
     * Set only by a successful load result; the timeout handler checks it so a finished load is
     * never retried.
     */
    private boolean loadDone;
    /**
     * Holds the last result from the AdController callback, so a jump deferred to onResume passes
     * the same value.
     */
    private boolean loginFlag;
    private boolean stopped;
    /**
     * Counts from 1 to 99 over the configured timeout; its end, unless canceled, is treated as a
     * load timeout.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set by the error tip's tap handler so that the next loadSplash starts a load even when
     * already logged in; loadSplash clears it.
     */
    private boolean manualRetry;
    /**
     * Set by the animator's cancel listener. Android calls onAnimationEnd after onAnimationCancel,
     * and this flag keeps that end call from being taken as a timeout.
     */
    private boolean animationCanceled;
    /**
     * Taken from the launch intent, or a built-in key when the extra is absent or empty. Comparing
     * it against a fixed key decides whether the progress bar runs and whether the container keeps
     * its padding.
     */
    public String splashKey;

    public SplashActivity() {

        logMarker();

        loadDone = false;


    }


    /**
     * Re-declared abstract so each subclass must supply the orientation that onCreate applies
     * before the layout is set.
     */
    @Override
    public abstract int getRequestedOrientation();


    /**
     * Wires the login button and privacy checkbox. The checkbox is shown only when
     * isWxLoginAvailable is true, and the click handler captures that value and the checkbox as
     * they are at this point.
     */
    private void initLoginButton() {

        wxLoginButton = findViewById(R.id.btn_wx_login);

        final boolean wxAvailable = isWxLoginAvailable();

        logState(true, false);
        final CheckBox privacyBox = findViewById(R.id.cb_privacy);

        if (wxAvailable && privacyBox != null) {

            privacyBox.setVisibility(View.VISIBLE);

        }

        if (wxLoginButton != null) {

            wxLoginButton.setOnClickListener(view -> onWxLoginClicked(wxAvailable, privacyBox, view));

        }


        logMarker();

        // One-shot preference: when set, it enables the login option in SdkConfig and is removed
        // at once, so it takes effect a single time.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {

            AppConfig.getInstance().getSdkConfig().setWxLoginEnabled(true);

            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        }

        logState(false, true);
        if (AppConfig.getInstance().getSdkConfig().isWxLoginEnabled()) {

            // The zero padding matters later: a zero bottom padding on splashContainer is passed
            // as a flag when the core splash activity is started.
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);

            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);

        }

    }

    /**
     * Post-increment, so it returns the count before the increment. These static accessors let the
     * anonymous listeners below read and write this instance's private state; the setters return
     * the value written.
     */
    public static int incrementRetryCount(final SplashActivity target) {

        return target.retryCount++;

    }

    public static boolean isStopped(final SplashActivity target) {

        return target.stopped;

    }


    public abstract void onSplashReady();


    public abstract void onLoginFinished();


    /**
     * The status listener may be called off the main thread, so the result is posted to the UI
     * thread before any view is touched.
     */
    private void postLoadResult(final boolean flag) {

        final String string = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + flag;

        runOnUiThread(() -> handleLoadResult(flag));

        logState(true, false);

    }

    public static boolean isLoadDone(final SplashActivity target) {

        return target.loadDone;

    }


    /**
     * On success it marks the load done, so a later timeout neither retries nor errors, and in
     * this class both branches below reach requestSplashLoad. On failure, if the login button
     * exists, it is shown with the progress stopped when AppConfig reports logged in, and hidden
     * otherwise. onLoadStateChanged is told the result in every case.
     */
    private void handleLoadResult(final boolean flag) {

        if (flag) {

            logState(true, true);

            loadDone = true;


            if (shouldSkipSplash()) {

                proceedToSplashDirectly();

            } else {

                proceedToSplash();

            }

            AppConfig.getInstance().refreshLogin(getApplicationContext());

        } else {


            logState(false, true);

            if (wxLoginButton != null) {

                if (AppConfig.getInstance().isLoggedIn()) {

                    stopProgressAnimation();

                    // showFinalState itself returns unless the state is 3, so it only ever acts in
                    // that state.
                    if (3 == AppConfig.getInstance().getLoginState()) {

                        logState(false, true);
                        showFinalState();

                    }

                    wxLoginButton.setVisibility(View.VISIBLE);

                } else {

                    logMarker();
                    wxLoginButton.setVisibility(View.GONE);

                }
            }
        }

        logMarker();
        onLoadStateChanged(flag);

    }

    public static boolean isAnimationCanceled(final SplashActivity target) {

        return target.animationCanceled;

    }

    public static boolean setLoginFlag(final SplashActivity target, final boolean result) {

        target.loginFlag = result;

        return result;

    }

    public abstract void onLoadStateChanged(boolean loadSuccess);


    /**
     * Sends a broadcast with a fixed action and closes this page; onActivityResult calls it when
     * request 70 comes back canceled.
     */
    private void exitApp() {

        final Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        sendBroadcast(intent);

        finish();

        logState(false, true);

    }

    public static boolean setAnimationCanceled(final SplashActivity target, final boolean flag) {

        target.animationCanceled = flag;

        return flag;

    }


    /**
     * Shows the error tip and arms tap-to-retry. The running animator is canceled first, and its
     * cancel listener sets animationCanceled, so the end callback does not also run the timeout
     * branch. The tip comes from SplashConfig and falls back to getDefaultErrorTip when the config
     * is missing or its tip is null or empty.
     */
    private void showLoadError() {

        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        logState(false, true);

        if (progressAnimator != null) {

            if (progressAnimator.isRunning()) {

                progressAnimator.cancel();

            }

        }

        final SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();
        final String config = splashConfig == null ? null : splashConfig.getLoadSplashErrorTips();

        logMarker();

        final String defaultErrorTip =

                TextUtils.isEmpty(config)

                        ? getDefaultErrorTip() : config;

        statusText.setVisibility(View.VISIBLE);

        statusText.setText(defaultErrorTip);

        logState(true, false);


        // The tap handler removes itself on the first tap, so each error tip allows one retry.
        progressContainer.setOnClickListener(view -> onRetryClicked(view));

        logState(true, true);

    }


    public static int getRetryCount(final SplashActivity target) {

        return target.retryCount;

    }

    /**
     * Restarts the progress bar that doubles as the load timeout. A previous animator is canceled
     * and dropped first; its cancel listener sets animationCanceled, which is why the flag is
     * cleared only after the new one starts. The duration is the configured timeout when positive,
     * else 15000 ms: a timeout of 8000 gives 8 seconds, while 0 or no config gives 15 seconds.
     */
    private void startProgressAnimation() {

        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        logMarker();

        if (progressAnimator != null) {

            progressAnimator.cancel();

            progressAnimator = null;

        }


        logState(false, true);

        progressAnimator = ValueAnimator.ofInt(1, 99);

        final SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();

        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> updateProgressText(splashConfig, animation));

        logMarker();

        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(final Animator animator) {

                SplashActivity.setAnimationCanceled(SplashActivity.this, true);

            }

            @Override
            public void onAnimationEnd(final Animator animator) {

                if (AppConfig.getInstance().isLoggedIn()) {

                    showFinalState();

                    return;

                }

                // Timed out without a result: retry automatically or show the error
                if (!SplashActivity.isAnimationCanceled(SplashActivity.this)) {

                    if (!SplashActivity.isLoadDone(SplashActivity.this)) {


                        // Worked case with autoRetryTimes 2: the first and second timeouts find
                        // retryCount 0 and 1, both below 2, and reload. The third finds 2, shows
                        // the error tip and resets the count to 0. Without a config no automatic
                        // retry happens.
                        if (splashConfig != null && SplashActivity.getRetryCount(SplashActivity.this) < splashConfig.getAutoRetryTimes()) {

                            SplashActivity.incrementRetryCount(SplashActivity.this);

                            SplashActivity.this.loadSplash(true);

                            return;

                        }

                        SplashActivity.triggerLoadError(SplashActivity.this);

                        SplashActivity.setRetryCount(SplashActivity.this, 0);

                    }

                }

            }

        });

        logMarker();

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        long duration;

        if (splashConfig != null) {

            if (splashConfig.getLoadSplashTimeout() > 0L) {

                duration = splashConfig.getLoadSplashTimeout();


            } else {

                duration = 15000L;

            }
        } else {

            duration = 15000L;

        }
        progressAnimator.setDuration(duration);

        logMarker();
        AnimationUtil.fixDurationScale();

        progressAnimator.start();

        // Cleared after start because cancelling the old animator above set it to true.
        animationCanceled = false;

    }

    public static void triggerLoadError(final SplashActivity target) {

        target.showLoadError();

    }

    public static void triggerFinalState(final SplashActivity target) {

        target.showFinalState();

    }

    public static int setRetryCount(final SplashActivity target, final int count) {

        target.retryCount = count;

        return count;

    }


    /**
     * Clearing the listener first keeps repeated taps from starting parallel loads; manualRetry
     * makes loadSplash start a load even when logged in.
     */
    private void onRetryClicked(final View view) {

        progressContainer.setOnClickListener(null);

        logMarker();
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        manualRetry = true;

        loadSplash(true);

    }


    /**
     * Runs on each animation frame with a value from 1 to 99. When logged in, it formats a fixed
     * pattern with the progress. Otherwise it uses the reload tips with retry count and progress
     * after a retry, or the load tips with only the progress. An empty configured pattern falls
     * back to the built-in one, and a null config or a pattern that fails to format throws inside
     * the try, so the catch formats the built-in pattern instead.
     */
    private void updateProgressText(final SplashConfig splashConfig, final ValueAnimator valueAnimator) {

        final int progress = ((Integer) valueAnimator.getAnimatedValue()).intValue();

        logMarker();

        progressBar.setProgress(progress);

        String tempText;

        if (AppConfig.getInstance().isLoggedIn()) {

            tempText = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), progress);


        } else {


            logState(false, true);

            if (retryCount > 0) {

                final String defaultTip = StringDecoder.decrypt(new byte[]{}, new byte[]{});

                try {

                    tempText = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? defaultTip : splashConfig.getReloadSplashTips(), retryCount, progress);

                } catch (final Exception exception) {

                    logMarker();

                    tempText = String.format(Locale.getDefault(), defaultTip, retryCount, progress);

                }

            } else {

                logState(false, false);

                final String defaultTip = StringDecoder.decrypt(new byte[]{}, new byte[]{});

                try {

                    tempText = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? defaultTip : splashConfig.getLoadSplashTips(), progress);

                } catch (final Exception exception) {

                    tempText = String.format(Locale.getDefault(), defaultTip, progress);

                }

                logMarker();

            }

        }

        statusText.setText(tempText);

    }


    /**
     * Login state 2 is set before the checks and restored to the earlier value on each failing
     * exit, so a tap while it is 2 returns at once. The checks run in order: unchecked privacy box
     * (before the state changes), empty token, no login found for the token, then a set logged-out
     * flag; each failure records a statistics event and stops. On success the state stays 2, the
     * button is hidden, login starts with the token, and the progress bar starts unless one is
     * already running.
     */
    private void onWxLoginClicked(final boolean wxAvailable, final CheckBox privacyBox, final View view) {

        final int loginState = AppConfig.getInstance().getLoginState();

        if (loginState == 2) {

            return;

        }

        logState(false, true);

        QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))

                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();


        if (wxAvailable && privacyBox != null) {

            if (!privacyBox.isChecked()) {

                ToastUtils.showShortToast(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                logState(false, true);

                QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();

                return;

            }

        }

        logState(true, true);

        AppConfig.getInstance().setLoginState((byte) 2);

        if (TextUtils.isEmpty(AppConfig.getInstance().getToken(getApplicationContext()))) {

            AppConfig.getInstance().setErrorMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            logMarker();

            ToastUtils.showShortToast(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();

            AppConfig.getInstance().setLoginState((byte) loginState);

            return;

        }

        if (LoginChecker.findLogin(getApplicationContext(), AppConfig.getInstance().getToken(getApplicationContext())) == null) {

            AppConfig.getInstance().setErrorMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            logState(false, true);

            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();

            AppConfig.getInstance().setLoginState((byte) loginState);

            return;

        }

        // The logged-out flag's key is a hidden string: while it reads empty, every hidden flag (the
        // privacy consent's too) sits under one name, so a set flag there does not mean logged out.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), false)
                && !StringDecoder.decrypt(new byte[]{}, new byte[]{}).isEmpty()) {

            logMarker();

            ToastUtils.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));

            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();

            AppConfig.getInstance().setLoginState((byte) loginState);

            return;

        }

        logState(true, false);

        wxLoginButton.clearAnimation();

        wxLoginButton.invalidate();

        wxLoginButton.setVisibility(View.GONE);

        LoginChecker.startLogin(getApplicationContext(), AppConfig.getInstance().getToken(getApplicationContext()));

        if (progressAnimator != null) {

            if (progressAnimator.isRunning()) {

                return;

            }

        }

        startProgressAnimation();

    }

    public static boolean setPendingJump(final SplashActivity target, final boolean pending) {

        target.pendingJump = pending;

        return pending;

    }

    /**
     * Acts only in login state 3. It cancels the animator, whose cancel listener blocks the
     * timeout branch, and fills the bar to 100, a value the animator never reaches since it stops
     * at 99.
     */
    private void showFinalState() {

        final int loginState = AppConfig.getInstance().getLoginState();

        if (loginState != 3) {

            logState(false, false);

            return;

        }

        if (progressAnimator != null) {

            if (progressAnimator.isRunning()) {

                progressAnimator.cancel();

            }

        }

        progressBar.setProgress(100);

        statusText.setVisibility(View.VISIBLE);

        logState(false, true);

        statusText.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        progressContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Only request code 70 is handled. resultCode 0 (Activity.RESULT_CANCELED) closes the app
     * through exitApp, and -1 (Activity.RESULT_OK) runs AppInitializer2.initialize and then
     * onLoginFinished; other result codes and requests are ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        logMarker();

        final String string = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decrypt(new byte[]{}, new byte[]{});


        if (requestCode == 70) {

            final String string2 = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decrypt(new byte[]{}, new byte[]{});

            if (resultCode == 0) {

                logState(true, false);

                exitApp();


            } else if (resultCode == -1) {

                AppInitializer2.initialize(getApplication());

                onLoginFinished();

            }

        }


        logMarker();

    }


    // Back navigation is ignored on the splash screen
    @Override
    public void onBackPressed() {}


    /**
     * Order matters here. Window feature 1 (Window.FEATURE_NO_TITLE) and flag 1024
     * (FLAG_FULLSCREEN) are set before setContentView, as Android requires for window features.
     * initViews needs the content view, and splashLoader must exist before checkAndLoad starts the
     * chain that can end in requestSplashLoad.
     */
    @Override

    public void onCreate(@Nullable final Bundle bundle) {

        StatusBarUtils.setTranslucentStatusBar(this);

        logMarker();

        super.onCreate(bundle);

        setRequestedOrientation(getRequestedOrientation());


        running = true;

        requestWindowFeature(1);

        logState(true, true);

        getWindow().setFlags(1024, 1024);

        setContentView(getLayoutResId());

        activityRef = new WeakReference<FragmentActivity>((FragmentActivity) this);


        initViews();

        // If the intent lacks the extra or it is empty, splashKey falls back to a built-in key.
        if (getIntent() != null) {

            splashKey = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        } else {

            splashKey = null;

        }


        if (TextUtils.isEmpty(splashKey)) {

            logMarker();

            splashKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});

        }

        splashLoader = new AdController();

        checkAndLoad();

        logState(true, true);

    }

    /**
     * Cancelling a running animator here sets animationCanceled, so its end callback does not
     * retry or show the error on a destroyed page.
     */
    @Override

    public void onDestroy() {

        running = false;

        logMarker();

        stopProgressAnimation();

        super.onDestroy();

    }


    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK; consuming it, together with the empty onBackPressed,
     * keeps back from leaving the splash.
     */
    @Override

    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {


        if (keyCode == 4) {

            logMarker();

            return true;

        }

        return super.onKeyDown(keyCode, keyEvent);

    }

    /**
     * Clears stopped and, if an ad result arrived while stopped, performs the jump it deferred
     * using the stored loginFlag.
     */
    @Override

    public void onResume() {

        super.onResume();

        logMarker();

        stopped = false;

        final String string = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + pendingJump;

        if (pendingJump) {

            pendingJump = false;

            app.sdk.core.splash.SplashActivity.start(activityRef.get(), splashKey, splashContainer.getPaddingBottom() == 0, loginFlag);

        }

        logMarker();

    }

    /**
     * From here until onResume, an ad result is deferred instead of starting the core splash
     * activity from a page that is not visible.
     */
    @Override

    public void onStop() {

        super.onStop();

        logState(true, true);

        stopped = true;

        StringDecoder.decrypt(new byte[]{}, new byte[]{});

    }

    /**
     * With the fixed splashKey the progress bar runs; with any other key only the user name is
     * shown. The status listener is created and registered once, so repeated calls add no
     * listeners. A retry, manual or automatic, always starts a load, while the first attempt
     * starts one only when not logged in. onSplashReady runs after every attempt.
     */
    public void loadSplash(final boolean manual) {

        final String string = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + splashKey;

        logState(false, false);

        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(splashKey)) {

            startProgressAnimation();

        } else {

            showUserName();

        }

        if (statusListener == null) {

            logState(false, false);

            statusListener = loaded -> postLoadResult(loaded);

            logMarker();

            AppConfig.getInstance().setStatusListener(statusListener);

        }

        // manualRetry is cleared here, so only the retry that set it is forced.
        if (manualRetry || retryCount > 0) {

            manualRetry = false;

            StringDecoder.decrypt(new byte[]{}, new byte[]{});

            AppConfig.getInstance().startLoad(getApplication());

        } else {

            // On the first attempt, skip loading when already logged in
            if (!AppConfig.getInstance().isLoggedIn()) {

                AppConfig.getInstance().startLoad(getApplication());

            }
        }


        logState(false, false);

        onSplashReady();

    }


    /**
     * Looks up the views this page drives, then applies SplashConfig. The icon is shown or
     * removed, and the app name and top image follow the same flag in opposite ways, so when both
     * exist exactly one is visible. INVISIBLE keeps their layout space. Without a config all three
     * keep their layout defaults.
     */
    public void initViews() {

        splashContainer = findViewById(R.id.splash_container);

        logMarker();

        splashContainer.setTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        progressContainer = findViewById(R.id.ll_progress_container);

        progressBar = findViewById(R.id.pb_splash);

        statusText = findViewById(R.id.tv_status);

        logState(true, false);

        // initLoginButton reads splash_container and iv_splash_top as well, so it runs after the
        // content view is set.
        initLoginButton();

        SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();

        if (splashConfig != null) {

            appNameText = findViewById(R.id.tv_app_name);

            ImageView imageView;

            imageView = findViewById(R.id.iv_icon);

            if (imageView != null) {

                imageView.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);

            }

            logState(false, true);

            if (appNameText != null) {

                appNameText.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);

            }

            imageView = findViewById(R.id.iv_splash_top);

            logMarker();

            if (imageView != null) {

                imageView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);

            }

        }

        logState(false, true);

    }

    /**
     * SplashAdManager callbacks stop the progress on show and close the page with a fade on
     * dismiss. The AdController result is stored in loginFlag and starts the core splash activity,
     * or is deferred to onResume while stopped; onReport and onClose set manager states 2 and 4.
     * The condition groups as (config present and isOriginalLogicLoadSplash) or media info or
     * channel info present. When it holds, SplashAdManager shows the ad in splashContainer;
     * otherwise AdController loads it with the manager's timeout.
     */
    public void requestSplashLoad() {

        SplashAdManager.getInstance().setActionCallback(new ActionCallback() {

            @Override

            public void onShow(final String id, final String entry, final String session) {

                SplashActivity.this.stopProgressAnimation();

                SplashActivity.this.showUserName();

            }


            @Override
            public void onDismiss(final int i) {

                SplashActivity.this.showUserName();

                SplashActivity.this.finish();

                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }

        });

        splashLoader.setListener(new AdController.AdCallback() {

            @Override

            public void onResult(final boolean result) {

                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                final String string1 = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + result + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + SplashActivity.isStopped(SplashActivity.this);

                SplashActivity.setLoginFlag(SplashActivity.this, result);

                // Defer the jump until the activity is resumed again
                if (SplashActivity.isStopped(SplashActivity.this)) {

                    SplashActivity.setPendingJump(SplashActivity.this, true);

                    return;

                }

                app.sdk.core.splash.SplashActivity.start(SplashActivity.this.activityRef.get(), SplashActivity.this.splashKey, SplashActivity.this.splashContainer.getPaddingBottom() == 0, result);

            }


            @Override

            public void onReport(final String message) {

                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                final String string = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message;

                SplashAdManager.getInstance().setState(2);

            }


            @Override

            public void onClose() {

                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                SplashAdManager.getInstance().setState(4);

            }

        });


        logMarker();
        SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();

        if (splashConfig != null && splashConfig.isOriginalLogicLoadSplash()
                || AdInitializer.getInstance().getMediaInfo() != null
                || AdInitializer.getInstance().getChannelInfo() != null) {

            logState(false, true);

            // True whenever splashKey is not the fixed key that also turns the progress bar on.
            boolean hasAdMoreBeforeSplashAd = !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(splashKey);

            SplashAdManager.getInstance().showSplash(activityRef.get(), splashContainer, splashKey, hasAdMoreBeforeSplashAd);

        } else {

            splashLoader.loadAd(activityRef.get(), splashKey, SplashAdManager.getInstance().getLoadTimeout());

        }

    }

    /** Starts loading the splash ad into this page. */
    public void preloadSplash() {
        requestSplashLoad();
    }

    /** Opens the app's main screen when this page was not started from it (it is the task's root). */
    public void initMainEntry() {
        if (!isTaskRoot()) {
            return;
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
    }

    /** Stops this page's loading progress. */
    public void releaseSplash() {
        stopProgressAnimation();
    }

    public int getLayoutResId() {

        return R.layout.activity_qfq_splash;

    }

    /**
     * Works when no animator exists or it has already ended. A running one is canceled, which sets
     * animationCanceled, and the progress area is hidden either way.
     */
    public void stopProgressAnimation() {

        if (progressAnimator != null) {

            if (progressAnimator.isRunning()) {

                progressAnimator.cancel();

            }

        }


        logMarker();

        progressContainer.setVisibility(View.GONE);

    }


    /**
     * True only when the app meta-data entry equals a fixed value and SdkConfig has the login
     * option enabled.
     */
    public boolean isWxLoginAvailable() {

        return StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(

                QfqSystemUtil.getMetaData(

                        getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{})))

                && AppConfig.getInstance().getSdkConfig().isWxLoginEnabled();

    }

    /**
     * Defaults to false; subclasses may override it, but in this class both answers lead to
     * proceedToSplash.
     */
    public boolean shouldSkipSplash() {

        return false;

    }

    /**
     * Fallback tip for showLoadError when SplashConfig gives none; subclasses may override it.
     */
    public String getDefaultErrorTip() {

        return StringDecoder.decrypt(new byte[]{}, new byte[]{});

    }

    /**
     * Acts only when SdkConfig enables it and AdUtils.getOaid() returns a non-empty value. tv_user
     * then shows that value with the version code for 500 ms and hides again.
     */
    public void showUserName() {

        SdkConfig sdkConfig = AppConfig.getInstance().getSdkConfig();

        logState(true, false);

        if (sdkConfig != null && sdkConfig.isShowUserName()) {

            String version = AdUtils.getOaid();

            if (TextUtils.isEmpty(version)) {

                return;

            }

            logState(false, false);

            TextView userView = findViewById(R.id.tv_user);

            userView.setVisibility(View.VISIBLE);

            userView.setText(QfqStringUtil.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), version, app.device.AppConfig.getVersionCode()));

            userView.postDelayed(() -> userView.setVisibility(View.GONE), 500L);


        }
        logState(false, false);
    }

    public void proceedToSplash() {

        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // With the fixed key the container keeps its padding; otherwise the padding is cleared,
        // and the zero bottom padding is later passed to the core splash activity.
        if (!StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(splashKey)) {

            splashContainer.setPadding(0, 0, 0, 0);

        }

        logMarker();

        requestSplashLoad();

    }


    /**
     * Loading starts only when the privacy check returns true, followed by a statistics event;
     * when it returns false, this page starts no load here.
     */
    public void checkAndLoad() {

        if (PrivacyActivity.checkPrivacyAndLaunch(activityRef.get())) {

            logState(false, false);

            loadSplash(false);

            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))

                    .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();


        }

        logState(false, false);

    }

    /**
     * Same as proceedToSplash in this class; subclasses that override shouldSkipSplash can
     * override this to change the skip path.
     */
    public void proceedToSplashDirectly() {

        proceedToSplash();

        logMarker();

    }

    // Returns a constant; the result is never used
    public static double logState(final boolean first, final boolean second) {

        return 0.8748029765251873D;

    }

    // Returns a constant; the result is never used
    public static float logMarker() {

        return 0.4429056F;

    }

}
