/*
 * Defines the fixed set of row kinds for a product detail goods list, where each subclass wraps
 * the data for one row and passes its integer view type to the base constructor. A consumer can
 * read viewType to pick a layout, then match on the subclass to get its payload. Most rows are
 * data classes, so their equality follows their fields, while the two dividers are singletons that
 * carry no data.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import app.category.model2.Category
import app.goods.entity.RankingByPopularProductEntity
import app.draridex.DrariDexGoods
import app.product.ProductCardEntity
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskEntity
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeRecommendation
import productdetail.model.CuratorSelection
import shopping.model.PopularDealEvents

/**
 * viewType is set only by each subclass's constructor call, so every instance of one subclass has
 * the same value, and the sealed base lets a when over GoodsItem cover every kind.
 */
sealed class GoodsItem(val viewType: Int) {
    /**
     * These values must stay distinct, or a consumer reading viewType could not tell rows apart. A
     * new row kind needs a new number here.
     */
    companion object {
        const val VIEW_TYPE_PLACEHOLDER = 0 // 샵 정보 플레이스 홀더 아이템
        const val VIEW_TYPE_GOODS_ASK = 1   // 상품문의 아이템
        const val VIEW_TYPE_TEXT_NOTICE = 2 // 구매안내 텍스트 아이템
        const val VIEW_TYPE_IMAGE_NOTICE = 3 // 구매안내 이미지 아이템
        const val VIEW_TYPE_COLLAPSE_IMAGE = 4    // 스페셜 상품소개 상단 아이템
        const val VIEW_TYPE_EXTEND_IMAGE = 5    // 스페셜 상품소개 레이아웃 하단 아이템
        const val VIEW_TYPE_THIN_DIVIDER = 6    // 간단 디바이더 아이템
        const val VIEW_TYPE_BUSINESS_INFORMATION = 7  // 판매자 정보 아이템
        const val VIEW_TYPE_RESERVED = 8  // 더 유용한 정보를 확인해보세요 상품 아이템
        const val VIEW_TYPE_WEEKLY_BEST_SELLER = 9  // 주간 베스트 셀러 아이템
        const val VIEW_TYPE_POPULAR_PRODUCT = 10    // 인기있는 화장품 아이템
        const val VIEW_TYPE_MATCHED_PRODUCT = 11   // 취향저격 화장품 아이템
        const val VIEW_TYPE_SPECIAL_GOODS  = 12    // [스페셜] 특별한 상품 아이템
        const val VIEW_TYPE_SHOPPING_EVENT    = 13  // 가격혜택 모아보기 아이템
        const val VIEW_TYPE_BEAUTY_EDITOR   = 14   // 뷰티셀럽 아이템
        const val VIEW_TYPE_BEAUTY_EDITOR_PRODUCTS = 15 // 뷰티셀럽이 THE추천픽 아이템
        const val VIEW_TYPE_THICK_DIVIDER = 16 // 두꺼운 디바이더 아이템
    }

    data class GoodsAsk(val data: GoodsAskEntity) : GoodsItem(VIEW_TYPE_GOODS_ASK)

    data class TextNotice(val data: NoticeEntity) : GoodsItem(VIEW_TYPE_TEXT_NOTICE)

    data class ImageNotice(val imgUrl: String) : GoodsItem(VIEW_TYPE_IMAGE_NOTICE)

    data class CollapseImage(
        val imgUrl: String
    ) : GoodsItem(VIEW_TYPE_COLLAPSE_IMAGE)

    data class ExtendImage(
        val imgUrl: String
    ) : GoodsItem(VIEW_TYPE_EXTEND_IMAGE)

    /**
     * A plain singleton with no fields, so equality is identity.
     */
    object ThinDividerItem : GoodsItem(VIEW_TYPE_THIN_DIVIDER)

    /**
     * A data object, so toString prints its name and equals holds for any reference to it.
     */
    data object ThickDivider : GoodsItem(VIEW_TYPE_THICK_DIVIDER)

    /**
     * Rendered with the VIEW_TYPE_SPECIAL_GOODS constant.
     */
    data class RecommendCalnoNia(
        val goodsList: List<DrariDexGoods>
    ) : GoodsItem(VIEW_TYPE_SPECIAL_GOODS)

    data class RecommendWeeklyBestSeller(
        val category: Category?,
        val goodsList: List<DrariDexGoods>
    ) : GoodsItem(VIEW_TYPE_WEEKLY_BEST_SELLER)

    /**
     * userId and categoryCode may be null, but ranking is always required.
     */
    data class RecommendPopularProduct(
        val userId: String?,
        val categoryCode: String?,
        val products: List<ProductCardEntity>,
        val ranking: RankingByPopularProductEntity
    ) : GoodsItem(VIEW_TYPE_POPULAR_PRODUCT)

    data class RecommendMatchedProduct(
        val categoryName: String?,
        val products: List<ProductCardEntity>
    ) : GoodsItem(VIEW_TYPE_MATCHED_PRODUCT)

    data class RecommendValtaDex(
        val event: PopularDealEvents
    ) : GoodsItem(VIEW_TYPE_SHOPPING_EVENT)

    /**
     * Uses the VIEW_TYPE_RESERVED constant.
     */
    data class RecommendRelativeProduct(
        val recommendation: RelativeRecommendation
    ) : GoodsItem(VIEW_TYPE_RESERVED)

    /**
     * The fully qualified type is needed because this nested class is also named
     * BusinessInformation, and the bare name would refer to itself.
     */
    data class BusinessInformation(val data: businessinformation.BusinessInformation) :
        GoodsItem(VIEW_TYPE_BUSINESS_INFORMATION)

    /**
     * Holds only display fields and an id. The curated goods list comes in a separate
     * RentaRiaProduct item.
     */
    data class RentaRia(
        val shopName: String,
        val profileUrl: String,
        val id : Int
    ) : GoodsItem(VIEW_TYPE_BEAUTY_EDITOR)

    data class RentaRiaProduct(
        val rentaRiaName : String,
        val goodsList:List<CuratorSelection.GroupSaleGoods>
    ) : GoodsItem(VIEW_TYPE_BEAUTY_EDITOR_PRODUCTS)
}
