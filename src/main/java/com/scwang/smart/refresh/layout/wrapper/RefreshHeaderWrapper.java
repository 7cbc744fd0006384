package com.scwang.smart.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import refresh.LocalStore;

/**
 * 下拉刷新顶部刷新组件包装
 */
@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends SimpleComponent implements LocalStore {

    /**
     * Wraps the given view as a pull-down header; apart from implementing LocalStore, all
     * behaviour is inherited from SimpleComponent.
     */
    public RefreshHeaderWrapper(View wrapper) {
        super(wrapper);
    }
}
