/*
 * Requests native ads over the network and reports the outcome to a listener on the main thread.
 * loadAds marks the loader busy, arms a main-looper timeout message and sends the request with
 * this object as the callback. onSuccess wraps and caches each returned ad unit, onErrorResponse
 * passes the error through, and the timeout reports a time-out error. All three paths end in
 * deliverResult, whose isLoading check lets only the first of them reach the listener for each
 * load.
 */
package com.sigmob.sdk.nativead;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.czhj.sdk.common.mta.PointEntitySuper;
import com.sigmob.sdk.base.SdkConfig;
import com.sigmob.sdk.base.common.AdPointTracker;
import com.sigmob.sdk.base.common.AdUnitStore;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.models.rtb.BiddingResponse;
import com.sigmob.sdk.base.mta.PointEntitySigmob;
import com.sigmob.sdk.base.network.AdLoadNetwork;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAdLoader implements AdLoadNetwork.BaseConnection {

	private NativeAdLoadListener listener;
	private WindNativeAdRequest adRequest;
	private boolean isLoading;
	private Handler timeoutHandler;
	private List<BaseAdUnit> adUnits;

	public static final int MODE_ONE = 1;

	public static final int MODE_TWO = 2;

	public static final int MODE_THREE = 3;


	/**
	 * Id used both to post and to cancel the load timeout; the handler acts only on messages
	 * carrying it.
	 */
	private final int timeoutMessageId = 20481;


	public NativeAdLoader(final WindNativeAdRequest sigmobNativeAdRequest, NativeAdLoadListener sigmobNativeAdLoadListener) {

		this.adRequest = sigmobNativeAdRequest;
		this.listener = sigmobNativeAdLoadListener;

		this.timeoutHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == timeoutMessageId) {
					// A timeout that fires after a result was already delivered is dropped here,
					// and deliverResult checks isLoading again.
					if (isLoading) {

						timeoutHandler.removeMessages(timeoutMessageId);

						deliverResult(null, WindAdError.ERROR_SIGMOB_AD_TIME_OUT.getErrorCode(), WindAdError.ERROR_SIGMOB_AD_TIME_OUT.getMessage());
					}
				}
			}
		};
	}


	private WindNativeAdData createAdData(BaseAdUnit baseAdUnit){
		return new NativeAdData(baseAdUnit);
	}


	/**
	 * Synchronized because the timeout and the network callbacks can race. Clearing isLoading
	 * before posting makes any later caller return early. An errCode of 0 means success and
	 * selects onNativeAdLoaded.
	 */
	private synchronized void deliverResult(final List<WindNativeAdData> adInfo, final int errCode, final String message) {
		if (!isLoading) {
			return;
		}
		isLoading = false;
		this.timeoutHandler.removeMessages(timeoutMessageId);

		// Posting through the main-looper handler runs the listener callbacks on the main thread,
		// whatever thread called this method.
		this.timeoutHandler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					if (errCode != 0) {
						listener.onNativeAdLoadFail(errCode, message);
					} else {
						listener.onNativeAdLoaded(adInfo);
					}
				}
			}
		});
	}


	/**
	 * Returns the ecpm of the first ad unit from the last successful load as a string. Returns
	 * null when there is no unit or no bidding response.
	 */
	public String getBidEcpm() {

		if (adUnits != null && adUnits.size() > 0){
			BaseAdUnit baseAdUnit = adUnits.get(0);
			if (baseAdUnit != null) {
				BiddingResponse biddingResponse = baseAdUnit.bidding_response;
				if (biddingResponse != null)
					return String.valueOf(biddingResponse.ecpm);
			}
		}

		return null;
	}

	public void loadAds(int ad_count, String bidToken, int bidFloor, String currency) {

		// Set before the timer and the request are started, so a timeout or callback from this
		// load is able to deliver.
		this.isLoading = true;

		this.timeoutHandler.sendEmptyMessageDelayed(timeoutMessageId, SdkConfig.getInstance().getLoadTimeout());

		LoadAdRequest loadAdRequest = new LoadAdRequest(adRequest);
		loadAdRequest.setBidToken(bidToken);
		loadAdRequest.setBidFloor(bidFloor);
		loadAdRequest.setCurrency(currency);
		loadAdRequest.setAd_count(ad_count);

		AdLoadNetwork.loadAd(loadAdRequest, this);

	}

	@Override
	public void onErrorResponse(int errorCode, String message, String requestId, final LoadAdRequest loadAdRequest) {
		AdPointTracker.trackRequestPoint("respond", "0", loadAdRequest);
		deliverResult(null, errorCode, message);
	}

	@Override
	public void onSuccess(final List<BaseAdUnit> adUnits, final LoadAdRequest loadAdRequest) {

		// Kept so that getBidEcpm and getAdUnits can read the units after the load.
		this.adUnits = adUnits;

		List<WindNativeAdData> nativeAdDatas = new ArrayList<WindNativeAdData>();
		for (int index = 0; index < adUnits.size(); index++) {
			BaseAdUnit baseAdUnit = adUnits.get(index);
			nativeAdDatas.add(createAdData(baseAdUnit));
			AdUnitStore.getInstance().cacheAdUnit(baseAdUnit);
		}

		// The success point carries an ad_count option with the number of units returned.
		AdPointTracker.trackPoint("respond", "1", null, loadAdRequest, new AdPointTracker.PointEntityCallback() {
			@Override
			public void onPointEntity(Object pointEntityBase) {
				if (pointEntityBase instanceof PointEntitySigmob) {
					PointEntitySuper pointEntitySuper = (PointEntitySigmob) pointEntityBase;
					HashMap<String, String> options = new HashMap<String, String>();
					options.put("ad_count", String.valueOf(adUnits.size()));
					pointEntitySuper.setOptions(options);
				}
			}
		});

		// The ready point is tracked against the first ad unit only.
		AdPointTracker.trackPoint("ready", null, adUnits.get(0), loadAdRequest, null);


		deliverResult(nativeAdDatas, 0, null);
	}

	public List<BaseAdUnit> getAdUnits() {
		return adUnits;
	}
}
