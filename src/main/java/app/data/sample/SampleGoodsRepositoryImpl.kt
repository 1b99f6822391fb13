/*
 * Wraps ShoppingService calls and turns each BaseResponse into domain entities through the DTO
 * mappers in the companion object. A response with no data becomes an empty Optional, an empty
 * list or an empty entity, except in findByCode, which fails. The paged calls build a paging
 * source, hand that same instance to a Pager, and pair the source's page-count subject with the
 * pager's observable. A timestamp in SharedPreferences under EXPIRE_DATE_KEY is written by
 * clearCache and read by hasSampleGoods to decide whether cached goods belong to an earlier day.
 */
package app.data.sample

import android.content.SharedPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.rxjava2.observable
import api.ShoppingService
import app.api.response.BaseResponse
import app.goods.entity.SampleCategoryEntity as SampleCategory
import app.velrara.GoodsFilter
import app.velrara.SampleGroupEntity as GoodsGroupEntity
import app.velrara.SampleGoodsReviewEntity as GoodsReviewEntity
import app.velrara.VelraRaSectionContentsEntity
import app.velrara.VelraRaSectionEntity
import app.velrara.SampleGoodsBannerEntity
import app.velrara.SampleGoodsEntity
import app.velrara.SampleGoodsProductEntity
import app.product.SortOrder
import app.velrara.SampleTabEntity as TabEntity
import app.velrara.TabType
import repository.SampleGoodsRepository
import app.rx.subscribeOnIo
import app.sample.dto.VelraRaSectionContentsDto
import app.sample.dto.VelraRaSectionDto
import app.sample.dto.SampleCategoryResponse
import app.sample.dto.SampleGoodsBannerDto
import app.sample.dto.SampleGoodsReviewDto
import app.sample.dto.SampleGoodsReviewWriteRequestDto
import app.sample.dto.SampleSectionResponse
import app.sample.dto.SampleTabDto
import app.sample.dto.toSampleTabModel
import app.sample.dto.toSampleTabTypeDto
import app.sample.dto.toSampleCategory
import app.sample.dto.toSampleGoodsBanner
import app.sample.dto.toSampleGoodsReviewDomain
import app.sample.dto.toSampleSection
import app.sample.dto.toSampleSectionContents
import app.sample.dto.toSampleSectionContentsHeader
import app.sample.dto.toWriteProductDto
import io.reactivex.Single
import javax.inject.Inject
import paging.total.ObservableTotalPagingData
import sample.paging.SampleGoodsRequestPagingSource
import sample.paging.SampleGroupRequestPagingSource
import java.util.Calendar
import java.util.Optional

/**
 * sharedPreferences holds only the EXPIRE_DATE_KEY timestamp, while webservice is used both
 * directly and by the paging sources built here.
 */
class SampleGoodsRepositoryImpl @Inject constructor(
    val webservice: ShoppingService,
    val sharedPreferences: SharedPreferences
) : SampleGoodsRepository {

    /**
     * Emits an empty Optional rather than an error when the response has no data or no component.
     */
    override fun fetchGoods(): Single<Optional<VelraRaSectionEntity>> {
        return webservice.getSampleComponent()
            .subscribeOnIo()
            .map { r -> toOptionalGoodsInfo(r) }
    }

    /**
     * The !! means that a response whose data or category is null makes the Single fail with a
     * NullPointerException instead of emitting a value.
     */
    override fun findByCode(categoryCode: String): Single<SampleCategory> {
        return webservice.getSampleCategory(categoryCode)
            .subscribeOnIo()
            .map { r -> toDetail(r)!! }
    }

    override fun fetchTopicSummary(categoryId: Int, itemId: Int): Single<Optional<VelraRaSectionContentsEntity>> {
        return webservice.getSampleTopicGoods(categoryId, itemId)
            .subscribeOnIo()
            .map { r -> toOptionalCategoryItem(r) }
    }

    /**
     * A response without data yields an empty list, not an error.
     */
    override fun fetchTopicSummaries(category: Int): Single<List<VelraRaSectionContentsEntity.SummaryEntity>> {
        return webservice.getSampleTopicBrands(category)
            .subscribeOnIo()
            .map { r -> toSampleItemList(r) }
    }

    override fun fetchItemList(): Single<List<SampleGoodsBannerEntity>> {
        return webservice.getSampleTopBanners()
            .subscribeOnIo()
            .map { r -> toSampleCategoryList(r) }
    }

    override fun fetchCategoryProducts(
        categoryCode: String,
        order: SortOrder,
        filterInfo: GoodsFilter?,
        pageCount: Int,
        pageSize: Int
    ): ObservableTotalPagingData<SampleGoodsEntity> {
        // One source instance is kept in a local so that the page-count subject returned below
        // belongs to the same source the pager loads from.
        val requestPagingSource = SampleGoodsRequestPagingSource(
            webservice = webservice,
            categoryCode = categoryCode,
            order = order,
            extraFilter = filterInfo
        )
        // initialLoadSize is set to pageSize, so the first load fetches one page instead of the
        // Paging default of three pages.
        val pager =
            Pager(PagingConfig(pageSize, initialLoadSize = pageSize)) {
                requestPagingSource
            }
        return ObservableTotalPagingData(
            requestPagingSource.getPageCountSubject(),
            pager.observable,
        )
    }

    override fun fetchByTypes(types: List<TabType>): Single<List<TabEntity>> {
        // Each tab type is mapped to its DTO enum and its lowercased name is joined with commas,
        // so two types whose DTO names are A and B are sent as "a,b".
        val sample :String = types.map { it.toSampleTabTypeDto() }
            .joinToString(",") { it.name.lowercase() }
        return webservice.getSampleTabs(sample)
            .subscribeOnIo()
            .map { r -> toProductList(r) }
    }

    /**
     * Stores the current time, so hasSampleGoods returns false until the calendar day changes.
     */
    override fun clearCache() {
        val currentTime = System.currentTimeMillis()
        sharedPreferences.edit().putLong(EXPIRE_DATE_KEY, currentTime).apply()
    }

    // The cache expires once the saved day differs from today.
    override fun hasSampleGoods(): Boolean {
        // The same millisecond value is also the fallback for a missing key, so with nothing
        // stored both calendars match and the result is false.
        val currentTimeMillis = System.currentTimeMillis()
        val currentTime = Calendar.getInstance().apply {
            timeInMillis = currentTimeMillis
        }

        val cachedSavedTime = Calendar.getInstance().apply {
            timeInMillis = sharedPreferences
                .getLong(EXPIRE_DATE_KEY, currentTimeMillis)
        }
        // Only the year, month and day in the device time zone are compared, so a value saved at
        // 23:59 and checked at 00:01 the next day gives true after two minutes, while one saved at
        // 00:01 and checked at 23:59 the same day gives false.
        return (currentTime.get(Calendar.YEAR) != cachedSavedTime.get(Calendar.YEAR)) ||
                (currentTime.get(Calendar.MONTH) != cachedSavedTime.get(Calendar.MONTH)) ||
                (currentTime.get(Calendar.DAY_OF_MONTH) != cachedSavedTime.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Because onErrorReturn follows the map, both network and mapping failures emit
     * GoodsReviewEntity.empty(), and this Single never signals an error.
     */
    override fun fetchItemById(page: Int): Single<GoodsReviewEntity> {
        return webservice.getSampleSurveys(page)
            .subscribeOnIo()
            .map { r -> toPageOrEmpty(r) }
            .onErrorReturn { emptyPageOnError(it) }
    }

    companion object {
        /**
         * Public so other code can read or clear the same preference key.
         */
        const val EXPIRE_DATE_KEY = "home_sample_cache_expire_date"

        private fun toOptionalGoodsInfo(response: BaseResponse<SampleSectionResponse<VelraRaSectionDto>>): Optional<VelraRaSectionEntity> {
            return Optional.ofNullable(
                response.data
                    ?.component
                    ?.toSampleSection()
            )
        }

        private fun toSampleCategoryList(response: BaseResponse<List<SampleGoodsBannerDto>>): List<SampleGoodsBannerEntity> {
            return response.data?.map { it.toSampleGoodsBanner() } ?: emptyList()
        }

        private fun toDetail(response: BaseResponse<SampleCategoryResponse>): SampleCategory? {
            return response.data?.category?.toSampleCategory()
        }
        private fun toProductList(response: BaseResponse<List<SampleTabDto>>): List<TabEntity> {
            return response.data?.map { it.toSampleTabModel() } ?: emptyList()
        }

        private fun toSampleItemList(it: BaseResponse<List<VelraRaSectionContentsDto.SummaryDto>>): List<VelraRaSectionContentsEntity.SummaryEntity> {
            return it.data?.map { it.toSampleSectionContentsHeader() } ?: emptyList()
        }

        private fun toOptionalCategoryItem(response: BaseResponse<SampleSectionResponse<VelraRaSectionContentsDto>>): Optional<VelraRaSectionContentsEntity> {
            return Optional.ofNullable(
                response.data?.component?.toSampleSectionContents()
            )
        }

        /**
         * A response without data maps to GoodsReviewEntity.empty() rather than null.
         */
        private fun toPageOrEmpty(response: BaseResponse<SampleGoodsReviewDto>): GoodsReviewEntity {
            return response.data?.toSampleGoodsReviewDomain() ?: GoodsReviewEntity.empty()
        }

        private fun emptyPageOnError(e: Throwable): GoodsReviewEntity {
            return GoodsReviewEntity.empty()
        }

        /**
         * Lets checkAvailability turn any error into a false result.
         */
        private fun falseOnError(e: Throwable): Boolean {
            return false
        }

        /**
         * Only a meta code of exactly 1000 counts as success, and the response data is ignored.
         */
        private fun isSuccessResponse(response: BaseResponse<*>): Boolean {
            return response.meta.code == 1000
        }
    }

    override fun checkAvailability(reviewId: Int, products: List<SampleGoodsProductEntity>): Single<Boolean> {
        val goodsReviewRequest = SampleGoodsReviewWriteRequestDto(
            products = products.map { it.toWriteProductDto() }
        )
        // A non-1000 code and any thrown error both end as false, so the caller cannot tell a
        // rejection from a failure.
        return webservice.postSampleSurvey(reviewId, goodsReviewRequest)
            .subscribeOnIo()
            .map { r -> isSuccessResponse(r) }
            .onErrorReturn { falseOnError(it) }
    }

    override fun fetchPage(
        randomGroupOrder: Boolean,
        page: Int,
        pageSize: Int
    ): ObservableTotalPagingData<GoodsGroupEntity> {
        // Same pattern as fetchCategoryProducts: the single source instance feeds both the pager
        // and the page-count subject.
        val requestPagingSource = SampleGroupRequestPagingSource(webservice, randomGroupOrder)
        val pager =
            Pager(
                PagingConfig(pageSize, initialLoadSize = pageSize),
            ) { requestPagingSource }

        return ObservableTotalPagingData(requestPagingSource.getPageCountSubject(), pager.observable)
    }

}
