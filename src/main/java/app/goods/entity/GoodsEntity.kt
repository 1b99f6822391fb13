package app.goods.entity

import app.entity.DailySpecialsMetaEntity
import app.entity.PromotionStampEntity
import app.model4.PartnerEntity

/**
 * 상품 단일 조회 엔티티
 */
data class GoodsEntity(
    /** 상품 ID */
    val id: Int,
    /** 상품명 */
    val name: String,
    /** 입점사 정보 */
    val partner: PartnerEntity,
    /** 상품 타이틀 이미지 목록 */
    val titleImages: List<String>,
    /** 상품 설명 이미지 목록 */
    val descriptionImages: List<String>,
    /** 상품 안내 이미지 목록 */
    val noticeImages: List<String>,
    /** 한줄 안내 */
    val shortNotice: String?,
    /** 용량 정보 */
    val capacity: String?,
    /** 할인율 정보 */
    val discountRate: Int?,
    /** 정가 */
    val consumerPrice: Int,
    /** 판매가 */
    val price: Int,
    /** 최근 구매가 대비 절감가 */
    val savingPriceThanRecent: Int,
    /** 판매 가능 재고 */
    val availableStockCount: Int,
    /** 구매 수량 최대 제한 */
    val maxPurchaseCount: Int?,
    /** 최소 구매 수량 */
    val minPurchaseCount: Int,
    /** 상품 옵션 ID */
    val optionId: Int,
    /** 문의 횟수 */
    val askCount: Int,
    /** 해당 회원 찜 인덱스 */
    val wishIndex: Int?,
    /** 기획전 세트 상품 여부 */
    val isPromotionSet: Boolean,
    /** 연관 상품 존재 여부 */
    val hasRelatedGoods: Boolean,
    /** 적용 가능 쿠폰 존재 여부 */
    val hasApplicableCoupon: Boolean,
    /** 배송비 */
    val deliveryPrice: String,
    /** 무료 배송 조건 */
    val deliveryFreeCondition: String?,
    /** 배송비 추가 안내 */
    val deliveryAdditionalPrice: String?,
    /** 배송 업체 */
    val deliveryCompany: String,
    /** 예상 배송 준비 기간 */
    val expectedDeliveryPreparationDays: Int?,
    val saleStatus: SaleStatus,
    val gift: GoodsGiftEntity?,
    val badges: List<String>,
    val stamp: PromotionStampEntity?,
    val estimatedRewards: EstimatedRewardsEntity,
    val sampleSaleGoodsId: Int?,
    val type: GoodsType,
    val isDailySpecialsOngoing: Boolean,
    val dailySpecialsPeriod: DailySpecialsMetaEntity.PeriodEntity?,
    val groupPurchaseInfo: GroupPurchaseInfoEntity?,
    val isPreviewAvailable: Boolean,
) {

}
