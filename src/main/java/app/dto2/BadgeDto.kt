/*
 * Gson-mapped flag read from the JSON field is_new.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class BadgeDto (
    @SerializedName ("is_new")
    val isNew:Boolean) {
}
