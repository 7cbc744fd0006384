package com.scwang.smart.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import refresh.IdPhotoModule;

/**
 * 上拉加载底部刷新组件包装
 */
@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends SimpleComponent implements IdPhotoModule {

    /**
     * Wraps the given view as a pull-up footer; apart from implementing IdPhotoModule, all
     * behaviour is inherited from SimpleComponent.
     */
    public RefreshFooterWrapper(View wrapper) {
        super(wrapper);
    }

}
