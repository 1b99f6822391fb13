/*
 * Sample search data and fake repositories for previews and tests on the ingredient search
 * screens. The object builds a category tree, a flat list of filter categories, random products,
 * random ingredients and product briefs. The nested fake repositories answer queries from these
 * builders and ignore their arguments. Most other calls answer with empty flows or fixed values.
 * The builders use the unseeded default Random, so product ratings, review counts, images and
 * ingredients change on each call.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import androidx.paging.PagingData
import category.repository.CategoryRepository
import categorymodel.CategoryGroup
import categorymodel.CategoryItem
import categorymodel.CategoryQuery
import categorytree.CategoryNode
import app.category.model2.Category
import app.ingredient2.CompareProductBrief
import app.ingredient2.SearchResultCategory
import app.ingredient2.SearchResultProductIngredient
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import product.ProductEntity
import product.ProductEntity.RepresentativeGoodsEntity
import productdetailmodel.ProductDetailEntity
import app.product.ProductCardEntity
import app.product.ProductHistoryEntity
import app.product.RecommendProductEntity
import productpage.ProductPage
import reactive.Completable
import io.reactivex.Single as RxSingle
import search.ProductRepository
import searchmodel.PopularKeyword
import app.product.ProductListSearchByIngredientParams
import searchmodel.RecommendKeyword
import searchmodel.SearchFilterResult
import searchmodel.SearchHistory
import app.product.SearchProductMeta
import searchmodel.SearchQueryFilter
import searchmodel.SearchRecord
import searchmodel.SearchResultPage
import searchmodel.SearchResultProduct
import searchmodel.SearchSuggestion
import app.product.SortOrder
import app.product.TextSearchAll

/**
 * Stateless holder. Every builder makes new objects on each call, so callers can change or keep
 * results without affecting later calls.
 */
object SearchSampleData {
     /**
      * Builds a two-root category tree whose fullCode values are colon-separated paths. Each
      * child's code extends its parent's code, for example "003" → "003:001" → "003:001:001". The
      * first root is a depth-2 node with no depth-1 parent, so code that walks from depth 1
      * downward will only reach the second branch.
      */
     fun sampleCategories(): List<SearchResultCategory> {
        // Leaf shares its parent's fullCode "001:001" but has a different fullName. Code that
        // finds categories by fullCode alone can match either this leaf or its parent.
        val allBeauty = SearchResultCategory(
            name = "스킨케어",
            fullName = "전체",
            fullCode = "001:001",
            depth = 3,
            children = listOf()
        )
        val allBeautyTone = SearchResultCategory(
            name = "스킨/토너",
            fullName = "스킨/토너",
            fullCode = "001:001:001",
            depth = 3,
            children = listOf()
        )
        // Built after its children because the children list is fixed at construction. The same
        // holds for babyEssence and babyAndMaternity below.
        val beautyEssence = SearchResultCategory(
            name = "스킨케어",
            fullName = "스킨케어",
            fullCode = "001:001",
            depth = 2,
            children = listOf(allBeauty, allBeautyTone)
        )

        val allBaby = SearchResultCategory(
            name = "스킨케어",
            fullName = "전체",
            fullCode = "003:001",
            depth = 3,
            children = listOf()
        )

        val allBabyTone = SearchResultCategory(
            name = "스킨/토너",
            fullName = "스킨/토너",
            fullCode = "003:001:001",
            depth = 3,
            children = listOf()
        )

        val babyEssence = SearchResultCategory(
            name = "스킨케어",
            fullName = "스킨케어",
            fullCode = "003:001",
            depth = 2,
            children = listOf(allBaby, allBabyTone)
        )
        // Only depth-1 node in the result. It holds babyEssence, which in turn holds two depth-3
        // leaves.
        val babyAndMaternity = SearchResultCategory(
            name = "베이비&임산부",
            fullName = "베이비&임산부",
            fullCode = "003",
            depth = 1,
            children = listOf(babyEssence)
        )

        // Returns two roots, not the single depth-1 node, so callers receive mixed depths at the
        // top level.
        return listOf(beautyEssence, babyAndMaternity)
    }

    // Sort orders
    fun someSortOrders(): List<SortOrder> = listOf(
        SortOrder.RECOMMEND,
        SortOrder.RANKING,
        SortOrder.RECENTLY
    )

    // Filter tags with name and code
     fun sampleFilterTags(): List<Category> {
        // Flat list, not nested: all six entries have depth 0. The hierarchy is carried only by
        // the colon-separated codes. They cover the same codes as sampleCategories plus the
        // top-level "001".
        return listOf(
            Category(
                depth = 0,
                code = "001",
                name = "일반"
            ),
            Category(
                depth = 0,
                code = "001:001",
                name = "스킨케어"
            ),
            Category(
                depth = 0,
                code = "001:001:001",
                name = "스킨/토너"
            ),
            Category(
                depth = 0,
                code = "003",
                name = "베이비&임산부"
            ),
            Category(
                depth = 0,
                code = "003:001",
                name = "스킨케어"
            ),
            Category(
                depth = 0,
                code = "003:001:001",
                name = "스킨/토너"
            ),
        )
    }

    /**
     * Fills RepresentativeGoodsEntity positionally. discountRate, price and size go to the second,
     * third and fourth slots, and the first and last are fixed at 0. If the constructor's
     * parameter order changes, the values land in the wrong fields without a compile error when
     * the types still match.
     */
    fun createSearchFilter(
        price : Int = 10000,
        discountRate : Int = 10,
        size: String? = "용량"
    ): RepresentativeGoodsEntity =
        RepresentativeGoodsEntity(0, discountRate, price, size, 0)

    // Create sample products
     fun createProductSummary(
        id: Int = 0,
        price : Int? = 10000,
        capacity: String? = "용량",
        hasCoupon : Boolean = false,
        representativeGoods : RepresentativeGoodsEntity? = null
    ): ingredient.SearchResultProduct {
        // One of these three entries is picked at random for each product, so repeated calls can
        // show different images.
        val allImages = listOf(
            "https://search.pstatic.net/sunny/?src=https%3A%2F%2Fi.pinimg.com%2Foriginals%2Fff%2F5b%2F32%2Fff5b328ad1a8152f5d6d05a78b64a080.gif&type=sc960_832_gif",
            "https://search.pstatic.net/common/?src=http%3A%2F%2Fblogfiles.naver.net%2FMjAyNDAxMDFfMjU1%2FMDAxNzA0MDY2ODA4MjQy.tEl2gu8KjTLyLDAadRqYi07I0tXWWGqAEsaciYIky9gg.LT3ptydr0tAXA88VL_fE3w8Hwt-axx8jcxFR_Aa4mvUg.GIF.sohoplace_some%2FIMG_0451.GIF&type=ff332_332",
            ""
        )
        // Builds the ingredient-package product type, not the imported searchmodel one.
        // reviewCount falls in 0..999 and reviewAvg in [0.0, 5.0). The product gets six random
        // ingredients from createIngredients.
        return ingredient.SearchResultProduct(
            id = id,
            name = "제품명 $id",
            reviewCount = Random.nextInt(0, 1000),
            reviewAvg = Random.nextDouble(0.0, 5.0).toFloat(),
            imagePath = allImages.random(Random),
            price = price,
            capacity = capacity,
            hasCoupon = hasCoupon,
            ingredientNameList = createIngredients(),
            brandName = "브랜드명",
            tag = null,
            representativeGoods = representativeGoods
        )
    }

    // Create sample products
     fun createProductDetail(
        id: Int = 0,
        price : Int? = 10000,
        capacity: String? = "용량",
        hasCoupon : Boolean = false,
        representativeGoods : RepresentativeGoodsEntity? = null
    ): SearchResultProduct {
        // Same image choices as createProductSummary. The lists are separate, so editing one does
        // not change the other.
        val allImages = listOf(
            "https://search.pstatic.net/sunny/?src=https%3A%2F%2Fi.pinimg.com%2Foriginals%2Fff%2F5b%2F32%2Fff5b328ad1a8152f5d6d05a78b64a080.gif&type=sc960_832_gif",
            "https://search.pstatic.net/common/?src=http%3A%2F%2Fblogfiles.naver.net%2FMjAyNDAxMDFfMjU1%2FMDAxNzA0MDY2ODA4MjQy.tEl2gu8KjTLyLDAadRqYi07I0tXWWGqAEsaciYIky9gg.LT3ptydr0tAXA88VL_fE3w8Hwt-axx8jcxFR_Aa4mvUg.GIF.sohoplace_some%2FIMG_0451.GIF&type=ff332_332",
            ""
        )
        // Unlike the summary, the ingredient list here is empty. representativeGoods is wrapped in
        // a GoodsEntity with a null ingredientList instead of being passed directly.
        return SearchResultProduct(
            id = id,
            name = "제품명 $id",
            reviewCount = Random.nextInt(0, 1000),
            reviewAvg = Random.nextDouble(0.0, 5.0).toFloat(),
            imagePath = allImages.random(Random),
            price = price,
            capacity = capacity,
            hasCoupon = hasCoupon,
            ingredientNameList = listOf(),
            brandName = "브랜드명",
            goods = ProductEntity.GoodsEntity(
                representativeGoods = representativeGoods,
                ingredientList = null
            ),
            tag = null
        )
    }


    // Create sample ingredients
     fun createIngredient(): SearchResultProductIngredient {
        // The string has 23 characters. Names are cut from index 8, which skips the first eight
        // characters.
        val fullText =
            "성분명이나옵니다:)성분명은매우길수도있습니다"

        // The end index comes from nextInt(8, 23), which gives 8..22, so names are 0 to 14
        // characters long. For example, an end of 10 yields the two characters at indexes 8 and 9.
        // An end of 8 yields an empty name. isWanted is an independent coin flip.
        return SearchResultProductIngredient(
            name = fullText.substring(8, Random.nextInt(8,23)),
            isWanted = Random.nextBoolean()
        )
    }


    // for generating list data
     fun createIngredients(count: Int = 6): List<SearchResultProductIngredient> {
        // A count of zero gives an empty list. Each element comes from a separate createIngredient
        // call, so names and flags vary within one list.
        return buildList {
            repeat(count) {
                add(createIngredient())
            }
        }
    }

    // Create sample brands
     fun createSampleBrand(id: Int): CompareProductBrief {
        // Fixed values apart from the id, which appears in the name. imageUrl is an empty string.
        return CompareProductBrief(
            id = id,
            name = "제품이름 $id",
            imageUrl = "",
            brandName = "브랜드이름"
        )
    }

    /**
     * Two briefs, with ids 1 and 2.
     */
    fun sampleBrands(): List<CompareProductBrief> = listOf(
        createSampleBrand(1),
        createSampleBrand(2),
    )

    /**
     * Every summary is created with the default id 0 and the same price, capacity and coupon flag.
     * Only the random fields differ, so items cannot be told apart by id.
     */
    fun createProductSummaries(count: Int = 10): List<ingredient.SearchResultProduct> {
        return buildList {
            repeat(count) {
                add(createProductSummary())
            }
        }
    }

    /**
     * As with summaries, all details share id 0. List or paging code that keys items by id will
     * see duplicates.
     */
    fun createProductDetails(count: Int = 10): List<SearchResultProduct> {
        return buildList {
            repeat(count) {
                add(createProductDetail())
            }
        }
    }

    // Category repository that always answers with the sample filter tags
    object FakeSearchDataSource : CategoryRepository {
        /**
         * Returns the same six filter tags whatever id, parentId or code is passed.
         */
        override suspend fun getCategories(id: Int, parentId: Int?, code: String?): List<Category> =
            SearchSampleData.sampleFilterTags()

        /**
         * Returns no groups. Screens that build sections from groups will show none.
         */
        override suspend fun getCategoryGroups(): List<CategoryGroup> = emptyList()

        override suspend fun getCategoriesByIds(
            firstIds: List<Int>?,
            secondIds: List<Int>?,
            code: String?
        ): List<Category> = SearchSampleData.sampleFilterTags()

        /**
         * The emptyFlow completes without emitting, so collectors never receive a node list. The
         * same holds for observeCategoryItems.
         */
        override fun observeCategoryNodes(id: Int, flag: Boolean): Flow<List<CategoryNode>> = emptyFlow()

        override suspend fun getAllCategories(): List<Category> = SearchSampleData.sampleFilterTags()

        override fun observeCategoryItems(): Flow<List<CategoryItem>> = emptyFlow()

        override suspend fun getCategoriesByQuery(query: CategoryQuery): List<Category> =
            SearchSampleData.sampleFilterTags()
    }

    // Product repository that emits one random sample product
    object FakeProductSearchSource : productdetail.ProductRepository {
        /**
         * Emits one detail whose id and name follow productId. Rating and review count are random
         * on each call, and the remaining positional fields are fixed. The single category uses
         * the leaf code "001:001:001" from the sample data.
         */
        override suspend fun getProduct(productId: Int): Flow<ProductDetailEntity> = flowOf(
            ProductDetailEntity(
                productId,
                "제품명 $productId",
                1,
                Random.nextDouble(0.0, 5.0).toFloat(),
                Random.nextInt(0, 1000),
                "",
                10000,
                "https://example.com/image.jpg",
                false,
                ProductDetailEntity.BrandEntity(
                    0,
                    "브랜드명",
                    "브랜드 alias",
                    "브랜드 full name",
                    "https://example.com/brand.jpg"
                ),
                emptyList(),
                false,
                listOf(ProductDetailEntity.CategoryEntity(4, "001:001:001", "스킨/토너"))
            )
        )

        /**
         * No histories regardless of flag or forceRefresh.
         */
        override suspend fun getProductHistories(flag: Boolean, forceRefresh: Boolean): List<ProductHistoryEntity> =
            emptyList()

        override suspend fun getProductText(productId: Int): String = ""

        override fun observeProductCards(): Flow<List<ProductCardEntity>> = emptyFlow()

        override suspend fun getProductCount(query: String): Int = 0

        override suspend fun saveProductIds(productIds: List<Int>) = Unit

        /**
         * Returns an empty flow, so a collector waiting for a success Boolean gets none and just
         * sees completion.
         */
        override fun requestProductRegistration(
            brand: String,
            categoryCode: String,
            name: String,
            extraInfo: String,
            buyTime: String,
            keys: List<String>
        ): Flow<Boolean> = emptyFlow()
    }

    // Search repository backed by random sample products
    object FakeSearchRepository : ProductRepository {
        /**
         * RxJava's Single.never() neither succeeds nor errors. Subscribers keep waiting, and any
         * loading state tied to this call never ends.
         */
        override fun getSearchHistories(): RxSingle<List<SearchHistory>> = RxSingle.never()

        /**
         * Ignores every filter and page argument. It pairs a static PagingData of ten detail
         * products with a random count in 0..9. The count is drawn separately and does not match
         * the ten items.
         */
        override fun searchProductsByIngredients(
            includeIngredientIds: List<Int>,
            excludeIngredientIds: List<Int>?,
            orderType: String,
            categoryCode: String?,
            keyword: String?,
            page: Int,
            pageSize: Int
        ): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> =
            Pair(flowOf(PagingData.from(createProductDetails())), flowOf(Random.nextInt(0, 10)))

        override fun getSearchSuggestion(query: String): Flow<SearchSuggestion> = emptyFlow()

        override fun deleteSearchHistory(id: Int): Flow<Boolean> = emptyFlow()

        /**
         * Search is reported as enabled, while addSearchHistory below reports failure by returning
         * false.
         */
        override suspend fun getSearchEnabled(): Boolean = true

        override fun searchAllByText(query: String): Flow<TextSearchAll> = emptyFlow()

        override fun getSearchResultCount(query: String, filters: Map<String, String>): Flow<Int> = emptyFlow()

        override fun updateProductStatus(productId: Int, value: Int): Flow<Boolean> = emptyFlow()

        override suspend fun addSearchHistory(record: SearchRecord): Boolean = false

        /**
         * The paging flow is empty and the meta StateFlow holds SearchProductMeta.empty(), so
         * collectors see the empty meta as the current value at once.
         */
        override suspend fun searchProducts(
            page: Int,
            pageSize: Int,
            query: String,
            order: String,
            filters: Map<String, List<String>>
        ): Pair<Flow<PagingData<ProductEntity>>, StateFlow<SearchProductMeta>> =
            Pair(emptyFlow(), MutableStateFlow(SearchProductMeta.empty()))

        override suspend fun setSearchOption(enabled: Boolean) = Unit

        /**
         * Same answer as searchProductsByIngredients: ten random details and an unrelated count in
         * 0..9.
         */
        override fun searchProductsByIngredient(
            ingredientId: Int,
            subIngredientId: Int?,
            orderType: String,
            categoryCode: String?,
            keyword: String?,
            page: Int,
            pageSize: Int
        ): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> =
            Pair(flowOf(PagingData.from(createProductDetails())), flowOf(Random.nextInt(0, 10)))

        /**
         * New random count in 0..9999 on each call, whatever the query and filters.
         */
        override fun getProductCount(query: String, filterMap: Map<String, List<String>>): Flow<Int> =
            flowOf(Random.nextInt(0, 10000))

        override fun deleteRecentProduct(id: Int): Flow<Boolean> = emptyFlow()

        /**
         * Shares the fixed answer of the other ingredient searches, so params have no effect on
         * the result.
         */
        override fun searchProductsByParams(
            params: ProductListSearchByIngredientParams
        ): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> =
            Pair(flowOf(PagingData.from(createProductDetails())), flowOf(Random.nextInt(0, 10)))

        /**
         * No next page is ever emitted, so paging that relies on this call stops after its first
         * page.
         */
        override fun searchNextPage(
            query: String,
            order: String,
            filters: Map<String, String>,
            nextToken: String
        ): Flow<SearchResultPage> = emptyFlow()

        override fun getRecommendKeywords(id: Int): Flow<List<RecommendKeyword>> = emptyFlow()

        override suspend fun getPopularKeywords(): Flow<List<PopularKeyword>> = emptyFlow()

        override fun getRecommendProducts(id: Int, page: Int, pageSize: Int): Flow<RecommendProductEntity> =
            emptyFlow()

        override fun getSearchFilters(query: String, queryFilter: SearchQueryFilter): Flow<SearchFilterResult> =
            emptyFlow()

        override fun getProductPage(id: Int, page: Int?, order: String?, code: String?): Flow<ProductPage> =
            emptyFlow()

        override fun saveProducts(id: Int, productIds: List<Int>): Flow<Boolean> = emptyFlow()

        /**
         * Returns this library's Completable.never() instead of completing, so callers waiting on
         * the update get no completion from the fake.
         */
        override fun updateProduct(id: Int, value: Int?): Completable = Completable.never()

        /**
         * Random count in 0..9999 that ignores the query, so the count can differ between two
         * calls with the same query.
         */
        override suspend fun getCategoryProductCount(query: CategoryQuery): Int = Random.nextInt(0, 10000)
    }
}
