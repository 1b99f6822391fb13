package kr.co.dralero.valrazo.data.review

import app.product2.ProductEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getReviewProducts API
 */
suspend fun FlowCollector<List<ProductEntity>>.GetReviewProductsErrorHandler(e: Throwable) {
    e.printStackTrace()
    // Collectors get an empty list, which looks the same as having no products.
    emit(emptyList())
}
