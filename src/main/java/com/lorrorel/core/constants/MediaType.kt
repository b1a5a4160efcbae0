/*
 * Parsed once at load as OkHttp MediaType values; @JvmField exposes them to Java callers as plain
 * static fields.
 */
package com.lorrorel.core.constants

import okhttp3.MediaType.Companion.toMediaType

/**
 * Content types of multipart request parts.
 */
object MediaType {
    @JvmField
    val TYPE_TEXT = "text/plain".toMediaType()

    @JvmField
    val TYPE_IMAGE = "image/*".toMediaType()

    @JvmField
    val TYPE_FORM = "multipart/form-data".toMediaType()
}
