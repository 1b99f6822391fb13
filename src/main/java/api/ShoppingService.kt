/*
 * Retrofit declarations for the commerce endpoints: sample goods and topics, deal events, the
 * target sale event, goods details and reward points, cart and wishes, user points and stats, and
 * goods search. Two calling styles are mixed: suspend functions return the decoded body directly
 * to coroutine callers, while the others return RxJava Singles that make the request only when
 * subscribed. Most bodies are wrapped in BaseResponse, list endpoints with extra metadata use
 * MetaResponse with a separate meta type, and a few return the raw DTO or list. Paged endpoints
 * take offset and limit query parameters.
 */
package api

import affiliate.AffiliateLinkRequest
import affiliate.AffiliateLinkResponse
import app.api.response.BaseResponse
import app.api.response.MetaResponse
import app.deal4.BenefitDto
import app.deal4.DailySpecialsMetaResponse
import app.deal4.DailySpecialsOngoingGoodsDto
import app.deal4.DealEventDto
import app.deal4.DealEventMeta
import app.deal4.OrderableGoodsDto
import app.deal4.PointExchangeBannerDto
import app.deal4.PointExpireBannerDto
import app.deal4.PopularDealEventDto
import app.deal4.SaleGoodsDto
import app.deal4.ShoppingTabDto
import app.dto3.AddCartDto
import app.dto3.AddCartRequests
import app.dto3.CuratorSelectionDto
import app.dto3.GoodsMaximumBenefitDto as GoodsMaximumBenefit
import app.dto3.GoodsProductDto as GoodsProduct
import app.dto3.RelatedGoodsDto
import app.dto3.WishGoods
import app.dto3.WishGoodsRequest
import app.dto5.CommerceUserStatsDto
import app.dto5.UserPointDto
import app.network.dto.CouponDownloadResponse
import app.reward.ExpectedPointsEarnedDto
import app.sample.dto.VelraRaSectionContentsDto
import app.sample.dto.VelraRaSectionDto
import app.sample.dto.SampleCategoryResponse
import app.sample.dto.SampleGoodsBannerDto
import app.sample.dto.SampleGoodsDto
import app.sample.dto.SampleGoodsReviewDto
import app.sample.dto.SampleGoodsReviewWriteRequestDto
import app.sample.dto.SampleGroupDto
import app.sample.dto.SampleSectionResponse
import app.sample.dto.SampleTabDto
import firstpurchase.dto.DealEventHomeTabDto
import firstpurchase.dto.FirstPurchaseDealEventDto
import firstpurchase.dto.FirstPurchaseDealEventNoticeDto
import firstpurchase.dto.FirstPurchaseDealOtherGoodsListDto
import firstpurchase.dto.WelcomeDealEligibilityDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import search.EntranceTrendDto
import search.FilterMeta
import search.GoodsDto
import io.reactivex.Single

interface ShoppingService {

    /**
     * Both ids are nullable, and a null query value is dropped from the URL, so a caller can
     * filter by product, by goods, by both or by neither.
     */
    @GET("orderable-goods")
    suspend fun getOrderableGoods(
        @Query("product_id") productId: Int?,
        @Query("goods_id") goodsId: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResponse<List<OrderableGoodsDto>>


    /**
     * @param order 정렬 방법
     */
    @GET("samples")
    fun getSampleGoods(
        @Query("category_code") categoryCode: String?,
        @Query("offset") offset: Int,
        @Query("ordering_option") orderOption: String? = null,
        @Query("limit") limit: Int,
        @Query("order") order: String,
    ): Single<BaseResponse<List<SampleGoodsDto>>>

    /**
     * 체험존 둘러보기 (카테고리 리스트)
     */
    @GET("sample-categories/{categoryCode}")
    fun getSampleCategory(
        @Path("categoryCode") categoryCode: String,
    ): Single<BaseResponse<SampleCategoryResponse>>

    /**
     * 체험존 메인 브랜드 탭
     */
    @GET("samples/extra-topics")
    fun getExtraTopics(
        @Query("has_catch_phrase") withCatchPhrase: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ):  Single<BaseResponse<List<SampleGroupDto>>>

    /**
     * 체험존 메인 리스트 (토픽)
     */
    @GET("samples/component")
    fun getSampleComponent(): Single<BaseResponse<SampleSectionResponse<VelraRaSectionDto>>>

    /**
     * 상품별 체험단 상품 및 설문 리스트
     */
    @GET("samples/{goodsId}/surveys")
    fun getSampleSurveys(
        @Path("goodsId") goodsId: Int,
    ): Single<BaseResponse<SampleGoodsReviewDto>>

    /**
     * 리뷰 작성
     */
    @POST("samples/{goodsId}/surveys")
    fun postSampleSurvey(
        @Path("goodsId") goodsId: Int,
        @Body request: SampleGoodsReviewWriteRequestDto
    ): Single<BaseResponse<Any>>

    /**
     * 체험존 메인 배너
     */
    @GET("sample-top-banners")
    fun getSampleTopBanners(): Single<BaseResponse<List<SampleGoodsBannerDto>>>

    /**
     * 카테고리별 체험단 상품 리스트
     */
    @GET("samples/component/topics/{topicId}/goods/{goodsId}")
    fun getSampleTopicGoods(
        @Path("topicId") topicId: Int,
        @Path("goodsId") goodsId: Int,
    ): Single<BaseResponse<SampleSectionResponse<VelraRaSectionContentsDto>>>

    /**
     * 카테고리별 브랜드 리스트
     */
    @GET("samples/component/topics/{topicId}/brands")
    fun getSampleTopicBrands(
        @Path("topicId") topicId: Int,
    ): Single<BaseResponse<List<VelraRaSectionContentsDto.SummaryDto>>>

    /**
     * 체험단 브랜드 카테고리 리스트
     */
    @GET("sample-tabs")
    fun getSampleTabs(
        @Query("filter_types") types: String,
    ): Single<BaseResponse<List<SampleTabDto>>>

    /**
     * For suspend methods that return the body type, a non-2xx response makes the call throw
     * HttpException instead of returning.
     */
    @GET("badges")
    suspend fun getBadges(): BaseResponse<List<BenefitDto>>

    /**
     * The result is decoded as a bare list with no BaseResponse wrapper. The goods index fills the
     * path, while the user index travels as a query parameter.
     */
    @GET("goods/{goods_index}/products")
    fun getGoodsProducts(
        @Path("goods_index") goodsIndex: Int,
        @Query("user_index") userId: Int
    ): Single<List<GoodsProduct>>

    /**
     * Both id sets are single strings, so callers must join the ids themselves before calling. The
     * same endpoint is declared again below as a suspend variant.
     */
    @GET("goods/reward-points")
    fun getGoodsRewardPoints(
        @Query("product_ids") productIds: String,
        @Query("sale_goods_ids") goodsIds: String,
    ): Single<BaseResponse<List<ExpectedPointsEarnedDto>>>

    /**
     * The request object becomes the POST body through whichever converter the Retrofit instance
     * is configured with.
     */
    @POST("select-shop/affiliate-link/enter")
    suspend fun postAffiliateLinkEnter(@Body request: AffiliateLinkRequest):BaseResponse<AffiliateLinkResponse>

    /**
     * userId is a String path segment here, unlike the Int user index in getGoodsProducts. isTemp
     * and force go into the query string through toString, as true or false.
     */
    @POST("users/{user_index}/cart-items")
    fun addCartItems(
        @Path("user_index") userId: String,
        @Query("is_temp") isTemp:Boolean,
        @Query("force") force:Boolean,
        @Body addCartRequests: AddCartRequests
    ): Single<List<AddCartDto>>

    /**
     * The user id and the wish index both go into the path, and the response is decoded as a
     * WishGoods with no wrapper.
     */
    @DELETE("users/{userId}/wishes/{wish_index}")
    fun deleteWish(
        @Path("userId") userId: String,
        @Path("wish_index") wishIndex: Int
    ): Single<WishGoods>

    /**
     * The wish to add travels in the body, and the created or updated entry comes back as a bare
     * WishGoods.
     */
    @POST("users/{userId}/wishes")
    fun addWish(
        @Path("userId") userId: String,
        @Body wishGoodsRequest: WishGoodsRequest
    ): Single<WishGoods>

    @GET("deal-events/home")
    suspend fun getDealEventHome(): BaseResponse<DealEventHomeTabDto>

    /**
     * inventory defaults to null, which drops the parameter, so a plain getTargetSaleEvent() asks
     * for the event without that filter.
     */
    @GET("target-sale-event")
    suspend fun getTargetSaleEvent(
        @Query("inventory") inventory: String? = null,
    ): BaseResponse<FirstPurchaseDealEventDto>

    @GET("target-sale-event/eligibility")
    suspend fun getTargetSaleEligibility(): BaseResponse<WelcomeDealEligibilityDto>

    /**
     * Retrofit expands a List query into one pair per element. For example, [3, 7] gives
     * exclude_sale_goods_id=3&exclude_sale_goods_id=7, and an empty list adds nothing.
     */
    @GET("target-sale-event/goods")
    suspend fun getTargetSaleGoods(
        @Query("exclude_sale_goods_id") excludeGoodsIds: List<Int>,
    ): BaseResponse<FirstPurchaseDealOtherGoodsListDto>

    /**
     * A single goods id selects the notice, sent as sale_goods_id in the query.
     */
    @GET("target-sale-event/notice")
    suspend fun getTargetSaleNotice(
        @Query("sale_goods_id") goodsId: Int,
    ): BaseResponse<FirstPurchaseDealEventNoticeDto>

    /**
     * 딜판 메인화면 기획전 이벤트 리스트
     */
    @GET("deal-events/plannings")
    fun getDealEventPlannings(
        @Query("random_seed") randomSeed : String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<MetaResponse<List<DealEventDto>, DealEventMeta>>

    /**
     * A null exceptGoodsIndex leaves the exclusion out. The list arrives unwrapped, like
     * getGoodsProducts.
     */
    @GET("goods")
    fun getGoods(
        @Query("except_goods_index") exceptGoodsIndex: Int?
    ): Single<List<SaleGoodsDto>>

    @GET("deal-events/shopping-tabs")
    fun getShoppingTabs(): Single<BaseResponse<List<ShoppingTabDto>>>

    /**
     * These /users/me endpoints carry no user id, so the server must identify the user from the
     * request itself.
     */
    @GET("users/me/point")
    suspend fun getUserPoint(): BaseResponse<UserPointDto>

    @GET("users/me/stats")
    suspend fun getUserStats(): BaseResponse<CommerceUserStatsDto>

    /**
     * Same URL and parameters as getGoodsRewardPoints, but it suspends and returns the body
     * instead of a Single.
     */
    @GET("goods/reward-points")
    suspend fun getGoodsRewardPointsSuspend(
        @Query("product_ids") productIds: String,
        @Query("sale_goods_ids") goodsIds: String,
    ): BaseResponse<List<ExpectedPointsEarnedDto>>

    /**
     * AI 추천 데일리 픽 조회
     * limit: 한 페이지당 상품 개수
     */
    @GET("daily-sales/ai-picks")
    suspend fun getAiPicks(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): MetaResponse<List<DailySpecialsOngoingGoodsDto>, DailySpecialsMetaResponse>

    /**
     * 유저 적립금 만료 예정 금액 조회
     */
    @GET("users/me/points/expiring")
    suspend fun getExpiringPoints(): BaseResponse<PointExpireBannerDto>

    /**
     * 연관 상품 조회
     */
    @GET("goods/{goods_id}/relation-goods")
    fun getRelationGoods(
        @Path("goods_id") goodsId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<BaseResponse<List<RelatedGoodsDto>>>

    @GET("point-exchanges/event-banners")
    suspend fun getEventBanners():BaseResponse<PointExchangeBannerDto>

    @GET("goods/{sale_goods_id}/curator-selection")
    suspend fun getCuratorSelection(
        @Path("sale_goods_id") goodsId: Int
    ): BaseResponse<CuratorSelectionDto>

    /**
     * limit comes before offset in this signature, so positional callers must follow that order.
     * minPrice and maxPrice default to null, leaving the price bounds out unless given. The meta
     * part of the response is a FilterMeta.
     */
    @GET("search/goods")
    fun getSearchGoods(
        @Query("query") query: String,
        @Query("order") order: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String,
        @Query("min_price") minPrice: Int? = null,
        @Query("max_price") maxPrice: Int? = null,
    ): Single<MetaResponse<List<GoodsDto>, FilterMeta>>

    @GET("goods/trends")
    fun getGoodsTrends(): Single<BaseResponse<EntranceTrendDto>>

    /**
     * The body is decoded as GoodsMaximumBenefitDto, imported here under the alias
     * GoodsMaximumBenefit.
     */
    @GET("goods/{goods_id}/maximum-benefits")
    fun getMaximumBenefits(
        @Path("goods_id") goodsId: Int
    ): Single<BaseResponse<GoodsMaximumBenefit>>

    /**
     * A POST with no body, where the coupon is identified only by its String id in the path.
     */
    @POST("coupons/{coupon_id}/download")
    fun downloadCoupon(
        @Path("coupon_id") couponId: String
    ): Single<BaseResponse<CouponDownloadResponse>>

    /**
     * The exposure path code is passed through verbatim as a query string, and the result is a
     * list inside BaseResponse.
     */
    @GET("deal-events/popularity")
    fun getDealEventPopularity(
        @Query("exposure_path_code") path: String
    ): Single<BaseResponse<List<PopularDealEventDto>>>
}
