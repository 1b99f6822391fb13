/*
 * Declares most of the app's Retrofit endpoints, from sign-in and profile through events, reviews,
 * search, shopping and community, mixing RxJava Singles and Completables with suspend functions.
 * Singles and Completables send nothing until subscribed and report a non-2xx status as an error,
 * while suspend calls throw it as HttpException; the upload returning Response is the one call
 * that hands back an error status as a value. Most results come wrapped in BaseResponse, some pair
 * their data with a meta object in MetaResponse, and some arrive unwrapped, so members sharing a
 * path can decode differently. Pages are fetched by offset and limit, page numbers, next ids,
 * cursors or next tokens, depending on the endpoint.
 */
package api

import accuse.AccuseRequest
import app.faq.model.FaqDto
import ranking.dto.RankingDetailsDto
import ranking.dto.RankingDto
import ranking.dto.RankingShortcutDto
import torrovex.dto.TorroVexCategoryDto
import torrovex.dto.TorroVexSelectProductDto
import ranking.dto.RankingMetaDto
import ranking.dto.RankingProductDetailAdDto
import ranking.dto.RankingThemeDetailDto
import reason.ReasonDto
import reason.WithdrawalReasonDto
import app.api.response.BaseResponse
import bannerads.AdPlacement
import banner.BannerAdsRandomAdDto
import app.api.response.MetaResponse
import app.api.response.TokenMeta
import app.dto5.ChangePasswordRequest
import app.dto5.UserReviewPointsDto
import kr.co.dralero.valrazo.data.auth.AuthLoginLog
import app.dto5.OptionalPolicyDto
import app.dto5.PointPresetResultDto
import kr.co.dralero.valrazo.data.user.OptionalPolicyRequest
import app.dto5.MyInfoDto
import app.dto5.PatchRequestMyInfo
import review.RequestReviewCheck
import app.model.ProductRegistrationDto
import kr.co.dralero.valrazo.data.user.PostProductHistoryRequestDto
import app.dto4.HomeBlockMetaDto
import app.dto4.HomeBlockRankingCategoryDto
import app.dto4.HomeSearchTrendDto
import app.dto4.SalesRankingBlockDto
import app.dto4.ShortcutDto
import app.dto4.StatusLandingDto
import app.dto4.TimeDealSingleBlockDto
import app.deal4.DeliveryAddress
import app.deal4.Purchase
import app.deal4.SaleGoodsDto
import app.deal4.ShopSellersDto
import event.SuccessResponse
import community.CommentDto
import community.CommentRequest
import event.ApplyEventRequest
import event.EventAllCheckedResponse
import event.EventApplicationForm
import event.EventContent
import event.EventDto
import event.EventWinner
import io.reactivex.Completable
import app.purpose.IngredientHistoryDto
import app.purpose.IngredientNamesDto
import app.purpose.IngredientsSummaryDto
import app.purpose.RequestIngredientNames
import search.IngredientDictionaryDto
import search.IngredientSearchHintDto
import app.dto5.BenefitPointDto
import app.status.StatusVersionDto
import event.BenefitEventDto
import app.dto2.MakeupGiveawayRecordRequest
import app.dto2.MakeupGiveawayRecordResponseDto
import event.BenefitEventCategoryDto
import event.EventCategoryDto
import event.EventLogsViewRequest
import event.FreeTrialDto
import zalvovik.dto.ZalvoVikTotalPointDto
import zalvovik.dto.ZalvoVikDtoMapper
import app.deal4.CartCountResponse
import kr.co.dralero.valrazo.data.auth.ChangeLoginEmailResultDto
import kr.co.dralero.valrazo.data.auth.EmailRequest
import app.dto4.HomeBannerDto
import app.dto4.HomeLicenseResponse
import dto.ReviewSummaryDto
import presigned.PreSignedUrlRequest
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import app.dto3.BrandDetailDto
import dto.BrandFavoriteDto
import dto.BrandFavoriteRequest
import dto.FavoriteBrandDto
import dto.FavoriteBrandsRequest
import account2.NicknameCheck
import account2.NicknameCheckRequest
import account2.PasswordResetRequest
import account2.PasswordResetResult
import account2.SignInRequest
import account2.SignInResult
import api.dto.FavoriteProductFolderRequest
import api.dto.FollowingDto
import api.dto.LeaveRequest
import api.dto.MarketingPushAgreement
import api.dto.MyNewsDto
import api.dto.ProductRequestHistory
import api.dto.ProfileInfoDto
import api.dto.QuestionCategoriesDto
import api.dto.QuestionRequest
import api.dto.UpdateUserPhotoBody
import api.dto.UpdateUserPhotoResponse
import api.dto.UserProperty
import app.api.response.ErrorResponse
import app.category.model2.BlockRequest
import app.db.entity.BlockUser
import app.domain.EmailCheckError
import app.domain.EmailCheckResultDto
import app.domain.Nickname
import app.domain.SignUpRequest
import app.domain.SignUpResult
import app.dto5.CreateFavoriteProductFolderDto
import app.dto5.FavoriteIngredientDto
import app.dto5.FavoriteIngredientFolderDto
import app.dto5.FavoriteProductFolderDto
import app.dto5.FavoriteProductFolderPatchDto
import app.dto5.RequestBodyFollowUser
import app.dto5.RequestFavoriteProductFolders
import app.dto5.RequestMyInfo
import app.dto5.UserIdentityDto
import app.dto5.UserStatsDto
import app.dto5.WelcomePopupDto
import community.MyPageDto
import api.dto.PushSubscriptionRequest
import api.dto.VersionInfo
import app.deal4.PointResult
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.HTTP
import retrofit2.http.QueryMap

/**
 * Every member needs exactly one HTTP method annotation; Retrofit checks them when a method is
 * first called and throws IllegalArgumentException for a malformed one, not at compile time.
 */
interface ApiService2 {

    /**
     * A suspend call: a non-2xx status surfaces as an HttpException thrown at the call site, not
     * as an error field inside BaseResponse.
     */
    @GET("v2/status/versions")
    suspend fun getStatusVersions(): BaseResponse<StatusVersionDto>

    /**
     * A property, not a function: every read returns a new Single that calls v2/home/license only
     * when subscribed, and the result is decoded straight into HomeLicenseResponse without the
     * BaseResponse wrapper.
     */
    @get:GET("v2/home/license")
    val homeLicense: Single<HomeLicenseResponse>

    @POST("v2/syrovos/{syroVoId}/read")
    suspend fun markSyroVoRead(@Path("syroVoId") syroVoId: Int): BaseResponse<Unit>

    /**
     * start and limit are always sent as given, and contains_articles goes out as the literal true
     * or false.
     */
    @GET("v2/users/me/benefit-points")
    suspend fun getBenefitPoints(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("contains_articles") containsArticles: Boolean,
    ): BaseResponse<List<BenefitPointDto>>

    /**
     * Takes the same target, category, offset and limit as getFreeTrialEvents, but has no token
     * and returns the plain BaseResponse list.
     */
    @GET("v2/ad-events")
    suspend fun getAdEvents(
        @Query("target") target: String,
        @Query("category_id") categoryId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BaseResponse<List<BenefitEventDto>>


    /**
     * nextToken is nullable and left out of the URL when null, so a page can be requested without
     * one; a TokenMeta comes back beside the list.
     */
    @GET("v2/free-trial-events")
    suspend fun getFreeTrialEvents(
        @Query("target") target: String,
        @Query("category_id") categoryId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("next_token") nextToken: String?,
    ): MetaResponse<List<FreeTrialDto>, TokenMeta>

    /**
     * The view log travels as the POST body; BaseResponse<Unit> only signals success, and a
     * failing status is thrown.
     */
    @POST("v2/ad-events/views")
    suspend fun postAdEventView(@Body request: EventLogsViewRequest): BaseResponse<Unit>

    /**
     * Returns the same BenefitEventCategoryDto type as getAdEventCategories, only from the
     * free-trial path.
     */
    @GET("v2/free-trial-events/categories")
    suspend fun getFreeTrialCategories(): BaseResponse<List<BenefitEventCategoryDto>>

    @GET("v2/ad-events/categories")
    suspend fun getAdEventCategories(): BaseResponse<List<BenefitEventCategoryDto>>

    /**
     * Decoded as a bare list, with no BaseResponse wrapper around it, unlike the neighbouring
     * event calls.
     */
    @GET("v2/events/out-of-stock-items")
    fun getOutOfStockItems(): Single<List<EventCategoryDto>>

    /**
     * The same BenefitPointDto list as getBenefitPoints but from v2/users/me/points, paged by
     * offset instead of start, with is_home always sent.
     */
    @GET("v2/users/me/points")
    suspend fun getPointCount(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("is_home") isHome: Boolean,
    ): BaseResponse<List<BenefitPointDto>>

    /**
     * The giveaway record goes as the JSON body; the Single emits the wrapped response once the
     * server answers with a 2xx status.
     */
    @POST("v2/giveaways")
    fun postGiveaway(@Body request: MakeupGiveawayRecordRequest): Single<BaseResponse<MakeupGiveawayRecordResponseDto>>

    /**
     * SyroRex stats and the page-numbered review sections below both come wrapped in BaseResponse,
     * as Singles.
     */
    @GET("v2/syrorex/stats")
    fun getSyroRexStats(): Single<BaseResponse<ZalvoVikTotalPointDto>>

    @GET("v2/syrorex/reviews")
    fun getSections(@Query("page") page: Int): Single<BaseResponse<List<ZalvoVikDtoMapper>>>

    /**
     * Suspend report of a syrovo comment: the ids go in the path and the AccuseRequest body
     * carries the report.
     */
    @POST("v2/syrovos/{syrovoId}/comments/{commentId}/reports")
    suspend fun reportSyroVoComment(
        @Path("syrovoId") syrovoId: Int,
        @Path("commentId") commentId: Int,
        @Body request: AccuseRequest,
    ): BaseResponse<Any>

    /**
     * The event-comment report as a Single; projectId fills the v2/events/{projectId} segment and
     * the body is the same AccuseRequest.
     */
    @POST("v2/events/{projectId}/comments/{commentId}/reports")
    fun reportEventComment(
        @Path("projectId") projectId: Int,
        @Path("commentId") commentId: Int,
        @Body request: AccuseRequest,
    ): Single<BaseResponse<Any>>

    /**
     * Returns a bare list of EventDto; user_id is a String query and sort_type an Int, and all
     * five queries are always sent.
     */
    @GET("v2/events")
    fun getEventList(
        @Query("user_id") userId: String,
        @Query("sort_type") sortType: Int,
        @Query("category_id") categoryId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<List<EventDto>>

    /**
     * is_filtered, offset and limit are required and always sent; unlike getEventList, the list
     * arrives wrapped in BaseResponse.
     */
    @GET("v2/users/me/ad-event-applies")
    fun getAdEventApplies(
        @Query("is_filtered") filterFlag: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<BaseResponse<List<EventDto>>>

    /**
     * categoryId is nullable and dropped from the URL when null; the detail is decoded straight
     * into EventContent without a wrapper.
     */
    @GET("v2/events/{eventId}")
    fun getEventDetail(
        @Path("eventId") eventId: Int,
        @Query("user_id") userId: String,
        @Query("is_filtered") filterFlag: Boolean,
        @Query("category_id") categoryId: Int?,
    ): Single<EventContent>

    @GET("v2/events/{eventId}/winners")
    fun getEventWinners(@Path("eventId") eventId: Int, @Query("user_id") userId: String): Single<EventWinner>

    /**
     * Paged by page and size, while the syrovo comment list further down pages by offset and
     * limit.
     */
    @GET("v2/events/{eventId}/comments")
    fun getEventCommentList(
        @Path("eventId") eventId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<BaseResponse<List<CommentDto>>>

    /**
     * Sends a CommentRequest body and gets a CommentDto back in the wrapper, the same types the
     * syrovo comment post uses.
     */
    @POST("v2/events/{eventId}/comments")
    fun postEventComment(@Path("eventId") eventId: Int, @Body request: CommentRequest): Single<BaseResponse<CommentDto>>

    /**
     * Deleting addresses the comment by both ids in the path; the Any data type leaves only
     * success or failure to read.
     */
    @DELETE("v2/events/{eventId}/comments/{commentId}")
    fun deleteEventComment(@Path("eventId") eventId: Int, @Path("commentId") commentId: Int): Single<BaseResponse<Any>>

    /** Likes the event, or takes the like back; data: whether the user now likes it. */
    @POST("v2/events/{eventId}/likes")
    fun likeEvent(@Path("eventId") eventId: Long): Single<BaseResponse<Boolean>>

    /** Likes an event's comment, or takes the like back; data: whether the user now likes it. */
    @POST("v2/events/{eventId}/comments/{commentId}/likes")
    fun likeComment(@Path("eventId") eventId: Int, @Path("commentId") commentId: Int): Single<BaseResponse<Boolean>>

    /**
     * timestamp is a Long query, written as its decimal digits.
     */
    @GET("v2/events/status")
    fun getStatusEvents(@Query("timestamp") timestamp: Long): Single<BaseResponse<EventAllCheckedResponse>>

    /**
     * Both ids are path segments, a String user id and an Int event id; the form is decoded raw
     * into EventApplicationForm.
     */
    @GET("v2/users/{userId}/event-applies/{eventId}")
    fun getEventApplies(@Path("userId") userId: String, @Path("eventId") eventId: Int): Single<EventApplicationForm>

    /**
     * The application goes as the body and the answer is a bare SuccessResponse, not a
     * BaseResponse.
     */
    @POST("v2/users/{userId}/event-applies")
    fun postEventApply(
        @Path("userId") userId: String,
        @Body applyEventRequest: ApplyEventRequest,
    ): Single<SuccessResponse>

    /**
     * A Completable: it completes on any 2xx status without reading a body, and errors otherwise.
     */
    @DELETE("v2/users/{userId}/event-applies/{eventId}")
    fun deleteEventApply(@Path("userId") userId: String, @Path("eventId") eventId: Int): Completable

    /**
     * Review report; the review comment report below sends the same AccuseRequest body and gets
     * the same Any-typed result.
     */
    @POST("v2/reviews/{reviewId}/reports")
    fun reportReview(
        @Path("reviewId") reviewId: Int,
        @Body request: AccuseRequest,
    ): Single<BaseResponse<Any>>

    @POST("v2/reviews/{reviewId}/comments/{commentId}/reports")
    fun reportReviewComment(
        @Path("reviewId") reviewId: Int,
        @Path("commentId") commentId: Int,
        @Body request: AccuseRequest,
    ): Single<BaseResponse<Any>>

    /**
     * The reason lists for review comments, reviews and syrovo comments come from three separate
     * accuse-options paths, all as ReasonDto lists.
     */
    @GET("v2/accuse-options/review-comments")
    suspend fun getAccuseReviewCommentOptions(): BaseResponse<List<ReasonDto>>

    @GET("v2/accuse-options/reviews")
    suspend fun getAccuseReviewOptions(): BaseResponse<List<ReasonDto>>

    @GET("v2/faqs")
    suspend fun getFaqs(): BaseResponse<List<FaqDto>>

    @GET("v2/accuse-options/syrovo-comments")
    suspend fun getAccuseSyroVoCommentOptions(): BaseResponse<List<ReasonDto>>

    /**
     * Withdrawal reasons use their own WithdrawalReasonDto, unlike the ReasonDto of the report
     * options.
     */
    @GET("v2/deactivation-options")
    suspend fun getDeactivationOptions(): BaseResponse<List<WithdrawalReasonDto>>

    /**
     * keyword is a non-null String here, so it is always present in the query, along with page and
     * page_size.
     */
    @GET("v2/rankings/brands")
    fun getBrandRankings(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("keyword") keyword: String,
    ): Single<BaseResponse<List<RankingDetailsDto.RankingDetailDto>>>

    /**
     * The ranking list is a Single, while the shortcut list below is a suspend call, though both
     * come wrapped in BaseResponse.
     */
    @GET("v2/rankings")
    fun getRankings(): Single<BaseResponse<List<RankingDto>>>

    @GET("v2/rankings/shortcuts")
    suspend fun getRankingShortcuts(): BaseResponse<List<RankingShortcutDto>>

    /**
     * categoryId is dropped from the URL when null; a RankingMetaDto comes back beside the list in
     * MetaResponse.
     */
    @GET("v2/rankings/{rankingId}/products")
    fun getRankingProducts(
        @Path("rankingId") rankingId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category_id") categoryId: Int?,
    ): Single<MetaResponse<List<RankingDetailsDto.RankingDetailDto>, RankingMetaDto>>

    /**
     * Returns one RankingDetailsDto rather than a list, with limit always sent.
     */
    @GET("v2/rankings/ages")
    suspend fun getAgeRankingDetails(@Query("limit") limit: Int): BaseResponse<RankingDetailsDto>

    /**
     * Ad products for a ranking come from a sibling path under the same Int ranking id.
     */
    @GET("v2/rankings/{rankingId}/ad-products")
    fun getRankingAdProducts(@Path("rankingId") rankingId: Int): Single<BaseResponse<List<RankingProductDetailAdDto>>>

    /**
     * Here the ranking id is a String path segment, while getRankingProducts and
     * getRankingAdProducts take an Int.
     */
    @GET("v2/rankings/{rankingId}")
    suspend fun getRankingDetail(@Path("rankingId") rankingId: String): BaseResponse<RankingThemeDetailDto>

    /**
     * Candidates are paged by page number; the category, history and tag lookups below are
     * parameterless property getters.
     */
    @GET("v2/peer-votes/candidates")
    fun getPeerVoteCandidates(@Query("page") page: Int): Single<BaseResponse<List<TorroVexSelectProductDto>>>

    /**
     * Each read of this property builds a fresh Single for the category list; nothing is sent
     * until it is subscribed.
     */
    @get:GET("v2/peer-votes/categories")
    val peerVoteCategories: Single<BaseResponse<List<TorroVexCategoryDto>>>

    @get:GET("v2/peer-votes/me")
    val peerVoteHistory: Single<BaseResponse<recommend.MakeupRecommendHistoryResponseDto>>

    @get:GET("v2/peer-votes/me/tags")
    val peerVoteTags: Single<BaseResponse<recommend.MakeupPersonalTagResponseDto>>

    /**
     * The category id is the only input; products arrive as MakeupRecommendProductResponseDto
     * entries in the wrapper.
     */
    @GET("v2/peer-votes/categories/{categoryId}/products")
    fun getPeerVoteProducts(@Path("categoryId") categoryId: Int): Single<BaseResponse<List<recommend.MakeupRecommendProductResponseDto>>>

    /**
     * The vote goes as the JSON body; the Any data type means callers look only at success or
     * failure.
     */
    @POST("v2/peer-votes")
    fun postPeerVote(@Body request: recommend.MakeupRecommendRequest): Single<BaseResponse<Any>>

    /**
     * The summary and the full ingredient list below share the product path; only the full list
     * takes a count.
     */
    @GET("v2/products/{productId}/ingredients/summary")
    fun getProductIngredientsSummary(
        @Path("productId") productId: Int,
    ): Single<BaseResponse<List<IngredientsSummaryDto>>>

    /**
     * count is nullable, and a null count leaves it out of the URL.
     */
    @GET("v2/products/{productId}/ingredients")
    fun getProductIngredients(
        @Path("productId") productId: Int,
        @Query("count") count: Int?,
    ): Single<BaseResponse<List<app.purpose.IngredientDto>>>

    /**
     * A Completable POST: the history goes as the body, and only completion or an error comes
     * back.
     */
    @POST("v2/users/me/ingredient-histories")
    fun postIngredientHistory(@Body request: app.purpose.IngredientHistoryRequestDto): Completable

    /**
     * A v1 path on this interface; it returns LegacyIngredientDto, the same type as
     * searchIngredients and getLegacyIngredients.
     */
    @GET("v1/ingredients/{ingredientId}")
    suspend fun getLegacyIngredient(@Path("ingredientId") ingredientId: Int): BaseResponse<LegacyIngredientDto>

    /**
     * Shares v2/ingredients/autocomplete with getIngredientAutocomplete; this suspend form also
     * sends type, turned into a query string by Retrofit's string conversion, and returns
     * IngredientAutoCompleteDto.
     */
    @GET("v2/ingredients/autocomplete")
    suspend fun getIngredientAutoCompleteList(
        @Query("keyword") query: String,
        @Query("limit") limit: Int,
        @Query("type") type: search.SearchType,
    ): BaseResponse<List<search.IngredientAutoCompleteDto>>

    @GET("v2/ingredients/dictionary")
    suspend fun getIngredientDictionary(): BaseResponse<List<IngredientDictionaryDto>>

    @GET("v2/users/me/ingredient-histories")
    suspend fun getIngredientHistory(): BaseResponse<List<IngredientHistoryDto>>

    /**
     * A POST that sends the names in its body and returns one IngredientNamesDto for them.
     */
    @POST("v2/ingredients/aliases")
    suspend fun getIngredientAliases(@Body request: RequestIngredientNames): BaseResponse<IngredientNamesDto>

    /**
     * The Single form of the autocomplete path, without type, decoded into
     * IngredientSearchHintDto.
     */
    @GET("v2/ingredients/autocomplete")
    fun getIngredientAutocomplete(
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
    ): Single<BaseResponse<List<IngredientSearchHintDto>>>

    /**
     * A v1 search with keyword and count always sent, returning the same LegacyIngredientDto list
     * as the group lookup below.
     */
    @GET("v1/ingredients")
    fun searchIngredients(
        @Query("keyword") keyword: String,
        @Query("count") count: Int,
    ): Single<BaseResponse<List<LegacyIngredientDto>>>

    /**
     * group is a path segment, so a '/' or '%' in it is percent-encoded rather than opening
     * another segment.
     */
    @GET("v1/ingredients/groups/{group}")
    fun getLegacyIngredients(@Path("group") group: String): Single<BaseResponse<List<LegacyIngredientDto>>>

    /**
     * The address goes in the body and the user id in the path; the answer is a bare
     * SuccessResponse.
     */
    @POST("v2/users/{userId}/address")
    fun postUserAddress(
        @Path("userId") userId: String,
        @Body deliveryAddress: DeliveryAddress,
    ): Single<SuccessResponse>

    /**
     * Every filter but order_type and per_page is nullable and omitted when null, and paging is by
     * next_id. For example categoryId = 2, orderType = "A", perPage = 20 and all else null request
     * v2/sale-goods?category_id=2&order_type=A&per_page=20.
     */
    @GET("v2/sale-goods")
    fun getSaleGoods(
        @Query("category_id") categoryId: Int?,
        @Query("sub_category_id") subCategoryId: Int?,
        @Query("keyword") keyword: String?,
        @Query("subscription_round") subScriptionRound: Int?,
        @Query("has_review") hasReview: Boolean?,
        @Query("has_subscription") hasSubscription: Boolean?,
        @Query("is_on_sale") isOnSale: Boolean?,
        @Query("is_new") isNew: Boolean?,
        @Query("is_super_discount") isSuperDiscount: Boolean?,
        @Query("order_type") orderType: String,
        @Query("next_id") nextId: Int?,
        @Query("per_page") perPage: Int,
    ): Single<List<SaleGoodsDto>>

    /**
     * Reads the address back, decoded straight into DeliveryAddress with no wrapper.
     */
    @GET("v2/users/{userId}/address")
    fun getUserAddress(@Path("userId") userId: String): Single<DeliveryAddress>

    @GET("v2/products/{productId}/buyable")
    fun getProductBuyable(@Path("productId") productId: Int): Single<Purchase>

    /**
     * category_id is required here; the seller list arrives unwrapped as ShopSellersDto.
     */
    @GET("v2/shop-sellers")
    fun getShopSellers(@Query("category_id") categoryId: Int): Single<ShopSellersDto>

    @GET("v2/md-picks")
    fun getMdPicks(): Single<List<app.deal4.MDPickDto>>

    /**
     * Categories and MD picks are unwrapped too, decoded directly into their own types.
     */
    @GET("v2/sale-goods/categories")
    fun getSaleGoodsCategories(): Single<app.category.model2.CategoriesResponse>

    /**
     * A suspend call decoded as a bare list; an HTTP error is thrown rather than wrapped.
     */
    @GET("v2/shop/banners")
    suspend fun getShopBanners(): List<banner.ShoppingRollingBannerDto>

    @GET("v2/sale-goods/categories/{categoryId}/attributes")
    suspend fun getSaleGoodsAttributes(@Path("categoryId") categoryId: Int): BaseResponse<List<catalog.dto.ProductAttributeDto>>

    /**
     * All Boolean filters are nullable: null omits the flag, while false sends it as false, so the
     * two are distinct requests. order, limit and offset are always sent, and the result is a bare
     * list.
     */
    @GET("v2/sale-goods/categories/{categoryCode}/goods")
    suspend fun getCategoryGoods(
        @Path("categoryCode") categoryCode: String,
        @Query("attribute_id") attributeId: Int?,
        @Query("is_available_for_point") isAvailableForPoint: Boolean?,
        @Query("is_dol_point") isDolPoint: Boolean?,
        @Query("is_dumant") isDumant: Boolean?,
        @Query("is_wish") isWish: Boolean?,
        @Query("is_available_exchange") isAvailableExchange: Boolean?,
        @Query("is_super_discount") isSuperDiscount: Boolean?,
        @Query("extra_filter") extraFilter: Boolean?,
        @Query("order") sort: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): List<SaleGoodsDto>

    /** Products of a category (brand = the category id, categoryId = the attribute id, as the paging source names them). */
    @GET("v2/categories/{categoryId}/products")
    suspend fun getCategoryProducts(
        @Path("categoryId") brand: Int,
        @Query("attribute_id") categoryId: Int?,
        @Query("review_topics") reviewTopics: List<Int>,
        @Query("sort") sort: String,
        @Query("limit") count: Int,
        @Query("offset") start: Int,
    ): BaseResponse<List<alvotor.ProductDto>>

    /**
     * Analysis and score for one product come from two sibling compatibility paths, each with its
     * own DTO.
     */
    @GET("v2/products/{productId}/compatibility/analysis")
    suspend fun getCompatibilityAnalysis(@Path("productId") productId: Int): BaseResponse<compatibility.CompatibilityAnalysisDto>

    @GET("v2/products/{productId}/compatibility/score")
    suspend fun getCompatibilityScore(@Path("productId") productId: Int): BaseResponse<compatibility.CompatibilityScoreDto>

    @GET("v2/products/{productId}/food-materials")
    fun getFoodMaterialInfo(@Path("productId") productId: Int): Single<BaseResponse<List<app.dto3.MaterialDto>>>

    // Search (SearchRepositoryImpl and its paging sources)
    @get:GET("v2/users/me/product-histories")
    val productHistory: Single<BaseResponse<List<search.ProductResponse>>>

    /**
     * The suspend counterpart of the productHistory property above, reading the same path into the
     * same type.
     */
    @GET("v2/users/me/product-histories")
    suspend fun getProductHistorySuspend(): BaseResponse<List<search.ProductResponse>>

    @HTTP(method = "DELETE", path = "v2/users/me/product-histories", hasBody = true)
    fun deleteProductHistory(@Body request: kr.co.dralero.valrazo.data.user.DeleteProductHistoryRequestDto): Single<BaseResponse<Unit>>

    /**
     * Removes one product by its path id; deleteFavoriteProducts below sends a
     * FavoriteProductIdsRequest body for a folder instead.
     */
    @DELETE("v2/users/me/favorite-products/{productId}")
    suspend fun deleteFavoriteProduct(@Path("productId") productId: Int): BaseResponse<Any>

    @HTTP(method = "DELETE", path = "v2/users/me/favorite-folders/{folderId}/products", hasBody = true)
    suspend fun deleteFavoriteProducts(
        @Path("folderId") folderId: Int,
        @Body request: api.dto.FavoriteProductIdsRequest,
    ): BaseResponse<Any>

    /**
     * Uses the favorite-folders path, as the neighbouring folder product calls do, while folder
     * create, update and delete use favorite-product-folders.
     */
    @POST("v2/users/me/favorite-folders/{folderId}/products")
    suspend fun addProductsToFolder(
        @Path("folderId") folderId: Int,
        @Body request: api.dto.FavoriteProductRequest,
    ): BaseResponse<Any>

    @GET("v2/users/me/favorite-folders/{folderId}/products")
    suspend fun getFavoriteFolderProducts(
        @Path("folderId") folderId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BaseResponse<List<api.dto.FavoriteProductsDto>>

    /**
     * Each filters entry is appended as its own name=value query pair after query; an empty map
     * adds nothing.
     */
    @GET("v2/search/products/meta")
    fun getSearchProductMetaInfo(
        @Query("query") query: String,
        @QueryMap filters: Map<String, String>,
    ): Single<BaseResponse<search.SearchProductMetaDto>>

    /**
     * Takes the same filter map as the meta and count calls; page and order are always sent, and
     * the response is not wrapped.
     */
    @GET("v2/search/products")
    fun getTextSearchProducts(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("order") orderId: String,
        @QueryMap filters: Map<String, String>,
    ): Single<search.TextSearchProductResponse>

    @GET("v2/search/products/count")
    fun getTextSearchProductCount(
        @Query("query") query: String,
        @QueryMap filters: Map<String, String>,
    ): Single<BaseResponse<search.SearchProductCountDto>>

    /**
     * Returns a bare SearchBrandProductResultDto; page, query, order and the filter map work as in
     * getTextSearchProducts.
     */
    @GET("v2/search/brand-products")
    suspend fun searchProductsText(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("order") sortOrder: String,
        @QueryMap filters: Map<String, String>,
    ): search.SearchBrandProductResultDto

    /**
     * page, size and order are always sent; every other filter is nullable and left out of the URL
     * when null.
     */
    @GET("v2/search/products/detailed")
    suspend fun searchProductsTextDetailed(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("skin_type") skinType: String?,
        @Query("order") order: String,
        @Query("concern") concern: String?,
        @Query("min_price") minPrice: Int?,
        @Query("max_price") maxPrice: Int?,
        @Query("ingredient_id") ingredientId: String?,
        @Query("ingredient_name") ingredientName: String?,
        @Query("skin_tone") skinTone: String?,
    ): search.SearchResultProductResponse

    /**
     * The ingredient search travels in the POST body; the count call below takes the catalog
     * request type rather than this search one.
     */
    @POST("v2/search/products/ingredients")
    suspend fun searchProductsByIngredients(@Body request: search.ProductListSearchByIngredientRequest): search.SearchResultProductResponse

    @POST("v2/search/products/ingredients/count")
    fun getProductCountByIngredients(@Body request: catalog.dto.ProductSearchByIngredientRequest): Single<BaseResponse<search.SearchProductCountDto>>

    /**
     * Returns a bare list of predictions for the typed query, with no wrapper.
     */
    @GET("v2/search/predictions")
    fun getProductPredictions(@Query("query") query: String): Single<List<search.ProductPrediction>>

    @GET("v2/search/recommend-products")
    suspend fun getRecommendProducts(@Query("limit") limit: Int): BaseResponse<List<search.RecommendProductDto>>

    /**
     * type is always sent, productId and experimentConfig only when non-null;
     * getExploreRecommendations takes the same inputs plus an offset.
     */
    @GET("v2/recommendations/{inventoryCode}")
    suspend fun getRecommendedProducts(
        @Path("inventoryCode") inventoryCode: String,
        @Query("product_id") productId: Int?,
        @Query("type") type: String,
        @Query("experiment_config") experimentConfig: String?,
    ): MetaResponse<List<app.catalog.dto.RecommendationsDto>, app.catalog.dto.RecommendationsMetaDto>

    @GET("v2/recommendations/{inventoryCode}/explore")
    suspend fun getExploreRecommendations(
        @Path("inventoryCode") inventoryCode: String,
        @Query("product_id") productId: Int?,
        @Query("type") type: String,
        @Query("experiment_config") experimentConfig: String?,
        @Query("offset") offset: Int,
    ): MetaResponse<List<app.catalog.dto.RecommendationsDto>, app.catalog.dto.RecommendationsMetaDto>

    @POST("v2/products/{productId}/corrections")
    suspend fun submitProductCorrection(
        @Path("productId") productId: Int,
        @Body request: app.model.ProductCorrectionRequest,
    ): BaseResponse<Any>

    /**
     * limit, categoryCode and keyword are nullable and dropped when null, while offset is always
     * sent.
     */
    @GET("v2/search/brands")
    suspend fun searchBrands(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("category_code") categoryCode: String?,
        @Query("keyword") keyword: String?,
    ): BaseResponse<List<app.dto3.BrandDto>>

    /**
     * The combined search answers with one TextSearchAllDto and its meta rather than a list.
     */
    @GET("v2/search")
    suspend fun getTextSearchAll(@Query("query") query: String): MetaResponse<search.TextSearchAllDto, search.TextSearchAllMetaDto>

    @GET("v2/search/reviews/filters")
    suspend fun getReviewFilters(@Query("query") query: String): BaseResponse<search.SearchReviewFiltersDto>

    /**
     * nextToken is non-null here and always sent; a SearchReviewMeta comes back beside the
     * reviews.
     */
    @GET("v2/search/reviews")
    suspend fun searchReviews(
        @Query("query") query: String,
        @Query("order") order: String,
        @QueryMap filters: Map<String, String>,
        @Query("next_token") nextToken: String,
    ): MetaResponse<List<search.SearchReviewDto>, search.SearchReviewMeta>

    @GET("v2/search/reviews/count")
    suspend fun getSearchReviewCount(
        @Query("query") query: String,
        @QueryMap filters: Map<String, String>,
    ): BaseResponse<search.SearchReviewCountDto>

    @GET("v2/home/blocks/{blockId}/ranking-categories")
    suspend fun getHomeBlockRankingCategories(@Path("blockId") blockId: Int): BaseResponse<List<HomeBlockRankingCategoryDto>>

    /**
     * A null categoryCode leaves category_code out of the URL; the block id stays in the path.
     */
    @GET("v2/home/blocks/{blockId}/ranking")
    suspend fun getHomeBlockRanking(
        @Path("blockId") blockId: Int,
        @Query("category_code") categoryCode: String?,
    ): BaseResponse<SalesRankingBlockDto>

    @GET("v2/search/popular-keywords")
    suspend fun getPopularKeywords(): BaseResponse<List<HomeSearchTrendDto>>

    @GET("v2/status/landing")
    suspend fun getLandingStatus(): BaseResponse<StatusLandingDto>

    @GET("v2/home/blocks")
    suspend fun getHomeBlocks(): BaseResponse<List<HomeBlockMetaDto>>

    @GET("v2/shortcuts")
    suspend fun getShortcuts(@Query("type") type: String): BaseResponse<List<ShortcutDto>>

    @GET("v2/home/blocks/{blockId}/time-deal")
    suspend fun getTimeDealSingle(@Path("blockId") blockId: Int): BaseResponse<TimeDealSingleBlockDto>

    /**
     * BaseResponse<Unit>: the request is sent as the body, and the call either returns or throws,
     * with no data to read.
     */
    @POST("v2/product-requests")
    suspend fun updateProductRequest(@Body request: ProductRegistrationDto): BaseResponse<Unit>

    @POST("v2/users/me/product-histories")
    fun postProductHistory(@Body request: PostProductHistoryRequestDto): Single<BaseResponse<Unit>>

    /**
     * The check either returns or throws; with Unit as data, its outcome is whether the status was
     * 2xx.
     */
    @POST("v2/reviews/check")
    suspend fun checkReview(@Body request: RequestReviewCheck): BaseResponse<Unit>

    /**
     * Like and unlike are separate verbs on one path: this POST adds the like and deleteReviewLike
     * sends DELETE to it.
     */
    @POST("v2/reviews/{reviewId}/likes")
    fun likeReview(@Path("reviewId") reviewId: Int): Single<BaseResponse<Unit>>

    @DELETE("v2/reviews/{reviewId}/likes")
    fun deleteReviewLike(@Path("reviewId") reviewId: Int): Single<BaseResponse<Unit>>

    /**
     * PATCH on v2/users/me with PatchRequestMyInfo, while patchMyInfo sends PUT with RequestMyInfo
     * to the same path.
     */
    @PATCH("v2/users/me")
    fun updateMyInfo(@Body patchRequestMyInfo: PatchRequestMyInfo): Single<BaseResponse<MyInfoDto>>

    @GET("v2/users/me/optional-policies")
    suspend fun getOptionalPolicies(): BaseResponse<List<OptionalPolicyDto>>

    /**
     * The policy code is a path segment, and the OptionalPolicyRequest goes as the body.
     */
    @PATCH("v2/users/me/optional-policies/{code}")
    suspend fun updateOptionalPolicy(
        @Path("code") code: String,
        @Body request: OptionalPolicyRequest,
    ): BaseResponse<Unit>

    /**
     * A POST with only a path id, so it goes out with an empty body.
     */
    @POST("v2/users/me/point-presets/{presetId}")
    fun savePointPreset(@Path("presetId") presetId: Int): Single<BaseResponse<PointPresetResultDto>>

    @GET("v2/users/me/review-points")
    suspend fun getUserReviewPoints(): BaseResponse<UserReviewPointsDto>

    @PATCH("v2/users/me/password")
    suspend fun updatePassword(@Body request: ChangePasswordRequest): BaseResponse<Any>

    /**
     * The login log goes as the body; the Any-typed data is not read for content.
     */
    @POST("v2/auth/login-logs")
    suspend fun postLoginLog(@Body request: AuthLoginLog): BaseResponse<Any>

    @GET("v2/cart/count")
    fun getCartCount(): Single<CartCountResponse>

    /**
     * placement reaches the query through Retrofit's string conversion of AdPlacement, which is
     * toString unless a string converter is registered.
     */
    @GET("v2/banner-ads/random")
    fun getRandomBannerAd(@Query("placement") placement: AdPlacement): Single<BaseResponse<BannerAdsRandomAdDto>>

    @POST("v2/auth/change-login-type/email")
    suspend fun sendChangeLoginTypeEmail(@Body request: EmailRequest): BaseResponse<ChangeLoginEmailResultDto>

    @GET("v2/home/banners")
    suspend fun getHomeBanner(): BaseResponse<HomeBannerDto>

    @GET("v2/home/review-summaries")
    suspend fun getReviewSummaries(): BaseResponse<List<ReviewSummaryDto>>

    @POST("v2/presigned-urls")
    suspend fun requestPresignedUrls(@Body request: PreSignedUrlRequest): ResponseBody

    @POST
    suspend fun uploadToPresignedUrl(@Url url: String, @Body body: MultipartBody): Response<ResponseBody>

    @GET("v2/users/me/favorite-brands")
    fun getFavoriteBrands(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<BaseResponse<List<FavoriteBrandDto>>>

    /**
     * Adding a favorite brand is a suspend POST, while listing and removing below are Singles.
     */
    @POST("v2/users/me/favorite-brands")
    suspend fun addFavoriteBrand(@Body request: BrandFavoriteRequest): BaseResponse<FavoriteBrandDto>

    @GET("v2/users/me/favorite-brands/{brandId}")
    suspend fun getBrandFavorite(@Path("brandId") brandId: Int): BaseResponse<BrandFavoriteDto>

    /**
     * Removal goes as a POST with a body to a delete path, not as HTTP DELETE.
     */
    @POST("v2/users/me/favorite-brands/delete")
    fun deleteFavoriteBrands(@Body request: FavoriteBrandsRequest): Single<BaseResponse<Any>>

    @GET("v2/brands/{brandId}")
    suspend fun getBrand(@Path("brandId") brandId: Int): BaseResponse<BrandDetailDto>

    // ---- account (UserRepositoryImpl)
    @POST("v2/auth/sign-up")
    fun signUp(@Body request: SignUpRequest): Single<BaseResponse<SignUpResult>>

    /**
     * The sign-in result arrives unwrapped as SignInResult rather than inside BaseResponse.
     */
    @POST("v2/auth/sign-in")
    fun signIn(@Body request: SignInRequest): Single<SignInResult>

    /**
     * The email is a path segment, so '/' or '%' in it is percent-encoded; the result type carries
     * both EmailCheckResultDto and EmailCheckError.
     */
    @GET("v2/auth/emails/{email}")
    fun checkEmail(@Path("email") email: String): Single<ErrorResponse<EmailCheckResultDto, EmailCheckError>>

    @POST("v2/auth/password-reset")
    fun sendPasswordResetEmail(@Body request: PasswordResetRequest): Single<BaseResponse<PasswordResetResult>>

    /**
     * Decoded straight into NicknameCheck without a wrapper; getNickname below is unwrapped too.
     */
    @POST("v2/users/nickname/check")
    fun checkNickname(@Body request: NicknameCheckRequest): Single<NicknameCheck>

    @GET("v2/users/nickname")
    fun getNickname(): Single<Nickname>

    /**
     * myInfo and getMyInfoDeprecated read the same v2/users/me path into the same wrapper, one as
     * a suspend call and one as a Single.
     */
    @GET("v2/users/me")
    suspend fun myInfo(): BaseResponse<MyInfoDto>

    /**
     * Reads v2/users/me/account into the same MyInfoDto wrapper that myInfo uses.
     */
    @GET("v2/users/me/account")
    suspend fun getMyAccount2(): BaseResponse<MyInfoDto>

    @GET("v2/users/me")
    fun getMyInfoDeprecated(): Single<BaseResponse<MyInfoDto>>

    @PUT("v2/users/me")
    fun patchMyInfo(@Body request: RequestMyInfo): Single<BaseResponse<MyInfoDto>>

    @GET("v2/users/me/stats")
    suspend fun myStats(): BaseResponse<UserStatsDto>

    @GET("v2/users/me/identity")
    suspend fun identityResult(): BaseResponse<UserIdentityDto>

    @GET("v2/users/me/optional-policies/{code}")
    suspend fun getOptionalPolicy(@Path("code") code: String): BaseResponse<OptionalPolicyDto>

    /**
     * A fixed-code form of getOptionalPolicy: getOptionalPolicy("notice_popup") requests the same
     * URL, here as a Single.
     */
    @GET("v2/users/me/optional-policies/notice_popup")
    fun getIdentityStatus(): Single<BaseResponse<OptionalPolicyDto>>

    /**
     * The path names me, and the user id is also sent as a query parameter.
     */
    @GET("v2/users/me/marketing-push")
    fun getMarketingPushStatus(@Query("user_id") userId: String): Single<MarketingPushAgreement>

    @GET("v2/users/me/welcome-popup")
    suspend fun getWelcomePopup(): BaseResponse<WelcomePopupDto>

    /**
     * PATCH with the photo body; deleteMyInfoPhotos below sends DELETE to the same path.
     */
    @PATCH("v2/users/me/photos")
    fun updateMyInfoPhotos(@Body body: UpdateUserPhotoBody): Single<BaseResponse<UpdateUserPhotoResponse>>

    @DELETE("v2/users/me/photos")
    suspend fun deleteMyInfoPhotos(): BaseResponse<Any>

    /**
     * Leaving goes as a POST with a LeaveRequest body; only success or failure is read.
     */
    @POST("v2/users/me/leave")
    fun leaveService(@Body request: LeaveRequest): Single<BaseResponse<Any>>

    /**
     * getUser, getUserSuspend and getUserDetail all GET v2/users/{userId}; the first two decode a
     * bare MyPageDto, the last a BaseResponse around OtherUser.
     */
    @GET("v2/users/{userId}")
    fun getUser(@Path("userId") userId: String): Single<MyPageDto>

    @GET("v2/users/{userId}")
    suspend fun getUserSuspend(@Path("userId") userId: String): MyPageDto

    @GET("v2/users/{userId}/profile")
    fun getUserProfile(@Path("userId") userId: String): Single<BaseResponse<UserProperty>>

    @GET("v2/profile-infos")
    fun getProfileInfoList(): Single<BaseResponse<List<ProfileInfoDto>>>

    /**
     * Only offset is sent; this call has no limit parameter.
     */
    @GET("v2/users/me/news")
    suspend fun getMyNews(@Query("offset") offset: Int): BaseResponse<List<MyNewsDto>>

    @GET("v2/users/me/followings")
    suspend fun getFollowingUsers(): BaseResponse<List<FollowingDto>>

    /**
     * Following goes as a POST body, while unfollowUser removes by a followId in the path.
     */
    @POST("v2/users/me/followings")
    suspend fun followUser(@Body request: RequestBodyFollowUser): BaseResponse<Any>

    @DELETE("v2/users/me/followings/{followId}")
    suspend fun unfollowUser(@Path("followId") followId: Int): BaseResponse<Any>

    /**
     * The user is the path id and BlockRequest the body; the BlockUser returned is the same type
     * blockedUsers lists.
     */
    @POST("v2/users/{uniqIdx}/blocks")
    fun blockUser(@Path("uniqIdx") uniqIdx: Int, @Body blockRequest: BlockRequest): Single<BaseResponse<BlockUser>>

    @GET("v2/users/me/blocks")
    fun blockedUsers(@Query("offset") offset: Int): Single<BaseResponse<List<BlockUser>>>

    @DELETE("v2/users/me/blocks")
    fun getBlockUsers(@Query("blocked_user_id") page: Int, @Query("limit") size: Int): Single<BaseResponse<BlockUser>>

    @GET("v2/questions/categories")
    fun getQuestionCategories(): Single<BaseResponse<QuestionCategoriesDto>>

    @POST("v2/questions")
    fun postQuestion(@Body request: QuestionRequest): Single<BaseResponse<Any>>

    @GET("v2/users/me/product-requests")
    fun getProductRequests(): Single<BaseResponse<List<ProductRequestHistory>>>

    @GET("v2/users/me/favorite-product-folders")
    fun getFavoriteFolders(): Single<BaseResponse<List<FavoriteProductFolderDto>>>

    /**
     * Folder create, update and delete are suspend calls, while getFavoriteFolders is a Single.
     */
    @POST("v2/users/me/favorite-product-folders")
    suspend fun createFavoriteProductFolder(@Body request: FavoriteProductFolderRequest): BaseResponse<CreateFavoriteProductFolderDto>

    /**
     * The body parameter comes before the path id; Retrofit matches parameters by annotation, so
     * their order is free.
     */
    @PATCH("v2/users/me/favorite-product-folders/{folderId}")
    suspend fun updateFavoriteProductFolder(
        @Body requestFavoriteProductFolders: RequestFavoriteProductFolders,
        @Path("folderId") folderId: Int,
    ): BaseResponse<FavoriteProductFolderPatchDto>

    @DELETE("v2/users/me/favorite-product-folders/{folderId}")
    suspend fun deleteFavoriteProductFolder(@Path("folderId") folderId: Int): BaseResponse<Any>

    /**
     * Overloaded: this form sends needs_count and needs_ingredients, the next one sends is_public,
     * both on the same path.
     */
    @GET("v2/users/me/favorite-ingredient-folders")
    fun getFavoriteIngredientFolders(
        @Query("needs_count") needsCount: Boolean,
        @Query("needs_ingredients") needsIngredients: Boolean,
    ): Single<BaseResponse<List<FavoriteIngredientFolderDto>>>

    @GET("v2/users/me/favorite-ingredient-folders")
    fun getFavoriteIngredientFolders(@Query("is_public") isPublic: Boolean): Single<BaseResponse<List<FavoriteIngredientFolderDto>>>

    @GET("v2/users/me/favorite-ingredient-folders/{folderId}/ingredients")
    suspend fun getFavoriteIngredientFolderItems(@Path("folderId") folderId: Int): BaseResponse<List<FavoriteIngredientDto>>

    @GET("v2/app/version")
    fun getAppVersion(): Single<BaseResponse<VersionInfo>>

    /**
     * A POST with no body: all three identifiers ride in the query, and eventIndex is a String
     * path segment.
     */
    @POST("v2/events/{eventIndex}/participations")
    fun participateEvent(
        @Path("eventIndex") eventIndex: String,
        @Query("user_id") userId: String,
        @Query("device_id") deviceId: String,
        @Query("application_id") applicationId: String,
    ): Single<PointResult>

    @PATCH("v2/users/{userId}/push-subscriptions")
    fun updatePushSubscription(@Path("userId") userId: String, @Body request: PushSubscriptionRequest): Single<BaseResponse<Any>>

    /**
     * A null cursor or categoryId is left out of the URL; limit is always sent, and a CursorMeta
     * comes back beside the list.
     */
    @GET("v2/votes")
    suspend fun getUserVotesCommunity(
        @Query("category_id") categoryId: Int?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): MetaResponse<List<app.votes.UserVoteDto>, app.api.response.CursorMeta>

    /**
     * Same cursor paging as getUserVotesCommunity, for the user's own votes, without a category.
     */
    @GET("v2/users/me/votes")
    suspend fun getMyVotes(
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): MetaResponse<List<app.votes.UserVoteDto>, app.api.response.CursorMeta>

    @GET("v2/votes/{voteId}")
    suspend fun getVote(@Path("voteId") voteId: Int): BaseResponse<app.votes.UserVoteDto>

    @POST("v2/votes")
    suspend fun createVote(@Body request: app.votes.RequestCreateVoteDto): ResponseBody

    @DELETE("v2/votes/{voteId}")
    suspend fun deleteVote(@Path("voteId") voteId: Int): ResponseBody

    /**
     * The chosen option goes in the body; a UserVoteCompleteDto comes back in the wrapper.
     */
    @POST("v2/votes/{voteId}/options")
    suspend fun submitVote(
        @Path("voteId") voteId: Int,
        @Body request: app.votes.RequestVoteOptionId,
    ): BaseResponse<app.votes.UserVoteCompleteDto>

    @POST("v2/votes/{voteId}/reports")
    suspend fun reportVote(@Path("voteId") voteId: Int): ResponseBody

    /**
     * Vote comments are paged by limit and offset, both always sent; the post comments further
     * down use the same CommunityCommentDto type.
     */
    @GET("v2/votes/{voteId}/comments")
    suspend fun getVoteComments(
        @Path("voteId") voteId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): BaseResponse<List<app.votes.CommunityCommentDto>>

    @POST("v2/votes/{voteId}/comments")
    suspend fun postVoteComment(
        @Path("voteId") voteId: Int,
        @Body request: app.votes.VoteCommentCreateDto,
    ): BaseResponse<app.votes.CommunityCommentDto>

    @DELETE("v2/votes/{voteId}/comments/{commentId}")
    suspend fun deleteVoteComment(@Path("voteId") voteId: Int, @Path("commentId") commentId: Int): ResponseBody

    @POST("v2/votes/{voteId}/comments/{commentId}/reports")
    suspend fun reportVoteComment(@Path("voteId") voteId: Int, @Path("commentId") commentId: Int): ResponseBody

    @GET("v2/votes/notices")
    suspend fun getVoteNotices(): BaseResponse<List<app.votes.VoteNoticeDto>>

    @GET("v2/votes/meta")
    suspend fun getVoteMeta(): BaseResponse<app.votes.UserVoteMetaDto>

    @GET("v2/votes/points/available")
    suspend fun getVotePointAvailable(): BaseResponse<Boolean>

    /**
     * A POST with no body and a raw ResponseBody result, so a 2xx status is the only signal read.
     */
    @POST("v2/votes/points")
    suspend fun payVotePoint(): ResponseBody

    /**
     * userId and categoryId are nullable Ints dropped when null; cursor paging works as in the
     * vote lists.
     */
    @GET("v2/community/posts")
    suspend fun getCommunityPosts(
        @Query("user_id") userId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): MetaResponse<List<app.community2.CommunityPostsDto>, app.api.response.CursorMeta>

    /**
     * productIds repeat product_ids once per id, while getCompareProducts takes one products
     * string and returns a bare list.
     */
    @GET("v2/products/foods/compare")
    fun getFoodsCompare(@Query("product_ids") productIds: List<Int>): Single<BaseResponse<List<app.dto.CompareFoodDto>>>

    @GET("v2/products/compare")
    fun getCompareProducts(@Query("products") products: String): Single<List<app.dto.CompareCosmeticDto>>

    @GET("v2/benefits/condition-check/notice")
    suspend fun getConditionCheckNotice(): BaseResponse<app.benefit.dto.ConditionCheckNoticeDto>

    /**
     * A POST with no body; nothing beyond the path is sent.
     */
    @POST("v2/benefits/missions/bonus")
    suspend fun claimMissionBonus(): BaseResponse<Any>

    @GET("v2/benefits/missions")
    suspend fun getMissionBoard(): BaseResponse<app.benefit.dto.BenefitMissionBoardDto>

    /**
     * Treasure request and check are separate POSTs, each with its own request and result types.
     */
    @POST("v2/benefits/treasures")
    suspend fun requestPointTreasure(@Body request: app.benefit.dto.TreasurePointRequest): BaseResponse<app.benefit.dto.TreasurePointResultDto>

    @POST("v2/benefits/treasures/check")
    suspend fun checkPointTreasure(@Body request: app.benefit.dto.TreasureCheckRequest): BaseResponse<app.benefit.dto.TreasureCheckResultDto>

    @GET("v2/community/posts/{postId}")
    suspend fun getPost(@Path("postId") postId: Int): BaseResponse<community.dto.CommunityBoardDto>

    @DELETE("v2/community/posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: Int): BaseResponse<Any>

    @POST("v2/community/posts")
    suspend fun createPost(@Body request: community.dto.CommunityWriteRequest): BaseResponse<community.dto.CommunityWriteDto>

    /**
     * Post and comment reports send no body: the ids in the path are the whole report.
     */
    @POST("v2/community/posts/{postId}/reports")
    suspend fun reportPost(@Path("postId") postId: Int): BaseResponse<Any>

    @GET("v2/community/posts/{postId}/comments")
    suspend fun getPostComments(
        @Path("postId") postId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): BaseResponse<List<app.votes.CommunityCommentDto>>

    @POST("v2/community/posts/{postId}/comments")
    suspend fun postPostComment(
        @Path("postId") postId: Int,
        @Body comment: community.dto.CommunityCommentRequest,
    ): BaseResponse<app.votes.CommunityCommentDto>

    @DELETE("v2/community/posts/{postId}/comments/{commentId}")
    suspend fun deleteCommunityComment(@Path("postId") postId: Int, @Path("commentId") commentId: Int): BaseResponse<Any>

    @POST("v2/community/posts/{postId}/comments/{commentId}/reports")
    suspend fun reportCommunityComment(@Path("postId") postId: Int, @Path("commentId") commentId: Int): BaseResponse<Any>

    @GET("v2/community/categories")
    suspend fun getCommunityCategories(): BaseResponse<List<community.dto.CommunityCategoryDto>>

    /**
     * Winner count, target date and status come from three sibling paths, each as its own DTO.
     */
    @GET("v2/events/winners/announce-count")
    suspend fun getWinnerAnnounceCount(): BaseResponse<event.WinnerAnnounceCountDto>

    @GET("v2/events/winners/target-date")
    suspend fun getWinnerAnnounceTargetDate(): BaseResponse<event.WinnerTargetDateDto>

    @GET("v2/events/winners/status")
    suspend fun getWinnerAnnounceStatus(): BaseResponse<event.WinnerTargetStatusDto>

    @GET("v2/brand-alim-talks/home")
    suspend fun getBrandAlimTalkHome(): BaseResponse<event.BrandAlimTalkHomeDto>

    @GET("v2/brands/{brandId}/alim-talk-banner")
    suspend fun getBrandAlimTalkBanner(@Path("brandId") brandId: Int): BaseResponse<event.BrandAlimTalkBannerDto>

    /**
     * productCategoryId, skinType, ageGroup and date are required, while tags, page and pageSize
     * are dropped when null.
     */
    @GET("v2/review-topics/sets")
    fun getRalreVelSets(
        @Query("product_category_id") productCategoryId: Int,
        @Query("skin_type") skinType: Int,
        @Query("age_group") ageGroup: Int,
        @Query("date") date: String,
        @Query("tags") tags: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): Single<BaseResponse<List<app.review.RalreVelSetDto>>>

    /**
     * ordering is required and size optional, on top of the same three filters as getRalreVelSets.
     */
    @GET("v2/review-topics")
    fun getRalreVelFilters(
        @Query("product_category_id") productCategoryId: Int,
        @Query("skin_type") skinType: Int,
        @Query("age_group") ageGroup: Int,
        @Query("ordering") ordering: String,
        @Query("size") size: Int?,
    ): Single<BaseResponse<List<app.review.RalreVelFilterDto>>>

    /**
     * A POST with no parameters, so it goes out with an empty body.
     */
    @POST("v2/makeup-lab/views")
    fun postMakeupLabView(): Single<BaseResponse<Any>>

    @GET("v2/makeup-lab/categories")
    fun getMakeupCategories(): Single<BaseResponse<List<dravovo.model.MakeupCategoryDto>>>

    /**
     * The same path as getMakeupCategories, with type and ranking added to the query.
     */
    @GET("v2/makeup-lab/categories")
    fun getMakeupProductCategoriesByRanking(
        @Query("type") type: String,
        @Query("ranking") ranking: Int,
    ): Single<BaseResponse<List<dravovo.model.MakeupCategoryDto>>>

    @GET("v2/makeup-lab/new-arrivals")
    fun getNewArrivals(): Single<BaseResponse<dravovo.model.NewMakeupCardsDto>>

    @GET("v2/makeup-lab/tab")
    fun getMakeupTabPage(): Single<BaseResponse<dravovo.model.DravoVoTabBannerDto>>

    @GET("v2/products/{productId}/pigment-shades")
    fun getPigmentShades(@Path("productId") productId: Int): Single<BaseResponse<List<app.dto3.OtherColorDto>>>

    @GET("v2/products/{productId}/pigment-categories")
    fun getPigmentCategories(@Path("productId") productId: Int): Single<BaseResponse<List<app.dto3.PigmentCategoryDto>>>

    @GET("v2/products/{productId}/pigment-flag")
    fun getPigmentFlag(@Path("productId") productId: Int): Single<BaseResponse<app.dto3.BestPigmentProductDto>>

    /**
     * Overloads getTextSearchProducts with an Int path id; page and pageSize default to 1 and 20,
     * so getTextSearchProducts(productId = 5, query = null) requests
     * v2/products/5/pigment-images/search?page=1&page_size=20.
     */
    @GET("v2/products/{productId}/pigment-images/search")
    fun getTextSearchProducts(
        @Path("productId") productId: Int,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 20,
        @Query("query") query: String?,
    ): Single<BaseResponse<List<app.dto3.SyroRexDto>>>

    /**
     * query is nullable and omitted when null; the preview takes no paging.
     */
    @GET("v2/products/{productId}/pigment-images/preview")
    fun getPigmentPreview(
        @Path("productId") productId: Int,
        @Query("query") query: String?,
    ): Single<BaseResponse<List<app.dto3.SyroRexDto>>>

    @GET("v2/products/{productId}/pigment-images/summary")
    fun getPigmentSummary(@Path("productId") productId: Int): Single<BaseResponse<app.dto3.PigmentImageSummaryDto>>

    @GET("v2/pigment-images/promotion-texts")
    fun getPromotionTexts(): Single<BaseResponse<app.dto2.PigmentPromotionTextDto>>

    @GET("v2/products/{productId}/similar-color-products")
    fun getPigmentSimilarColorProducts(
        @Path("productId") productId: Int,
    ): Single<BaseResponse<app.dto3.SimilarPigmentProductResponseDto>>

    @GET("v2/products/{productId}/ingredient-similar-products")
    fun getIngredientSimilarProducts(
        @Path("productId") productId: Int,
    ): Single<BaseResponse<app.model.RelatedProductsDto>>

    @GET("v2/makeup-lab/products/{productId}/shades")
    fun getMakeupLabShades(@Path("productId") productId: Int): Single<BaseResponse<List<app.welvonix.dto.OtherColorProductDto>>>

    @GET("v2/makeup-lab/products/{productId}")
    fun getMakeupLabProduct(@Path("productId") productId: Int): Single<BaseResponse<app.welvonix.dto.CheckRalvoTiaDto>>

    @GET("v2/makeup-lab/products/{productId}/similar-colors")
    fun getSimilarColorProducts(
        @Path("productId") productId: Int,
    ): Single<BaseResponse<List<app.welvonix.dto.CheckRalvoTiaSimilarColorProductDto>>>

    @GET("v2/makeup-lab/products/most-viewed")
    fun getMostViewedProducts(): Single<BaseResponse<List<app.welvonix.dto.SearchRalvoTiaDto>>>

    @GET("v2/makeup-lab/products")
    fun searchMakeupLab(
        @Query("page") page: Int,
        @Query("color") color: Int,
        @Query("query") query: String,
    ): Single<BaseResponse<List<app.welvonix.dto.SearchRalvoTiaDto>>>

    @GET("v2/products/encrypted/{encryptedProductId}")
    fun getEncryptedProduct(@Path("encryptedProductId") encryptedProductId: String): Single<app.model.ProductInformation>

    /**
     * Shares v2/products/topics with getProductTopicDetails, which adds nullable price filters to
     * the same four required ones.
     */
    @GET("v2/products/topics")
    fun getProductTopics(
        @Query("page") page: Int,
        @Query("ordering") ordering: String,
        @Query("review_with_photo_only") reviewWithPhotoOnly: Boolean,
        @Query("count_per_page") countPerPage: Int,
    ): Single<BaseResponse<List<app.model.ProductTopic>>>

    @GET("v2/products/topics")
    fun getProductTopicDetails(
        @Query("page") page: Int,
        @Query("ordering") ordering: String,
        @Query("review_with_photo_only") reviewWithPhotoOnly: Boolean,
        @Query("count_per_page") countPerPage: Int,
        @Query("price_range_filter_type") priceRangeFilterType: String?,
        @Query("min_price") minPrice: Int?,
        @Query("max_price") maxPrice: Int?,
    ): Single<BaseResponse<List<app.model.ProductTopic>>>

    /**
     * A v1 path with an Int id; getEncryptedProductDetail reads the same DTO from the v1 encrypted
     * path.
     */
    @GET("v1/products/{productId}")
    suspend fun getProductDetailById(@Path("productId") productId: Int): BaseResponse<app.model.ProductVersion1Dto>

    @GET("v2/users/me/order-goods-products")
    suspend fun getOrderGoodsProducts(
        @Query("is_reviewed") isReviewed: Boolean,
        @Query("is_random") isRandom: Boolean,
    ): BaseResponse<List<api.dto.OrderGoodsProductDto>>

    /**
     * convertProduct reads encrypted-id for an Int id and convertEncryptedProduct reads id for an
     * encrypted one, both into ProductIdConvertDto.
     */
    @GET("v2/products/{productId}/encrypted-id")
    suspend fun convertProduct(@Path("productId") productId: Int): BaseResponse<app.model.ProductIdConvertDto>

    @GET("v2/products/encrypted/{encryptedProductId}/id")
    suspend fun convertEncryptedProduct(
        @Path("encryptedProductId") encryptedProductId: String,
    ): BaseResponse<app.model.ProductIdConvertDto>

    @GET("v2/users/me/pick-products")
    suspend fun getPickProducts(@Query("status") status: String): BaseResponse<List<api.dto.MyProductDto>>

    @HTTP(method = "DELETE", path = "v2/users/me/pick-products", hasBody = true)
    suspend fun deleteMyProducts(@Body request: api.dto.MyProductRequest): BaseResponse<Any>

    @POST("v2/product-requests/validate")
    fun validateProductRequest(
        @Body request: api.dto.ProductRequestValidateRequest,
    ): Single<BaseResponse<api.dto.ProductRequestValidateResponse>>

    /**
     * ab_test is a non-null String and always sent; the answer is an unwrapped
     * AdProductRecommendResponse.
     */
    @GET("v2/products/encrypted/{encryptedProductId}/ad-recommends")
    fun getAdProductRecommend(
        @Path("encryptedProductId") encryptedProductId: String,
        @Query("ab_test") adABTestValue: String,
    ): Single<app.model.AdProductRecommendResponse>

    @GET("v2/goods/{goodsId}/award-categories")
    fun getAwardCategories(@Path("goodsId") goodsId: Int): Single<BaseResponse<List<app.category.model2.Category>>>

    @GET("v2/brands/{brandId}/sub-products")
    fun getSubProducts(@Path("brandId") brandId: Int): Single<BaseResponse<List<app.dto3.SubProductDto>>>

    /**
     * All three ids default to null and nulls are dropped, so productRequest(productId = 5)
     * requests v2/products/product-goods-pair?product_id=5.
     */
    @GET("v2/products/product-goods-pair")
    fun productRequest(
        @Query("product_id") productId: Int? = null,
        @Query("encrypted_product_id") encryptProductId: String? = null,
        @Query("goods_id") productPageId: Int? = null,
    ): Single<BaseResponse<app.dto3.ProductGoodsPairDto>>

    /**
     * A property getter: each read returns a new Single for the unwrapped review counts.
     */
    @get:GET("v2/reviews/status-counts")
    val statusCounts: Single<app.dto4.ReviewCountDto>

    /**
     * userId is nullable and dropped when null; source and isFirstTimeReview are always sent.
     */
    @GET("v2/reviews/writable-products")
    suspend fun getWritableProducts(
        @Query("user_id") userId: Int?,
        @Query("source") source: String,
        @Query("is_first_time_review") isFirstTimeReview: Boolean,
    ): BaseResponse<List<review.WritableProductDto>>

    @GET("v2/reviews/guide")
    suspend fun getReviewGuide(
        @Query("encrypted_product_id") encryptedProductId: String?,
    ): BaseResponse<review.ReviewGuideDto>

    /**
     * Each id repeats the ids parameter: ids [1, 2] give v2/products?ids=1&ids=2.
     */
    @GET("v2/products")
    suspend fun getProductsByIds(@Query("ids") ids: List<Int>): BaseResponse<List<alvotor.ProductDto>>

    @GET("v1/products/encrypted/{encryptedProductId}")
    suspend fun getEncryptedProductDetail(
        @Path("encryptedProductId") encryptedProductId: String,
    ): BaseResponse<app.model.ProductVersion1Dto>

    @GET("v2/users/me/review-status")
    suspend fun getReviewStatus(): BaseResponse<review.UserReviewStatusDto>

    @GET("v2/users/{userId}/reviews")
    suspend fun getUserReviewList(
        @Path("userId") userId: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): BaseResponse<List<review.Review2Dto>>

    @GET("v2/reviews/{reviewId}")
    suspend fun getReview(@Path("reviewId") reviewId: Int): BaseResponse<review.ReviewNewDto>

    /**
     * Every query is nullable and left out when null, so offset 0, limit 20 and the rest null give
     * v2/products/encrypted/{id}/reviews?offset=0&limit=20.
     */
    @GET("v2/products/encrypted/{encryptedProductId}/reviews")
    suspend fun getProductReviews(
        @Path("encryptedProductId") encryptedProductId: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("skin_type") skinType: String?,
        @Query("skin_trouble") skinTrouble: Int?,
        @Query("age_group") ageGroup: String?,
        @Query("gender") gender: String?,
        @Query("rating") rating: Int?,
        @Query("is_valid") isValid: Boolean?,
    ): BaseResponse<List<review.Review2Dto>>

    /**
     * orderBy is required; reviewOrderBy, limit and includePending are dropped when null.
     */
    @GET("v2/products/encrypted/{encryptedProductId}/review-images")
    suspend fun getProductReviewImages(
        @Path("encryptedProductId") encryptedProductId: String,
        @Query("order_by") orderBy: String,
        @Query("review_order_by") reviewOrderBy: String?,
        @Query("limit") limit: Int?,
        @Query("include_pending") includePending: Boolean?,
    ): BaseResponse<List<review.ReviewImageUrlResponseDto>>

    @GET("v2/product-topics/{topicUuid}/reviews")
    suspend fun getProductTopicReviews(
        @Path("topicUuid") topicUuid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("order_by") orderBy: String?,
    ): BaseResponse<List<review.Review2Dto>>

    /**
     * Unlike the topic review list above, this is a Single with required limit, offset and
     * ordering, and it returns ReviewDto rather than Review2Dto.
     */
    @GET("v2/product-topic-details/{productTopicDetailId}/reviews")
    fun getProductTopicDetailReviews(
        @Path("productTopicDetailId") productTopicDetailId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("ordering") ordering: String,
    ): Single<BaseResponse<List<review.ReviewDto>>>

    @POST("v2/reviews")
    suspend fun postReview(@Body body: review.RequestReviewWriteBodyDto): BaseResponse<review.ReviewWriteResponse>

    /**
     * PUT with the same body type as postReview; the body is declared before the path id.
     */
    @PUT("v2/reviews/{reviewId}")
    suspend fun updateReview(
        @Body body: review.RequestReviewWriteBodyDto,
        @Path("reviewId") reviewId: Int,
    ): BaseResponse<review.ReviewWriteResponse>

    @GET("v2/products/encrypted/{encryptedProductId}/review-stats")
    suspend fun getProductReviewStats(
        @Path("encryptedProductId") encryptedProductId: String,
        @Query("skin_type") skinType: String?,
        @Query("skin_trouble") skinTrouble: Int?,
        @Query("age_group") ageGroup: String?,
        @Query("gender") gender: String?,
    ): BaseResponse<review.ReviewStats>

    @GET("v2/users/{userId}")
    fun getUserDetail(@Path("userId") userId: String): Single<BaseResponse<community.OtherUser>>

    @DELETE("v2/reviews/{reviewId}")
    suspend fun deleteReview(@Path("reviewId") reviewId: Int): BaseResponse<Any>

    @GET("v2/reviews/{reviewId}/comments")
    fun getReviewComments(
        @Path("reviewId") reviewId: Int,
        @Query("page") page: Int,
    ): Single<BaseResponse<List<community.ReviewCommentDto>>>

    /**
     * Posting a review comment answers with an UpdateCommentDto, not the CommentDto that event and
     * syrovo comments return.
     */
    @POST("v2/reviews/{reviewId}/comments")
    fun postReviewComment(
        @Path("reviewId") reviewId: Int,
        @Body body: CommentRequest,
    ): Single<BaseResponse<event.UpdateCommentDto>>

    @DELETE("v2/reviews/{reviewId}/comments/{commentId}")
    fun deleteReviewComment(
        @Path("reviewId") reviewId: Int,
        @Path("commentId") commentId: Int,
    ): Single<BaseResponse<Unit>>

    /**
     * Scrap and unscrap pair POST and DELETE on one path, as the syrovo likes and scraps further
     * down do.
     */
    @POST("v2/reviews/{reviewId}/scraps")
    suspend fun scrapReview(@Path("reviewId") reviewId: Int): BaseResponse<Unit>

    @DELETE("v2/reviews/{reviewId}/scraps")
    suspend fun deleteReviewScrap(@Path("reviewId") reviewId: Int): BaseResponse<Unit>

    @GET("v2/users/me/scrapped-reviews")
    suspend fun getScrapReviewList(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): BaseResponse<List<review.Review2Dto>>

    @GET("v2/lorlezo/collections")
    fun getLorleZoCollections(): Single<BaseResponse<lorlezo.LorleZoCollectionResponse>>

    /**
     * type and index are both path segments of the collection, and page selects the page of its
     * contents.
     */
    @GET("v2/lorlezo/collections/{type}/{index}/contents")
    fun getLorleZoContents(
        @Path("type") type: String,
        @Path("index") index: Int,
        @Query("page") page: Int,
    ): Single<BaseResponse<List<lorlezo.LorleZoPreview>>>

    @GET("v2/lorlezo/banners")
    fun getLorleZoBanners(): Single<BaseResponse<List<lorlezo.LorleZoBannerResponse>>>

    /**
     * PUT with the subscription request body; the answer is a bare SuccessResponse.
     */
    @PUT("v2/lorlezo/editors/{editorIndex}/subscription")
    fun subscribeLorleZoEditor(
        @Path("editorIndex") editorIndex: Int,
        @Body request: lorlezo.EditorSubscriptionRequest,
    ): Single<event.SuccessResponse>

    @GET("v2/users/{userId}/lorlezo/editors")
    fun getSubscribedLorleZoEditors(
        @Path("userId") userId: String,
    ): Single<BaseResponse<List<kr.co.dralero.valrazo.data.lorlezo.model.Editor>>>

    @GET("v2/syrovos/{syrovoId}")
    fun getLorleZoContent(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<lorlezo.LorleZoContent>>

    /**
     * GET on the likes path reads a SyroVoIsLikeDto, while POST and DELETE on the same path are
     * the like and unlike calls.
     */
    @GET("v2/syrovos/{syrovoId}/likes")
    fun getLorleZoLike(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<lorlezo.SyroVoIsLikeDto>>

    @POST("v2/syrovos/{syrovoId}/likes")
    fun likeLorleZo(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<Any>>

    @DELETE("v2/syrovos/{syrovoId}/likes")
    fun unlikeLorleZo(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<Any>>

    @GET("v2/syrovos/{syrovoId}/scraps")
    fun getLorleZoScrap(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<lorlezo.SyroVoIsScrapDto>>

    @POST("v2/syrovos/{syrovoId}/scraps")
    fun scrapLorleZo(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<Any>>

    @DELETE("v2/syrovos/{syrovoId}/scraps")
    fun unscrapLorleZo(@Path("syrovoId") syrovoId: Int): Single<BaseResponse<Any>>

    /**
     * Paged by offset and limit, unlike the page-based event and review comment lists.
     */
    @GET("v2/syrovos/{syrovoId}/comments")
    fun getLorleZoComments(
        @Path("syrovoId") syrovoId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<BaseResponse<List<CommentDto>>>

    @POST("v2/syrovos/{syrovoId}/comments")
    fun postLorleZoComment(@Path("syrovoId") syrovoId: Int, @Body request: CommentRequest): Single<BaseResponse<CommentDto>>

    @DELETE("v2/syrovos/{syrovoId}/comments/{commentId}")
    fun deleteLorleZoComment(@Path("syrovoId") syrovoId: Int, @Path("commentId") commentId: Int): Single<BaseResponse<Any>>

    /**
     * Offset and limit are both required; the list holds LorleZoScrapDto entries in the wrapper.
     */
    @GET("v2/users/me/scrapped-syrovos")
    fun getScrapLorleZoList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<BaseResponse<List<lorlezo.LorleZoScrapDto>>>
}
