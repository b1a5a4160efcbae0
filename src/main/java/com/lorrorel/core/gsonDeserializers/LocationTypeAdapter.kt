/*
 * Gson adapter for the app's Location model. Reading accepts an array of latitude then longitude,
 * or an object with lat and a lon or lng key. Any other shape or unusable value gives null.
 * Writing emits a two-element array, lat first, which reads back through the array branch.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorrorel.core.models.Location

class LocationTypeAdapter : TypeAdapter<Location>() {

    override fun read(jsonReader: JsonReader): Location? {
        val element = JsonParser.parseReader(jsonReader)
        return when {
            element.isJsonArray -> element.asJsonArray.run {
                // The array must have exactly two elements: [1, 2, 3] gives null.
                if (size() != 2) null else convertToLocation(
                    get(0),
                    get(1),
                )
            }

            element.isJsonObject -> element.asJsonObject.run {
                // When both keys are present, lon wins over lng.
                convertToLocation(
                    get("lat"),
                    if (has("lon")) get("lon") else get("lng"),
                )
            }

            else -> null
        }
    }

    override fun write(out: JsonWriter, value: Location?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        out.value(value.lat)
        out.value(value.lng)
        out.endArray()
    }

    companion object {
        /**
         * Missing keys and JSON nulls give null. Numeric strings convert through asDouble, and
         * non-numeric strings throw NumberFormatException, which is turned into null.
         */
        private fun convertToLocation(jsonLat: JsonElement?, jsonLng: JsonElement?): Location? = if (
            jsonLat == null || jsonLng == null || jsonLat.isJsonNull || jsonLng.isJsonNull
        ) null else try {
            Location(jsonLat.asDouble, jsonLng.asDouble)
        } catch (e: NumberFormatException) {
            null
        }
    }
}
