package kr.co.dralero.valrazo.presentation.product.viewmodel

import app.model.ProductTopic

/** Orders good topics by their review count, most mentioned first. */
class GoodTopicComparator : Comparator<ProductTopic> {
    override fun compare(first: ProductTopic, second: ProductTopic): Int =
        second.reviewCount.compareTo(first.reviewCount)
}
