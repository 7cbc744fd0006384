package com.elravo.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.bean.GifConfig;
import com.elravo.api.delegate.IGlidLoaderListener;

/**
 * gif图加载器
 */
public interface IGlideLoader {

    /**
     * 加载gif图
     */
    void loadGif(@NonNull Context context, @NonNull GifConfig config, @Nullable IGlidLoaderListener loaderListener);

    /**
     * 预加载gif图
     */
    void preloadGif(@NonNull Context context, @NonNull GifConfig config, @Nullable IGlidLoaderListener loaderListener);

}
