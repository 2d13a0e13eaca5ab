/*
 * Moshi adapter that maps JSON objects to TimeHoroscopeResponse and back. It reads keys in any
 * order through a three-entry option table and writes date, sign_id and text in a fixed order.
 * Absent keys leave null, and unknown keys are skipped.
 */
package net.elnebex.remote.horoscope.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeHoroscopeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeHoroscopeResponse>() {

    private val options = JsonReader.Options.of("date", "sign_id", "text")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "date")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null yields null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "signId")

    /**
     * The capacity of 43 equals 21 + 21 + 1, the length of the finished label.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TimeHoroscopeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeHoroscopeResponse {
        var date: String? = null
        var signId: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)

                1 -> signId = nullableIntAdapter.fromJson(reader)

                2 -> text = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeHoroscopeResponse(
            date = date,
            signId = signId,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeHoroscopeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        // The key is written under its JSON name sign_id, not the Kotlin property name signId.
        writer.name("sign_id")
        nullableIntAdapter.toJson(writer, value_.signId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
