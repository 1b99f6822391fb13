package braze

/**
 * Marks and checks views under a key (the product screen's view-five-times-daily use cases:
 * BrazeIdUpdater marks, BrazeConditionChecker checks). DailyViewRepository implements it.
 */
interface BrazeRepository {
    suspend fun markViewed(viewKey: String)

    suspend fun isViewed(viewKey: String): Boolean
}
