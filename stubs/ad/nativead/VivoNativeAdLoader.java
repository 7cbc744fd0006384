// Stand-in for the vivo ad SDK's native ad loader: a load renders one plain ad per ad of the server answer handed in
// (handleResponse), after the set delay, and reports them to the listener; with no placement id or no ads it reports
// an error (code 402).
package ad.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import ad.config.NativeAdConfig;
import ad.request.AdErrorInfo;

public class VivoNativeAdLoader extends NativeAdLoader {

    public VivoNativeAdLoader(Context context, NativeAdConfig adConfig, NativeAdListener adListener) {
        super(context, adConfig, adListener);
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            int count = response == null || response.getModel() == null ? 0 : response.getModel().size();
            if (placementId == null || placementId.isEmpty() || count == 0) {
                baseAdListener.onAdError(new AdErrorInfo(402, "no ad"));
                return;
            }
            List<b> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new b());
            }
            renderAds(ads);
        }, Math.max(0L, delay));
    }

    @Override
    public void renderAds(List<b> adsList) {
        List<NativeAdData> loaded = new ArrayList<>();
        for (int i = 0; i < adsList.size(); i++) {
            loaded.add(new NativeAdData() {
            });
        }
        baseAdListener.onADLoaded(loaded);
    }
}
