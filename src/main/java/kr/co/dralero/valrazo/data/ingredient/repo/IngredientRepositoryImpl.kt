/*
 * Adapts the injected web service's ingredient endpoints into domain types, exposing some calls as
 * RxJava Single or Completable and others as suspend functions or Flows. Reads unwrap the
 * response's data field, and checkNotNull turns a null into an IllegalStateException; the alias
 * lookup is the one read that falls back to an empty list. Coroutine work is moved to the injected
 * IO dispatcher with withContext or flowOn. The repository keeps no state between calls.
 */
package kr.co.dralero.valrazo.data.ingredient.repo

import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.ingredient.IngredientDictionaryEntity
import app.ingredient.IngredientEntity
import app.ingredient.IngredientHistoryEntity
import app.ingredient.IngredientsSummaryEntity
import app.ingredient.model.IngredientQueryEntity
import repository.IngredientRepository
import app.product.MatchType
import app.purpose.IngredientDto
import app.purpose.IngredientHistoryRequestDto
import app.purpose.IngredientsSummaryDto
import app.purpose.RequestIngredientNames
import app.purpose.toSummaryDto
import app.rx.subscribeOnIo
import app.rx.toMainCompletable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import search.toSearchType

class IngredientRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
) : IngredientRepository {

    /**
     * A null data field fails the Single with IllegalStateException rather than yielding an empty
     * list; count is forwarded to the service unchanged, null included.
     */
    override fun getIngredientRecommendations(
        productId: Int,
        count: Int?,
    ): Single<List<IngredientEntity>> =
        webservice.getProductIngredients(productId, count)
            .subscribeOnIo()
            .map { baseResponse ->
                checkNotNull(baseResponse.data).map(IngredientDto::toIngredient)
            }


    override fun getIngredientCategories(
        productId: Int,
    ): Single<List<IngredientsSummaryEntity>> =
        webservice.getProductIngredientsSummary(productId)
            .subscribeOnIo()
            .map { baseResponse ->
                checkNotNull(baseResponse.data).map(IngredientsSummaryDto::toSummaryDto)
            }

    /**
     * Only posts a history record for the id, so the Completable signals success or failure and
     * carries no ingredient.
     */
    override fun getIngredient(ingredientId: Int): Completable {
        // Zero is rejected before any request, and the error is delivered through the Completable
        // rather than thrown to the caller.
        if (ingredientId == 0) {
            return Completable.error(IllegalStateException("ingredientId must not be 0"))
        }

        return webservice.postIngredientHistory(
            IngredientHistoryRequestDto(ingredientId)
        ).toMainCompletable()
    }

    override suspend fun getIngredientDictionaries(): List<IngredientDictionaryEntity> =
        withContext(ioDispatcher) {
            checkNotNull(webservice.getIngredientDictionary().data).map { it.toDomain() }
        }

    override fun getIngredientName(ingredientId: Int): Flow<String> =
        flow {
            val dto = checkNotNull(webservice.getLegacyIngredient(ingredientId).data)
            // Prefers the first Korean name, then the first English name, then an empty string:
            // koreanNames empty and englishNames ["A"] emits "A", because firstOrNull on an empty
            // list is null.
            emit(dto.koreanNames?.firstOrNull() ?: dto.englishNames?.firstOrNull() ?: "")
        }.flowOn(ioDispatcher)

    override suspend fun getIngredientAutoCompleteList(
        query: String,
        limit: Int,
        type: MatchType
    ): List<String> =
        withContext(ioDispatcher) {
            // Only each suggestion's keyword is kept, in the order the service returned them.
            checkNotNull(webservice.getIngredientAutoCompleteList(query, limit, type.toSearchType()).data).map { it.keyword }
        }

    override fun getIngredientsHistory(): Flow<List<IngredientHistoryEntity>> = flow {
        val list = checkNotNull(webservice.getIngredientHistory().data)
        // The whole mapped list is emitted as one item, after which the flow completes.
        emit(list.map { it.toEntity() })
    }.flowOn(ioDispatcher)

    override suspend fun getIngredientNames(alias: String): List<String> = withContext(ioDispatcher) {
        // Missing data or a missing ingredientNames list both give an empty list instead of an
        // error.
        webservice.getIngredientAliases(RequestIngredientNames(alias)).data?.ingredientNames
            ?: emptyList()
    }

    override suspend fun getIngredientListByGroup(groupType: String): List<IngredientQueryEntity> =
        withContext(ioDispatcher) {
            // await suspends on the Rx call inside the IO context.
            checkNotNull(webservice.getLegacyIngredients(groupType).await().data).map {
                it.toSummary()
            }
        }
}
