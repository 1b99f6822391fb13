/*
 * Fetches category data from ApiService and maps it into domain and menu models. Suspend methods
 * switch to the injected IO dispatcher with withContext, and the Flow methods use flowOn. Four
 * methods share one mapping: each item becomes a Category with id 0, a null code becomes an empty
 * string, and blank codes are then dropped. One method is not part of the interface; it returns an
 * RxJava Single from the cache data source, keyed by CategoryRequest. When response data is null,
 * checkNotNull throws IllegalStateException, except in the category-tree flow, which emits an
 * empty list.
 */
package kr.co.dralero.valrazo.data.category.repo

import api.ApiService
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.cache.Cache as DataSource
import app.catalog.CategoryEntity
import app.catalog.CategoryMenuEntity
import app.catalog.ProductSearchByIngredientParamsEntity
import catalog.dto.CategoryRequest
import dto.toCategoryEntity
import dto.toCategoryMenuEntity
import mapper.toDto
import app.category.model2.Category
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import product.ProductAttributeEntity
import category.repository.CategoryRepository
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class CategoryRepositoryImpl @Inject constructor(
    private val webservice: ApiService,
    private val categoryDataSource : @JvmSuppressWildcards DataSource<CategoryRequest, List<Category>>,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : CategoryRepository {

    /**
     * Every returned Category has id 0, so callers must identify categories by code. For example,
     * items coded "A", null and " " yield only "A".
     */
    override suspend fun getCategories(
        productId: Int,
        subProductId: Int?,
        categoryCode: String?
    ): List<Category> = withContext(ioDispatcher) {
        // Falls back to the product id when there is no sub product or its lookup gave no response
        val categoriesResponse = subProductId?.let {
            webservice.getProductCategoriesFiltered(
                subProductId = it,
                categoryCode = categoryCode
            )
        } ?: webservice.getProductCategoriesFiltered(
            productId = productId,
            categoryCode = categoryCode
        )
        // A response without data throws IllegalStateException here, and it propagates out of
        // withContext to the caller.
        checkNotNull(categoriesResponse.data).map { category ->
            Category(id = 0, code = category.code ?: "", name = category.name)
        }.filter { category->
            !category.code.isNullOrBlank()
        }
    }

    override suspend fun getCategoryEntries(): List<CategoryMenuEntity> = withContext(ioDispatcher) {
        // Each navigation item is converted with toCategoryMenuEntity. Null data throws instead of
        // giving an empty list.
        checkNotNull(webservice.getNavigations().data).map {
            it.toCategoryMenuEntity()
        }
    }

    override suspend fun getCategoriesByIds(
        includeIngredientIds: List<Int>?,
        excludeIngredientIds: List<Int>?,
        categoryCode: String?
    ): List<Category> = withContext(ioDispatcher) {
        // Id lists are sent comma-joined, so [3, 7] becomes "3,7". A null list sends null, and an
        // empty list sends an empty string.
        checkNotNull(webservice.getProductCategoriesFiltered(
            includedProductIngredients = includeIngredientIds?.joinToString(","),
            excludedProductIngredients = excludeIngredientIds?.joinToString(","),
            categoryCode = categoryCode
        ).data).map { category ->
            Category(id = 0, code = category.code ?: "", name = category.name)
        }.filter { category->
            !category.code.isNullOrBlank()
        }
    }

    override fun observeCategoryDisplays(categoryId: Int,isVisible: Boolean): Flow<List<ProductAttributeEntity>> {
        return flow {
            // The flow is cold, so each collection makes a new request and emits once. Null data
            // fails the flow with IllegalStateException.
            emit(checkNotNull(webservice.getCategoryProductAttributes(categoryId,isVisible).data).map { it.toDomain() })
        }.flowOn(ioDispatcher)
    }


    /**
     * Results come from the cache data source's get rather than straight from the webservice, and
     * ingredients are joined the same comma-separated way.
     */
    fun getCategories(
        contentCode: Int? = null,
        includedIngredients: List<Int>? = null,
        excludedIngredients: List<Int>? = null
    ): Single<List<Category>> {
        return categoryDataSource.get(
            CategoryRequest(contentCode,includedIngredients?.joinToString(","),excludedIngredients?.joinToString(","))
        )
    }

    override suspend fun getAllCategories(): List<Category> = withContext(ioDispatcher) {
        // The filtered endpoint is called with no filters, then the shared code mapping and
        // blank-code filter are applied.
        checkNotNull(webservice.getProductCategoriesFiltered().data).map { category ->
            Category(id = 0, code = category.code ?: "", name = category.name)
        }.filter { category->
            !category.code.isNullOrBlank()
        }
    }

    override fun observeCategoryItems(): Flow<List<CategoryEntity>> {
        return flow {
            // Null data emits an empty list here rather than throwing.
            emit(webservice.getCategoryTree().data?.map {
                it.toCategoryEntity()
            } ?: emptyList())
        }.flowOn(ioDispatcher)
    }

    override suspend fun getCategoriesByQuery(params: ProductSearchByIngredientParamsEntity): List<Category> =
        withContext(ioDispatcher) {
            // The params entity is converted to the request DTO before the call.
            val request = params.toDto()

            checkNotNull(webservice.getCategoriesByIngredients(
                request
            ).data).map { category ->
                Category(id = 0, code = category.code ?: "", name = category.name)
            }.filter { category->
                !category.code.isNullOrBlank()
            }
        }


}
