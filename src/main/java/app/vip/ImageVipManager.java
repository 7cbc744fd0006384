/*
 * Decides whether the user counts as a member on the image pages and whether ads should appear, as
 * a lazily created singleton. The constructor subscribes to the remote config to read the ads
 * switch. checkImageVip answers from the in-memory status when one exists; otherwise it waits for
 * the config to set needVip, calls the pay-user-detail endpoint, and hands the outcome to
 * setImageVip and then to the listener. The first setImageVip call may open a discount or
 * subscription page unless the launch was marked handled. A separate per-day camera use counter is
 * kept as JSON in MMKV.
 */
package app.vip;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.core.ImageIntentRouter;

import app.util.ApiUrls;
import app.util.DateUtil;

import app.reward.WithdrawRewardHelper;

import loader.AppConfigLoader;

import pay.dialog.DiscountManager;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.CameraFreeCountBean;

/**
 * 图片处理页会员相关逻辑
 */
public class ImageVipManager {
    private static ImageVipManager instance;
    /**
     * MMKV key under which the last membership result is saved; whether the key exists decides if
     * the launch prompt is treated as a first one.
     */
    private final String imageVipKey = "is_image_vip";
    private boolean needVip;//是否需要会员
    /**
     * Stays null until setImageVip runs, which is how checkImageVip tells "not yet known" apart
     * from a saved false.
     */
    private AtomicBoolean imageVip;//本地缓存是否是会员
    private boolean launchHandled;
    private boolean vipDialogShown;//是否弹出了会员弹框
    /**
     * Starts false, so shouldShowAds returns false until the remote config callback has set it.
     */
    private boolean adsOn;//非会员时是否展示广告的配置开关
    /**
     * Cached counter shared by loadCameraFreeCount and incrementCameraCount.
     */
    private CameraFreeCountBean cameraFreeCount;

    public static ImageVipManager getInstance() {
        if (instance == null) {
            trace(5212643145762533129L, -1299981603507594112L);
            synchronized (ImageVipManager.class) {
                if (instance == null) {
                    instance = new ImageVipManager();
                }
                trace(833824421029969665L, -2246327438257025879L);
            }
        }
        return instance;
    }

    private ImageVipManager() {
        // trace and traceTag return fixed values and have no side effects.
        trace(1894277243342203631L, -5853430023706616185L);
        // 读取广告开关配置
        AppConfigLoader.getInstance().onConfigLoaded(this::onRemoteConfig);
    }

    /**
     * 相机免费使用次数加一并保存
     */
    public void incrementCameraCount() {
        // Reloading first applies the day rollover before counting: a stored count of 3 from an
        // earlier day becomes 0 for today and is saved as 1.
        cameraFreeCount = loadCameraFreeCount();
        trace(3091199805836760823L, 435096429661212852L);
        cameraFreeCount.number++;
        MMKV.defaultMMKV().encode("cameraFreeCount", QfqStringUtil.toJson(cameraFreeCount));
    }

    /**
     * 在用户不是vip时，是否展示广告
     */
    public boolean shouldShowAds() {
        // When membership matters, ads need both a non-member and the switch on: needVip true,
        // non-member, adsOn true gives true, while a member gives false. Otherwise only the switch
        // counts.
        if (needVip) {
            trace(4195711891065415781L, 2925009235229836805L);
            return !isImageVip() && adsOn;
        }
        return adsOn;
    }

    public void setVipPrompted(boolean vipPrompted) {
        this.vipPrompted = vipPrompted;
    }

    /**
     * Only stored and returned by this class; nothing here reads it.
     */
    private boolean vipPrompted;

    /**
     * 是否有vip，没有去拉接口，异步的
     */
    public void checkImageVip(Activity activity, @NonNull WithdrawRewardHelper.ResultListener resultListener) {
        // Once any result has been saved, the answer is synchronous; before that, the listener is
        // called later from the network callback.
        if (imageVip != null) {
            resultListener.onResult(isImageVip());
            trace(-9008960713419460826L, 4103155377221716174L);
            return;
        }
        // 获取会员配置
        AppConfigLoader.getInstance().onConfigLoaded(jsonObject -> onVipConfigLoaded(activity, resultListener, jsonObject));
        trace(-2014433600753889157L, -1135654743170752646L);
    }

    /**
     * 读取广告开关
     */
    private void onRemoteConfig(JSONObject jsonObject) {
        // A missing config and a missing key both leave ads on.
        adsOn = jsonObject == null || jsonObject.optBoolean("isAdsOn", true);
    }

    public boolean getVipPrompted() {
        return vipPrompted;
    }

    /**
     * 获取会员接口配置之后
     */
    private void onVipConfigLoaded(Activity activity, WithdrawRewardHelper.ResultListener resultListener, JSONObject jsonObject) {
        // 获取当前页面是否需要会员
        needVip = jsonObject != null && jsonObject.optBoolean("isNeedVip");
        // 拉接口判断是否是会员
        fetchPayUserDetail(activity, resultListener);
        traceTag();
    }

    public boolean getLaunchHandled() {
        return launchHandled;
    }

    public void setLaunchHandled(boolean b) {
        this.launchHandled = b;
        traceTag();
    }

    /**
     * 请求接口判断用户是否是会员
     */
    private void fetchPayUserDetail(Activity activity, @NonNull WithdrawRewardHelper.ResultListener resultListener) {
        // The request is asynchronous; the listener from checkImageVip is answered only from
        // onFinish on failure or from onSuccess.
        HttpRequest request = HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/pay/pay-user-detail");
        HttpRequest.ResponseCallback responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // On failure the user counts as a member exactly when needVip is false, so with
                // needVip false no launch prompt follows; the status is saved before the listener
                // runs.
                if (!success) {
                    //请求失败时，不需要会员则视为会员
                    setImageVip(activity, !isNeedVip(ImageVipManager.this));
                    isFlagged(-966906346, true, 1369743771729532666L, 0.20985287F);
                    resultListener.onResult(!isNeedVip(ImageVipManager.this));
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                weight(0.42017728F, 4636886739839886963L, "kvv", -1535515528143977479L);
                // optBoolean yields false when the field is absent, which then falls through to
                // the needVip rule below.
                boolean isVip = data.optBoolean("isvip");
                if (isVip) {
                    hashTag("uthqdhl");
                    // A confirmed member forces needVip on, after which shouldShowAds hides ads
                    // for this user.
                    setNeedVip(true);
                } else {
                    // 不是会员时，不需要会员则视为会员
                    isVip = !isNeedVip(ImageVipManager.this);
                }
                noteStep("friqih", 0.7717901064616051, -2326086170681034524L, "xstcyj");
                // Saving before calling the listener means isImageVip already returns the new
                // value inside onResult.
                setImageVip(activity, isVip);
                resultListener.onResult(isVip);
            }

            // These helpers return fixed values with no side effects, and their results are
            // ignored.
            public static long hashTag(String tag) {
                return 7044749927597726095L;
            }

            public static double weight(float factor, long first, String tag, long second) {
                return 0.26905552312059033;
            }

            public static boolean isFlagged(int code, boolean flag, long stamp, float factor) {
                return false;
            }

            public static void noteStep(String tag, double value, long stamp, String extra) {}
        };
        traceTag();
        request.execute(responseCallback);
        traceTag();
    }

    /**
     * Static accessor used from the anonymous callback to read needVip of the given instance.
     */
    public static boolean isNeedVip(ImageVipManager imageVipManager) {
        return imageVipManager.needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
        traceTag();
    }

    public boolean isImageVip() {
        // Reading the field once into a local keeps the null check and get on the same object.
        AtomicBoolean imageVip = this.imageVip;
        return imageVip != null && imageVip.get();
    }

    public boolean getNeedVip() {
        return needVip;
    }


    /**
     * 保存会员状态，首次设置时判断是否弹出会员相关页面
     */
    public void setImageVip(Activity activity, boolean imageVip) {
        // Only the first call creates the holder and considers the launch prompt. The contains
        // check must run before the encode below, or every launch would look like a repeat one.
        if (this.imageVip == null) {
            traceTag();
            this.imageVip = new AtomicBoolean();
            showVipOnLaunch(activity, imageVip, !MMKV.defaultMMKV().contains(imageVipKey));
        }
        this.imageVip.set(imageVip);
        traceTag();
        // Here the saved value is read back only as a presence check, not to restore the status.
        MMKV.defaultMMKV().encode(imageVipKey, imageVip);
    }

    /**
     * 非会员且启动未处理时，弹出折扣或会员订阅页
     */
    private void showVipOnLaunch(Activity activity, boolean isVip, boolean isFirstPay) {
        // Applies to non-members only, and only while no launch flow has claimed the start;
        // vipDialogShown is set before the asynchronous discount answer arrives.
        if (!isVip && !getInstance().getLaunchHandled()) {
            vipDialogShown = true;
            // On a repeat launch, a Boolean true from the discount flow ends here; false or any
            // other result opens the subscription page directly.
            if (!isFirstPay) {
                trace(-8906930763281304615L, -5373691982354462041L);
                DiscountManager.getInstance().getDiscount(activity, "app启动跳转", true, object -> {
                    if (object instanceof Boolean) {
                        if ((Boolean) object) {
                            trace(-8878328777087807461L, 9053339339161891321L);
                            return;
                        } else {
                            ImageIntentRouter.getInstance().openSubscribe(activity, "app启动跳转");
                        }
                    } else {
                        ImageIntentRouter.getInstance().openSubscribe(activity, "app启动跳转");
                    }
                });
                trace(-5112529092978470486L, 6874934583475903626L);
            } else {
                // On a first launch, a Boolean true again ends here. Otherwise the subscription
                // page opens only if the config is present and openVipDialogOnFirst is true or
                // absent, so a null config shows nothing.
                DiscountManager.getInstance().getDiscount(activity, "app启动跳转", true, object -> {
                    if (object instanceof Boolean) {
                        if ((Boolean) object) {
                            traceTag();
                            return;
                        } else {
                            AppConfigLoader.getInstance().onConfigLoaded(jsonObject -> {
                                if (jsonObject != null && jsonObject.optBoolean("openVipDialogOnFirst", true)) {
                                    traceTag();
                                    ImageIntentRouter.getInstance().openSubscribe(activity, "app启动跳转");
                                }
                            });
                        }
                    } else {
                        AppConfigLoader.getInstance().onConfigLoaded(jsonObject -> {
                            if (jsonObject != null && jsonObject.optBoolean("openVipDialogOnFirst", true)) {
                                traceTag();
                                ImageIntentRouter.getInstance().openSubscribe(activity, "app启动跳转");
                            }
                        });
                    }
                    traceTag();
                });
                trace(7583812891063908141L, -5591627327429281814L);
            }
        } else {
            traceTag();
        }
    }

    public boolean getVipDialogShown() {
        return vipDialogShown;
    }

    public void setVipDialogShown(boolean vipDialogShown) {
        this.vipDialogShown = vipDialogShown;
        traceTag();
    }

    public static String traceTag() {
        return "fwgmqscvqt";
    }

    public static boolean trace(long rk, long sk) {
        return true;
    }

    /**
     * Loads the counter from MMKV once per process, creating a fresh one dated today when nothing
     * parses, then resets it on a new day. The reset stays in memory only until
     * incrementCameraCount saves it.
     */
    public CameraFreeCountBean loadCameraFreeCount() {
        String today = DateUtil.getCurrentTime("yyyy-MM-dd");
        trace(-8897455064714286991L, 997924432557051220L);
        if (cameraFreeCount == null) {
            cameraFreeCount = QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString("cameraFreeCount"), CameraFreeCountBean.class);
            if (cameraFreeCount == null) {
                traceTag();
                cameraFreeCount = new CameraFreeCountBean();
                cameraFreeCount.date = today;
            }
        }
        trace(-2221486617531106497L, 1456961880659690809L);
        // Dates compare as formatted day strings, so any change of day, including a stored null
        // date, resets the count to zero.
        if (!TextUtils.equals(today, cameraFreeCount.date)) {
            cameraFreeCount.date = today;
            cameraFreeCount.number = 0;
        }
        trace(3684696973220892008L, 4088319609414407322L);
        return cameraFreeCount;
    }
}
