/*
 * Holds a scrapped item's display fields and four counts, where title, type and time may be null.
 */
package app.scrap

data class LorleZoScrapEntity(
    val id: Int, val title: String?, val imageUrl: String,
    val type: String?,
    val time: String?,
    val likeCount: Int, val commentCount: Int,
    val scrapCount: Int, val viewCount: Int
) {
    companion object {
        /**
         * Constant strings for type, though nothing here limits the field to them.
         */
        const val TYPE_MENTOR = "mentor"
        const val TYPE_FRIENDS = "friends"
    }
}
