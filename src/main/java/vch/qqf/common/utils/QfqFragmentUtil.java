/*
 * Adds, preloads, shows and hides fragments inside a FragmentActivity, and uses setMaxLifecycle to
 * tie visibility to lifecycle: a visible fragment may reach RESUMED, while a hidden or preloaded
 * one stops at STARTED. show and hide find the fragment by the tag that add or preloading attached
 * to it, so the same tag string has to be used throughout. Every transaction is committed with
 * commitNowAllowingStateLoss, which runs at once and proceeds even after state has been saved.
 */
package vch.qqf.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class QfqFragmentUtil {
    /**
     * Does nothing if the fragment is null, the container id is 0, the context is not a
     * FragmentActivity, or the fragment is already added.
     */
    public static void add(Context context, int id, Fragment fragment, String str) {
        if (fragment == null || id == 0) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        // The RESUMED cap lets the fragment run its full lifecycle, as an ordinary add would.
        fragmentManager.beginTransaction().add(id, fragment, str).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String str) {
        if (fragmentManager == null) {
            return null;
        }
        return fragmentManager.findFragmentByTag(str);
    }

    /**
     * Any other context, including an application context or a wrapper around an activity, yields
     * null, so callers silently do nothing.
     */
    private static FragmentManager getFragmentManager(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Only an added fragment that is still shown is touched, so repeated calls are harmless.
     */
    public static void hide(Context context, String str) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, str);
        if (fragment != null) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                // Lowering the cap to STARTED pauses the hidden fragment while keeping its view.
                fragmentManager.beginTransaction().hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Unlike add, this does not reject an id of 0.
     */
    public static void preloading(Context context, int id, Fragment fragment, String str) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        // Adds the fragment already hidden and capped at STARTED, so it builds its view but is not
        // resumed until show raises the cap.
        fragmentManager.beginTransaction().add(id, fragment, str).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    }

    /**
     * isVisible is false for a hidden fragment, so this shows it and lets it resume; a fragment
     * that is already visible is left alone.
     */
    public static void show(Context context, String str) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, str);
        if (fragment != null) {
            if (!fragment.isVisible()) {
                fragmentManager.beginTransaction().show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
            }
        }
    }
}
