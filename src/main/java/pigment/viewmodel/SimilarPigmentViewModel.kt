/*
 * Loads similar products for one product with a single use case call and exposes the chosen
 * product and the similar list as separate read-only LiveData.
 */
package pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import app.pigment.FetchSimilarPigmentProductsUseCase
import app.pigment.SelectedPigmentProductEntity
import app.pigment.SimilarPigmentProductEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.presentation.retrofit.withCallbacks
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
/**
 * 유사 피그먼트 상품 메타(선택 상품/목록) 상태를 ViewModel에서 관리한다.
 */
internal class SimilarPigmentViewModel @Inject constructor(
    private val fetchSimilarPigmentProductUseCase: FetchSimilarPigmentProductsUseCase
) : MviBaseViewModel() {
    private val similarPreviewData = MutableLiveData<SelectedPigmentProductEntity>()
    private val similarPreviewLiveData: LiveData<SelectedPigmentProductEntity> = similarPreviewData

    private val similarPigmentsData = MutableLiveData<List<SimilarPigmentProductEntity>>()
    private val similarPigmentsLiveData: LiveData<List<SimilarPigmentProductEntity>> = similarPigmentsData

    /**
     * The selected product is written only when the response carries one, so a null keeps the
     * earlier value, while the list is always replaced. Errors are only logged, and the
     * subscription joins disposables.
     */
    fun fetchSimilarPreview(productId: Int) {
        fetchSimilarPigmentProductUseCase.fetchSimilarProducts(productId)
                .observeOnMain()
                .withCallbacks({ response ->
                    response.selectedProductEntity?.let {
                        similarPreviewData.value = it
                    }
                    similarPigmentsData.value = response.similarPigmentProducts
                }, {
                    Timber.e(it)
                })
                .addTo(disposables)
    }

    fun getSimilarPreviewLiveData(): LiveData<SelectedPigmentProductEntity> {
        return similarPreviewLiveData
    }

    fun getSimilarPigmentsLiveData(): LiveData<List<SimilarPigmentProductEntity>> {
        return similarPigmentsLiveData
    }
}
