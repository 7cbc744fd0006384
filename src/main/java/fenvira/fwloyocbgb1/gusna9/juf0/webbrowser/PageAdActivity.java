/*
 * Shows a popup ad page. onCreate inflates the layout, sizes the popup and ad area from the screen
 * width, loads ad info for a code taken from the launching intent, then asks for a feed loader to
 * draw into the ad frame. A four-second countdown starts when the feed shows or reports an error,
 * and the close button stays disabled until it runs down. The adRequest and adInfo fields that
 * loadAd sets are read later by showAd and createAdDisplayer, so loadAd must run first. Tapping
 * the get button closes the page one second later, and back presses are ignored.
 */
package fenvira.fwloyocbgb1.gusna9.juf0.webbrowser;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;

import decode.StringDecoder;

import ads.FeedAdLoader;

import app.ads.AdLoader;
import app.ads.ScreenUtils;

public class PageAdActivity extends OrientationActivity implements View.OnClickListener {

    private Context context = this;
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private TextView countDownText;
    private TextView adDownText;
    private ImageView adImage;
    private ImageView adGetImage;
    private TextView adContentText;
    private ImageView adDefaultImage;
    /**
     * Runs for 4000 ms and ticks every 1000 ms. The cast binds before the division, so 2999 ms
     * left gives 2 and shows "2". A tick with under 1000 ms left already shows the close icon and
     * enables the button, and onFinish repeats this in case that tick never comes.
     */
    private android.os.CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int time = (int) millisUntilFinished / 1000;
            if (time > 0) {
                countDownText.setText("" + time);
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };

    /**
     * Set in loadAd and read by showAd and createAdDisplayer.
     */
    public AdRequestParams adRequest;
    public AdSourceInfo adInfo;
    private RelativeLayout closeBtnLayout;
    private ImageView countdownImage;

    private void loadAd(String adCodeId) {
        // The accepted width is the screen width less 110 dp. The height passed is 0.
        int maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 110);
        adRequest = new AdRequestParams.Builder().adCode(adCodeId).adViewAcceptedSize(maxWidth, 0).build();
        adInfo = AdLoader.loadAd(adRequest.getAdCode(), 0);
        // finish() does not return from onCreate, so showAd still runs after this.
        if (adInfo == null) {
            finish();
        }
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        closeBtnLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        adImage = (ImageView) findViewById(R.id.adIv);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adGetImage = (ImageView) findViewById(R.id.adGet);
        adContentText = (TextView) findViewById(R.id.adContent);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        adDefaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        adGetImage.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);
        // Stays disabled until the countdown enables it, so the page cannot be closed early.
        closeBtnLayout.setEnabled(false);

        //根据图片大小设置弹窗大小
        ViewGroup.LayoutParams redpackLayoutParams = redpackLayout.getLayoutParams();
        // On a 1080 px screen this gives a width of (int) 878.4 = 878 and a height of (int) (878 *
        // 1.2623) = 1108.
        int maxWidth = (int) (ScreenUtils.getScreenWidth(this) * 0.8133333333333334);
        redpackLayoutParams.width = maxWidth;
        redpackLayoutParams.height = (int) (maxWidth * 1.2622950819672132);
        redpackLayout.setLayoutParams(redpackLayoutParams);

        //根据图片大小设置广告大小
        ViewGroup.LayoutParams adIvLayoutParams = adImage.getLayoutParams();
        // The width comes from the screen, but the height comes from the popup width. At 1080 px
        // that gives 774 by (int) (878 * 0.539) = 473.
        adIvLayoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334);
        adIvLayoutParams.height = (int) (redpackLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adIvLayoutParams);

        startAdGetAnimation();
    }

    private void showAd(ViewGroup viewGroup) {
        // If no loader comes back, the activity finishes before any feed is shown. The countdown
        // is then never started, so the close button stays disabled.
        FeedAdLoader adDisplayer = createAdDisplayer(adRequest);
        if (adDisplayer == null) {
            finish();
            return;
        }
        adDisplayer.showFeed(viewGroup, new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                // An error starts the countdown just as a shown ad does, so the close button still
                // becomes usable.
                countDownTimer.start();
            }
        });
    }

    private void startAdGetAnimation() {
        // The drawable must be an AnimationDrawable, or the cast throws. It starts as soon as it
        // is set, during initViews.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void checkAdLocation() {
        // The handler is built on the calling thread, which is the UI thread when this is reached
        // from onClick.
        Handler handler = new Handler();
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] adImageLoc = new int[2];
            adImageLayout.getLocationOnScreen(adImageLoc);

        } catch (Exception e) {
            // Each exit path schedules finish() 1000 ms later. Any other Throwable is rethrown
            // after it is scheduled.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable throwable) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw throwable;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    // No displayer is provided for any channel, so this always returns null.
    private FeedAdLoader createAdDisplayer(AdRequestParams adRequest) {
        if (adInfo != null) {
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return null;
            }
        }

        return null;
    }

    private void closeActivity() {
        finish();
        // Uses the same fade pair as onCreate, for the exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onClick(View v) {
        // A click is routed by view id. Only the close layout and the get image are registered
        // with this listener.
        if (v.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (v.getId() == R.id.adGet) {
            checkAdLocation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in applies as the page opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // initViews must run before showAd, because showAd renders into adImageLayout, which is
        // found there.
        initViews();
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        loadAd(adCode);
        showAd(adImageLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching views of a destroyed activity.
        countDownTimer.cancel();
    }

    /**
     * Left empty so the back key cannot skip the countdown. Only the close button, or the delayed
     * finish after a get tap, ends the page.
     */
    @Override
    public void onBackPressed() {
    }
}
