package app.entity

/**
 * Banner for a single event. The type decides which tab shows it; HIDDEN appears in none.
 */
data class PopularDealEventEntity(
    val eventId: Int,
    val bannerImageUrl: String,
    val type: PopularDealType
) {
    enum class PopularDealType {
        /**
         * 쇼핑탭 DEAL EVENT 영역에 노출됩니다.
         */
        SHOPPING_TAB,

        /**
         * 하드코딩된 이벤트 탭과는 무관하게 동적으로 생겼다가 사라지는 이벤트입니다.
         */
        EVENT,

        /**
         * 쇼핑탭, 이벤트 탭 둘 다 해당되지 않는 이벤트입니다.
         */
        HIDDEN
    }
}
