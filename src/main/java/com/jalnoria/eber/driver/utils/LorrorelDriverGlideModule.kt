/*
 * Configures Glide once through its app-level module, limiting Glide's own log output to the error
 * level.
 */
package com.jalnoria.eber.driver.utils

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Suppresses verbose Glide logging.
 */
@GlideModule
class LorrorelDriverGlideModule : AppGlideModule() {

    /**
     * Glide calls this while building its instance, before any image load runs.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Only let Glide log errors.
        builder.setLogLevel(Log.ERROR)
    }
}
