package com.sigmob.sdk.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;

/** Sigmob's feed loader delivers the loaded ads, keeps their bid price, and reports server errors with their code. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    private final List<WindNativeAdData> loaded = new ArrayList<>();
    private int errorCode;

    private NativeAdLoader loader(String placementId) {
        return new NativeAdLoader(new WindNativeAdRequest(placementId, "u-1", null), new NativeAdLoadListener() {
            @Override
            public void onNativeAdLoaded(List<WindNativeAdData> ads) {
                loaded.addAll(ads);
            }

            @Override
            public void onNativeAdLoadFail(int code, String message) {
                errorCode = code;
            }
        });
    }

    @Test
    public void deliversEveryLoadedAdAndItsBidPrice() {
        PlainAds.reset();
        PlainAds.setEcpm("sigmob", 321);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindAds.sharedAds().startWithOptions(activity, new WindAdOptions("app-1", "key-1"));
        NativeAdLoader loader = loader("feed-1");
        assertNull(loader.getBidEcpm());
        loader.loadAds(2, "token", 0, "CNY");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loaded.size());
        assertEquals("321", loader.getBidEcpm());
        assertEquals(0, errorCode);
    }

    @Test
    public void anEmptyPlacementIsReportedWithItsCode() {
        NativeAdLoader loader = loader("");
        loader.loadAds(1, null, 0, "CNY");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY.getErrorCode(), errorCode);
        assertEquals(0, loaded.size());
    }

    @Test
    public void anAnswerAfterTheResultIsNotDeliveredAgain() {
        NativeAdLoader loader = loader("");
        loader.loadAds(1, null, 0, "CNY");
        shadowOf(Looper.getMainLooper()).idle();
        // A late second answer, as after the load timeout, must not reach the listener.
        loader.onErrorResponse(WindAdError.ERROR_SIGMOB_REQUEST.getErrorCode(), "late", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY.getErrorCode(), errorCode);
    }
}
