package api

import app.api.response.BaseResponse
import app.category.model2.Category
import app.dto2.SyroRexGuideDto
import award.dto.AwardDto
import award.dto.AwardHomeDto
import award.dto.AwardItemEntity
import award.dto.AwardProductDto
import award.dto.AwardProductsResponse
import award.dto.AwardYearDto
import award.dto.ProductsAwardsDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's award, category and colour-review endpoints (the rest are in ApiService2). Each
 * member is written from its call sites.
 */
interface ApiService {

    @GET("v1/awards/products/{productId}/home")
    fun getAwardHome(@Path("productId") productId: Int): Single<BaseResponse<AwardHomeDto>>

    @GET("v1/awards/products/{productId}")
    fun getAwardDetail(@Path("productId") productId: Int): Single<BaseResponse<AwardDto>>

    @GET("v1/awards")
    fun getAwardList(): Single<BaseResponse<List<AwardItemEntity>>>

    @GET("v1/awards/{awardId}/categories/{categoryCode}/products")
    fun getAwardProducts(
        @Path("awardId") awardId: Int,
        @Path("categoryCode") categoryCode: String,
    ): Single<BaseResponse<AwardProductsResponse>>

    @GET("v1/awards/years")
    fun getCategories(): Single<BaseResponse<List<AwardYearDto>>>

    @GET("v1/awards/categories/{categoryId}/products")
    fun getAwardProductList(
        @Path("categoryId") categoryId: Int,
        @Query("member_id") memberId: String?,
    ): Single<BaseResponse<List<AwardProductDto>>>

    @GET("v1/awards/products")
    fun getProductAwards(
        @Query("product_ids") productIds: List<Int>,
        @Query("is_include_old") isIncludeOld: Boolean,
    ): Single<BaseResponse<List<ProductsAwardsDto>>>

    @GET("v1/categories")
    fun getProductCategoriesByFilter(
        @Query("brand") brand: Int?,
        @Query("included_ingredients") includedIngredients: String?,
        @Query("excluded_ingredients") excludedIngredients: String?,
    ): Single<BaseResponse<List<Category>>>

    @GET("v1/categories")
    suspend fun getProductCategoriesFiltered(
        @Query("product_id") productId: Int? = null,
        @Query("sub_product_id") subProductId: Int? = null,
        @Query("included_ingredients") includedProductIngredients: String? = null,
        @Query("excluded_ingredients") excludedProductIngredients: String? = null,
        @Query("category_code") categoryCode: String? = null,
    ): BaseResponse<List<Category>>

    @GET("v1/syrorex/guides/{userId}")
    fun getPigmentWriteGuide(@Path("userId") userId: Int): Single<BaseResponse<SyroRexGuideDto>>
}
