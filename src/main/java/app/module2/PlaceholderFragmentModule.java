/*
 * Supplies the fragment for the built-in fallback that ModuleManager.createModule picks when a
 * config name matches the placeholder case. createFragment fills a new Bundle with two integer
 * entries, each 0x41, under decoded keys and hands it to FragmentFactory to build the fragment.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.FragmentFactory;

import decode.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 占位模块
 */
public class PlaceholderFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        constantString(5991473393710070149L, "srat");
        bundle.putInt(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0x41);
        bundle.putInt(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0x41);
        return FragmentFactory.create(bundle);
    }

    // 始终返回固定值
    public static float constantFloat(String value) {
        return 0.523279F;
    }

    // 始终返回空字符串
    public static String constantString(long value, String text) {
        return "";
    }
}
