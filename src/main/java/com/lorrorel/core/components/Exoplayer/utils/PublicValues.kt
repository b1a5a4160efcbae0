/*
 * Lowercase extension keys, plus KEY_UNKNOWN, the fallback getMimeType returns.
 */
package com.lorrorel.core.components.Exoplayer.utils

class PublicValues {
    companion object {
        val KEY_UNKNOWN = "unknown"
        val KEY_MP3 = "mp3"
        val KEY_MP4 = "mp4"
        val KEY_M3U8 = "m3u8"
    }
}
