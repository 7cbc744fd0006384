package com.elravo.adn.extend;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Builds the interactive ad widgets (banner strategy container, shake, rotation, slide unlock,
 * multi-button) and reports the room each one takes. The int[] arguments are in/out: the caller
 * passes sizes in and reads the widget's space back.
 */
public interface IAdverConfigManager {

    void init(@Nullable Context context);

    void onDestroy();

    void requestBannerConfig(Context context, @Nullable List<String> list);

    void requestStrategyConfig(Context context, @Nullable List<String> list);

    View getBannerContainerStrategy(@NonNull Context context, boolean hasVideo, @Nullable Object o, @Nullable String scene);

    void getBannerViewSpace(@NonNull Context context, @NonNull int[] parameters);

    void getMultipleBtnViewSpace(@NonNull int[] parameters);

    void getRotationViewSpace(@NonNull Context context, @NonNull int[] inoutTransferParam);

    View getShakeView(@NonNull Context context, @NonNull InteractiveCallback interactiveCallback, @Nullable String scene, boolean needGesture);

    void getShakeViewSpace(@NonNull Context context, @NonNull int[] inoutTransferParam);

    void getSlideUnlockBtnViewSpace(@NonNull int[] inoutTransferParam);

    View getSlideUnlockView(@NonNull ExtendBaseCreateParams gLCreateParams);

    void getSlideUnlockViewSpace(@NonNull Context context, @NonNull int[] inoutTransferParam);
}
