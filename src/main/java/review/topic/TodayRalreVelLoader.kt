package review.topic

import android.annotation.SuppressLint
import app.review.topic.RalreVelService
import review2.RalreVelSetEntity
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Date
import io.reactivex.Single

class TodayRalreVelLoader @Inject constructor(
    private val ralreVelRepository: RalreVelService,
) {

    fun loadReviewTopicsToday(
        limit: Int,
        categoryId: Int?
    ): Single<List<RalreVelSetEntity>> {
        // Sort and filter are always null here; only date, limit and category narrow the sets.
        // RalreVelService is Java: positional (category, skin type, age group, date, tags, page, page size).
        return ralreVelRepository.getRalreVelSets(categoryId ?: 0, 0, 0, getTodayDate(), null, null, limit)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTodayDate(): String {
        // Uses the device's default time zone, so "today" follows the device clock.
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }
}
