/*
 * Models one shopping shortcut entry and its kind.
 */
package shopping.model

data class ShoppingShortcut(
    val type: RankingInfo,
    val title: String,
    val imageUrl: String,
    val badge: String,
    val deepLink: String,
){
    /**
     * Both flags are derived from type when the object is built, and as body properties they stay
     * out of equals and toString.
     */
    val isMore = type == RankingInfo.MORE
    val isCollapse = type == RankingInfo.COLLAPSE
}
