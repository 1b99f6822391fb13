package productdetail.model

import app.goods.entity.CategoryEntity as Category
import app.goods.entity.ProductEntity
import app.model4.BrandEntity
import java.util.Locale

/**
 * 제품 도메인 모델 (비즈니스 로직 통합)
 *
 * Entity(ProductEntity)에서 생성되는 도메인 모델.
 * 연관 정보(식품정보, 기기정보, 공구정보) 포함.
 * UI에서 표시할 비즈니스 로직 제공.
 */
data class Product(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val brand: BrandEntity,
    val obsolete: Boolean,
    val capacity: String?,
    val price: Int?,
    val categories: List<Category>,
    var isFavorite: Boolean,
    val imageUrl: String?,
    // === 제품 타입 필드 ===
    val productType: ProductType,
    // === 식품 필드 ===
    val foodType: FoodType?,
    val foodForm: String?,
    val foodUsage: String?,
    val foodSupplementFacts: String?,
    // === 기기 필드 (DEVICE) ===
    val deviceModelName: String,
    val deviceSize: String,
    val deviceTechnologies: String,
    // === 공구 필드 (TOOL) ===
    val toolSize: String,
    val toolMaterials: String
) {
    // 첫 번째 카테고리만 추출
    val primaryCategory: Category? = categories.firstOrNull()
    /**
     * Falls back to "" when the product has no categories.
     */
    val categoryName: String = primaryCategory?.codeValue ?: ""

    // 가격 표시 형식 가공 (가격과 용량이 모두 없으면 빈 문자열)
    val formattedPrice: String
        get() {
            // DEVICE and TOOL products never show capacity, even when one is set.
            val isCapacityInvalid = capacity.isNullOrBlank() || productType in listOf(ProductType.DEVICE, ProductType.TOOL)
            // A price of zero or below counts as missing, same as null.
            val isPriceInvalid = price == null || price < 1

            // For example, price 12000 and capacity "30ml" give "12,000원 / 30ml". No price gives
            // "-원 / 30ml", no capacity gives "12,000원", and neither gives "". The grouping
            // separator follows the device locale.
            val priceText = if (isPriceInvalid && isCapacityInvalid) "" else if (isPriceInvalid) "-원" else String.format(Locale.getDefault(), "%,d원", price)
            val capacityText = if (isCapacityInvalid) "" else " / $capacity"

            return "$priceText$capacityText"
        }

    companion object {
        /**
         * Entity에서 Product 도메인 모델 생성
         *
         * 연관 데이터 통합:
         * - foodInfo: 식품 상세 정보
         * - deviceInfo: 기기 상세 정보
         * - toolInfo: 공구 상세 정보
         */
        fun fromEntity(entity: ProductEntity): Product {
            // 기본 제품 정보
            val productId = entity.id
            val encryptedId = entity.encryptedProductId
            val name = entity.name
            val brand = entity.brand
            val obsolete = entity.obsolete
            val capacity = entity.capacity
            val price = entity.price
            val categories = entity.categories
            val isFavorite = entity.isFavorite
            val imageUrl = entity.imageUrl
            
            // === 타입 필드 ===
            val productType = ProductType.fromValue(entity.productType) ?: ProductType.UNKNOWN

            // === 식품 필드 ===
            val foodInfo = entity.foodInfo

            // Food fields stay null when the entity has no food info. Device and tool fields below
            // use "" instead, because their properties are non-null.
            val foodType = foodInfo?.foodType?.let { FoodType.fromValue(it) }
            val foodForm = foodInfo?.formName
            val foodUsage = foodInfo?.usage
            val foodSupplement = foodInfo?.supplementFacts

            // === 기기 필드 ===
            val deviceInfo = entity.deviceInfo
            // A missing deviceInfo and one with null values both end up as "".
            val deviceModelName = deviceInfo?.modelName ?: ""
            val deviceSize = deviceInfo?.size ?: ""
            val deviceTechnologies = deviceInfo?.technologies ?: ""

            // === 공구 필드 ===
            val toolInfo = entity.toolInfo
            val toolSize = toolInfo?.size ?: ""
            val toolMaterials = toolInfo?.materials ?: ""

            return Product(
                id = productId,
                encryptedProductId = encryptedId,
                name = name,
                brand = brand,
                obsolete = obsolete,
                capacity = capacity,
                price = price,
                categories = categories,
                isFavorite = isFavorite,
                imageUrl = imageUrl,
                productType = productType,
                foodType = foodType,
                foodForm = foodForm,
                foodUsage = foodUsage,
                foodSupplementFacts = foodSupplement,
                deviceModelName = deviceModelName,
                deviceSize = deviceSize,
                deviceTechnologies = deviceTechnologies,
                toolSize = toolSize,
                toolMaterials = toolMaterials
            )
        }
    }
}
