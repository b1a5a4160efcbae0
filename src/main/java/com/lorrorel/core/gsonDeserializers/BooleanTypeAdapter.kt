/*
 * Gson adapter that reads booleans leniently from any JSON primitive and writes them as plain JSON
 * booleans or null.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun read(jsonReader: JsonReader): Boolean? {
        val element = JsonParser.parseReader(jsonReader)
        return if (element is JsonPrimitive) {
            // The match ignores case. true, "TRUE", 1 and "1" give true, while other primitives
            // such as 0, 1.0 or "yes" give false. Arrays, objects and JSON null give null.
            val booleanText = element.asString.lowercase()
            (booleanText == "true" || booleanText == "1")
        } else null
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }
}
