/*
 * Initializes the Huichuan ad SDK once, from the engine settings of an AdRequest, and tells
 * waiting callers when it has finished. initState moves from 1 to 2 through a compare-and-set in
 * init, so only one caller builds the ApiConfig, and any other init call returns at once. After
 * the build, init sets state 3 and empties pendingCallbacks under stateLock, then calls success on
 * the copied callbacks outside the lock. checkInit takes the same lock: in state 3 it reports
 * success, in state 2 it queues the callback, and in state 1 it reports an error without starting
 * init.
 */
package com.elravo.adn.huichuan;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.api.IRealTimeDataCallback;
import com.elravo.api.SdkConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.util.AdnInitCallback;
import com.elravo.sdk.util.DeviceUtil;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class HcAdEnv {

  /**
   * In this class the value changes only from 1 to 2, through init's compare-and-set, and from 2
   * to 3 after the build.
   */
  private static volatile AtomicInteger initState = new AtomicInteger(1);//1 notinit 2 initing 3 inited
  private static final ReentrantLock stateLock = new ReentrantLock();
  /**
   * An ArrayList is not thread-safe, so it is read or changed only while stateLock is held.
   */
  private static final List<AdnInitCallback> pendingCallbacks = new ArrayList<>();

  public HcAdEnv() {
  }

  /**
   * Init Huichuan SDK
   *
   * @param adRequest Ad Request
   * @param appId     app key
   */
  public static void init(AdRequest adRequest, String appId) {
    // Exactly one concurrent caller wins the switch from 1 to 2. Every later call returns at once,
    // so the appId and request of the first call decide the configuration.
    if (!initState.compareAndSet(1, 2)) {//has or still initing
      return;
    }
    String oaid = adRequest.getEngine().getSdkConfig().getOaid();
    String ua = adRequest.getEngine().getDeviceInfo().getValue("ua");
    String webUa = adRequest.getEngine().getDeviceInfo().getValue("web_ua");//h5 ua
    String utdid = adRequest.getEngine().getDeviceInfo().getValue("ori_utdid");
    String alibaBaUtdid = utdid;
    // Falls back to the "ali_utdid" value when "ori_utdid" is null or empty.
    if (StringUtils2.isEmpty(alibaBaUtdid)) {
      alibaBaUtdid = adRequest.getEngine().getDeviceInfo().getValue("ali_utdid");
    }
    // Config flags count as on only when equal to 1. Mute and Wi-Fi download default to 1 (on),
    // while mobile download defaults to -1 (off) until set to 1.
    boolean mute = adRequest.getEngine().getConfig().getInt("hcsdk_video_play_mutely", 1) == 1;
    String clientIp = adRequest.getEngine().getConfig().getString("client_ip", "");
    String ssp_lng = String.valueOf(adRequest.getEngine().getSdkConfig().getLongtitude());
    String ssp_lat = String.valueOf(adRequest.getEngine().getSdkConfig().getLatitude());
    String gpstime = String.valueOf(adRequest.getEngine().getSdkConfig().getGPSTime());
    String cp = String.valueOf(adRequest.getEngine().getSdkConfig().getCp());
    String amap_adcode = adRequest.getEngine().getSdkConfig().getAmapCode();

    // Passed to setSplashMediaOnlyNew exactly as listed.
    String[] hcsdk_splash_media_only_new = new String[]{
            "24",
            "25",
            "71",
            "72",
            "87",
            "88",
            "90",
            "92",
            "108",
            "109"
    };
    final SdkConfig sdkConfig = adRequest.getEngine().getSdkConfig();
    // The provider calls sdkConfig.getOaid() each time it is asked, whereas setOaid gets the value
    // read once above.
    ApiConfig.OaidProvider oaidProvider = new ApiConfig.OaidProvider() {
      @Override
      public String getOaid() {
        return sdkConfig.getOaid();
      }
    };

    final IRealTimeDataCallback locationProvider = AdEngine.getGlobalConfig().getRealTimeDataCallback();
    ApiConfig.LocationProvider locationInterface = null;

    // Without a real-time data callback, null is passed to setLocationProvider, while the
    // longitude and latitude read above are still set.
    if (locationProvider != null) {
      locationInterface = new ApiConfig.LocationProvider() {

        @Override
        public String getNx() {
          return locationProvider.getNx();
        }

        @Override
        public String getLatitude() {
          return locationProvider.getLatitude();
        }

        @Override
        public String getLongitude() {
          return locationProvider.getLongitude();
        }
      };
    }

    // Slot-level options are read with this request's slot key, so the slot of the first request
    // decides them.
    new ApiConfig.Builder().setContext(AdEngine.getContext()).
            setVideoPlayMute(mute).
            setDebug(false).
            setSplashMediaOnlyNew(hcsdk_splash_media_only_new)
            .setWifiDownload(adRequest.getEngine().getConfig().getInt("hcsdk_wifi_download", 1) == 1)
            .setMobileDownload(adRequest.getEngine().getConfig().getInt("hcsdk_mobile_download", -1) == 1)
            .setAppKey(appId)
            .setAppVersionCode(String.valueOf(DeviceUtil.getVersionCode(AdEngine.getContext())))
            .setDeviceId(DeviceUtil.getImei(AdEngine.getContext()))
            .setUserAgent(ua)
            .setWebUserAgent(webUa)
            .setCp(cp)
            .setOaidProvider(oaidProvider)
            .setUtdid(alibaBaUtdid)
            .setOaid(oaid)
            .setLongitude(ssp_lng)
            .setLatitude(ssp_lat)
            .setLocationProvider(locationInterface)
            .setGpsTime(gpstime)
            .setAmapCode(amap_adcode)
            .setClientIp(clientIp)
            .setSplashDownloadButtonStyle(adRequest.getEngine().getConfig().getSlotInt(adRequest.getSlotKey(), "splash_download_button_style", 1))
            .setSplashBannerTemplateEnabled(adRequest.getEngine().getConfig().getSlotInt(adRequest.getSlotKey(), "splash_enable_hc_banner_template", 1) == 1)
            .setSplashAllAreaClickDisabled(adRequest.getEngine().getConfig().getSlotInt(adRequest.getSlotKey(), "splash_disable_all_area_clickable", 1) == 1)
            .setForceDownloadJumpLandingPage(adRequest.getEngine().getConfig().getSlotInt(adRequest.getSlotKey(), "force_dl_jump_landingpage", 1) == 1)
            .setUseHttps(adRequest.getEngine().getSdkConfig().getUseHttps())
            .setSplashVideoCacheWaitTime(adRequest.getEngine().getConfig().getInt("splash_video_cache_wait_time", 2000))
            .build();
    //complete init notify listener callback
    stateLock.lock();
    // Setting state 3 and taking the queue under the lock means a concurrent checkInit either sees
    // state 3 or has already queued its callback into this copy. So each callback is called
    // exactly once.
    initState.set(3);
    List<AdnInitCallback> temp = new ArrayList<AdnInitCallback>(pendingCallbacks);
    pendingCallbacks.clear();
    stateLock.unlock();
    // The callbacks run after unlocking, so a slow callback does not block checkInit on other
    // threads; null entries are skipped.
    Iterator<AdnInitCallback> it = temp.iterator();
    while (it.hasNext()) {
      AdnInitCallback next = it.next();
      if (next != null) {
        next.success();
      }
      it.remove();
    }

    LogUtils.logInfoWithTags(
            "Noah-Core", "", "", "HcAdEnv", "huichuan init use appkey = " + appId);
    return;
  }

  @Keep
  public static void checkInit(@NonNull AdnInitCallback callback) {
    stateLock.lock();
    if (initState.get() == 3) {//inited
      stateLock.unlock();
      callback.success();
    } else if (initState.get() == 2) {
      pendingCallbacks.add(callback);
      stateLock.unlock();
    } else {
      stateLock.unlock();
      callback.error(-1, "init error");
    }
  }
}
