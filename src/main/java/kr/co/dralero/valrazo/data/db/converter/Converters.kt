/*
 * Room type converters that store a LocalDateTime as its ISO-8601 text and read it back, and store
 * a list of ReviewWriteImage2 as Gson JSON and read it back. Null passes through the date pair,
 * while the image pair takes only non-null values.
 */
package kr.co.dralero.valrazo.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.datetime.LocalDateTime
import app.db.entity.ReviewDraft.ReviewWriteImage as ReviewWriteImage2

class Converters {

    @Suppress("ktlint:standard:backing-property-naming")
    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun instantToString(instant: LocalDateTime?): String? {
        return instant?.toString()
    }

    @TypeConverter
    fun imagesToJson(images: List<ReviewWriteImage2>): String = gson.toJson(images)

    @TypeConverter
    fun parseInstant(s: String?): LocalDateTime? {
        // Throws if the text is not in the format that instantToString writes.
        return s?.let { LocalDateTime.parse(it) }
    }

    @TypeConverter
    fun toReviewWriteImageList(json: String): List<ReviewWriteImage2> {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // ReviewWriteImage2 objects rather than generic maps.
        val typeToken = object : TypeToken<List<ReviewWriteImage2>>() {}.type
        return gson.fromJson(json, typeToken)
    }
}
