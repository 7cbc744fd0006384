/*
 * Base pager adapter whose page count and tab titles both come from the titles array, while the
 * fragment list sits in a public field for subclasses to read.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT makes only the visible page's fragment reach the resumed
 * state.
 */
package vch.qqf.common_library.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import vch.qqf.common_library.base.fragment.BaseFragment;

public abstract class BaseTabAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;
    private final String[] titles;

    @Override
    public int getCount() {
        // Page count comes from titles alone, so a null or shorter fragment list does not change
        // how many pages are reported.
        return titles.length;
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public BaseTabAdapter(@NonNull FragmentManager fm, String[] titles) {
        // Leaves fragments null; a subclass using this constructor supplies or assigns its own
        // pages.
        this(fm, null, titles);
    }

    public BaseTabAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }
}
