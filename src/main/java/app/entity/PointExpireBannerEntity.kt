/*
 * Holds a point amount with its banner message; empty() returns zero points.
 */
package app.entity

data class PointExpireBannerEntity(val point: Int, val message: String) {
    companion object {
        fun empty(): PointExpireBannerEntity {
            return PointExpireBannerEntity(0, "")
        }
    }
}
