/*
 * Gson adapter that reads image paths as Uris. Relative paths are resolved against a base Uri
 * shared through an AtomicReference, and the base is read as each value is parsed.
 */
package com.lorrorel.core.gsonDeserializers

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorrorel.core.di.ImageBaseUrl
import java.util.concurrent.atomic.AtomicReference

class ImageUriTypeAdapter(
    @ImageBaseUrl private val baseImageUri: AtomicReference<Uri>,
) : TypeAdapter<Uri>() {

    override fun read(reader: JsonReader): Uri? = reader.nextString()
        .let {
            // An empty string gives null instead of a Uri.
            if (it.isEmpty()) null
            else {
                Uri.parse(it).let { uri ->
                    if (uri.isAbsolute) uri else {
                        // A relative path such as img/a.png is appended encoded as it is, after
                        // the base's existing path segments.
                        baseImageUri.get().buildUpon().appendEncodedPath(it).build()
                    }
                }
            }
        }

    override fun write(writer: JsonWriter, value: Uri) {
        writer.value(value.toString())
    }
}
