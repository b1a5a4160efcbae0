/*
 * Registers the app-wide Glide module, whose only option sets a log level on the builder Glide
 * configures at startup.
 */
package com.lorrorel.core

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class LorrorelDriverGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(6)
    }
}
