package com.elravo.remote;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Renders a native ad's assets into a view (the SDK's templates or an app-supplied renderer).
 */
public interface INativeRender {

    /** Lets the caller decorate each part of the rendered view (bind clicks, tags). */
    interface INativeRenderProcess {
        void onRenderDecorate(View view);
    }

    View render();

    List<View> getCreativeViews();

    List<View> getClickViews();

    void changeTheme(boolean isNightTheme, @NonNull View view, int color);

    void destroy();
}
