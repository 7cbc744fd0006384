package com.elravo.sdk.business.adn.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a native ad: the app (or the SDK's templates) lays out its assets, registers the
 * views that take clicks, and the adapter reports the show and the clicks.
 */
public class NativeAdnAdapter extends AdnAdapter {

    private final List<View> clickViews = new ArrayList<>();

    public NativeAdnAdapter(@NonNull AdnContext adn, @NonNull AdData adData, @Nullable Object ad) {
        super(adn, adData, ad);
    }

    /** Makes the views take clicks for this ad; the first registration counts as the show. */
    public void registerViews(@Nullable View root, @Nullable List<View> views) {
        clickViews.clear();
        if (views != null) {
            for (final View view : views) {
                if (view == null) {
                    continue;
                }
                clickViews.add(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick();
                    }
                });
            }
        }
        if (!isShown()) {
            notifyShown();
        }
    }

    public void unregisterViews() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }

    /** A click on one of the ad's views. */
    public void handleClick() {
        notifyClicked();
    }
}
