/*
 * Gson adapter that converts between JSON strings and Date using UTC ISO-8601 timestamps ending in
 * a literal Z. Reading tries the pattern with milliseconds first, then the one without. Writing
 * always uses the pattern with milliseconds. Each SimpleDateFormat is created lazily and locked
 * while in use, because SimpleDateFormat instances are not thread-safe.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter : TypeAdapter<Date?>() {

    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val dateFormatFallBack by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    override fun read(reader: JsonReader): Date? {
        // The null token must be consumed with nextNull so the reader moves past it.
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val stringDate: String = reader.nextString()
        var date: Date? = null

        // A string matching neither pattern yields null rather than an exception.
        try {
            synchronized(dateFormat) { date = dateFormat.parse(stringDate) }
        } catch (e: ParseException) {
            try {
                synchronized(dateFormatFallBack) { date = dateFormatFallBack.parse(stringDate) }
            } catch (e: ParseException) {
                // Leave on default behavior
            }
        }
        return date
    }

    override fun write(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Output always has three millisecond digits and a trailing Z, so it reads back
            // through the first pattern.
            val isoDate: String = synchronized(dateFormat) {
                dateFormat.format(value)
            }
            writer.value(isoDate)
        }
    }

}
