package app.loader.glide;

import annotation.GlideModuleAnnotation;

import module.AppGlideModuleBase;

/**
 * 全局的 Glide 配置
 */
@GlideModuleAnnotation
public class GlideAppModuleImpl extends AppGlideModuleBase {
}
