package kr.co.dralero.valrazo.presentation.product.view

import androidx.databinding.ObservableField
import app.model.AdProductRecommend
import app.model.AdProductRecommendResponse
import kr.co.dralero.valrazo.presentation.view.ViewModelHost

/**
 * The view model of the recommended-product card: the product it shows and the section title, both
 * observed by the card's bindings. The provider is asked for a product as soon as it is set, and
 * hands the answer to render.
 */
class ProductView : ViewModelHost.BaseViewModel() {
    val product = ObservableField<AdProductRecommend>()
    val title = ObservableField<String>()

    private var provider: AdProductRecommendView.ProductRecommendProvider? = null

    fun setProvider(provider: AdProductRecommendView.ProductRecommendProvider) {
        this.provider = provider
        provider.refresh()
    }

    /** Shows the answer's title and its first product; Gson may leave the product list null. */
    fun render(response: AdProductRecommendResponse) {
        title.set(response.title)
        product.set(response.products.orEmpty().firstOrNull())
    }

    /** Drops the provider and the shown product, and the subscriptions. */
    fun clear() {
        provider = null
        product.set(null)
        clearDisposables()
    }
}
