/*
 * Fetches home-screen data from a remote API on the IO dispatcher and maps the response DTOs into
 * domain entities, while two shortcut lists come from JSON resources bundled on the classpath.
 * Suspend methods make the call inside withContext, and observe methods build cold flows that make
 * one call each time they are collected and emit once. Most calls reject a null data field with
 * checkNotNull, which throws IllegalStateException. A GNB image URL is cached in memory from
 * banner responses, and a date string is written to and read from SharedPreferences under one key.
 */
package kr.co.dralero.valrazo.data.home.repo

import android.content.SharedPreferences
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.data.HomeBlockRepository
import app.deal2.HomeBanner
import app.deal2.HomeBlockMeta
import app.deal2.HomeBlockRankingCategoryEntity
import app.deal2.HomeSearchTrendEntity
import app.deal2.ReviewPickEntity
import app.deal2.SalesRankingBlockEntity
import app.deal2.ShortcutEntity
import app.deal2.StatusLandingEntity
import app.deal2.TimeDealSingleBlockEntity
import dto.ReviewSummaryDto
import app.dto4.ShortcutDto
import app.dto4.toHomeBlockMetaModel
import app.dto4.toHomeBlockRankingCategoryModel
import app.dto4.toHomeSearchTrendModel
import app.dto4.toSalesRankingBlock
import app.dto4.toShortcut
import app.dto4.toTimeDealSingleBlock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.buffer
import okio.source
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRepositoryImpl @Inject constructor(
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val webservice: ApiService2,
    private val sharedPreferences: SharedPreferences
) : HomeBlockRepository {
    // Cached GNB icon URL, filled from the home banner response.
    private var gnbIconUrl: String? = null

    override suspend fun fetchItems(blockId: Int): List<HomeBlockRankingCategoryEntity> =
        withContext(ioDispatcher) {
            // A null payload throws IllegalStateException instead of producing an empty list.
            checkNotNull(webservice.getHomeBlockRankingCategories(blockId).data)
                .map { dto -> dto.toHomeBlockRankingCategoryModel() }
        }

    override fun setUserId(date: String) {
        val editor = sharedPreferences.edit()
        editor.putString(RANKING_UPDATE_DATE_KEY, date)
        // apply writes to disk in the background but updates the in-memory map at once, so
        // getSessionToken sees the new value straight away.
        editor.apply()
    }

    override suspend fun fetchUserName(): String? = withContext(ioDispatcher) {
        // A cached URL returns with no network call; while the cache is null, each call fetches
        // the banner again.
        gnbIconUrl?.let {
            return@withContext it
        }
        // A null payload returns null and leaves the cache untouched, whereas fetchSettings throws
        // in the same case.
        val v = webservice.getHomeBanner().data ?: return@withContext null
        gnbIconUrl = v.popupStoreBanner?.homeGnbImageUrl
        gnbIconUrl
    }

    override suspend fun updateItem(blockId: Int, categoryCode: String?): SalesRankingBlockEntity =
        withContext(ioDispatcher) {
            checkNotNull(webservice.getHomeBlockRanking(blockId, categoryCode).data)
                .toSalesRankingBlock(blockId)
        }

    /**
     * Each collector triggers a fresh request and receives exactly one list.
     */
    override fun observeItems(): Flow<List<HomeSearchTrendEntity>> = flow {
        val response = webservice.getPopularKeywords()
        emit(
            checkNotNull(response.data).map { dto ->
                dto.toHomeSearchTrendModel()
            }
        )
    }.flowOn(ioDispatcher)

    override fun observeStatus(): Flow<StatusLandingEntity> = flow {
        val response = webservice.getLandingStatus()
        emit(
            checkNotNull(response.data).toStatusLanding()
        )
    }.flowOn(ioDispatcher)

    override suspend fun fetchCategories(): List<HomeBlockMeta> = withContext(ioDispatcher) {
        checkNotNull(webservice.getHomeBlocks().data)
            .map { dto -> dto.toHomeBlockMetaModel() }
    }

    /**
     * Without withContext, this request runs on the caller's dispatcher.
     */
    override suspend fun fetchFilters(): List<ReviewPickEntity> {
        return checkNotNull(webservice.getReviewSummaries().data)
            .map(ReviewSummaryDto::toDomain)
    }

    override fun observeFiltered(type: ShortcutEntity.ShortcutType): Flow<List<ShortcutEntity>> =
        flow {
            emit(
                checkNotNull(webservice.getShortcuts(type.query).data)
                    .map { dto -> dto.toShortcut() }
            )
        }.flowOn(ioDispatcher)

    override fun getSessionToken(): String {
        // Returns an empty string when the key has never been written.
        return sharedPreferences.getString(RANKING_UPDATE_DATE_KEY, "") ?: ""
    }

    override fun observeFavorites(): Flow<List<ShortcutEntity>> = flow {
        val assetFileName = "api-default/home-shortcut.json"
        // Reads the resource through the class loader as UTF-8 text, and use closes the stream
        // after reading.
        val dtoList = javaClass.classLoader?.getResourceAsStream(assetFileName)
            ?.source()?.buffer()?.use { it.readString(Charsets.UTF_8) }
            .orEmpty()
            .let {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // ShortcutDto elements rather than untyped maps.
                Gson().fromJson<List<ShortcutDto>>(it, object : TypeToken<List<ShortcutDto>>() {}.type)
            }
        emit(dtoList.map { entity -> entity.toShortcut() })
    }.flowOn(ioDispatcher)

    override fun observeRecent(): Flow<List<ShortcutEntity>> = flow {
        val assetFileName = "api-default/shopping-shortcut.json"
        val dtoList = javaClass.classLoader?.getResourceAsStream(assetFileName)
            ?.source()?.buffer()?.use { it.readString(Charsets.UTF_8) }.orEmpty()
            .let {
                Gson().fromJson<List<ShortcutDto>>(it, object : TypeToken<List<ShortcutDto>>() {}.type)
            }
        emit(dtoList.map { entity -> entity.toShortcut() })
    }.flowOn(ioDispatcher)

    override suspend fun fetchSettings(): HomeBanner = withContext(ioDispatcher) {
        val v = checkNotNull(webservice.getHomeBanner().data)
        // Every call overwrites the cache, setting it to null when there is no popup store banner,
        // so the next fetchUserName fetches again.
        gnbIconUrl = v.popupStoreBanner?.homeGnbImageUrl
        v.toDomain()
    }

    override suspend fun fetchDetail(blockId: Int): TimeDealSingleBlockEntity =
        withContext(ioDispatcher) {
            // blockId is passed to the mapper so the entity carries the block it came from.
            checkNotNull(webservice.getTimeDealSingle(blockId).data)
                .toTimeDealSingleBlock(blockId)
        }

    companion object {
        /**
         * setUserId writes under this key and getSessionToken reads from it.
         */
        const val RANKING_UPDATE_DATE_KEY = "last_ranking_update_date"
    }
}
