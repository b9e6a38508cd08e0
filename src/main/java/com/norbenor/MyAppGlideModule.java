package com.norbenor;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 让 Glide 的注解处理器生成 com.norbenor.GlideApp
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
