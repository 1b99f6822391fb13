/*
 * Gson fills databaseUpdateTime from database_update_time, kept as an unparsed string.
 */
package app.status

import com.google.gson.annotations.SerializedName

data class StatusVersionDto(
    @SerializedName("database_update_time") val databaseUpdateTime: String
)
