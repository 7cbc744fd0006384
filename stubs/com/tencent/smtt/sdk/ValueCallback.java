// Stand-in for the Tencent X5 web view SDK (tbssdk): a callback, usable where android.webkit wants one.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
