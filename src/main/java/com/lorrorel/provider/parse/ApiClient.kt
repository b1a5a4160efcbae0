/*
 * Builds OkHttp request bodies for API calls: JSON through one lazily created Gson, plain text,
 * and multipart file parts. A JSON body marked secure also stores the MD5 of its JSON under the
 * API key in a shared map. A later getSecureApiHash call with that key returns the hash and
 * removes it.
 */
package com.lorrorel.provider.parse

import android.text.TextUtils
import com.google.gson.Gson
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.utils.SecurityUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ApiClient {


    val MEDIA_TYPE_TEXT: MediaType = "multipart/form-data".toMediaType()

    val MEDIA_TYPE_IMAGE: MediaType = "placeholder/*".toMediaType()
    const val TAG = "ApiClient"

    fun getSecureApiHash(secureApi: String): String {
        // An unknown key, or a second read of the same key, gives an empty string.
        val hash = hashData[secureApi] ?: ""
        hashData.remove(secureApi)
        return hash
    }

    fun makeGSONRequestBody(
        jsonObject: Any?, isSecure: Boolean = false,
        secureApi: String? = null
    ): RequestBody {
        // Both a true flag and a non-empty key are needed; reusing a key overwrites its earlier
        // hash.
        if (isSecure && !TextUtils.isEmpty(secureApi)) {
            val jsonString: String = gson.toJson(jsonObject)
            hashData.put(secureApi!!, SecurityUtils.toMD5(jsonString))
        }
        val jsonString: String = gson.toJson(jsonObject)
        return jsonString.toRequestBody(MEDIA_TYPE_TEXT)
    }

    fun makeMultipartRequestBody(
        photoPath: String?,
        partName: String?
    ): MultipartBody.Part {
        val part: MultipartBody.Part
        part = try {
            // A null or empty path gives a part with an empty filename and an empty text body
            // instead of a file.
            if (TextUtils.isEmpty(photoPath)) {
                val attachmentBody: RequestBody = "".toRequestBody(
                    "text/plain".toMediaType()
                )
                return createFormData(partName ?: "", "", attachmentBody)
            }
            val photoFile = File(photoPath!!)
            val attachmentBody = photoFile.asRequestBody(MEDIA_TYPE_IMAGE)
            createFormData(partName ?: "", photoFile.name, attachmentBody)
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
            val attachmentBody = "".toRequestBody("text/plain".toMediaType())
            createFormData(partName ?: "", "", attachmentBody)
        }
        return part
    }

    fun makeTextRequestBody(stringData: Any?): RequestBody {
        // A null argument is sent as the text "null".
        return stringData.toString().toRequestBody(MEDIA_TYPE_TEXT)
    }

    fun provideGson(): Gson {
        return gson
    }

    /**
     * The default lazy initializer is synchronized, so every caller, including provideGson, shares
     * one instance.
     */
    private val gson: Gson by lazy { Gson() }

    // MD5 of the last secure request body per API, consumed by getSecureApiHash
    private val hashData: HashMap<String, String> = HashMap()

}
