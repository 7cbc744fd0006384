/*
 * Web fragment that adds a RewardJsBridge, built with both the activity and this fragment, to the
 * base interfaces under the name DRQFQ. It allows media without a user gesture and, five seconds
 * later, asks the page to start music.
 */
package vch.qqf.z_common_character.web;

import android.webkit.WebView;

import reward.bridge.RewardJsBridge;

import vch.qqf.common_library.web.MyCommonWebFragment;

public class GameWebFragment extends MyCommonWebFragment {

    public static String getBridgeName() {
        return "klwlwrq";
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getBridgeName();
        WebView webView = getWebViewInstance();
        // With no WebView, the fragment registers no bridge, changes no settings and schedules no
        // music.
        if (webView != null) {
            webView.addJavascriptInterface(new RewardJsBridge(getActivity(), this), "DRQFQ");
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            getBridgeName();
            // Posted through the WebView, so it runs on the UI thread 5000 ms after registration.
            webView.postDelayed(() -> playMusic(), 5000);
        }
    }

    private void playMusic() {
        // The script calls playMusic on the DRQFQ object, the name the bridge was registered
        // under. It can play without a tap because the gesture requirement was lifted.
        runJs("javascript:DRQFQ.playMusic()");
    }
}
