/*
 * Fetches ad product recommendations for a product from the repository and exposes them as
 * LiveData, plus a derived flag for whether any products came back. fetchRecommendations passes
 * the encrypted id and a string read from MyFirebase to the repository. It applies the response on
 * success and only logs on failure, which leaves the previous value in place.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import app.model.AdProductRecommendResponse
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel

@HiltViewModel
class RecommendViewModel @Inject constructor(
    private val productRepository: ProductRepositoryImpl,
) : MviBaseViewModel() {
    private val mutableRecommendations = MutableLiveData<AdProductRecommendResponse>()
    val recommendations: LiveData<AdProductRecommendResponse>
        get() = mutableRecommendations

    /**
     * Recomputed for each new response and stays unset until the first success; an empty products
     * list yields false.
     */
    val hasRecommendations: LiveData<Boolean> = recommendations.map {
        hasItems(it)
    }

    private fun hasItems(response: AdProductRecommendResponse): Boolean {
        return response.products.isNotEmpty()
    }

    private fun applyRecommendations(response: AdProductRecommendResponse) {
        // Uses value, so the success callback has to arrive on the main thread.
        mutableRecommendations.value = response
    }

    private fun logError(it: Throwable) {
        Timber.e(it)
    }

    fun fetchRecommendations(encryptedProductId: String) {
        productRepository.getAdTestProduct(
            encryptedProductId,
            MyFirebase.getString("ad_recommend_product_ab_test")
        )
            .subscribeWithCallbacks(::applyRecommendations, ::logError)
            .addTo(disposables)
    }

}
