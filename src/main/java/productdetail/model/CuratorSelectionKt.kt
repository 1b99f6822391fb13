package productdetail.model

import app.goods.entity.CuratorSelectionEntity
import app.shopping.model.parseBadges
import shopping.model.toOrderableGoodsStat
import shopping.model.toPromotionStamp

fun CuratorSelectionEntity.CuratorProfileEntity.toCuratorProfile(): CuratorSelection.CuratorProfile =
    CuratorSelection.CuratorProfile(
        curatorId = id,
        homeName = homeName,
        profileImageUrl = profileImageUrl
    )

/**
 * Nullable stamp and stat map to null instead of a default. The affiliate URL may be null, but the
 * affiliate code is always non-null.
 */
fun CuratorSelectionEntity.GroupSaleGoodsEntity.toGroupSaleGoods(): CuratorSelection.GroupSaleGoods =
    CuratorSelection.GroupSaleGoods(
        id = productId,
        imageUrl = image,
        promotionStamp = stamp?.toPromotionStamp(),
        name = goodsName,
        brandName = brand,
        discountRate = rate,
        discountPrice = price,
        originalPrice = listPrice,
        badges = parseBadges(badgeList),
        isSoldout = isSoldOutFlag,
        avgRatings = ratingAverage,
        reviewCount = reviews,
        saleGoodsType = saleKind,
        orderableGoodsStat = stat?.toOrderableGoodsStat(),
        affiliateLinkUrl = affiliateUrl,
        affiliateLinkCode = affiliateCode
    )

/**
 * Keeps the entity's goods order. An empty saleGoods list gives a selection where
 * hasGroupSaleGoods() is false.
 */
fun CuratorSelectionEntity.toCuratorSelection(): CuratorSelection =
    CuratorSelection(
        curatorProfile = profile.toCuratorProfile(),
        groupSaleGoodsList = saleGoods.map { it.toGroupSaleGoods() }
    )
