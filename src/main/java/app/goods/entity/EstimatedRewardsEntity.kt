package app.goods.entity

/**
 * 특정 굿즈에 대한 예상 포인트 리워드를 담는 클래스
 * */
data class EstimatedRewardsEntity(
    val purchase: Int,
    val reviewWrite: Int,
    val reviewPhoto: Int,
    val purchaseDescription: String,
) {
    /**
     * [총 적립 가능 리워드] - 구매, 후기 작성, 포토 후기 리워드의 합
     * */
    val totalReward: Int = purchase + reviewWrite + reviewPhoto

    /**
     * 구매 또는 후기 작성 리워드가 0보다 큰지를 나타냄
     * */
    val canEarnReward: Boolean = (purchase + reviewWrite) > 0
}
