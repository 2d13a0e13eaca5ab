/*
 * Moshi adapter that converts JSON objects to and from HoroscopeResponse. Reading walks the object
 * key by key, matches each name against a fixed option table and hands every period's value to one
 * shared TimeHoroscopeResponse adapter. Writing emits the same five keys in a fixed order.
 */
package net.elnebex.remote.horoscope.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoroscopeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoroscopeResponse>() {

    /**
     * Order matters: selectName returns an index into this list, and fromJson's branches 0 to 4
     * depend on it.
     */
    private val options = JsonReader.Options.of("yesterday", "today", "tomorrow", "week", "month")

    /**
     * One adapter instance serves all five periods because they share a type.
     */
    private val nullableTimeHoroscopeResponseAdapter =
        moshi.adapter<TimeHoroscopeResponse?>(TimeHoroscopeResponse::class.java,
            emptySet(), "yesterday")

    /**
     * The capacity of 39 is exactly 21 + 17 + 1, the length of the finished label.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HoroscopeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HoroscopeResponse {
        var yesterday: TimeHoroscopeResponse? = null
        var today: TimeHoroscopeResponse? = null
        var tomorrow: TimeHoroscopeResponse? = null
        var week: TimeHoroscopeResponse? = null
        var month: TimeHoroscopeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> yesterday = nullableTimeHoroscopeResponseAdapter.fromJson(reader)

                1 -> today = nullableTimeHoroscopeResponseAdapter.fromJson(reader)

                2 -> tomorrow = nullableTimeHoroscopeResponseAdapter.fromJson(reader)

                3 -> week = nullableTimeHoroscopeResponseAdapter.fromJson(reader)

                4 -> month = nullableTimeHoroscopeResponseAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped by skipping the name and its whole value, nested or
                    // not, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoroscopeResponse(
            yesterday = yesterday,
            today = today,
            tomorrow = tomorrow,
            week = week,
            month = month
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoroscopeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when a period is null; whether a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("yesterday")
        nullableTimeHoroscopeResponseAdapter.toJson(writer, value_.yesterday)
        writer.name("today")
        nullableTimeHoroscopeResponseAdapter.toJson(writer, value_.today)
        writer.name("tomorrow")
        nullableTimeHoroscopeResponseAdapter.toJson(writer, value_.tomorrow)
        writer.name("week")
        nullableTimeHoroscopeResponseAdapter.toJson(writer, value_.week)
        writer.name("month")
        nullableTimeHoroscopeResponseAdapter.toJson(writer, value_.month)
        writer.endObject()
    }
}
