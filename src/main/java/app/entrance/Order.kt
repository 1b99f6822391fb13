package app.entrance

import app.product.OrderEntry

/**
 * 정렬 순서
 *
 * @property id 정렬 ID (예: "score_desc")
 * @property name 정렬 이름
 * @property tooltip 정렬 설명
 * @property isDefault 기본 정렬 여부
 */
data class SortOrder(
    val id: String,
    val name: String,
    val tooltip: String,
    val isDefault: Boolean,
) {
    /**
     * DEFAULT_ORDER and SCORE_DESC_ORDER have identical fields, so data-class equality treats them
     * as the same order. Neither one has isDefault set.
     */
    companion object {
        /**
         * 기본 정렬 (추천순)
         */
        val DEFAULT_ORDER = SortOrder(
            id = "score_desc",
            name = "추천순",
            tooltip = "",
            isDefault = false,
        )

        /**
         * 추천순 정렬
         */
        val SCORE_DESC_ORDER = SortOrder(
            id = "score_desc",
            name = "추천순",
            tooltip = "",
            isDefault = false,
        )

        /**
         * 정렬 엔티티에서 Order로 변환
         */
        fun fromEntity(orderEntity: OrderEntry): SortOrder {
            // Fields map one-to-one, so only the entity's isDefault decides which order is
            // the default.
            return SortOrder(
                id = orderEntity.id,
                name = orderEntity.name,
                tooltip = orderEntity.tooltip,
                isDefault = orderEntity.isDefault,
            )
        }

        /**
         * 정렬 옵션에서 Order로 변환
         *
         * API 값을 id로, 표시 이름을 name으로 사용하며 툴팁은 비워 둡니다.
         */
        fun fromSortOption(order: app.keystore.Order): SortOrder {
            // isDefault is always false here, whatever the source.
            return SortOrder(
                id = order.value,
                name = order.displayName,
                tooltip = "",
                isDefault = false,
            )
        }
    }
}
