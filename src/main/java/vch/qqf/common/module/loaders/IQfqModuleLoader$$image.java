/*
 * Registers the image feature routes by putting route keys into a map the caller supplies, each
 * key mapped to the module class that serves it. All writing happens in loadInto, and the static
 * calls placed between groups of puts have empty bodies and change nothing. Several keys share one
 * class: for example, four keys each lead to PlusSkillModule and four to ThreeSkillModule. Because
 * Map.put replaces any existing entry, a key also written by another loader into the same map
 * resolves to whichever loader runs last.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.module.BgReplaceModule;
import app.module.CombineImageModule;
import app.module.HomeImageModule;
import app.module.IdPhotoSetModule;
import app.module.PlusSkillModule;
import app.module.SingleImageModule;
import app.module.TabPlaceholderModule;
import app.module.ThreeSkillModule;
import app.module.WebImageModule;

import posture.PhotoPostureGuideModule;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.IQfqModuleLoader;

public class IQfqModuleLoader$$image implements IQfqModuleLoader {
    public static void markLoadStep(double scale) {
    }

    /**
     * Fills the routes map in place and returns nothing; the caller owns the map and decides when
     * this runs relative to the other loaders.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> routes) {
        routes.put("tab_placeholder", TabPlaceholderModule.class);
        routes.put("native_single_bg", SingleImageModule.class);
        markLoadStep(0.38798304549894513);
        routes.put("native_single_hairstyle", SingleImageModule.class);
        routes.put("native_single_fix", SingleImageModule.class);
        routes.put("native_single_age", SingleImageModule.class);
        routes.put("native_single_comic", SingleImageModule.class);
        markLoadStep(0.07614847827108939);
        // The plus and three groups repeat the same four suffixes as the single group, so each
        // suffix is reachable through three different module classes.
        routes.put("native_main_plus_hairstyle", PlusSkillModule.class);
        routes.put("native_main_plus_fix", PlusSkillModule.class);
        routes.put("native_main_plus_age", PlusSkillModule.class);
        routes.put("native_main_plus_comic", PlusSkillModule.class);
        markLoadStep(0.21213365022828012);
        routes.put("native_three_hairstyle", ThreeSkillModule.class);
        routes.put("native_three_fix", ThreeSkillModule.class);
        routes.put("native_three_age", ThreeSkillModule.class);
        routes.put("native_three_comic", ThreeSkillModule.class);
        markLoadStep(0.34411550707378513);
        // These three keys all lead to WebImageModule, and the next three lead to HomeImageModule.
        routes.put("qfq_web_image", WebImageModule.class);
        routes.put("", WebImageModule.class);
        routes.put("qfq_web_history", WebImageModule.class);
        routes.put("qfq_native_image", HomeImageModule.class);
        markLoadStep(0.695249468101125);
        routes.put("qfq_native_video_mix", HomeImageModule.class);
        routes.put("qfq_native_beauty", HomeImageModule.class);
        // The set keys below split between BgReplaceModule, IdPhotoSetModule and the posture guide
        // module.
        routes.put("native_set_bg_replace", BgReplaceModule.class);
        routes.put("native_set_photo_location", BgReplaceModule.class);
        markLoadStep(0.8911709561909783);
        routes.put("native_set_id_photo_setting", IdPhotoSetModule.class);
        routes.put("native_set_id_photo_message", IdPhotoSetModule.class);
        routes.put("native_set_id_photo_history", IdPhotoSetModule.class);
        routes.put("native_photo_posture_guide", PhotoPostureGuideModule.class);
        markLoadStep(0.7434629914950668);
        routes.put("native_combine_image", CombineImageModule.class);
    }
}
