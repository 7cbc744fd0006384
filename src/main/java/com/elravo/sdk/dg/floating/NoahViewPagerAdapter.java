/*
 * Pager adapter over a list of prebuilt views, where the page at each position is the view stored
 * at that index. The list is kept by reference, so onDestroy clears the caller's list too.
 */
package com.elravo.sdk.dg.floating;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class NoahViewPagerAdapter extends PagerAdapter {

    @NonNull
    private List<View> views;

    public NoahViewPagerAdapter(@NonNull List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the view's current index in the list.
        return views.indexOf(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // Removes the view from this container first, so instantiating the same page again does
        // not add the child twice.
        container.removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void onDestroy() {
        // After clearing, getCount returns 0.
        views.clear();
    }
}
