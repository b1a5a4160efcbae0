/*
 * Turns a source path into its lowercase extension, so "clip.MP4" gives "mp4" and a source with no
 * dot gives KEY_UNKNOWN.
 */
package com.lorrorel.core.components.Exoplayer.utils

import java.util.Locale

class PublicFunctions {
    companion object{
        fun getMimeType(source: String): String {
            return source.substringAfterLast(".", PublicValues.KEY_UNKNOWN).lowercase(Locale.getDefault())
        }
    }
}
