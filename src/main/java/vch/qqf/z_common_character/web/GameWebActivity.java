/*
 * Web activity that keeps its parent's JavaScript interfaces and adds a RewardJsBridge under the
 * name DRQFQ. It also lets page media start playing without a user gesture.
 */
package vch.qqf.z_common_character.web;

import reward.bridge.RewardJsBridge;

import vch.qqf.common_library.web.MyCommonWebActivity;

public class GameWebActivity extends MyCommonWebActivity {

    @Override
    public void addJsInterfaces() {
        // super runs first, so the base interfaces are registered before the bridge is added.
        super.addJsInterfaces();
        configureMedia(7339458589145651771L, false);
        getWebViewInstance().addJavascriptInterface(new RewardJsBridge(this), "DRQFQ");
        getWebViewInstance().getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    public static void configureMedia(long key, boolean enable) {
    }

    public static long getSeed(float seed) {
        return -3514704439193665659L;
    }
}
