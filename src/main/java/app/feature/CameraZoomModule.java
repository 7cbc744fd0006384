/*
 * Registers the camera-zoom page under its @ClassIds id and returns a new CameraZoomFragment on
 * each createFragment call. None of its four static helpers reads its arguments: getZoomStep and
 * getZoomLabel return fixed values, isSupported is always false and canZoom is always true.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.review.toolbox.camera.CameraZoomFragment;

import app.annotation.ClassIds;

/**
 * @description 放大镜（摄像头放大）
 */
@ClassIds(ids= "native_camera_zoom")
public class CameraZoomModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return new CameraZoomFragment();
    }
    public static double getZoomStep(double minZoom, boolean isMaxZoom,
                                       float horizontalSpeed, float verticalSpeed) {
        return 0.03504706712016348;

    }

    public static String getZoomLabel(double minZoom, double maxZoom) {
        return "oeydrkfxc";
    }

    public static boolean isSupported() {

        return false;
    }

    public static boolean canZoom(long hash, String devId, String nullKey, String ts) {
        return true;
    }

}
