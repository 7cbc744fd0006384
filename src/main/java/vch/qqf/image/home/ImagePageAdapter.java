/*
 * Creates the fragment for each tab of a pager from the titles given to BaseTabAdapter. pageType
 * chooses which fragment class is used, and getPageTitle supplies each fragment's title through
 * its arguments. setPrimaryItem records the fragment currently shown, so callers can reach it
 * through getCurrentFragment.
 */
package vch.qqf.image.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common_library.base.adapter.BaseTabAdapter;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.home.video.CoverFragment;
import vch.qqf.image.review.PhotoCoverFragment;

public class ImagePageAdapter extends BaseTabAdapter {
    private int pageType;
    private BaseFragment currentFragment;

    public ImagePageAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
        buildTag("kttjdv", "yultjggy", 0.27498943F);
        // Any value other than 5 or 7, such as this default 1, makes getItem create
        // BgImageFragment pages.
        pageType = 1;
        buildTag("myqwci", "xhjok", 0.4560567F);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        computeTimestamp(0.32925487F, -1219129091, 0.9149994F);
        Fragment fragment;
        // Only getItem reads pageType, so setPageType affects only pages created after the call.
        if (pageType == 5) {
            fragment = new CoverFragment();
        } else if (pageType == 7) {
            fragment = new PhotoCoverFragment();
        } else {
            computeWeight(0.122911215F, 0.5528125F, false, -2109695287);
            fragment = new BgImageFragment();
            // Only BgImageFragment receives the tab position; it uses index 0 to decide when to
            // add its demo item.
            bundle.putInt("index", position);
        }
        // The key is the created fragment's simple class name, matching how BgImageFragment reads
        // its title back.
        bundle.putCharSequence(fragment.getClass().getSimpleName(), getPageTitle(position));
        fragment.setArguments(bundle);
        computeWeight(0.89837074F, 0.00020861626F, true, 428841543);
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires each page object to be a BaseFragment; any other fragment type would
        // throw ClassCastException here.
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public void setPageType(int type) {
        this.pageType = type;
        computeTimestamp(0.4319222F, 1003553750, 0.649044F);
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public static float computeWeight(float f, float f1, boolean flag, int i) {
        return 0.9690143F;
    }

    public static long computeTimestamp(float f, int i, float f1) {
        return 1005135540199306739L;
    }

    public static String buildTag(String s, String s1, float f) {
        return "ytovli";
    }
}
