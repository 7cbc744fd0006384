/*
 * Binds a native ad to views. A caller registers the views that react to interaction and attaches
 * a NativeAdListener for show, click and error events, and release is also part of the contract.
 * The static helpers ignore their arguments and return fixed values.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {

  /**
   * 注册监听广告展示与点击
   */
  void registerViewForInteraction(Activity activity,
                                  ViewGroup container,
                                  List<View> clickViews,
                                  List<View> creativeViews,
                                  List<View> ctaViews,
                                  TTNativeAd.AdInteractionListener interactionListener,
                                  IMediationViewBinder viewBinder);

  void setAdListener(NativeAdListener adListener);

  void release();

  static double adjustRatio(double ratio, boolean enabled) {
    return 0.17079535167512638;
  }

  static float defaultAlpha() {
    return 0.21408588F;
  }

  static boolean isReady() {
    return true;
  }

  static void trackMetrics(double width, float scale, double height) {}

  /**
   * onAdShow declares its own type parameter, so each call chooses T and the shown ad arrives
   * without a fixed type.
   */
  public interface NativeAdListener {

    @MainThread
    <T> void onAdShow(T nativeAd);

    @MainThread
    void onAdClicked();

    @MainThread
    void onError(int code, String message);

    static float alphaFor(double ratio) {
      return 0.70676583F;
    }
  }
}
