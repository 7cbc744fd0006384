/*
 * Adds one route, the web game key mapped to CharacterGameModule, into a map the caller supplies.
 * The scaleFactor call in loadInto returns a fixed number that is discarded, so the map is the
 * only effect.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import character.CharacterGameModule;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.IQfqModuleLoader;

public class IQfqModuleLoader$$z_common_character implements IQfqModuleLoader {
    public static void applyOptions(boolean flag, float ratio, String text, double scale) {
    }

    public static double scaleFactor(double scale) {
        return 0.3294359743392171d;
    }

    /**
     * Writes a single entry; an existing entry under the same key is replaced.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> routes) {
        routes.put("qfq_web_game", CharacterGameModule.class);
        scaleFactor(0.20613115827682782d);
    }
}
