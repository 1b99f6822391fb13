/*
 * Lists the sort orders, each pairing a value string with a Korean display label, and groups them
 * into product-list and review sets. Lookups search all entries by label or by value.
 */
package app.keystore

import kotlin.collections.listOf

enum class Order(val value: String, val displayName: String) {
    DISCOUNT("discount", "할인율높은순"),
    RECOMMEND("recommend", "MD추천순"),
    SATISFACTION("satisfaction", "만족도순"),
    REVIEW("review_count_desc", "리뷰 많은순"),
    CHEAP("price_asc", "낮은 가격순"),
    USEFUL("useful", "유용한순"),
    DESC_USEFUL("-useful", "유용한순"),
    TIME("created_at_desc", "최신 등록순"),
    TIME_LEGACY("time", "최신 등록순"),
    SCORE("score_desc", "추천순"),
    HIGH("high", "주간판매량순");

    companion object {
        private fun getProductListOrders() = listOf(SCORE, REVIEW, TIME, CHEAP)

        @JvmStatic
        fun getProductReviewOrders() = listOf(USEFUL, TIME_LEGACY)

        @JvmStatic
        fun getDefaultProductReviewOrder() = USEFUL
        /**
         * 상품 목록 정렬 객체를 반환합니다.
         */
        @JvmStatic
        fun fromDisplayName(displayName: String): Order? {
            // Labels repeat: USEFUL and DESC_USEFUL share one, as do TIME and TIME_LEGACY. find
            // therefore returns the entry declared first, USEFUL or TIME.
            return values().find { it.displayName == displayName }
        }
        /**
         * 상품 정렬 유형을 반환합니다.
         */
        @JvmStatic
        fun getOrderWithOrderType(orderType: String): Order? {
            return values().find { it.value == orderType }
        }

        /**
         * 상품목록 네비게이션을 처리하기 위해 비교하는 메소드
         */
        fun isProductListOrder(orderValue: String): Boolean {
            // True only for the values of SCORE, REVIEW, TIME and CHEAP; the legacy "time" value
            // returns false.
            return getProductListOrders().hasUniqueValue(orderValue)
        }

        fun getScoreOrder(): Order {
            return SCORE
        }

        private fun List<Order>.hasUniqueValue(value: String): Boolean {
            return if (value.isEmpty()) {
                false
            } else {
                // singleOrNull gives null on no match or on more than one, so the value must match
                // exactly one entry.
                this.singleOrNull { it.value == value } != null
            }
        }

    }
}
