/*
 * Gson model of a shopping tab, where category_code is read as a ShoppingTabType.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class ShoppingTabDto(
    @SerializedName("deal_event_id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("highlight_text") val highlightText: String?,
    @SerializedName("category_code") val type: ShoppingTabType?
) {
    /**
     * Gson maps "SPTH" and "SPTP" to the first two constants and DEAL_EVENT only by its own name.
     * Any other value leaves type null.
     */
    enum class ShoppingTabType {
        @SerializedName("SPTH") SHOPPING_HOME,
        @SerializedName("SPTP") EVENT,
        DEAL_EVENT,
        ;
    }
}
