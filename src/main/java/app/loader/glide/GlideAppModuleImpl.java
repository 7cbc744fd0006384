package app.loader.glide;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 全局的 Glide 配置
 */
@GlideModule
public class GlideAppModuleImpl extends AppGlideModule {
}
