/*
 * Combines two unrelated roles. As a Compose TextInclusionStrategy, it counts text as included
 * when its bounds overlap the given rect. As a Crashlytics JSON object parser, it reads one object
 * into a BuildIdMappingForArch, and a static helper appends a list and a character to a
 * StringBuilder.
 */
package com.lorrorel.bonus.earning

import android.util.JsonReader

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextInclusionStrategy

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.DataEncoder

import java.io.IOException

class BonusEarningStatsResponseHelper : TextInclusionStrategy,
    CrashlyticsReportJsonTransform.ObjectParser<Any> {

    companion object {
        // Appends the list and a closing character, then returns the built string
        @JvmStatic
        fun appendListAndChar(builder: StringBuilder, list: ArrayList<*>?, c: Char): String {
            // A null list is written as the text null, and the builder is changed in place, so the
            // result also holds anything it already contained.
            builder.append(list)
            builder.append(c)
            return builder.toString()
        }
    }

    override fun isIncluded(textBounds: Rect, rect: Rect): Boolean {
        return textBounds.overlaps(rect)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        val encoder: DataEncoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
        val builder =
            CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
        reader.beginObject()
        // Only libraryName, arch and buildId are read; any other key's value is skipped, so the
        // reader stays positioned on the next name.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "libraryName" -> builder.setLibraryName(reader.nextString())
                "arch" -> builder.setArch(reader.nextString())
                "buildId" -> builder.setBuildId(reader.nextString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

}
