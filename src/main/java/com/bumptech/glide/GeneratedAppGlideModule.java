package com.bumptech.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import manager.RetrieverHolder;

import module.AppGlideModuleBase;

/**
 * Base class of the generated app module. Subclasses supply the module classes to exclude and an
 * optional manager factory.
 */
public abstract class GeneratedAppGlideModule extends AppGlideModuleBase {
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return new HashSet<>();
    }

    @Nullable
    public RetrieverHolder.ManagerFactory ӽ() {
        return null;
    }
}
