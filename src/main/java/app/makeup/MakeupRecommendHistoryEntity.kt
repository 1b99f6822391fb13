/*
 * Pairs an optional selected skin tone with a list of recommended categories; the factory builds
 * either a one-category sample or an empty history.
 */
package app.makeup

import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity

data class MakeupRecommendHistoryEntity(
    val selectedSkinTone: SkinToneEntity?,
    val makeupRecommendCategories: List<MakeupRecommendCategoryEntity>
) {
    companion object MakeupRecommendHistoryFactory {
        fun createSample(): MakeupRecommendHistoryEntity {
            return MakeupRecommendHistoryEntity(
                SkinToneEntity(1, "봄웜톤"),
                listOf(MakeupRecommendCategoryEntity(1))
            )
        }

        /**
         * The empty history uses null for the skin tone and an empty category list, so readers
         * must handle both.
         */
        fun createEmpty(): MakeupRecommendHistoryEntity {
            return MakeupRecommendHistoryEntity(
                null,
                listOf()
            )
        }
    }
}
