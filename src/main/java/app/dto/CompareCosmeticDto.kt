/*
 * Carries one cosmetic product in a comparison, filled from JSON whose snake_case keys are bound
 * to camelCase properties by Gson's @SerializedName. Review and allergy counts, keyword and rank
 * lists, and three SkinInfoDto entries for oily, dry and sensitive skin sit beside the product
 * identity. Only the last five fields are declared nullable.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Price and discount rate are typed as strings rather than numbers, so any arithmetic on them
 * needs parsing first; the rating is the only floating-point value.
 */
data class CompareCosmeticDto(
    @SerializedName("product_index")
    val productIndex: Int,
    @SerializedName("encrypted_product_index")
    val encryptedProductIndex: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("brand_name")
    val brandName: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("name")
    val name: String,

    @SerializedName("sub_product_index")
    val subProductIndex: Int,
    @SerializedName("review_count")
    val reviewCount: Int,
    @SerializedName("keywords")
    val keywords: ArrayList<KeywordDto>,
    @SerializedName("ranks")
    val ranks: ArrayList<RankingDto>,
    @SerializedName("twenty_count")
    val twentyCount: Int,
    @SerializedName("allergy_count")
    val allergyCount: Int,
    @SerializedName("skin_type_oily")
    val skinTypeOily: SkinInfoDto,
    @SerializedName("skin_type_dry")
    val skinTypeDry: SkinInfoDto,
    @SerializedName("skin_type_sensitive")
    val skinTypeSensitive: SkinInfoDto,
    @SerializedName("cosmedical")
    val cosmedical: List<String>,
    @SerializedName("sale_goods_index_list")
    val saleGoodsIndexList: List<Int>,
    @SerializedName("sub_product_name")
    val subProductName: String?,

    @SerializedName("avg_ratings")
    val avgRatings: Double?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("discount_rate")
    val discountRate: String?,

    @SerializedName("unit")
    val unit: String?


)
