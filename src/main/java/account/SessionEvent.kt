package account

/** The counts shown on My Page, from the user's stats and the shopping stats. */
data class SessionEvent(
    val followerCount: Int,
    val followingCount: Int,
    val photoReviewPointDescription: String,
    val shoppingReviewPointDescription: String,
    val reviewCount: Int,
    val favoriteProductCount: Int,
    val favoriteBrandCount: Int,
    val favoriteIngredientCount: Int,
    val scrapSyroVoReviewCount: Int,
    val requestedProductCount: Int,
    val hasNewEventWinning: Boolean,
    val subscribingEditorCount: Int,
    val isProfileFilled: Boolean,
    val inProgressOrderGoodsCount: Int,
    val point: Int,
    val couponCount: Int,
    val hasNewCoupon: Boolean,
    val wishedGoodsCount: Int?,
    val communityPostCount: Int,
    val pickProductCount: Int,
    val appliedEventCount: Int,
) {
    companion object {
        /** Stats before anything is loaded: every count zero, every flag off. */
        fun defaultValue() = SessionEvent(
            0, 0, "", "", 0, 0, 0, 0, 0, 0, false, 0, false, 0, 0, 0, false, null, 0, 0, 0,
        )
    }
}
