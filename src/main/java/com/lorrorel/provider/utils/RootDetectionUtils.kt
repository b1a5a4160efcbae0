/*
 * Decides whether the device looks rooted from four signals: build tags containing "test-keys", a
 * successful run of su, a successful "which su", and the presence of any known su or Superuser
 * file. If any signal is found, the caller's callback runs. Any check that throws counts as not
 * rooted.
 */
package com.lorrorel.provider.utils

import android.os.Build
import java.io.File

object RootDetectionUtils {
    /**
     * Because || short-circuits, the checks run in the written order and stop at the first hit.
     * The callback runs at most once, on the calling thread. Both shell checks block that thread
     * until their process exits.
     */
    fun performRootDetection(root: () -> Unit) {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")
            || execShell() ||
            execWhichShell() ||
            (searchFiles)
        ) {
            //Device is rooted
            root()
        }
    }


    /**
     * The list of paths is checked again each time this property is read, and nothing is cached.
     * An exception thrown for a path, such as a security denial, is treated as the file being
     * missing.
     */
    private val searchFiles: Boolean
        private get() {
            val paths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
            )

            for (path in paths) {
                val result = try {
                    File(path).exists()
                } catch (e: Exception) {
                    false
                }
                if (result) {
                    return true
                }
            }
            return false
        }


    //root check via run command
    private fun execShell(): Boolean {
        return try {
            // Closing stdin first gives su end of input so that it can exit. An exit code of 0
            // counts as rooted. If su cannot be started, exec throws and the result is false.
            val process = Runtime.getRuntime().exec("su")
            try {
                process.outputStream.close()
                process.waitFor()
                process.exitValue() == 0
            } finally {
                process.inputStream.close()
                process.errorStream.close()
                process.destroy()
            }
        } catch (e: Exception) {
            false
        }
    }


    //root check via which command
    private fun execWhichShell(): Boolean {
        return try {
            // The which command exits with 0 only when su is found on the PATH.
            val process = Runtime.getRuntime().exec("which su")
            try {
                process.waitFor()
                process.exitValue() == 0
            } finally {
                process.inputStream.close()
                process.errorStream.close()
                process.outputStream.close()
                process.destroy()
            }
        } catch (e: Exception) {
            false
        }
    }
}
