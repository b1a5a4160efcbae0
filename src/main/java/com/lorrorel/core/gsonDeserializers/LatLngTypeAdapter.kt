/*
 * Gson adapter for map LatLng coordinates. Reading accepts an array of latitude then longitude, or
 * an object with lat and a lon or lng key. Anything else, and any unusable value, gives null.
 * Writing always emits a two-element array with latitude first, so written values read back
 * through the array branch.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LatLngTypeAdapter : TypeAdapter<LatLng>() {

    override fun read(jsonReader: JsonReader): LatLng? {
        val element: JsonElement = JsonParser.parseReader(jsonReader)
        return when {
            element.isJsonArray -> {
                // Arrays of two or more elements are accepted, and only the first two are used:
                // [1.5, 2.5, 9] gives (1.5, 2.5).
                if (element.asJsonArray.size() < 2) null
                else element.asJsonArray.run { convertToLatLng(get(0), get(1)) }
            }

            element.isJsonObject -> {
                element.asJsonObject.run {
                    // When an object has both keys, lon takes precedence over lng.
                    convertToLatLng(
                        get("lat"),
                        if (has("lon")) get("lon") else get("lng"),
                    )
                }
            }

            else -> null
        }
    }

    override fun write(out: JsonWriter, value: LatLng?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        out.value(value.latitude)
        out.value(value.longitude)
        out.endArray()
    }

    companion object {
        /**
         * Missing keys arrive as Kotlin null and explicit JSON nulls as JsonNull; both give null.
         * Numeric strings such as "12.5" convert through asDouble, while non-numeric strings throw
         * NumberFormatException and give null.
         */
        private fun convertToLatLng(jsonLat: JsonElement?, jsonLng: JsonElement?): LatLng? = if (
            jsonLat == null || jsonLng == null || jsonLat.isJsonNull || jsonLng.isJsonNull
        ) null else try {
            LatLng(jsonLat.asDouble, jsonLng.asDouble)
        } catch (e: NumberFormatException) {
            null
        }
    }
}
