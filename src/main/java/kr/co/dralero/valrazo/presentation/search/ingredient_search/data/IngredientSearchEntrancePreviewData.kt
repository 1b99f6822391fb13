/*
 * Supplies canned data for previewing the ingredient search entrance screen, with no network or
 * storage access. A single nested object implements AccountService, IngredientRepository and
 * HomeBlockRepository, so one instance can be passed wherever any of the three is needed. Flow
 * members either emit one fixed list and complete or complete at once without emitting. Suspend
 * members return fixed values, echo their id arguments, or throw. The object keeps no state, so
 * call order never changes a result.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import app.deal2.HomeBanner
import app.deal2.HomeBlockMeta
import app.deal2.HomeBlockRankingCategoryEntity
import app.deal2.HomeSearchTrendEntity
import app.deal2.ReviewPickEntity
import app.deal2.SalesRankingBlockEntity
import app.deal2.ShortcutEntity
import app.deal2.StatusLandingEntity
import app.deal2.TimeDealSingleBlockEntity
import app.data.HomeBlockRepository
import app.product.MatchType
import app.ingredient.model.IngredientQueryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.ingredient.IngredientDictionaryEntity
import app.ingredient.IngredientEntity
import app.ingredient.IngredientHistoryEntity
import app.ingredient.IngredientsSummaryEntity
import lv.IngredientRepository
import account.FavoriteIngredientFolderEntity
import account.UserIdentityEntity
import vm.Completable
import vm.Single
import app.account.AccountService

/**
 * Only holds the mock below and adds no members of its own.
 */
internal object IngredientSearchEntrancePreviewData {

    /**
     * One singleton stands in for AccountService, IngredientRepository and HomeBlockRepository at once.
     * Every member returns fixed data and makes no network or storage call.
     */
    object MockIngredientRepository : AccountService(), IngredientRepository, HomeBlockRepository {

        /**
         * Drops the argument, so later calls see nothing of it.
         */
        override fun setUserId(date: String) {

        }

        override fun getSessionToken(): String {
            return ""
        }

        override fun observeItems(): Flow<List<HomeSearchTrendEntity>> {
            // flowOf emits this three-entry list once and then completes, so collectors get a
            // single snapshot and no later updates.
            return flowOf(
                listOf(
                    HomeSearchTrendEntity(
                        title = "테스트1",
                        icon = "성분",
                        deeplink = ""
                    ),
                    HomeSearchTrendEntity(
                        title = "테스트2",
                        icon = "성분",
                        deeplink = ""
                    ),
                    HomeSearchTrendEntity(
                        title = "테스트3",
                        icon = "성분",
                        deeplink = ""
                    ),
                )
            )
        }

        override fun observeStatus(): Flow<StatusLandingEntity> {
            // emptyFlow completes without emitting, so a collector waiting for a status never gets
            // one.
            return emptyFlow()
        }

        override fun observeFiltered(type: ShortcutEntity.ShortcutType): Flow<List<ShortcutEntity>> {
            return emptyFlow()
        }

        override suspend fun getSuggestedKeywords(
            keyword: String,
            count: Int,
            searchType: MatchType,
        ): List<String> {
            // Ignores count and searchType, so the list always has five entries with the typed
            // keyword first; for "abc" the result starts with "abc" followed by four fixed words.
            return listOf(keyword, "자동", "완성", "검색", "성분들")
        }

        override fun observeFavorites(): Flow<List<ShortcutEntity>> {
            return emptyFlow()
        }

        override fun observeRecent(): Flow<List<ShortcutEntity>> {
            return emptyFlow()
        }

        override fun observeSearchSuggestions(): Flow<List<IngredientHistoryEntity>> {
            return emptyFlow()
        }

        override fun observeIngredient(userId: Int): Completable {
            return Completable.never()
        }

        override fun observeProducts(
            userId: Int,
            page: Int?,
        ): Single<List<IngredientEntity>> {
            return Single.never()
        }

        /**
         * Emits one name with the id appended, then completes; id 7 yields the label ending in
         * "7".
         */
        override fun observeIngredientName(id: Int): Flow<String> =
            flowOf("성분명 $id")

        override fun observeFilterOptions(userId: Int): Single<List<IngredientsSummaryEntity>> {
            return Single.never()
        }

        override suspend fun getFavoriteIngredients(): List<IngredientDictionaryEntity> {
            return emptyList()
        }

        override suspend fun listSessions(
            limit: Boolean,
            beforeId: Boolean,
            ): List<FavoriteIngredientFolderEntity>? {
            // Builds ten folders whose id and orderBy both equal the loop index; the tag
            // alternates by parity, so folder 1 is "avoidance" and folder 2 is "interest". Both
            // flags are ignored.
            return (1..10).map {
                val slot = "폴더 $it"
                val tag = if (it % 2 == 0) "interest" else "avoidance"
                // This inner `it` shadows the folder index, so every folder holds ingredients with
                // ids 1 to 3 and the same names. Ingredient ids therefore repeat across folders.
                val items = (1..3).map {
                    val name = "성분 $it"
                    // Every ingredient gets the same orderBy string, so sorting by it leaves their
                    // order unchanged.
                    val orderBy = "1"
                    FavoriteIngredientFolderEntity.Ingredient(
                        id = it,
                        name = name,
                        orderBy = orderBy
                    )
                }

                FavoriteIngredientFolderEntity(
                    id = it,
                    slot = slot,
                    orderBy = it,
                    tag = tag,
                    ingredients = items
                )
            }
        }

        override suspend fun getAutoCompleteSuggestions(
            keywordPart: String,
        ): List<String> {

            // Ignores keywordPart and always returns these eleven entries, including one long
            // entry and one long numeric-suffixed entry for checking how wide items render.
            return listOf(
                "aka1", "aka2", "aka3", "글자가 길어진다다다다다", "aka4", "aka5", "aka6", "aka7",
                "aka8", "aka9", "aka103232424"
            )
        }

        override suspend fun getSearchResults(keyword: String): List<IngredientQueryEntity> {
            return emptyList()
        }

        /**
         * Always throws, so any caller loading settings through this mock takes its failure path.
         */
        override suspend fun fetchSettings(): HomeBanner = throw Exception("test")

        override suspend fun fetchCategories(): List<HomeBlockMeta> {
            return emptyList()
        }

        override suspend fun fetchItems(categoryId: Int): List<HomeBlockRankingCategoryEntity> {
            return emptyList()
        }

        override suspend fun fetchDetail(blockId: Int): TimeDealSingleBlockEntity {
            // Only id reflects the input; all other fields are blank, zero, null or false, except
            // hide_click_button, which is true.
            return TimeDealSingleBlockEntity(
                id = blockId,
                blocksId = "",
                bannerLink = null,
                title = "",
                sticker = "",
                theme = 0,
                goods = TimeDealSingleBlockEntity.GoodsEntity(
                    id = 0,
                    thumbnail = "",
                    name = "",
                    sale_price = 0,
                    price = 0,
                    discount_percent = 0,
                    is_best = false,
                    rating = 0f,
                    review_count = 0,
                    null,
                    hide_click_button = true
                )
            )
        }

        override suspend fun updateItem(
            blockId: Int,
            categoryId: String?,
        ): SalesRankingBlockEntity {
            // Echoes blockId, ignores categoryId and returns no rankings.
            return SalesRankingBlockEntity(id = blockId, indicator = "", title = null, rankings = emptyList())
        }

        override suspend fun fetchFilters(): List<ReviewPickEntity> {
            return emptyList()
        }

        override suspend fun getSearchConfig(): UserIdentityEntity {
            return UserIdentityEntity.empty()
        }

        override suspend fun fetchUserName(): String? {
            // Returns null, so callers take their no-name branch.
            return null
        }


    }
}
