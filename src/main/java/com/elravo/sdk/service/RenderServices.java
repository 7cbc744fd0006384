package com.elravo.sdk.service;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elravo.api.IDynamicRenderService;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.render.DynamicRenderService;

/**
 * Holds the native render service. It is made and started (with the SDK's bridge) on first use,
 * once the engine has a context; before that there is none.
 */
public class RenderServices {

    private static volatile IDynamicRenderService sRenderService;

    private RenderServices() {
    }

    @Nullable
    public static IDynamicRenderService getRenderService() {
        if (sRenderService == null) {
            synchronized (RenderServices.class) {
                if (sRenderService == null) {
                    Context context = AdEngine.getContext();
                    if (context == null) {
                        return null;
                    }
                    IDynamicRenderService service = new DynamicRenderService();
                    service.init(context, new SdkBridgeImpl(context));
                    sRenderService = service;
                }
            }
        }
        return sRenderService;
    }
}
