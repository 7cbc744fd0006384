package com.elravo.plugin.api.load;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;

/**
 * Resource paths of the loaded plugin splits. No plugin module exists in this app (the SDK's
 * classes and resources are the app's own), so none is ever loaded.
 */
public class SplitCompatResourcesLoader {

    @NonNull
    public static Collection<String> getLoadedSplitPaths() {
        return Collections.emptyList();
    }
}
