package app.catalog.dto

import com.google.gson.annotations.SerializedName
import recommendation.RecommendationInventoryEntity

data class RecommendationsInventoryMetaDto(
    @SerializedName("title") val title: InventoryTitleMetaDto,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("ui_type") val uiType: String?,
    @SerializedName("has_more") val hasMore: Boolean?,
    @SerializedName("more_button_link") val moreButtonLink: String?,
    @SerializedName("reason") val reason: InventoryReasonMetaDto?,
) {
  /**
   * A missing has_more becomes false. A missing reason still produces a Reason object, with null
   * prefix, suffix and products. Title variables become a map, and for duplicate keys the last
   * pair wins.
   */
  fun toDomainModel() = RecommendationInventoryEntity(
      title = RecommendationInventoryEntity.Title(
          text = title.text,
          variables = title.variables?.associate { it.key to it.value },
      ),
      subTitle = subTitle,
      uiType = uiType,
      hasMore = hasMore ?: false,
      reason = RecommendationInventoryEntity.Reason(
          prefix = reason?.prefix,
          suffix = reason?.suffix,
          products = reason?.products?.map {
            // Only the brand's name is kept, so a null brand gives a null brandName.
            RecommendationInventoryEntity.Product(
                name = it.name,
                brandName = it.brand?.name,
                imageUrl = it.imageUrl,
                id = it.id)
          },
      ),
      moreButtonLink = moreButtonLink,
  )
}
