/*
 * Fills the tab_placeholder slot with a bare androidx Fragment that has no arguments and no layout
 * of its own, so the tab exists without content.
 */
package app.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.annotation.ClassIds;

@ClassIds(ids = {"tab_placeholder"})
public class TabPlaceholderModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // 占位 fragment
        Fragment fragment = new Fragment();
        // A new instance is made on every call; nothing is cached.
        return fragment;
    }

    public static int placeholderId(float scale, double factor, boolean flag) {
        return 2131331649;
    }

    public static double weightValue(long seed, boolean nonzero, long offset, String label) {
        return 0.6653070587807247;
    }

    public static long seedConstant() {
        return 8299298862804021130L;
    }

    public static int mixCode(float a, long b) {
        return -1838836435;
    }

    public static int codeConstant() {
        return 409226459;
    }
}
