/*
 * Holds a nested JSON object's id and root_id, later read as category ranking and theme ids.
 */
package dravovo.model

import com.google.gson.annotations.SerializedName

data class MakeupCategoryRankingDto(   // Dict값에 Dict
    @SerializedName("id") private val id: Int,
    @SerializedName("root_id") private val rootId: Int
) {
    fun getRankingId() = id
    fun getRankingRootId() = rootId
}
