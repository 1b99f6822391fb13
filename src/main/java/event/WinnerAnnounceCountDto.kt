/*
 * Gson holder for a winner-announcement count; count may be null, so callers must handle it.
 */
package event

import com.google.gson.annotations.SerializedName

data class WinnerAnnounceCountDto(
    @SerializedName("count")
    val count: Int?)
