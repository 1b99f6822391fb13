/*
 * Wraps three remote ingredient lookups in RxJava Singles for callers. Each public method calls
 * one ApiService2 endpoint, maps the BaseResponse through a private unwrapper that turns a null
 * data field into an empty list, and subscribes on the IO scheduler so the network call runs off
 * the caller's thread. The class keeps no state besides the injected service, so calls need no
 * particular order.
 */
package ingredient

import api.ApiService2
import app.api.response.BaseResponse
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import io.reactivex.schedulers.Schedulers as IoSchedulers
import javax.inject.Singleton
import javax.inject.Inject
import search.IngredientSearchHintDto
import kotlin.ReplaceWith
import io.reactivex.Single as RxSingle

@Deprecated(
    message = "클래스의 패키지가 적절하지 않기 때문에 deprecated 한다.",
    replaceWith = ReplaceWith("IngredientRepositoryImpl")
)
@Singleton
class IngredientRepository @Inject constructor(
    private val webservice: ApiService2
) {

    /**
     * The autocomplete request always asks for at most 30 hints, and the keyword is sent to the
     * server as it is.
     */
    fun searchIngredients(incompleteKeyword: String): RxSingle<List<IngredientSearchHintDto>> =
        webservice.getIngredientAutocomplete(incompleteKeyword, 30)
            .map(::unwrapIngredientList)
            .subscribeOn(IoSchedulers.io())

    private fun unwrapIngredientList(it: BaseResponse<List<IngredientSearchHintDto>>): List<IngredientSearchHintDto> =
        it.data ?: emptyList()

    fun fetchLegacyIngredients(keyword: String, count: Int): RxSingle<List<LegacyIngredientDto>> =
        webservice.searchIngredients(keyword, count)
            .map(::unwrapLegacyIngredientList)
            .subscribeOn(IoSchedulers.io())

    private fun unwrapLegacyIngredientList(it: BaseResponse<List<LegacyIngredientDto>>): List<LegacyIngredientDto> =
        it.data ?: emptyList()

    fun fetchIngredientGroup(group: String): RxSingle<List<LegacyIngredientDto>> =
        webservice.getLegacyIngredients(group)
            .map(::unwrapIngredientGroupList)
            .subscribeOn(IoSchedulers.io())

    private fun unwrapIngredientGroupList(it: BaseResponse<List<LegacyIngredientDto>>): List<LegacyIngredientDto> =
        it.data ?: emptyList()
}
