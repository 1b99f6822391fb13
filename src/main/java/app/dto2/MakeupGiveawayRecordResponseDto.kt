/*
 * Gson-mapped response holding only the id field.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class MakeupGiveawayRecordResponseDto (
        @SerializedName ("id")
        val id:Int) {

}
