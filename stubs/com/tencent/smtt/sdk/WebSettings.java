// Stand-in for the Tencent X5 web view SDK (tbssdk): the settings of a WebView, handed on to android.webkit.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setJavaScriptEnabled(boolean value) {
        system.setJavaScriptEnabled(value);
    }

    public void setUseWideViewPort(boolean value) {
        system.setUseWideViewPort(value);
    }

    public void setLoadWithOverviewMode(boolean value) {
        system.setLoadWithOverviewMode(value);
    }

    public void setAllowFileAccess(boolean value) {
        system.setAllowFileAccess(value);
    }

    public void setLoadsImagesAutomatically(boolean value) {
        system.setLoadsImagesAutomatically(value);
    }

    public void setDomStorageEnabled(boolean value) {
        system.setDomStorageEnabled(value);
    }

    public void setBuiltInZoomControls(boolean value) {
        system.setBuiltInZoomControls(value);
    }

    public void setSupportZoom(boolean value) {
        system.setSupportZoom(value);
    }

    public void setDisplayZoomControls(boolean value) {
        system.setDisplayZoomControls(value);
    }

    public void setCacheMode(int value) {
        system.setCacheMode(value);
    }

    public void setMixedContentMode(int value) {
        system.setMixedContentMode(value);
    }

    public void setBlockNetworkImage(boolean value) {
        system.setBlockNetworkImage(value);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean value) {
        system.setMediaPlaybackRequiresUserGesture(value);
    }

    public void setUserAgentString(String value) {
        system.setUserAgentString(value);
    }

    public String getUserAgentString() {
        return system.getUserAgentString();
    }
}
