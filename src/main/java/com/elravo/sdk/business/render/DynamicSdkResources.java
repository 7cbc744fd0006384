/*
 * Static helpers that find layouts, resources and ids. They prefer the engine's separate Resources
 * object from AdEngine and fall back to the given context.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.Keep;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.CustomViewInflater;

@Keep
public class DynamicSdkResources {
    public static LayoutInflater getNoahLayoutInflater(Context context) {
        if (context != null) {
            // Updates the engine's resource path before returning the inflater; a null context
            // skips the update but is still passed to CustomViewInflater.
            AdEngine.getInstance().updateResourcePath(context, context.getResources());
        }
        return CustomViewInflater.getInflater(context);
    }

    public static Resources getNoahResources(Context context) {
        Resources res = AdEngine.getInstance().getNoahResources();
        if (res != null) {
            return res;
        }
        return context.getResources();
    }

    public static int getDynamicIdentifier(Resources resources, String name, String defType, String defaultPackage, String from) {
        // Lookup order: package defaultPackage.from in the given resources, then the same package
        // in the engine's resources, then plain defaultPackage in the given resources. A result of
        // 0 or less means not found and is returned as it is.
        int id = resources.getIdentifier(name, defType, defaultPackage + "." + from);
        if (id <= 0) {
            Resources resourceAdSDK = AdEngine.getInstance().getNoahResources();
            if (resourceAdSDK != null) {
                id = resourceAdSDK.getIdentifier(name, defType, defaultPackage + "." + from);
            }
        }
        if (id <= 0) {
            id = resources.getIdentifier(name, defType, defaultPackage);
        }
        RunLog.i("sdk-dynamic-id", name + " " + defType + " " + defaultPackage + " " + from + " = " + id);
        return id;
    }
}
