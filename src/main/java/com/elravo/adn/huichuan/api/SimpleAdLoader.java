package com.elravo.adn.huichuan.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.IGlideLoader;
import com.elravo.api.RequestInfo;
import com.elravo.common.INativeSimpleAdAssets;
import com.elravo.common.INativeSimpleAdSchemaCallback;
import com.elravo.common.NativeSimpleAd;
import com.elravo.sdk.business.ad.AdSdkAssets;
import com.elravo.sdk.util.ThreadUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * "Simple" native ads of a Huichuan slot: one picture that opens the ad's page when tapped, shown
 * by the SDK into the app's container (NativeSimpleAd).
 */
public class SimpleAdLoader {

    /** Loads the slot's simple ads; the listener hears on the main thread. */
    public static void loadSimpleAd(@NonNull final Context context, final boolean ignoreCount, @NonNull final String slotId,
                                    @Nullable final String extras, @Nullable RequestInfo requestInfo,
                                    @NonNull final NativeSimpleAd.AdListener listener, @Nullable final IGlideLoader glideLoader) {
        final AdSlot slot = new AdSlot.Builder().setSlotId(slotId).setSlotKey(slotId).setRequestInfo(requestInfo).build();
        if (extras != null && !extras.isEmpty()) {
            slot.getRequestParams().put("extras", extras);
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final List<NativeSimpleAd> ads = new ArrayList<>();
                String error = null;
                try {
                    for (AdData ad : PreloadRequest.fetchAds(slot, false)) {
                        ads.add(new NativeSimpleAd(new SimpleAdAssets(context, ad), glideLoader));
                        if (!ignoreCount && ads.size() >= slot.getAdCount()) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                final String failure = error != null ? error : ads.isEmpty() ? "no ad" : null;
                ThreadUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onAdError(-1, failure);
                        } else {
                            listener.onAdLoaded(ads);
                        }
                    }
                });
            }
        });
    }

    /** A Huichuan ad as a simple ad: its picture, its click URL. */
    static final class SimpleAdAssets extends AdSdkAssets implements INativeSimpleAdAssets {

        @NonNull
        private final Context context;
        @NonNull
        private final AdData ad;

        SimpleAdAssets(@NonNull Context context, @NonNull AdData ad) {
            super(new com.elravo.sdk.business.ad.AdData());
            this.context = context;
            this.ad = ad;
        }

        @Override
        public boolean isGifAd() {
            String url = getImageUrl();
            return url != null && url.toLowerCase(java.util.Locale.ROOT).endsWith(".gif");
        }

        @Override
        public String getClickUrl() {
            return ad.getClickUrl();
        }

        @Override
        public String getLandingPageUrl() {
            return ad.landingUrls != null && !ad.landingUrls.isEmpty() ? ad.landingUrls.get(0) : ad.getClickUrl();
        }

        @Override
        public String getImageUrl() {
            return ad.adInfo != null ? ad.adInfo.imageUrl : null;
        }

        @Override
        public String getSchema() {
            return ad.appInfo != null ? ad.appInfo.schemeUrl : null;
        }

        @Nullable
        @Override
        public String getSchemeAdUrl() {
            return ad.appInfo != null ? ad.appInfo.deepLinkUrl : null;
        }

        @Override
        public INativeSimpleAdSchemaCallback getSchemaCallback() {
            return null;
        }

        @Override
        public String getImagePath(@NonNull Context context) {
            return null;
        }

        @Override
        public boolean showAd(ViewGroup container, boolean clickable, int touchableSpaceDp, final IAdInteractionListener listener,
                              @Nullable IGlideLoader iGlideLoader) {
            final ImageView image = new ImageView(container.getContext());
            image.setContentDescription(ad.adInfo != null ? ad.adInfo.title : null);
            if (clickable) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        ClickUtil.openUrl(context, getClickUrl(), null);
                    }
                });
            }
            final String imageUrl = getImageUrl();
            if (imageUrl != null) {
                ThreadUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InputStream in = new URL(imageUrl).openStream();
                            try {
                                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                                ThreadUtil.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        image.setImageBitmap(bitmap);
                                    }
                                });
                            } finally {
                                in.close();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
            container.removeAllViews();
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdShown();
            }
            return true;
        }

        @Override
        public void statsAdClick(@NonNull Runnable statsClickRunnable) {
            statsClickRunnable.run();
        }

        @Override
        public void statsAdShow() {
        }

        @Override
        public String getSubBnText() {
            return ad.adInfo != null ? ad.adInfo.btnTitle : null;
        }

        @Nullable
        @Override
        public String getMarketDirectUrl() {
            return ad.appInfo != null ? ad.appInfo.marketDirectUrl : null;
        }
    }
}
