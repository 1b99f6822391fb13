/*
 * Holds a shortform's bookmark and like flags and its counts, none of which may be null.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveShortformActivity (
    val bookmark: Boolean,
    val bookmarkCount: Int,
    val commentCount: Int,
    val like: Boolean,
    val likeCount: Int,
    val shareCount: Int,
    val viewCount: Int
)
