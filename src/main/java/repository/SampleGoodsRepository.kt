/*
 * Most reads return Rx Singles. The two paged lists return ObservableTotalPagingData instead, and
 * clearCache and hasSampleGoods are synchronous. Callers must therefore subscribe to most results
 * but can call the last two directly.
 */
package repository

import app.goods.entity.SampleCategoryEntity
import app.product.SortOrder
import app.velrara.GoodsFilter
import app.velrara.SampleGoodsBannerEntity
import app.velrara.SampleGoodsEntity
import app.velrara.SampleGoodsProductEntity
import app.velrara.SampleGoodsReviewEntity
import app.velrara.SampleGroupEntity
import app.velrara.SampleTabEntity
import app.velrara.TabType
import app.velrara.VelraRaSectionContentsEntity
import app.velrara.VelraRaSectionEntity
import io.reactivex.Single
import paging.total.ObservableTotalPagingData
import java.util.Optional

/**
 * Sample (trial) goods: the sample home section, topics, categories, tabs, the goods and group
 * pagers, survey pages and their submission, and the home cache's day stamp.
 */
interface SampleGoodsRepository {
    /**
     * Optional lets a missing section come back as a success rather than an error.
     */
    fun fetchGoods(): Single<Optional<VelraRaSectionEntity>>
    fun findByCode(categoryCode: String): Single<SampleCategoryEntity>
    /**
     * Also uses Optional, so a topic summary can be absent without an error.
     */
    fun fetchTopicSummary(topicId: Int, goodsId: Int): Single<Optional<VelraRaSectionContentsEntity>>
    fun fetchTopicSummaries(topicId: Int): Single<List<VelraRaSectionContentsEntity.SummaryEntity>>
    fun fetchItemList(): Single<List<SampleGoodsBannerEntity>>
    /**
     * filterInfo may be null. pageCount and pageSize pick one page of the category's goods in the
     * given sort order.
     */
    fun fetchCategoryProducts(
        categoryCode: String,
        order: SortOrder,
        filterInfo: GoodsFilter?,
        pageCount: Int,
        pageSize: Int
    ): ObservableTotalPagingData<SampleGoodsEntity>
    fun fetchByTypes(types: List<TabType>): Single<List<SampleTabEntity>>
    fun clearCache()
    fun hasSampleGoods(): Boolean
    fun fetchItemById(id: Int): Single<SampleGoodsReviewEntity>
    fun checkAvailability(id: Int, products: List<SampleGoodsProductEntity>): Single<Boolean>
    /**
     * Returns a paging source like fetchCategoryProducts, with a refresh flag passed along with
     * the page number and size.
     */
    fun fetchPage(refresh: Boolean, page: Int, pageSize: Int): ObservableTotalPagingData<SampleGroupEntity>
}
