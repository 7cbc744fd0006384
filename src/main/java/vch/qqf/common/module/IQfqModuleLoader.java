/*
 * Fills the given map with key-to-module-class entries, the same shape as IQfqModule.moduleMap.
 */
package vch.qqf.common.module;

import java.util.Map;

public interface IQfqModuleLoader {
    void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap);
}
