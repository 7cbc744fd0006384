/*
 * Hosts a floating, self-moving icon that opens a reward dialog when tapped or when the device is
 * shaken hard. Whether to show it comes from the app config, wallet data and a server flag.
 * fetchFloatPacket requests the config and loads wallet data if none is cached; applyPacketInfo
 * then hides the view unless every check passes before asking the server. A negative network
 * answer stores DateUtil.getTodayEndMillis() in MMKV, and requests are skipped until that time
 * passes. dialogShowing blocks repeated dialogs from clicks and sensor events until the dialog
 * reports back, after which the decision is fetched again.
 */
package vch.qqf.common_library.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.config.AppConfig;
import app.http.HttpRequest;
import app.sdk.core.model.CheckinStatus;
import app.sdk.core.model.WithdrawInfo;
import app.sdk.core.model.UserRewardInfo;

import app.ads4.AdUtils;
import app.util.DateUtil;
import app.device.ViewTracker;
import event.EventSender;
import app.reward.WithdrawRewardHelper;
import app.splash2.SplashManager;
import app.ads.ScreenUtils;
import app.util.ApiUrls;

import vch.qqf.common_library.R;
import vch.qqf.common_library.reward.QfqFloatPackageDialog;

public class QfqFloatPacketView extends FrameLayout implements SensorEventListener {
    /**
     * MMKV key for the time before which the server is not asked again; a missing key decodes to
     * 0, so the first check always asks.
     */
    private static final String REQUEST_SHOW_TIME_KEY = "REQUEST_SHOW_FLOAT_PACKET_TIME";
    /**
     * Set when the shake animation is shown; onSensorChanged ignores events while it is false.
     */
    private boolean shakeEnabled;
    private boolean dialogShowing;
    /**
     * Server answer: null means not known yet, and hideFloatLayout and resumeFloatLayout branch on
     * all three states.
     */
    private Boolean showFloatPacket;
    private LottieAnimationView shakeAnimationView;
    /**
     * Overlay that plays the closing animation after a successful dialog.
     */
    private LottieAnimationView closeAnimationView;
    private final QfqFloatLayout floatLayout;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private LifecycleObserver lifecycleObserver;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context,null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The inflated layout must contain float_view and iv_float_view; the close view is added
        // after it so it draws above the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet,this);
        createCloseAnimationView();
        // Stays hidden until applyPacketInfo gets a positive server answer.
        setVisibility(GONE);
        setTranslationZ(10);
        floatLayout = findViewById(R.id.float_view);
        floatLayout.setOnClickListener(this::onFloatClick);
        ViewTracker.track(findViewById(R.id.iv_float_view));
    }

    public void hideFloatLayout(){
        // Acts only once the server has said yes; INVISIBLE also stops the layout's movement,
        // because its setVisibility stops on any non-visible value.
        if (showFloatPacket != null && showFloatPacket){
            floatLayout.pauseAnimation();
            floatLayout.setVisibility(INVISIBLE);
        }
    }

    public void resumeFloatLayout(){
        // Unknown state fetches again, false leaves everything hidden, and true shows the icon;
        // setVisibility(VISIBLE) on the layout also clears its stopped flag and calls
        // startMoving(true).
        if (showFloatPacket == null){
            fetchFloatPacket();
        }else if (!showFloatPacket){
        }else {
            floatLayout.resumeAnimation();
            floatLayout.setVisibility(VISIBLE);
        }
    }

    public void fetchFloatPacket(){
        SplashManager.requestConfig(this::loadFloatPacket);
    }

    public void bindLifecycle(Lifecycle lifecycle){
        // This is the same condition that turns shaking off in applyPacketInfo; when it holds,
        // neither the sensor nor the layout's lifecycle binding is set up.
        if (AdUtils.isPrivacyAccepted() || TextUtils.equals("0",AdUtils.getSessionKey())){
            return;
        }
        if (floatLayout != null){
            // The sensor manager and accelerometer are fetched once and reused across binds.
            if (sensorManager == null){
                sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
            floatLayout.bindLifecycle(lifecycle);
            if (lifecycle != null){
                // Removes an earlier observer from this lifecycle before adding a new one, so
                // binds do not stack.
                if (lifecycleObserver != null){
                    lifecycle.removeObserver(lifecycleObserver);
                    lifecycleObserver = null;
                }
                lifecycleObserver = (LifecycleEventObserver) (source, event) -> onSensorLifecycle(source,event);
                lifecycle.addObserver(lifecycleObserver);
            }
        }
    }

    private void onSensorLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Listening only between resume and pause limits shake checks to while the owner is
        // resumed.
        if (Lifecycle.Event.ON_RESUME == event){
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }else if (Lifecycle.Event.ON_PAUSE == event){
            sensorManager.unregisterListener(this,accelerometer);
        }
    }

    private void createCloseAnimationView(){
        closeAnimationView = new LottieAnimationView(getContext());
        closeAnimationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(closeAnimationView);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Ignored while this view is hidden or shaking is off.
        if (getVisibility() != VISIBLE || !shakeEnabled){
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            final float valueX = event.values[0];
            final float valueY = event.values[1];
            final float valueZ = event.values[2];
            // All three axes must exceed 8 m/s² at once, while a device held still reports about
            // 9.8 on a single axis, so this takes vigorous movement; further events while the
            // dialog is up return early in showDialog.
            if (Math.abs(valueX) > 8 && Math.abs(valueY) > 8 && Math.abs(valueZ) > 8){
                showDialog();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void onFloatClick(View v){
        showDialog();
    }

    /**
     * Success plays the close animation and leaves the refetch and unlock to its end; failure
     * refetches and unlocks at once.
     */
    private void onDialogResult(boolean success){
        if (success){
            playCloseAnimation();
        }else {
            fetchFloatPacket();
            dialogShowing = false;
        }
    }

    private void showDialog(){
        // dialogShowing stays true until onDialogResult or the close animation clears it.
        if (dialogShowing){
            return;
        }
        dialogShowing = true;
        // Hiding the layout also stops its movement through its setVisibility.
        floatLayout.setVisibility(GONE);
        QfqFloatPackageDialog.start(getContext(),this::onDialogResult);
    }



    private void showShakeAnimation(){
        // Created once at 92 by 112 dp, looping forever, and added inside the moving layout so it
        // travels with it; the static icon is hidden while it plays.
        if (shakeAnimationView == null){
            shakeAnimationView = new LottieAnimationView(getContext());
            shakeAnimationView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dp2px(getContext(),92), ScreenUtils.dp2px(getContext(),112)));
            shakeAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            shakeAnimationView.setAnimation("shake_packet.json");
            shakeAnimationView.setImageAssetsFolder("lottie/images_shake_packet/");
            floatLayout.addView(shakeAnimationView);
        }
        shakeAnimationView.playAnimation();
        findViewById(R.id.iv_float_view).setVisibility(GONE);
    }

    private void hideShakeAnimation(){
        // Only pauses the animation, then shows the static icon again.
        if (shakeAnimationView != null){
            shakeAnimationView.pauseAnimation();
        }
        findViewById(R.id.iv_float_view).setVisibility(VISIBLE);
    }

    private void playCloseAnimation(){
        closeAnimationView.setAnimation("close_float_packet.json");
        closeAnimationView.playAnimation();
        // The listener removes itself on end so repeated close animations do not stack listeners;
        // clearing the drawable drops the last frame before the state is fetched again.
        closeAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                closeAnimationView.removeAnimatorListener(this);
                closeAnimationView.cancelAnimation();
                closeAnimationView.setImageDrawable(null);
                fetchFloatPacket();
                dialogShowing = false;
            }
        });
    }


    private void onPacketLoaded(AppConfig config, UserRewardInfo info) {
        applyPacketInfo(config, info);
    }

    private void loadFloatPacket(AppConfig config){
        // Uses the cached wallet value when present; otherwise loads the withdraw list and
        // continues in onPacketLoaded.
        UserRewardInfo info = WithdrawRewardHelper.getWalletData().getValue();
        if (info == null){
            WithdrawRewardHelper.loadWithdrawList(userRewardInfo -> onPacketLoaded(config,userRewardInfo));
        }else {
            applyPacketInfo(config,info);
        }
    }

    private void applyPacketInfo(AppConfig config, UserRewardInfo info) {
        // Each failed check hides the view and reports the feature as disabled.
        if (config == null || !config.isShowFloatPacket()) {
            setVisibility(GONE);
            EventSender.getInstance().sendEnabled(false);
        } else {
            List<WithdrawInfo> list = null;
            CheckinStatus status = null;
            if (info != null) {
                list = info.list;
                status = info.additional;
            }
            if (!app.device.AppConfig.isSettingEnabledB()) {
                setVisibility(GONE);
                EventSender.getInstance().sendEnabled(false);
            } else if (list == null || list.isEmpty() || status == null || status.todayViewCount <= 0) {
                setVisibility(GONE);
                EventSender.getInstance().sendEnabled(false);
            } else {
                // Before the stored time passes nothing is requested and the view keeps its
                // current visibility.
                long reqShowTime = MMKV.defaultMMKV().decodeLong(REQUEST_SHOW_TIME_KEY);
                if (System.currentTimeMillis() > reqShowTime) {
                    HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/is-show-float-hong-bao")
                            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    if (jsonObject != null) {
                                        try {
                                            // On a parse error showFloatPacket keeps its previous
                                            // value.
                                            showFloatPacket = jsonObject.getBoolean("isShowFloatHongBao");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFinish(boolean fromNetwork) {
                                    super.onFinish(fromNetwork);
                                    // Reports the current answer, which is still null if none was
                                    // ever parsed.
                                    EventSender.getInstance().sendEnabled(showFloatPacket);
                                    if (showFloatPacket != null && showFloatPacket) {
                                        setVisibility(VISIBLE);
                                        floatLayout.setVisibility(VISIBLE);
                                        ImageView floatIcon = findViewById(R.id.iv_float_view);
                                        ViewGroup.LayoutParams iconLayoutParams = floatIcon.getLayoutParams();
                                        // With privacy accepted or session key "0", the plain icon
                                        // shows without shaking; otherwise the looping shake
                                        // animation replaces the icon and shake detection turns
                                        // on.
                                        if (AdUtils.isPrivacyAccepted() || TextUtils.equals("0", AdUtils.getSessionKey())) {
                                            hideShakeAnimation();
                                            shakeEnabled = false;
                                        } else {
                                            showShakeAnimation();
                                            shakeEnabled = true;
                                        }
                                        floatIcon.setLayoutParams(iconLayoutParams);
                                    } else {
                                        setVisibility(GONE);
                                        // Only a network answer is remembered; otherwise the
                                        // stored time is unchanged and the next fetch asks again.
                                        if (fromNetwork) {
                                            MMKV.defaultMMKV().encode(REQUEST_SHOW_TIME_KEY, DateUtil.getTodayEndMillis());
                                        }
                                    }
                                }

                            });
                }
            }
        }
    }


}
