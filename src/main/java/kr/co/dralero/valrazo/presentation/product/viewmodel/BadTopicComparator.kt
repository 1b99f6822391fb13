package kr.co.dralero.valrazo.presentation.product.viewmodel

import app.model.ProductTopic

/** Orders bad topics by their review count, most mentioned first. */
class BadTopicComparator : Comparator<ProductTopic> {
    override fun compare(first: ProductTopic, second: ProductTopic): Int =
        second.reviewCount.compareTo(first.reviewCount)
}
