/*
 * Adds the web walk route, mapped to WalkModule, into a map the caller supplies; adjustOffsets has
 * an empty body and loadInto does not call it.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import walk.WalkModule;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.IQfqModuleLoader;

public class IQfqModuleLoader$$z_common_walk implements IQfqModuleLoader {
    public static void adjustOffsets(float offsetX, float offsetY) {
    }

    /**
     * Writes one entry, replacing any existing value under that key.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> routes) {
        routes.put("qfq_web_walk", WalkModule.class);
    }
}
