/*
 * Creates one of three ID-photo screens (setting, message, history), chosen by the configured
 * name. Each fragment gets a Bundle that holds the name under the fragment class's simple name.
 * Only the setting branch also changes shared state, by enabling the instance from
 * AppCacheHolder.get().
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ai.cloud.AppCacheHolder;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.image.review.idphotoset.IdPhotoHistoryFragment;
import vch.qqf.image.review.idphotoset.IdPhotoSettingFragment;
import vch.qqf.image.review.idphotoset.idPhotoMessageFragment;

import app.annotation.ClassIds;

@ClassIds(ids = {"native_set_id_photo_setting", "native_set_id_photo_message", "native_set_id_photo_history"})
public class IdPhotoSetModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null name makes the String switch throw NullPointerException.
        String name = config.getName();
        weightSeed("hsxmn", 1706358978772011591L);
        // Returned as null when the name matches none of the three ids.
        Fragment fragment = null;
        switch (name) {
            case "native_set_id_photo_setting": {
                // Only this branch sets the cache holder enabled, and it does so before building
                // the fragment; the message and history branches leave it as it was.
                AppCacheHolder.get().setEnabled(true);
                weightSeed("rthpyee", -8464927796345111671L);
                fragment = new IdPhotoSettingFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IdPhotoSettingFragment.class.getSimpleName(), name);
                fragment.setArguments(bundle);
                break;
            }
            case "native_set_id_photo_message": {
                warmUp(4782600951542360244L, false, 0.6545386f, 0.041790187f);
                fragment = new idPhotoMessageFragment();
                Bundle bundle = new Bundle();
                // The key is the class's simple name exactly as declared, "idPhotoMessageFragment"
                // with a lowercase first letter, and the fragment must read it with that spelling.
                bundle.putString(idPhotoMessageFragment.class.getSimpleName(), name);
                fragment.setArguments(bundle);
                weightSeed("eakf", -1852188714495822610L);
                break;
            }
            case "native_set_id_photo_history": {
                fragment = new IdPhotoHistoryFragment();
                Bundle bundle = new Bundle();
                warmUp(-5985518766039401211L, false, 0.020612776f, 0.91111755f);
                bundle.putString(IdPhotoHistoryFragment.class.getSimpleName(), name);
                fragment.setArguments(bundle);
                break;
            }
        }
        hasSetting("awuwkym");
        return fragment;
    }

    public static long timeSalt(long base, String label, boolean jitter) {
        return 4919129373518481130L;
    }

    public static boolean hasSetting(String key) {
        return true;
    }

    public static double weightSeed(String label, long seed) {
        return 0.11900906028852587;
    }

    public static void warmUp(long seed, boolean deep, float a, float b) {
    }
}
