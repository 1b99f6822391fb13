/*
 * Holds a product detail's product summaries and which one is selected. updateDetail replaces the
 * list and selects its first entry, or null when the list is empty. selectProduct looks the given
 * product up by encryptedProductId and selects the stored instance. Both exposed streams skip
 * repeated equal values.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import productdetail.model.ProductDetail
import productdetail.model.ProductSummary

@HiltViewModel
class SelectedReviewProductViewModel @Inject constructor() : MviBaseViewModel() {
    private val _products = MutableLiveData<List<ProductSummary>>()
    val products: LiveData<List<ProductSummary>> = _products.distinctUntilChanged()

    private val _selectedProduct = MutableLiveData<ProductSummary>()
    val selectedProduct: LiveData<ProductSummary> = _selectedProduct.distinctUntilChanged()

    fun updateDetail(detail: ProductDetail) {
        _products.value = detail.productSummaries
        _selectedProduct.value = detail.productSummaries.firstOrNull()
    }

    fun selectProduct(product: ProductSummary) {
        // A product missing from the list, or a call before updateDetail, is ignored.
        _products.value?.find { it.encryptedProductId == product.encryptedProductId }?.let {
            _selectedProduct.postValue(it)
        }
    }
}
