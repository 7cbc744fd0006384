/*
 * Builds one shared LayoutInflater, cloned from the engine context in a static block, whose
 * Factory2 creates fully qualified custom views by reflection. Names with no dot, and names under
 * android.widget, androidx, android.webkit or android.app, get null, which leaves them to the
 * inflater's default handling. A class is looked up with this factory's own class loader first,
 * then the inflating context's loader, then the SDK class loader. It is then built through its
 * (Context, AttributeSet) constructor.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

import java.lang.reflect.Constructor;

/**
 * 提供一个能够通过反射创建自定义 View 的 LayoutInflater。
 */
public class CustomViewInflater {
    private static final LayoutInflater inflater;
    private static final Class<?>[] constructorParamTypes = new Class<?>[]{Context.class, AttributeSet.class};

    static {
        inflater = LayoutInflater.from(AdEngine.getContext()).cloneInContext(AdEngine.getContext());

        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Nullable
            @Override
            public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context,
                                     @NonNull AttributeSet attrs) {
                // The parent is ignored, so both Factory2 entry points share one lookup.
                return onCreateView(name, context, attrs);
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                if (!StringUtils2.isEmpty(name) && name.contains(".") && !name.startsWith("android.widget.") &&
                        !name.startsWith("androidx.") && !name.startsWith("android.webkit.") &&
                        !name.startsWith("android.app.")) {

                    Class<? extends View> view = null;
                    try {
                        // Passing false to forName loads the class without running its static
                        // initialisers; they run when the constructor is first called.
                        view = Class.forName(name, false, getClass().getClassLoader())
                                .asSubclass(View.class);
                    } catch (ClassNotFoundException e1) {
                        try {
                            view = Class.forName(name, false, context.getClassLoader())
                                    .asSubclass(View.class);
                        } catch (ClassNotFoundException e2) {
                            Class<?> cls = AdEngine.getSdkClassLoader()
                                    .loadClass(name);
                            if (cls != null) {
                                view = cls.asSubclass(View.class);
                            }
                        }
                    }

                    if (view != null) {
                        try {
                            Constructor<? extends View> constructor =
                                    view.getConstructor(CustomViewInflater.getConstructorParamTypes());
                            constructor.setAccessible(true);
                            // Any construction error is printed and falls through to null, so the
                            // inflater tries its default creation for the tag.
                            return constructor.newInstance(context, attrs);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }

                return null;
            }
        });
    }

    public static Class[] getConstructorParamTypes() {
        return constructorParamTypes;
    }

    /**
     * The context argument is not used; every caller gets the inflater built with the engine
     * context.
     */
    public static LayoutInflater getInflater(Context context) {
        return inflater;
    }
}
