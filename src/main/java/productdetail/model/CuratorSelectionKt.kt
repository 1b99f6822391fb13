/*
 * Converts curator selection entities into the model types. The top-level function builds the
 * profile and each goods entry through the two narrower functions.
 */
package productdetail.model

import app.goods.entity.CuratorSelectionEntity
import app.shopping.model.parseBadges
import shopping.model.toOrderableGoodsStat
import shopping.model.toPromotionStamp

fun CuratorSelectionEntity.CuratorProfileEntity.toCuratorProfile(): CuratorSelection.CuratorProfile =
    CuratorSelection.CuratorProfile(
        curatorId = curatorId,
        homeName = homeName,
        profileImageUrl = profileImageUrl
    )

fun CuratorSelectionEntity.GroupSaleGoodsEntity.toGroupSaleGoods(): CuratorSelection.GroupSaleGoods =
    CuratorSelection.GroupSaleGoods(
        id = id,
        imageUrl = imageUrl,
        promotionStamp = promotionStamp?.toPromotionStamp(),
        name = name,
        brandName = brandName,
        discountRate = discountRate,
        discountPrice = discountPrice,
        originalPrice = originalPrice,
        badges = badges.parseBadges(),
        isSoldout = isSoldout,
        avgRatings = avgRatings,
        reviewCount = reviewCount,
        saleGoodsType = saleGoodsType,
        orderableGoodsStat = orderableGoodsStat?.toOrderableGoodsStat(),
        affiliateLinkUrl = affiliateLinkUrl,
        affiliateLinkCode = affiliateLinkCode
    )

fun CuratorSelectionEntity.toCuratorSelection(): CuratorSelection =
    CuratorSelection(
        curatorProfile = curatorProfile.toCuratorProfile(),
        groupSaleGoodsList = groupSaleGoodsList.map { it.toGroupSaleGoods() }
    )
