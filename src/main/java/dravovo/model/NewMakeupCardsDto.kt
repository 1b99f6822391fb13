/*
 * Wraps the list of cards read from the JSON key cards.
 */
package dravovo.model

import com.google.gson.annotations.SerializedName

data class NewMakeupCardsDto(
    @SerializedName("cards") private val cards: List<NewMakeupCardDto>
) {
    fun getCardItems() = cards
}
