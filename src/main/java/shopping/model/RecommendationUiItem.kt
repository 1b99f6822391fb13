package shopping.model

sealed interface RecommendationUiItem {
  /**
   * Other subtypes count as the same item when they are of the same runtime class, and have the
   * same contents only when they are equal, so new section data or a new nickname is rebound.
   */
  fun areItemsTheSame(other: RecommendationUiItem): Boolean = javaClass == other.javaClass

  fun areContentsTheSame(other: RecommendationUiItem): Boolean = this == other

  data class RecommendationSectionList(
    val personalizedRecommendation: RecommendationList?,
    val mdRecommendation: RecommendationList?,
    val onlyValraZoRecommendation: RecommendationList?,
    val realtimeBestRecommendation: RecommendationList?,
    val frugalRecommendation: RecommendationList?,
    val dailySpecialRecommendation: RecommendationList?,
    val onePlusOneRecommendation: RecommendationList?,
    val hotRankingRecommendation: RecommendationList?,
    val marketing1Recommendation: RecommendationList?,
    val marketing2Recommendation: RecommendationList?,
  ) : RecommendationUiItem

  data class AIRecommendGoodsTitle(
    val nickname: String,
  ) : RecommendationUiItem

  data class AIRecommendGoods(
    val meta: DailySpecialsAIMeta,
    val dailySpecialsGoods: DailySpecialsGoods,
  ) : RecommendationUiItem {
    /**
     * The casts run only after the class check passes, because && short-circuits. Identity uses
     * full goods equality, while contents compare only the goods id.
     */
    override fun areItemsTheSame(other: RecommendationUiItem): Boolean = super.areItemsTheSame(other) &&
        dailySpecialsGoods == (other as AIRecommendGoods).dailySpecialsGoods

    override fun areContentsTheSame(other: RecommendationUiItem): Boolean = super.areItemsTheSame(other) &&
        dailySpecialsGoods.pointGoods.goods.goodsId ==
        (other as AIRecommendGoods).dailySpecialsGoods.pointGoods.goods.goodsId
  }
}
