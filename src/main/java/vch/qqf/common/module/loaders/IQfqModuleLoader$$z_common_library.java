/*
 * Registers the common library routes, mapping setting, zoom, habit, weight and about-us keys to
 * their module classes in a caller-supplied map. The static helpers return fixed constants and
 * loadInto discards their results, so only the puts have effect. Two keys, the upper-case setting
 * key and the netflow setting key, both lead to SettingModule.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.feature.AboutUsModule;
import app.feature.CameraZoomModule;
import app.feature.FontZoomModule;
import app.feature.HabitModule;
import app.feature.SettingModule;
import app.feature.SlewingModule;
import app.feature.UserCenterModule;
import app.feature.WeightModule;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.IQfqModuleLoader;

public class IQfqModuleLoader$$z_common_library implements IQfqModuleLoader {
    public static int hashOptions(String text, String text2, float ratio, int count) {
        return 2045252773;
    }

    public static long scaleSeed(float ratio) {
        return -89337750930164695L;
    }

    public static float measureRatio(float ratio, int count) {
        return 0.25852287f;
    }

    /**
     * Puts nine entries in a fixed order; a key already present in the map is overwritten.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> routes) {
        routes.put("native_about_us", AboutUsModule.class);
        scaleSeed(0.71769214f);
        routes.put("native_camera_zoom", CameraZoomModule.class);
        routes.put("native_font_zoom", FontZoomModule.class);
        routes.put("native_habit", HabitModule.class);
        routes.put("", UserCenterModule.class);
        scaleSeed(0.45676726f);
        // This key is upper case while the other keys here are lower case, and map lookups are
        // case-sensitive.
        routes.put("QFQ_SETTING", SettingModule.class);
        routes.put("native_netflow_setting", SettingModule.class);
        routes.put("native_slewing", SlewingModule.class);
        routes.put("native_weight", WeightModule.class);
        scaleSeed(0.5413916f);
    }
}
