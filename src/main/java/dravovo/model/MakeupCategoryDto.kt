package dravovo.model

import app.makeup.model.MakeupCategoryEntity
import com.google.gson.annotations.SerializedName

/**
 *  @property id MakeupCategoryDto 카테고리 아이디
 *  @property name MakeupCategoryDto 카테고리 이름
 *  @property code MakeupCategoryDto 카테고리 코드
 *  @property ranking MakeupCategoryDto 카테고리 순위
 */
data class MakeupCategoryDto(
    @SerializedName("id") private val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("code") private val code: String,
    @SerializedName("ranking") private val ranking: MakeupCategoryRankingDto
) {
    fun getCategoryId() = id
    fun getCategoryName() = name
    fun getCategoryCode() = code
    fun getCategoryRanking() = ranking

    /**
     * Extensions declared in the companion are callable elsewhere only after importing them from
     * MakeupCategoryDto.Companion.
     */
    companion object {
        /**
         * 카테고리 리스트 DTO를 Domain Model(MakeupCategoryEntity)로 변환한다.
         */
        fun List<MakeupCategoryDto>.toDomain(): List<MakeupCategoryEntity> {
            // Keeps list order and size; an empty list maps to an empty list.
            return map { it.toDomain() } // 하나일때와 여려개일때.
        }

        /**
         * Private, so outside code converts only through the list extension; the nested ranking is
         * flattened into rankingId and rootRankingId.
         */
        private fun MakeupCategoryDto.toDomain(): MakeupCategoryEntity {
                return MakeupCategoryEntity(
                id = getCategoryId(),
                name = getCategoryName(),
                code = getCategoryCode(),
                rankingId = getCategoryRanking().getRankingId(),
                themeId = getCategoryRanking().getRankingRootId()
            )
        }
    }
}
