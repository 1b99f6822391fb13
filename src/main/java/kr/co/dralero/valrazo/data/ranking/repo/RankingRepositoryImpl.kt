/*
 * Fetches ranking data from the remote API, turns the response DTOs into ranking entities, and
 * reads and writes one boolean flag in a preferences DataStore. Methods returning an Rx Single
 * pass the network Single through private converters in map stages. Suspend and Flow methods run
 * their calls on the injected IO dispatcher. Most conversions need the response data to be present
 * and fail with IllegalStateException when it is null, but the ad product list treats missing data
 * as an empty list. clearCache and hasCachedData share TAB_NEW_SHOWN_KEY: after clearCache stores
 * true, hasCachedData returns false.
 */
package kr.co.dralero.valrazo.data.ranking.repo

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import api.ApiService2
import app.api.response.BaseResponse
import app.api.response.MetaResponse
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.ranking.MakeupRecommendItem
import app.ranking.RankingAgeProductsEntity
import app.ranking.RankingCategoryEntity
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import app.ranking.RankingEntity
import app.ranking.RankingMetaEntity
import app.ranking.RankingShortcutEntity
import app.ranking.RankingThemeEntity
import app.ranking.RankingTypeAEntity
import app.ranking.RankingTypeCEntity
import app.ranking.RankingTypeEntity
import app.ranking.data.RankingService
import app.rx.subscribeOnIo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ranking.dto.RankingDetailsDto
import ranking.dto.RankingDto
import ranking.dto.RankingMetaDto
import ranking.dto.RankingProductDetailAdDto
import ranking.dto.RankingThemeDetailDto
import ranking.dto.toRankingShortcutEntity
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single as RxSingle

/**
 * The context is used only to open the ranking DataStore, and ioDispatcher runs the
 * coroutine-based calls.
 */
class RankingRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @ApplicationContext private val context: Context,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : RankingService {
    override fun getRankingProducts(
        rankingId: Int,
        page: Int,
        pageSize: Int,
        categoryId: Int?
    ): RxSingle<RankingDetailsEntity> {
        // The conversion runs inside Rx map, so a null data caught by checkNotNull in
        // toAgeRankingDetails reaches the subscriber as an error signal on the Single, not as an
        // exception at call time.
        return webservice.getRankingProducts(rankingId, page, pageSize, categoryId).subscribeOnIo().map { res ->
            toAgeRankingDetails(res)
        }
    }

    /**
     * Emits at most one value: the age group label, or an empty string when absent, paired with
     * the converted details. The catch step swallows any exception, including a null data, so
     * collectors then see completion with no item. flowOn moves the whole block onto ioDispatcher.
     */
    override fun observeRankingItems(limit: Int): Flow<RankingAgeProductsEntity> = flow {
        val res = webservice.getAgeRankingDetails(limit)
        val data = checkNotNull(res.data)
        val meta = data.meta.ageGroupLabel.orEmpty()
        val items = data.details.map { it.toRankingItem() }
        emit(RankingAgeProductsEntity(meta, items))
    }
        .catch { }
        .flowOn(ioDispatcher)

    override fun searchProducts(
        page: Int,
        pageSize: Int,
        keyword: String
    ): RxSingle<List<RankingDetailEntity>> {
        // The first map stage unwraps data and fails the Single if it is null. The second converts
        // each detail into an entity.
        return webservice.getBrandRankings(page, pageSize, keyword).subscribeOnIo()
            .map { unwrapRankingTypes(it) }
            .map { toRankingProducts(it) }
    }

    override fun fetchProductList(rankingId: Int): RxSingle<List<RankingDetailEntity>> {
        // Every item is marked as an ad product. A null data yields an empty list, unlike the
        // other Rx methods.
        return webservice.getRankingAdProducts(rankingId).subscribeOnIo().map {
            toRankingItems(it)
        }
    }

    override fun fetchCategories(): RxSingle<List<RankingEntity>> {
        // The groups are unwrapped (error on null data) and then mapped into ranking entities.
        return webservice.getRankings().subscribeOnIo()
            .map { unwrapRankingGroups(it) }
            .map { items -> toRankingShortcuts(items) }
    }

    /**
     * Picks the entity shape from the structure of the theme detail. At least one sub-theme with
     * categories gives type A. No sub-themes but some categories gives type C. Neither gives the
     * plain type. A null data throws before any branch is tried.
     */
    override suspend fun sendFeedback(rankingId: String): MakeupRecommendItem =
        withContext(ioDispatcher) {
            val response = webservice.getRankingDetail(rankingId)
            val dto = checkNotNull(response.data)
            // The cases are checked in order. For example, two sub-themes that both have empty
            // categories match none of the first three branches and reach the else branch, which
            // throws.
            when {
                dto.subThemes.isNotEmpty() &&
                        dto.subThemes.any { it.categories.isNotEmpty() } -> {
                    return@withContext toRankingTypeA(dto)
                }

                dto.subThemes.isEmpty() && dto.categories.isNotEmpty() -> {
                    return@withContext toRankingTypeC(dto)
                }

                dto.subThemes.isEmpty() && dto.categories.isEmpty() -> {
                    return@withContext toRankingType(dto)
                }

                else -> throw IllegalStateException("Type B not supported")
            }
        }

    /**
     * A null data maps to an empty list, so callers never see an error for missing data here.
     */
    private fun toRankingItems(response: BaseResponse<List<RankingProductDetailAdDto>>): List<RankingDetailEntity> =
        response.data?.map { it.toRankingItem(isAdProduct = true) } ?: emptyList()


    private fun toRankingProducts(response: List<RankingDetailsDto.RankingDetailDto>) =
        response.map { it.toRankingItem() }

    private fun unwrapRankingTypes(response: BaseResponse<List<RankingDetailsDto.RankingDetailDto>>) =
        checkNotNull(response.data)

    /**
     * The meta keeps the raw lastUpdatedAt and adds the display text from formatUpdatedAt. The
     * ranking list comes from the non-null data.
     */
    private fun toAgeRankingDetails(response: MetaResponse<List<RankingDetailsDto.RankingDetailDto>, RankingMetaDto>): RankingDetailsEntity {
        val data = checkNotNull(response.data)
        val meta = RankingMetaEntity(
            lastUpdatedAt = response.meta.lastUpdatedAt,
            lastUpdatedAtDescription = response.meta.formatUpdatedAt(),
        )
        return RankingDetailsEntity(
            meta = meta,
            rankings = data.map { it.toRankingItem() },
        )
    }

    private fun unwrapRankingGroups(response: BaseResponse<List<RankingDto>>): List<RankingDto> =
        checkNotNull(response.data)

    /**
     * The RankingDto companion is the receiver here, which is where mapToRankings is resolved.
     */
    private fun toRankingShortcuts(response: List<RankingDto>): List<RankingEntity> =
        with(RankingDto) { response.mapToRankings() }

    override suspend fun fetchBrands(): List<RankingShortcutEntity> =
        withContext(ioDispatcher) {
            val response = webservice.getRankingShortcuts()
            // A null data throws IllegalStateException from inside withContext to the caller.
            checkNotNull(response.data).map { it.toRankingShortcutEntity() }
        }

    /**
     * Stores true under the shared key. From then on hasCachedData reports false.
     */
    override suspend fun clearCache() {
        val key = booleanPreferencesKey(TAB_NEW_SHOWN_KEY)
        val dataStore = getRankingDataStore(context)
        dataStore.edit { it[key] = true }
    }

    /**
     * Used when the theme has neither sub-themes nor categories. A null uiType becomes an empty
     * string.
     */
    private fun toRankingType(response: RankingThemeDetailDto) = RankingTypeEntity(
        rankingId = response.id,
        name = response.name,
        rankingType = response.rankingType,
        isAdvertised = response.isAdvertised,
        lastUpdatedAt = response.lastUpdatedAt,
        uiType = response.uiType ?: "",
        depth = response.depth,
    )

    /**
     * Each sub-theme keeps its own id, name and depth. A sub-theme whose categories are empty
     * still appears, with an empty category list.
     */
    private fun toRankingTypeA(response: RankingThemeDetailDto) = RankingTypeAEntity(
        rankingId = response.id,
        name = response.name,
        rankingType = response.rankingType,
        isAdvertised = response.isAdvertised,
        lastUpdatedAt = response.lastUpdatedAt,
        uiType = response.uiType ?: "",
        depth = response.depth,
        themes = response.subThemes.map { subTheme ->
            RankingThemeEntity(
                rankingId = subTheme.id,
                name = subTheme.name,
                depth = subTheme.depth,
                categories = subTheme.categories.map { it.toRankingTypeDetail() }
            )
        },
    )

    /**
     * The categories are taken straight from the top-level theme, because this shape is chosen
     * only when there are no sub-themes.
     */
    private fun toRankingTypeC(response: RankingThemeDetailDto) = RankingTypeCEntity(
        rankingId = response.id,
        name = response.name,
        rankingType = response.rankingType,
        isAdvertised = response.isAdvertised,
        lastUpdatedAt = response.lastUpdatedAt,
        uiType = response.uiType ?: "",
        depth = response.depth,
        categories = response.categories.map { it.toRankingTypeDetail() },
    )

    /**
     * Recurses through childCategories, so the nesting depth of the result matches the DTO tree. A
     * null categoryCode becomes an empty string and null attributes become an empty list.
     */
    private fun RankingThemeDetailDto.CategoryDto.toRankingTypeDetail(): RankingCategoryEntity =
        RankingCategoryEntity(
            rankingId = id,
            name = name,
            depth = depth,
            categoryId = categoryId,
            categoryCode = categoryCode.orEmpty(),
            subCategories = childCategories.map { it.toRankingTypeDetail() },
            attributes = attributes?.map { it.toRankingTypeSubItem() } ?: emptyList()
        )

    /**
     * The DTO's productAttributeId becomes the entity's attributeId. The other fields copy across
     * unchanged.
     */
    private fun RankingThemeDetailDto.AttributeDto.toRankingTypeSubItem(): RankingCategoryEntity.AttributeEntity =
        RankingCategoryEntity.AttributeEntity(
            rankingId = id,
            name = name,
            attributeId = productAttributeId,
            depth = depth
        )

    /**
     * Reads only the current first value of the data. A missing key counts as false, so this
     * returns true until clearCache has stored the flag.
     */
    override suspend fun hasCachedData(): Boolean {
        val key = booleanPreferencesKey(TAB_NEW_SHOWN_KEY)
        return !getRankingDataStore(context).data.map { it[key] ?: false }.first()
    }

    companion object {
        /**
         * Key shared by clearCache and hasCachedData.
         */
        const val TAB_NEW_SHOWN_KEY = "key_ranking_tab_new_shown"
        const val DATA_STORE_NAME = "ranking_data_store_repo_impl"
    }
}
