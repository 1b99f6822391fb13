/*
 * Models a point reward for writing a review: its kind, whether its goal is met, and its amount.
 * The companion turns a ReviewGuide's shopping and photo points into a list of these rewards.
 */
package app.review.model

import app.review2.ReviewGuide

data class ReviewWritePoint(
    val type: PointType,
    val isGoalAchieved: Boolean = false,
    val point: Int = 0,
) {

    enum class PointType {
        VALRAZO_SHOPPING,
        PHOTHO
    }

    companion object {
        /**
         * Adds the shopping entry before the photo entry and skips any null point, so a guide with
         * neither point yields an empty list.
         */
        fun ReviewGuide.createPoints(): List<ReviewWritePoint> {
            return ArrayList<ReviewWritePoint>().apply {
                this@createPoints.shoppingPoint?.let { add(ReviewWritePoint(PointType.VALRAZO_SHOPPING, point = it.toInt())) }
                this@createPoints.photoPoint?.let { add(ReviewWritePoint(PointType.PHOTHO, point = it.toInt())) }
            }
        }
    }
}
