/*
 * Holds fixed sample values for product-detail previews: one sale goods wrapped as a drariDex
 * entry, and one full ProductDetail. Both describe the same goods: id 1, 50ml, priced 20000 and
 * discounted 10 % to 18000. Previews that show both therefore agree. Lists are empty and optional
 * parts are null, so previews render without images, rankings, categories or summaries.
 */
package preview

import app.draridex.DrariDexGoods
import app.goods.entity.EstimatedRewardsEntity
import app.goods.entity.GoodsType
import app.goods.entity.SaleStatus
import app.model4.BrandEntity
import app.model4.PartnerEntity
import app.shopping.model.SaleGoods
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import productdetail.model.Product
import productdetail.model.ProductDetail
import productdetail.model.ProductType
import productdetail.model.TrySample

/**
 * Sample goods and product detail for the product-detail previews.
 */
object ProductDetailPreviewData {
    /**
     * A 10 % discount on 20000 gives 20000 × 0.9 = 18000, which matches discountPrice. No points
     * are attached, and the empty image url means no picture loads.
     */
    val drariDexGoods = DrariDexGoods(
        goods = SaleGoods(
            goodsId = 1,
            goodsName = "수분 크림 50ml",
            imageUrl = "",
            discountRate = 10,
            discountPrice = 18000,
            originalPrice = 20000,
            brandName = "브랜드",
            badges = emptyList(),
            stamp = null,
            type = GoodsType.NORMAL,
            orderableGoodsStat = null,
        ),
        point = 0,
    )

    /**
     * The product and the goods share id 1 and capacity 50ml. The goods' consumerPrice of 20000
     * and price of 18000 repeat the sale goods' original and discounted prices. Stock and the
     * maximum purchase count are both 10 and the minimum is 1. The status is SELLING, so the
     * sample describes an item on sale with stock left. Brand and partner use id 1 with
     * placeholder names.
     */
    val productDetail = ProductDetail(
        rankingByCategoryList = emptyList(),
        product = Product(
            id = 1,
            encryptedProductId = "",
            name = "수분 크림",
            brand = BrandEntity(1, "브랜드", null, "브랜드", null),
            obsolete = false,
            capacity = "50ml",
            price = 20000,
            categories = emptyList(),
            isFavorite = false,
            imageUrl = null,
            productType = ProductType.COSMETIC,
            foodType = null,
            foodForm = null,
            foodUsage = null,
            foodSupplementFacts = null,
            deviceModelName = "",
            deviceSize = "",
            deviceTechnologies = "",
            toolSize = "",
            toolMaterials = "",
        ),
        goods = Goods(
            id = 1,
            name = "수분 크림 50ml",
            partner = PartnerEntity(1, "파트너", ""),
            titleImages = emptyList(),
            detailImages = emptyList(),
            shortNotice = null,
            capacity = "50ml",
            discountRate = 10,
            consumerPrice = 20000,
            price = 18000,
            savingPriceThanRecent = 0,
            availableStockCount = 10,
            maxPurchaseCount = 10,
            minPurchaseCount = 1,
            optionId = 1,
            askCount = 0,
            wishIndex = null,
            isPromotionSet = false,
            hasRelatedGoods = false,
            hasApplicableCoupon = false,
            deliveryPrice = "무료배송",
            deliveryFreeCondition = null,
            deliveryAdditionalPrice = null,
            deliveryCompany = "",
            expectedDeliveryPreparationDays = null,
            saleStatus = SaleStatus.SELLING,
            gift = null,
            badges = emptyList(),
            stamp = null,
            estimatedRewards = EstimatedRewardsEntity(0, 0, 0, ""),
            type = GoodsType.NORMAL,
            isDailySpecialsOngoing = false,
            dailySpecialsPeriod = null,
        ),
        productSummaries = emptyList(),
        trySample = TrySample(),
        kcCertification = "",
        medicalDevice = "",
    )
}
