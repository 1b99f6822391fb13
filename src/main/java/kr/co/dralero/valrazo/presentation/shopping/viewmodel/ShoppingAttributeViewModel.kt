/*
 * Loads a category's product attributes from a flow use case and exposes them to the screen as a
 * state flow. loadAttributes passes fetchShoppingAttributes' callback into setAttributes, which
 * replaces the stored list. Each run first publishes an empty list and starts loading. It then
 * publishes the formatted results, or on error only the leading entry, and ends loading either
 * way.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import app.category.model.ProductAttribute
import app.category.model.ProductAttribute.Companion.fromSource
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsWishFlowUseCase
import app.screen.launchJob as launchRequest
import product.ProductAttributeEntity

@HiltViewModel
class ShoppingAttributeViewModel @Inject constructor(
    private val getProductAttributesUseCase: GetGoodsWishFlowUseCase
): MviBaseViewModel() {

    /**
     * Starts empty, so observers get an empty list before any load.
     */
    private val _attributes = MutableStateFlow<List<ProductAttribute>>(emptyList())
    val attributes: StateFlow<List<ProductAttribute>> get() = _attributes

    fun loadAttributes(categoryId: Int) {
        fetchShoppingAttributes(categoryId) { attributes ->
            setAttributes(attributes)
        }
    }

    fun fetchShoppingAttributes(categoryId: Int, callback: (List<ProductAttribute>) -> Unit) {
        launchRequest {
            getProductAttributesUseCase.getGoodsWishes(categoryId)
                .onStart {
                    // Clear the list while the request is running
                    callback(emptyList())
                    beginLoading()
                }
                .catch {
                    // After a failure the list still holds the leading entry, so one item shows
                    // instead of none.
                    callback(formatData(emptyList()))
                    endLoading()
                }
                .collect {
                    // Runs once per emission. For example, three entities become four items that
                    // replace the previous list.
                    callback(formatData(it))
                    endLoading()
                }
        }
    }

    fun setAttributes(attributes: List<ProductAttribute>) {
        // Replaces the list instead of merging, so the latest callback wins.
        _attributes.update { attributes }
    }

    /**
     * The result always has one more item than data, and the first item has a null id.
     */
    private fun formatData(data: List<ProductAttributeEntity>): List<ProductAttribute> {
        val productAttributes = mutableListOf<ProductAttribute>()
        // Leading "all" entry without an attribute id
        productAttributes.add(ProductAttribute(id = null, name = "전체"))
        data.forEach {
            productAttributes.add(it.fromSource())
        }
        return productAttributes
    }

}
