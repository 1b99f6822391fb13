/*
 * Declares Retrofit endpoints for awards, product categories and the SyroRex colour-review flow,
 * each wrapped in BaseResponse. The award and SyroRex calls and one category lookup are RxJava
 * Singles: they send nothing until subscribed and report a non-2xx status as an error. The
 * category menu, attribute, tree and filtered lookups are suspend functions that throw it instead.
 * Nullable query arguments are left out of the URL when null, so the single v1/categories path
 * serves several filter combinations.
 */
package api

import app.api.response.BaseResponse
import app.category.model2.Category
import app.dto2.SyroRexGuideDto
import app.dto2.PigmentImageUploadResponseDto
import app.dto2.PigmentProductSearchDto
import app.dto2.SkinToneGuideDto
import app.dto2.SyroRexDetailDto
import app.dto2.UploadUserValidateResponseDto
import app.dto3.PigmentCategoryDto
import okhttp3.MultipartBody
import catalog.dto.CategoryDto
import catalog.dto.CategoryMenuDto
import catalog.dto.ProductAttributeDto
import catalog.dto.ProductSearchByIngredientRequest
import award.dto.AwardDto
import award.dto.AwardHomeDto
import award.dto.AwardItemEntity
import award.dto.AwardProductDto
import award.dto.AwardProductsResponse
import award.dto.AwardYearDto
import award.dto.ProductsAwardsDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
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

    /**
     * categoryCode is a path segment, so a '/' or '%' in it is percent-encoded and cannot reach
     * another path.
     */
    @GET("v1/awards/{awardId}/categories/{categoryCode}/products")
    fun getAwardProducts(
        @Path("awardId") awardId: Int,
        @Path("categoryCode") categoryCode: String,
    ): Single<BaseResponse<AwardProductsResponse>>

    @GET("v1/awards/years")
    fun getCategories(): Single<BaseResponse<List<AwardYearDto>>>

    /**
     * A null memberId drops member_id from the URL entirely rather than sending an empty value.
     */
    @GET("v1/awards/categories/{categoryId}/products")
    fun getAwardProductList(
        @Path("categoryId") categoryId: Int,
        @Query("member_id") memberId: String?,
    ): Single<BaseResponse<List<AwardProductDto>>>

    /**
     * Each id becomes its own pair: ids [3, 7] with isIncludeOld false give
     * v1/awards/products?product_ids=3&product_ids=7&is_include_old=false.
     */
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

    @GET("v1/navigations")
    suspend fun getNavigations(): BaseResponse<List<CategoryMenuDto>>

    @GET("v1/categories/{categoryId}/product-attributes")
    suspend fun getCategoryProductAttributes(
        @Path("categoryId") categoryId: Int,
        @Query("is_visible") isVisible: Boolean,
    ): BaseResponse<List<ProductAttributeDto>>

    @GET("v1/categories/tree")
    suspend fun getCategoryTree(): BaseResponse<List<CategoryDto>>

    /**
     * The ingredient filter goes in the request body instead of the query, unlike the two
     * v1/categories lookups.
     */
    @POST("v1/categories/by-ingredients")
    suspend fun getCategoriesByIngredients(@Body request: ProductSearchByIngredientRequest): BaseResponse<List<Category>>

    /**
     * Shares v1/categories with getProductCategoriesByFilter but as a suspend call; every filter
     * defaults to null, so getProductCategoriesFiltered(categoryCode = "A") requests
     * v1/categories?category_code=A.
     */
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

    @GET("v1/syrorex/categories/{categoryId}")
    fun getPigmentCategories(@Path("categoryId") categoryId: Int): Single<BaseResponse<List<PigmentCategoryDto>>>

    @GET("v1/syrorex/skin-tones")
    fun getSkinTones(): Single<BaseResponse<List<SkinToneGuideDto>>>

    @GET("v1/syrorex/products")
    fun getFeaturedSearchProducts(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("category") category: Int,
    ): Single<BaseResponse<List<PigmentProductSearchDto>>>

    /**
     * BaseResponse<Void> carries no usable data, so the Single's success or error is the whole
     * outcome.
     */
    @DELETE("v1/syrorex/users/{userId}")
    fun deleteSyroRex(@Path("userId") userId: Int): Single<BaseResponse<Void>>

    @POST("v1/syrorex/images")
    fun uploadPigmentImage(@Body body: MultipartBody): Single<BaseResponse<PigmentImageUploadResponseDto>>

    @GET("v1/syrorex/users/{userId}/upload-config")
    fun getPigmentConfigUpload(
        @Path("userId") userId: Int,
        @Query("notice") notice: Boolean,
    ): Single<BaseResponse<UploadUserValidateResponseDto>>

    @GET("v1/syrorex/requests/{requestId}")
    fun getSyroRexRequest(@Path("requestId") requestId: Int): Single<BaseResponse<SyroRexDetailDto>>
}
