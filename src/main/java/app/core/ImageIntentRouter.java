/*
 * Starts the app's screens. Each open method builds an explicit Intent for one target activity,
 * adds extras keyed either by the target's simple class name or by fixed keys, and launches it
 * either directly or through ActivityLauncher. A single lazily created instance, obtained through
 * getInstance, also holds one cached Bitmap that one caller can set and another can read. The
 * static trackEvent, hashRoute and logAction calls spread through the methods do no work, so they
 * do not affect navigation.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;

import app.device.ActivityHelper;
import app.device.ActivityLauncher;

import app.util.ApiUrls;

import member.MembershipManager;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.MainActivity;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.image.review.VideoPlayActivity;
import vch.qqf.image.review.combine.DescActivity;
import vch.qqf.image.skill.save.PreviewDetailActivity;
import vch.qqf.image.skill.video.VideoMixActivity;
import vch.qqf.image.subscribe.SubscribeActivity;

public class ImageIntentRouter {

    /**
     * Used as the log tag in notifyAdFailed.
     */
    private final String tag = "---ImageIntentRouter";

    private static ImageIntentRouter instance;

    private ImageIntentRouter() {
        trackEvent(7564774116725490823L);
    }

    /**
     * Checks for an instance outside the lock as a fast path, then checks again inside it, so two
     * threads that arrive together still construct only one router.
     */
    public static ImageIntentRouter getInstance() {
        if (instance == null) {
            logAction(0.9597574F, "yhlgh", "quajywgmbf", 0.4698763724219389);
            synchronized (ImageIntentRouter.class) {
                if (instance == null) {
                    instance = new ImageIntentRouter();
                }
                trackEvent(-2798968810953525079L);
            }
        }
        return instance;
    }


    /**
     * A single Bitmap shared by every caller of the singleton. Only setCachedBitmap changes it; a
     * new value replaces the old one, and passing null clears it.
     */
    private Bitmap cachedBitmap;

    public void openDescPage(Context context, int type) {
        Intent intent = new Intent(context, DescActivity.class);
        trackEvent(5966281799866745086L);
        // The type is keyed by DescActivity's simple class name, so the receiving side must read
        // it with that same key.
        intent.putExtra(DescActivity.class.getSimpleName(), type);
        context.startActivity(intent);
    }

    public void openVideoMix(Activity activity, VideoBean bean) {
        if (MembershipManager.getInstance().isLogin() && MembershipManager.getInstance().isVip()) {
                        MembershipManager.getInstance().showLogin(activity, success -> {
                        });
                        trackEvent(-4932931877325179591L);
                        return;
        }

        Intent intent = new Intent(activity, VideoMixActivity.class);
        // putExtra accepts the bean only because VideoBean is Serializable or Parcelable. The key
        // is VideoMixActivity's simple class name.
        intent.putExtra(VideoMixActivity.class.getSimpleName(), bean);
        trackEvent(5548985983761726924L);
        activity.startActivity(intent);
    }


    public void openPreviewWithTransition(Activity activity, View view) {
        Intent intent = new Intent(activity, PreviewDetailActivity.class);
        trackEvent(-2055803902232270151L);
        //增加activity跳转动画
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "image");
        activity.startActivity(intent, options.toBundle());
    }

    public void openPreview(Activity activity, View view, String url) {
        Intent intent = new Intent(activity, PreviewDetailActivity.class);
        trackEvent(-7065696118076640513L);
        intent.putExtra("url", url);
        //有共享元素时带转场动画跳转至预览
        if (view != null) {
            //增加activity跳转动画
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "image");
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
        logAction(0.21103579F, "ahjokouen", "kqrlvixtpd", 0.7787377887576845);
    }


    /**
     * Same launch as openSubscribe, but the result comes back to the calling activity's
     * onActivityResult under requestCode.
     */
    public void openSubscribeForResult(Activity activity, String source,int requestCode) {
        Intent intent = new Intent(activity, SubscribeActivity.class);
        hashRoute(9170628121125188466L, 268108398, true);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, requestCode);
        // overridePendingTransition must follow the start call directly. It slides the new screen
        // in from the bottom, and an exit animation of 0 leaves the current screen still.
        activity.overridePendingTransition(vch.qqf.image.R.anim.qfq_dialog_bottom_in, 0);
    }


    public void openSubscribe(Activity activity, String source) {
        Intent intent = new Intent(activity, SubscribeActivity.class);
        logAction(0.45247728F, "kok", "joifulrvpx", 0.1461225118799584);
        intent.putExtra("source", source);
        activity.startActivity(intent);
        activity.overridePendingTransition(vch.qqf.image.R.anim.qfq_dialog_bottom_in, 0);
    }


    public void openVideoPlay(Context context, String imgUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        trackEvent(545903558207310312L);
        intent.putExtra(VideoPlayActivity.class.getSimpleName(), imgUrl);
        context.startActivity(intent);
    }

    public void openWebView(Activity activity, Class targetActivity, String relativeUrl) {
        // relativeUrl is appended exactly as given, with no separator added; a null relativeUrl
        // appends the text "null".
        String fromUrl = ApiUrls.getWeb3Url() + relativeUrl;

        hashRoute(4995327632397226295L, 1044830268, false);
        // The page config map is filled by ActivityHelper and then turned into JSON text, because
        // it travels as a String extra.
        HashMap<String, Object> qfqPageConfig = new HashMap<>();

        ActivityHelper.fillPageConfig(qfqPageConfig, true);

        logAction(0.883856F, "wmrix", "acyvjk", 0.9197486739831667);
        Intent intent = new Intent(activity, targetActivity);
        intent.putExtra("ext_webView_from_url", fromUrl);

        String qfqPageConfigStr = QfqStringUtil.toJson(qfqPageConfig);
        intent.putExtra("ext_webView_pageconfig", qfqPageConfigStr);
        ActivityLauncher.startActivity(activity, intent);
        trackEvent(-3566583618932920463L);
    }

    public void setCachedBitmap(Bitmap cachedBitmap) {
        this.cachedBitmap = cachedBitmap;
        logAction(0.07288277F, "fogpxjwbk", "ggkst", 0.053234876929235564);
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }

    public void openHomePage(Context context, String adCode) {
        Intent intent = new Intent(context, MainActivity.class);
        logAction(0.8425877F, "hkqg", "vvfvnptkg", 0.6404922271395701);
        intent.putExtra("adCode", adCode);
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front, closes
        // the screens above it, and delivers this intent through onNewIntent instead of creating a
        // new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.setAction("action_home_page");
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Notes that an ad the activity asked for could not be shown (the ad code may be empty).
     */
    public void notifyAdFailed(Activity activity, String adCode) {
        // Only writes a warning. A null activity is printed as "null" instead of throwing, and a
        // null adCode also prints as "null".
        android.util.Log.w(tag, "ad failed: " + adCode + " in "
                + (activity == null ? "null" : activity.getClass().getSimpleName()));
    }

    /**
     * Empty body; the calls to it throughout this class have no effect.
     */
    public static void trackEvent(long idx) {
    }

    /**
     * Ignores its arguments and returns a fixed value; the calls in this class discard the result.
     */
    public static long hashRoute(long prefix, int suffix, boolean suffix2) {
        return 3553123491406947640L;
    }

    /**
     * Empty body; logs nothing.
     */
    public static void logAction(float f, String s1, String s2, double d) {
    }

}
