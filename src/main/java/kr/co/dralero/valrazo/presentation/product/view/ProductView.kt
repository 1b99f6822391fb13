package kr.co.dralero.valrazo.presentation.product.view

import androidx.databinding.ObservableField
import app.model.AdProductRecommend
import app.model.AdProductRecommendResponse
import kr.co.dralero.valrazo.presentation.view.ViewModelHost

/**
 * The view model of AdProductRecommendView and its two card layouts: the recommendation title and
 * the product shown, filled by render from the response that the provider's refresh fetches.
 */
class ProductView : ViewModelHost.BaseViewModel() {
    val title = ObservableField<String>()
    val product = ObservableField<AdProductRecommend>()
    private var provider: AdProductRecommendView.ProductRecommendProvider? = null

    fun setProvider(provider: AdProductRecommendView.ProductRecommendProvider) {
        this.provider = provider
        provider.refresh()
    }

    fun render(response: AdProductRecommendResponse) {
        title.set(response.title)
        product.set(response.products.firstOrNull())
    }

    fun clear() {
        provider = null
        title.set(null)
        product.set(null)
        clearDisposables()
    }
}
