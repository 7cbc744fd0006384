/*
 * Boots the app's ad and attribution stack through a singleton: init sets up MMKV, frequency
 * limits and loading views, and start then chains SdkHelper.bind, EventTracker.initSdk and
 * ConfigManager.awaitReady into initAll. initAll submits device info through reportOaid, and a
 * status-0 reply is parsed into adConfig and kept as the raw lastResponse. startSdk then brings up
 * ATSDK, the adLoader platform, media preloading and HiAd, each gated by manufacturer, channel and
 * the signed ft/aft flags. Registered CompletionCallbacks hear the outcome once, on the main
 * thread, and are then dropped. Whatever the submit result, fetchRedirect then runs.
 */
package ads.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import fenvira.fwloyocbgb1.gusna9.juf0.webbrowser.AnnouncementActivity;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdSlotConfig;
import sdk.ad.core.data.model.SplashChannelInfo;
import sdk.ad.core.data.model.UserInfoResponse;
import com.adsdk.library.net.model.report.DeviceInfoReport;
import com.adsdk.core.module.widget.LoadingViewFactory;
import com.elravo.adn.extend.data.store.AppContextHolder;

import app.adsdk.model.AdErrorInfo;

import app.ads.AdConfigStore;
import app.ads.AdLoader;
import app.ads.AppExecutor;
import app.ads.AppVersionUtil;
import app.ads.DeviceEnvChecker;
import app.ads.DeviceInfoUtil;
import app.ads.DeviceUtils2;
import app.ads.JsonUtil;
import app.ads.PrefsHelper;
import support.SdkHelper;

import decode.StringDecoder;

import imaging.MediaPreloader;
import imaging.PreloadCallback;

import imaging.RequestParams;

import annotations.Required;

import ads.CompletionCallback;
import ads.RewardVideoLoader;
import ads.UserProfile;

import app.adsdk.callback.AdPositionCheck;

import app.device2.ApiCallback;
import app.device2.ApiClient;

import app.ads3.ConfigManager;
import app.ads3.GuideManager;

import tracking.EventTracker;

import ad.frequency.AdFrequencyLimiter;

import loadingview.LoadingViewRegistry;

public class AdInitializer {


	/**
	 * In-memory guard for reportClickId; it is set together with a persistent MMKV flag, so the
	 * click ID is reported at most once per process and normally once per install.
	 */
	private final AtomicBoolean clickReported;
	private String deviceId;
	public UserProfile config;
	private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile AdInitializer instance;

	private Application application;
	/**
	 * One-shot completion listeners; notifyListeners removes each one right after calling it, so a
	 * callback needs registering again to hear a later result.
	 */
	private final List<CompletionCallback> listeners;
	/**
	 * Written only by setReady from the adLoader callbacks in initPlatforms; false until that
	 * callback fires.
	 */
	private boolean ready;
	private AdConfigResponse.AdConfigModel adConfig;
	private SdkHelper sdkHelper;
	private UserInfoResponse userInfo;
	private AdSdkInitializer adLoader;
	/**
	 * Raw JSON of the last accepted config reply; getTurnValue and getAdTurnValue run a regex over
	 * this text rather than reading the parsed model.
	 */
	private String lastResponse;
	/**
	 * Set true only in loadMediaAd when a preload is started; getMediaInfo returns the slot only
	 * after that.
	 */
	private boolean mediaReady;
	/**
	 * Set true only in initHuaweiAd, just before HiAd is configured; getChannelInfo returns the
	 * splash settings only once it is true.
	 */
	private boolean loading;
	private final Handler mainHandler;
	/**
	 * Makes init idempotent; start checks it so a second start does not redo MMKV and registry
	 * setup.
	 */
	private boolean inited;
	/**
	 * Set on the first fetchRedirect call and never cleared, so the redirect request runs at most
	 * once per instance.
	 */
	private boolean fetching;
	/**
	 * Holds the AdPositionCheck whose refresh waits until reportPlatformResult sees a matching
	 * position; cleared after it fires.
	 */
	private AdPositionCheck pendingCallback;

	static {
		setLoading(false);
		instance = null;
	}

	public AdInitializer(){
		listeners = new ArrayList<>();
		logDebug("");
		mainHandler = new Handler(Looper.getMainLooper());
		inited = false;
		fetching = false;
		logDebug("");
		clickReported = new AtomicBoolean();
	}

	/**
	 * Get singleton instance
	 */
	public static AdInitializer getInstance() {
		// The first check skips the lock on every call after creation; the second, inside the
		// lock, stops two threads that both saw null from each building an instance.
		if (instance == null) {
			logTrace();
			synchronized (AdInitializer.class) {
				if (instance == null) {
					instance = new AdInitializer();
				}
				logDebug("");
			}
		}
		return instance;
	}

	public Context getContext() {
		return application;
	}

	/**
	 * Initialize with application and config
	 * @param application Application context
	 * @param config User configuration
	 */
	public void init(Application application, UserProfile config) {
		// A repeated call keeps the first Application and UserProfile; later arguments are
		// ignored.
		if (inited) {
			logDebug("");
			return;
		}
		this.application = application;
		this.config = config;
		logDebug("");
		sdkHelper = new SdkHelper(); // Initialize SDK helper
		// MMKV must be initialized before anything calls MMKV.defaultMMKV(), which
		// setPendingCallback, reportPlatformResult, reportClickId and reportOaid all do.
		MMKV.initialize(this.application);
		AdFrequencyLimiter.getInstance().init(this.application);
		logTrace();
		LoadingViewRegistry.register(new LoadingViewFactory());
		inited = true;
	}

	/**
	 * Start initialization flow
	 */
	public void start(Application application, UserProfile config, CompletionCallback callback) {
		// A new AdSdkInitializer is made on every start; initPlatforms uses it later, so start
		// must run before any config reaches startSdk.
		adLoader = new AdSdkInitializer(application);
		if (!inited) {
			init(application, config);
		}
		logDebug("");
		addListener(callback);
		// registerListener needs sdkHelper, which init creates; the init call just above
		// guarantees that on this path.
		registerListener();
	}

	public void setPendingCallback(AdPositionCheck callback) {
		// The persistent flag is set by reportPlatformResult; once set, a new callback is
		// refreshed at once instead of being stored.
		boolean flagged = MMKV.defaultMMKV().decodeBool(flagKey);
		logDebug("");
		if (flagged) {
			if (callback != null) {
				callback.refresh();
			}
			logTrace();
		} else {
			pendingCallback = callback;
		}
	}

	/**
	 * Register and initialize
	 * @param callback Completion callback
	 */
	public void registerAndInit(CompletionCallback callback) {
		// Unlike addListener this path takes no lock; a null callback is skipped but the flow
		// below still runs.
		if (callback != null && !listeners.contains(callback)) {
			setLoading(false);
			listeners.add(callback);
		}
		// If config already exists, initialize SDKs directly
		if (getInstance().getAdConfig() != null) {
			startSdk(this);
		} else {
			logTrace();
			registerListener();
		}
	}

	public void reportPlatformResult(String position, int success) {
		// Three gates: a config must be loaded, a callback must be pending, and it must accept
		// this position; a failure at any of them leaves the pending callback as it is.
		if (adConfig == null || pendingCallback == null || !pendingCallback.matchesPosition(position)) {
			logTrace();
			return;
		}
		// Because the flag lives in MMKV, the event below fires at most once per install across
		// launches.
		if (MMKV.defaultMMKV().decodeBool(flagKey)) {
			logDebug("");
			return;
		}
		boolean config = pendingCallback.isDefaultPositionType(adConfig.getPlatform_str());
		// When the position type is not the default for the config's platform string, nothing
		// happens and the callback stays pending for a later call.
		if (config) {
			JSONObject eventData = new JSONObject();
			try {
				logTrace();
				eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
				eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
			} catch (Exception unused) {
			}
			EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
			MMKV.defaultMMKV().encode(flagKey, true);
			setLoading(false);
			pendingCallback.refresh();
			pendingCallback = null;
		}
	}

	/**
	 * True only when the second character is '1': "01" gives true, "10" gives false, and "1", ""
	 * or null give false through the length check.
	 */
	private boolean checkFtFlag(String str) {
		char fourCharAt;
		if (TextUtils.isEmpty(str) || str.length() < 2) {
			return false;
		}
		logDebug("");
		fourCharAt = str.charAt(1);
		return fourCharAt == '1';
	}
	
	/**
	 * Same second-character test as checkFtFlag, applied to the aft string: "x1" is true, "x0" or
	 * a one-character string is false.
	 */
	private boolean checkAftFlag(String str) {
		if (TextUtils.isEmpty(str) || str.length() < 2) {
			return false;
		}
		logTrace();
		return str.charAt(1) == '1';
	}

	private synchronized void dispatchResult(boolean success, int code, String msg) {
		// Posting to the main looper means listeners always run on the UI thread, whichever thread
		// reported the result.
		mainHandler.post(() -> notifyListeners(success, code, msg));
	}

	private void initAppLog() {
		// config must be non-null here; an empty email skips AppLog and BDConvert setup entirely.
		String email = config.getEmail();
		if (TextUtils.isEmpty(email)) {
			logDebug("");
		} else {
			// The email and name from UserProfile serve as the two InitConfig constructor
			// arguments; the setters below switch off IMEI, serial, MAC and GAID collection and
			// auto-tracking, and turn on logging.
			InitConfig initConfig = new InitConfig(email, config.getName());
			initConfig.setUriConfig(0);
			logDebug("");
			initConfig.setImeiEnable(false);
			initConfig.setAutoTrackEnabled(false);
			logTrace();
			initConfig.setLogEnable(true);
			initConfig.setSerialNumberEnable(false);
			setLoading(false);
			initConfig.setMacEnable(false);
			initConfig.setGaidEnabled(false);
			logTrace();
			AppLog.setEncryptAndCompress(true);
			initConfig.setEnablePlay(true);
			// BDConvert is initialized before AppLog.init, and only on this non-empty-email path.
			BDConvert.getInstance().init(application);
			AppLog.init(application, initConfig);
		}
	}

	private void initHuaweiAd() {
		if (config == null) {
			logDebug("");
			return;
		}
		SplashChannelInfo settings = config.getSettings();
		if (settings == null) {
			return;
		}
		String channel = settings.getChannel();
		logDebug("");
		// Runs only when Build.MANUFACTURER matches the decoded name, ignoring case, and the
		// settings channel equals getChannel(); a valid ft flag then skips HiAd.
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel())) {
			setLoading(false);
			if (isFtValid()) {
				return;
			}
			// Marks the splash channel as active, which makes getChannelInfo start returning
			// config.getSettings().
			loading = true;
			IHiAd hiAd = HiAd.getInstance(application);
			logTrace();
			hiAd.initLog(true, Log.INFO);
			hiAd.setAppInstalledNotify(false);
			hiAd.setAppInstalledNotify(true);
			hiAd.setAppActivateStyle(1);
			logDebug("");
			hiAd.setAppActivateStyle(2);
			hiAd.enableUserInfo(true);
		}
	}

	private void initPlatforms() {
		AdConfigResponse.AdConfigModel adConfig = getAdConfig();
		logTrace();
		if (adConfig == null) {
			// A missing config is reported to listeners as a failure with code -1.
			dispatchResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		logTrace();
		List<AdConfigResponse.PlatformBean> platform = adConfig.getPlatform();
		// No platform list counts as success with code 0, and adLoader is never started.
		if (platform == null || platform.isEmpty()) {
			dispatchResult(true, 0, null);
			return;
		}
		logDebug("");
		boolean platformFound = false;
		// Only the first entry whose channel matches either decoded name starts ATSDK; later
		// entries are not examined.
		for (AdConfigResponse.PlatformBean platformBean : platform) {
			String channel = platformBean.getChannel();
			if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)
					|| StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
				String id = platformBean.getId();
				String appKey = platformBean.getAppKey();
				logTrace();
				initAtSdk(adConfig, id, appKey);
				platformFound = true;
				break;
			}
			logTrace();
		}
		String platformId = AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Copied into a final local so the anonymous callback can read the loop result.
		final boolean found = platformFound;
		adLoader.init(config.getRegion(), platformId, shouldCollectData(), new AdSdkInitializer.InitCallback2() {
			@Override
			public void onFailed(int code, String message) {
				// On failure, ready and the reported success both follow found: if ATSDK was
				// started the listeners still get success, together with the adLoader's code and
				// message.
				setReady(AdInitializer.this, found);
				ratioFor(1780231680);
				reportInitResult(AdInitializer.this, found, code, message);
				notifyCallbacks(AdInitializer.this, found, code, message);
			}

			@Override
			public void onSuccess() {
				// Success marks ready and notifies with code 0 whether or not ATSDK was found.
				setReady(AdInitializer.this, true);
				notifyCallbacks(AdInitializer.this, true, 0, null);
				ratioFor(-1962968124);
			}

			public static double ratioFor(int i) {
				return 0.8641295751624719;
			}
		});
	}

	private void initSdk() {
		// On Android 7.1 (API 25) or lower on a custom-ROM device, setup is skipped and success is
		// reported unless the signed ft flag is valid.
		if (DeviceUtils2.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && DeviceUtils2.isCustomRomDevice() && !isFtValid()) {
			logTrace();
			dispatchResult(true, 0, null);
			return;
		}
		setLoading(false);
		// Without a valid aft flag, GlobalSetting stops collecting app install status.
		if (!isAftValid()) {
			GlobalSetting.setEnableCollectAppInstallStatus(false);
		}
		logDebug("");
		// The three steps run in order; only initPlatforms reports to the listeners, while
		// loadMediaAd and initHuaweiAd apply their own manufacturer and channel checks.
		initPlatforms();
		loadMediaAd();
		initHuaweiAd();
	}

	private void fetchRedirect() {
		if (fetching) {
			logDebug("");
			return;
		}
		fetching = true;
		ApiClient.getInstance().fetchConfig(new ApiCallback() {
			@Override
			public void onSuccess(String response) {
				try {
					// optJSONObject yields null when the key is absent, so a reply without that
					// object opens no activity.
					JSONObject announcement = new JSONObject(response).optJSONObject(StringDecoder.decode(new byte[]{-116, 24, -123, 18, -115}, new byte[]{}));
					keyFor(3625952384765564451L);
					if (announcement != null) {
						// getInt and getString throw when their keys are missing; the catch below
						// swallows that and no activity starts.
						int i = announcement.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
						String string = announcement.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
						Intent intent = new Intent(getApplication(AdInitializer.this), AnnouncementActivity.class);
						scoreFor(-2726897762887882256L, -1061125652, true, -4317242726457825388L);
						// NEW_TASK is needed because the activity is started from the Application
						// context rather than from an Activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
						// The integer field becomes a boolean extra: 0 gives false, any other
						// value true.
						intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i != 0);
						getApplication(AdInitializer.this).startActivity(intent);
					}
				} catch (Throwable unused) {
					return;
				}
				scoreFor(416389863807429021L, 1962111686, false, 4594993257000492996L);
			}

			public static long keyFor(long l) {
				return -647832244661027412L;
			}

			public static double scoreFor(long l, int i, boolean z, long l1) {
				return 0.6279414487952103;
			}

			@Override
			public void onError(int code, String desc, String raw) {
			}
		});
		setLoading(false);
	}

	private void loadMediaAd() {
		if (config == null) {
			logTrace();
			return;
		}
		AdSlotConfig location = config.getLocation();
		if (location == null) {
			return;
		}
		logTrace();
		String channel = location.getChannel();
		String mediaId = location.getMediaId();
		// Preloading needs three things: the manufacturer matches, the slot's channel equals
		// getChannel(), and a non-empty mediaId.
		if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.equals(channel, getChannel())
				|| TextUtils.isEmpty(mediaId)) {
			return;
		}
		logTrace();
		// A valid ft flag suppresses the preload; mediaReady is set before the load starts, so
		// getMediaInfo returns the slot even if the load later fails.
		if (!isFtValid()) {
			mediaReady = true;
			setLoading(true);

			RequestParams build = new RequestParams.Builder().mediaId(mediaId)
					.autoPlay(true)
					.build();

			logTrace();
			MediaPreloader.getInstance().load(application, build, new PreloadCallback() {
				@Override
				public void onStart() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
				}

				@Override
				public void onResult(@Required AdErrorInfo errorInfo) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					String string = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo;
					constantCode("");
				}

				public static int constantCode(String s) {
					return 97715793;
				}
			});
			logDebug("");
		}
	}

	private void registerListener() {
		// Each key delivered by SdkHelper starts the init chain through startInit; the key itself
		// is not used there, as initAll fetches it again through getSdkKey.
		sdkHelper.bind(application, sdkKey -> {
			startInit(sdkKey);
		});
		logDebug("");
	}

	private void reportClickId(Activity activity) {
		// Checks both the persistent MMKV flag and the in-memory flag, so neither a relaunch nor a
		// second call in this process reports again.
		if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) || clickReported.get()) {
			logDebug("");
			return;
		}
		String clickId = BDConvert.getClickId(activity);
		// An empty click ID returns before any flag is set, so a later checkClickId can try again.
		if (TextUtils.isEmpty(clickId)) {
			logTrace();
			return;
		}
		// Both flags are set before the event is sent, so a tracking failure is not retried.
		clickReported.set(true);
		MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
		logTrace();
		JSONObject eventData = new JSONObject();
		try {
			eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickId);
			logTrace();
		} catch (Throwable unused) {
		}
		EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
	}

	/**
	 * Report the click ID on a background task, once.
	 * @param activity the activity whose click ID is read
	 */
	public void checkClickId(Activity activity) {
		// The report runs on AppExecutor so BDConvert and MMKV work stays off the caller's thread;
		// a null activity or a click already reported in this process does nothing.
		if (activity != null && !clickReported.get()) {
			AppExecutor.execute(() -> reportClickId(activity));
			return;
		}
		setLoading(true);
	}

	/**
	 * @return ready flag
	 */
	public boolean getReady() {
		return ready;
	}

	/**
	 * Get device ID
	 * @return Device ID
	 */
	public String getDeviceId() {
		// Created lazily and cached; while application is null the ID stays null, and an exception
		// returns whatever value is already cached.
		if (DeviceUtils2.isEmpty(deviceId)) {
			try {
				logTrace();
				if (application != null) {
					synchronized (this) {
						deviceId = DeviceUtils2.getOrCreateDeviceId(application);
					}
				}
			} catch (Exception unused) {
				return deviceId;
			}
			setLoading(true);
		}
		return deviceId;
	}

	/**
	 * Get device ID from config
	 * @return Device ID from user config
	 */
	public String getDeviceIdFromConfig() {
		// Returns the profile's user ID, or null when there is no profile or the ID is empty;
		// verifyFtSign folds this value into its hash.
		if (config == null || DeviceUtils2.isEmpty(config.getUserId())) {
			return null;
		}
		setLoading(false);
		return config.getUserId();
	}

	/**
	 * Get SDK application ID
	 * @return SDK app ID from config
	 */
	public String getSdkAppId() {
		if (config == null || DeviceUtils2.isEmpty(config.getRegion())) {
			return null;
		}
		setLoading(false);
		return config.getRegion();
	}

	/**
	 * Get fallback ID (avatar URL)
	 * @return Avatar URL from config
	 */
	public String getFallbackId() {
		if (config == null || DeviceUtils2.isEmpty(config.getAvatarUrl())) {
			return null;
		}
		setLoading(false);
		return config.getAvatarUrl();
	}

	/**
	 * Get app ID as string
	 * Priority: adConfig.getAppId() > config.getAvatarUrl()
	 */
	public String getAppIdString() {
		// A positive numeric app ID from the server wins, e.g. 1234 gives "1234"; zero, a negative
		// ID or no config falls back to the avatar URL in the profile.
		if (adConfig != null && adConfig.getAppId() > 0) {
			logTrace();
			return adConfig.getAppId() + "";
		}
		return getFallbackId();
	}

	/**
	 * Get fallback channel
	 * @return Channel name from config
	 */
	public String getFallbackChannel() {
		if (config == null || DeviceUtils2.isEmpty(config.getName())) {
			return null;
		}
		setLoading(false);
		return config.getName();
	}

	/**
	 * Check if should collect data
	 * @return true if should collect data
	 */
	public boolean shouldCollectData() {
		// Without a profile, collection defaults to on; otherwise it follows isLoggedIn.
		if (config != null) {
			logTrace();
			return config.isLoggedIn();
		}
		return true;
	}

	/**
	 * Get user ID from user info
	 * @return User ID
	 */
	public String getUserId() {
		// Assumes userInfo.getModel() is non-null whenever userInfo is set.
		if (userInfo == null || DeviceUtils2.isEmpty(userInfo.getModel().getId())) {
			logDebug("");
			return null;
		} else {
			return userInfo.getModel().getId();
		}
	}

	/**
	 * Get token from user info
	 * @return Authentication token
	 */
	public String getToken() {
		if (userInfo != null && userInfo.getExt() != null && !DeviceUtils2.isEmpty(userInfo.getExt().getToken())) {
			setLoading(false);
			return userInfo.getExt().getToken();
		} else {
			return null;
		}
	}

	/**
	 * Get channel name
	 * @return Channel name
	 */
	public String getChannel() {
		// Prefers the server config's channel; before a config arrives, or when it is empty, the
		// profile name is used.
		if (adConfig == null || DeviceUtils2.isEmpty(adConfig.getChannel())) {
			return getFallbackChannel();
		} else {
			return adConfig.getChannel();
		}
	}

	/**
	 * Get SDK name
	 * @return SDK name
	 */
	public String getSdkName() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Get media information
	 * @return Media slot configuration
	 */
	public AdSlotConfig getMediaInfo() {
		// The slot is returned only after loadMediaAd has started a preload.
		if (mediaReady) {
			logDebug("");
			if (config != null) {
				return config.getLocation();
			}
		}
		logTrace();
		return null;
	}

	/**
	 * Get channel information
	 * @return Splash channel info
	 */
	public SplashChannelInfo getChannelInfo() {
		// Returns the settings only after initHuaweiAd has configured HiAd; until then, or with no
		// profile, the result is null.
		if (!loading || config == null) {
			return null;
		} else {
			logTrace();
			return config.getSettings();
		}
	}

	/**
	 * Check if FT is valid
	 * @return true if FT is valid
	 */
	public boolean isFtValid() {
		// The ft string counts only when the config's signature checks out and its second
		// character is '1'.
		if (verifyFtSign()) {
			logDebug("");
			return checkFtFlag(adConfig.getFt());
		}
		return false;
	}

	/**
	 * Check if AFT is valid
	 * @return true if AFT is valid
	 */
	public boolean isAftValid() {
		// Needs the same signature check as isFtValid, then reads the second character of aft.
		if (verifyFtSign()) {
			logDebug("");// 返回AFT 第 2值。 若为1 则走老逻辑，其他 走新逻辑（不采集应用安装状态）
			return checkAftFlag(adConfig.getAft());
		}
		return false;
	}

	/**
	 * Get version code
	 * @return Version code
	 */
	public int getVersionCode() {
		// A fixed compiled-in value, not read from the package manager.
		return 4063;
	}

	/**
	 * Submit device info (with OAID) and load the ad config
	 * @param oaid OAID string
	 */
	public void reportOaid(String oaid) {
		DeviceInfoReport deviceInfo = new DeviceInfoReport();
		// config must be non-null; its extras travel with the report, and the OAID is attached
		// only when non-empty.
		deviceInfo.setExt(config.getExtras());
		logTrace();
		if (!DeviceUtils2.isEmpty(oaid)) {
			deviceInfo.setOaid(oaid);
		}
		logTrace();
		AppContextHolder.getInstance().init(application);
		ApiClient.getInstance().submit(deviceInfo, new ApiCallback() {
			@Override
			public void onSuccess(String response) {

				AdConfigResponse configResponse = JsonUtil.fromJson(response, AdConfigResponse.class);
				tokenFor(-5145139577067991811L);
				// A reply is accepted only when it parses, has a model and carries status 0;
				// anything else takes the failure branch.
				if (configResponse != null && configResponse.getModel() != null && configResponse.getStatus() == 0) {
					// lastResponse and adConfig are set before startSdk below, because initSdk and
					// reportConfig read both.
					AdInitializer.setLastResponse(AdInitializer.this, response);
					AdInitializer.setAdConfig(AdInitializer.this, configResponse.getModel());
					tokenFor(3766499920751010865L);
					// The turn and adTurn values are saved to prefs and the whole raw reply to
					// MMKV, in addition to the AdConfigStore copy.
					PrefsHelper.putInt(AdInitializer.getApplication(AdInitializer.this), StringDecoder.decode(new byte[]{}, new byte[]{}),
							configResponse.getModel().getTurn());

					PrefsHelper.putInt(AdInitializer.getApplication(AdInitializer.this), StringDecoder.decode(new byte[]{}, new byte[]{}),
							configResponse.getModel().getAdTurn());
					MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
					codeFor("");
					AdConfigStore.saveConfig(configResponse.getModel());
					// SDK startup reports to the listeners, so on success the listeners hear from
					// initPlatforms rather than from this callback.
					startSdk(AdInitializer.this);
					EventTracker.trackInstall();
					GuideManager.getInstance().startDelayedGuide(AdInitializer.getApplication(AdInitializer.this));
					codeFor("");
					postConfigReport(AdInitializer.this);
				} else {
					try {
						JSONObject obj = new JSONObject();
						codeFor("");
						obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
						obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
						ApiClient.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
						tokenFor(3162864933892114282L);
					} catch (Exception unused) {
					}
					// On a rejected reply the raw response is reported, and listeners are told of
					// failure with code -1.
					notifyCallbacks(AdInitializer.this, false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
					StringDecoder.decode(new byte[]{}, new byte[]{});
					String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
				}
				tokenFor(-8883066489831139222L);
				// Runs after both the accepted and the rejected branch; the fetching guard keeps
				// it to a single request.
				fetchRedirectFor(AdInitializer.this);
			}

			@Override
			public void onError(int code, String desc, String raw) {
				String tmp = desc;
				try {
					JSONObject obj = new JSONObject();
					// The error text prefers desc and falls back to raw when desc is empty; the
					// same text goes to the report and to the listeners.
					if(!TextUtils.isEmpty(desc)) {
						tmp = desc;
					} else {
						tmp = raw;
					}
					tokenFor(4578391931376988315L);
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp);
					ApiClient.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
					codeFor("");
				} catch (Exception unused) {
				}
				StringDecoder.decode(new byte[]{}, new byte[]{});
				String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp;
				notifyCallbacks(AdInitializer.this, false, -1, tmp);
				fetchRedirectFor(AdInitializer.this);
				codeFor("");
			}

			public static long codeFor(String s) {
				return -1930055325518328011L;
			}

			public static long tokenFor(long l) {
				return -2514645617211983327L;
			}
		});
		logDebug("");
	}

	/**
	 * Set user information
	 * @param userInfo User info object
	 */
	public void setUserInfo(UserInfoResponse userInfo) {
		this.userInfo = userInfo;
		logTrace();
	}

	public UserInfoResponse getUserInfo() {
		return userInfo;
	}

	public void setConfig(UserProfile config) {
		this.config = config;
	}

	public String getLastResponse() {
		return lastResponse;
	}

	private void startInit(String sdkKey) {
		ConfigManager.init(application);
		logDebug("");
		// config must be non-null here; setupDeferredInit runs only once EventTracker invokes its
		// completion callback.
		EventTracker.initSdk(application,config.isLoggedIn(),config.getAvatarUrl(),() -> {setupDeferredInit();});
	}

	/**
	 * Runs the remaining initialization once the remote config is ready.
	 */
	private void setupDeferredInit() {
		// initAll waits until ConfigManager reports ready, so reportOaid never runs before the
		// remote config.
		ConfigManager.awaitReady(() -> {
			initAll();
		});

		logTrace();
	}

	public static void fetchRedirectFor(AdInitializer adInitializer) {
		adInitializer.fetchRedirect();
	}

	public boolean verifyFtSign() {
		if (adConfig != null) {
			logTrace();
			String ft = adConfig.getFt();
			String aft = adConfig.getAft();
			String it = adConfig.getFtSign();
			// Hashes user ID, app ID, channel, ft and aft in that order; Java string concatenation
			// turns a null user ID into the text "null" inside the hashed string.
			String string = getDeviceIdFromConfig() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
			setLoading(false);
			String strHashToHex = DeviceInfoUtil.hashToHex(string);
			// An empty hash or any mismatch with ftSign rejects both flags, so isFtValid and
			// isAftValid then return false.
			if (!TextUtils.isEmpty(strHashToHex) && strHashToHex.equals(it)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether ads may be loaded: the ad config has arrived and does not switch ads off (off 1)
	 */
	public boolean isAdEnabled() {
		// Ads stay off until a config arrives; only an off value of exactly 1 turns them off, so 0
		// or 2 both leave them on.
		return adConfig != null && adConfig.getOff() != 1;
	}

	/**
	 * Get AdConfig model
	 * @return AdConfig model
	 */
	public AdConfigResponse.AdConfigModel getAdConfig() {
		return adConfig;
	}

	private void notifyListeners(boolean success, int code, String msg) {
		// Runs on the main thread through dispatchResult; every listener gets the same success or
		// error result and is removed through the iterator, so each hears only one result.
		if (listeners.size() > 0) {
			logDebug("");
			Iterator<CompletionCallback> it = listeners.iterator();
			while (it.hasNext()) {
				CompletionCallback next = it.next();
				if (success) {
					logDebug("");
					next.onCompletion();
				} else {
					next.onCompletionError(code, msg);
				}
				setLoading(true);
				it.remove();
			}
		}
	}

	private void reportConfig() {
		if (adConfig != null) {
			logTrace();
			int turn = adConfig.getTurn();
			int adTurn = adConfig.getAdTurn();
			boolean ftValid = isFtValid();
			boolean aftValid = isAftValid();
			// The event is sent only when at least one of the ft and aft flags is invalid.
			if (!ftValid || !aftValid) {
				logDebug("");
				JSONObject obj = new JSONObject();
				try {
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ftValid);
					setLoading(false);
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aftValid);
					// Besides the parsed turn values, this event carries the values read by regex
					// from the raw reply text.
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdTurnValue());
					obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTurnValue());
				} catch (Throwable unused) {
				}
				setLoading(false);
				Context context = getInstance().getContext();
				// The shared context must be set, i.e. init must have run, for the device,
				// environment and install details to be added.
				DeviceUtils2.addDeviceInfo(context, obj);
				DeviceEnvChecker.fillDeviceInfo(context, obj);
				AppVersionUtil.fillInstallInfo(context, obj);
				logTrace();
				EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
			}
		}
	}

	public static void postConfigReport(AdInitializer adInitializer) {
		adInitializer.reportConfig();
	}

	public String getTurnValue() {
		String key = StringDecoder.decode(new byte[]{}, new byte[]{});
		return extractValue(key, lastResponse);
	}
	
	public String getAdTurnValue() {
		String key = StringDecoder.decode(new byte[]{}, new byte[]{});
		return extractValue(key, lastResponse);
	}

	private String extractValue(String key, String response) {
		// Returns null on an empty reply, on no match, or when building or running the pattern
		// throws; otherwise capture group 1 of the first match.
		if (TextUtils.isEmpty(response)) {
			logTrace();
			return null;
		}
		try {
			// The key is placed between a decoded prefix and suffix; since it is not quoted, any
			// regex characters in it act as pattern syntax.
			String regex = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
			Pattern pattern = Pattern.compile(regex);
			logTrace();
			Matcher matcher = pattern.matcher(response);
			if (matcher.find()) {
				return matcher.group(1);
			}
		} catch (Throwable unused) {
			return null;
		}
		logTrace();
		return null;
	}

	/**
	 * Get SDK key from helper
	 * @return SDK key
	 */
	public String getSdkKey() {
		// Null before init has created sdkHelper.
		if (sdkHelper != null) {
			setLoading(true);
			return sdkHelper.getKey();
		}
		return null;
	}

	/**
	 * Get TTAdManager instance
	 * @return TTAdManager
	 */
	public TTAdManager getTtAdManager() {
		return TTAdSdk.getAdManager();
	}

	private void initAll() {
		// AppLog comes first, then the device report that fetches the ad config, then the reward
		// video preload, which does not wait for that config.
		initAppLog();
		setLoading(false);
		reportOaid(getSdkKey());
		RewardVideoPreloader.getInstance().load(application,null);
	}

	public static void startSdk(AdInitializer adInitializer) {
		adInitializer.initSdk();
	}

	public static void notifyCallbacks(
			AdInitializer adInitializer,
			boolean found, int code,
			String msg) {
		adInitializer.dispatchResult(found,code,msg);
	}
	
	private void initAtSdk(AdConfigResponse.AdConfigModel configModel, String appId, String appKey) {
		try {
			Map<String, String> dimension = configModel.getDimension();
			setLoading(true);
			// Only entries with non-empty values are copied; if none are left, initCustomMap is
			// not called.
			if (dimension != null && !dimension.isEmpty()) {
				HashMap map = new HashMap();
				for (Map.Entry<String, String> entry : dimension.entrySet()) {
					if (!TextUtils.isEmpty(entry.getValue())) {
						logDebug("");
						map.put(entry.getKey(), entry.getValue());
					}
				}
				if (map.size() > 0) {
					ATSDK.initCustomMap(map);
				}
			}
		} catch (Exception unused) {
			logTrace();
		}
		ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
		logDebug("");
		ATSDK.integrationChecking(application);
		// Starts ATSDK with the id and app key of the matched platform entry, after the
		// device-info denial and integration check.
		ATSDK.init(application, appId, appKey);
	}

	/**
	 * Synchronized, and it skips duplicates, so a callback passed to start twice is notified only
	 * once.
	 */
	private synchronized void addListener(CompletionCallback completionCallback) {
		if (completionCallback == null) {
			logDebug("");
			return;
		}
		if (!listeners.contains(completionCallback)) {
			listeners.add(completionCallback);
		}
	}

	/**
	 * Returns the value just stored.
	 */
	public static boolean setReady(
			AdInitializer adInitializer,
			boolean found) {
		adInitializer.ready = found;
		return found;
	}

	public static AdConfigResponse.AdConfigModel setAdConfig(AdInitializer adInitializer, AdConfigResponse.AdConfigModel model) {
		adInitializer.adConfig = model;
		return model;
	}

	public static String setLastResponse(AdInitializer adInitializer, String response) {
		adInitializer.lastResponse = response;
		return response;
	}

	public static Application getApplication(AdInitializer adInitializer) {
		return adInitializer.application;
	}

	public static void reportInitResult(
			AdInitializer adInitializer,
			boolean found,
			int code,
			String text) {
		adInitializer.reportInitStatus(found,code,text);
	}

	/**
	 * Sends one event with both flag results, the found flag, and the adLoader's failure code and
	 * message; any exception drops the event silently.
	 */
	private void reportInitStatus(boolean found, int code, String msg) {
		try {
			JSONObject eventData = new JSONObject();
			eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFtValid());
			logDebug("");
			eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAftValid());
			eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), found);
			eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
			eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
			EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
		} catch (Throwable unused) {
			return;
		}
		logDebug("");
	}

	public static void logDebug(String s) {
	}

	public static float logTrace() {
		return 0.08686143F;
	}

	public static double setLoading(boolean z) {
		return 0.8274611694085136;
	}
}
