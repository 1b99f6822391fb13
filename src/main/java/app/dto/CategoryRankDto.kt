/*
 * Holds one category ranking read from JSON keys category_code, name and rank, and turns it into
 * an entity.
 */
package app.dto

import app.model3.CategoryRankEntity
import com.google.gson.annotations.SerializedName

data class CategoryRankDto(
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: Int?
)
{
    /**
     * A rank left null by the JSON stays null in the entity.
     */
    fun toRankingEntity() = CategoryRankEntity(categoryCode, name, rank)
}
