/*
 * Fetches product predictions for a query from the repository and hands the outcome back as
 * LiveData holding a Result.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import app.screen.MviBaseViewModel
import search.ProductPrediction

@HiltViewModel
class KeywordSearchViewModel @Inject constructor(
    private val searchRepository: SearchRepositoryImpl
) : MviBaseViewModel() {

    /**
     * Each call returns a new LiveData with no value until one subscription callback fires; data
     * or the throwable is wrapped in Result so observers handle success and failure through one
     * type.
     */
    fun searchKeyword(query: String): LiveData<Result<List<ProductPrediction>>> {
        return MutableLiveData<Result<List<ProductPrediction>>>()
            .also { result ->
                RetrofitCallbacks.subscribe(
                    searchRepository.getProductPredictionsSingle(query),
                    { data -> result.value = Result.success(data) },
                    { t -> result.value = Result.failure(t) }
                )
            }
    }
}
