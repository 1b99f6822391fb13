package account

/** How many text, photo and shopping reviews the user can still be rewarded for. */
data class PermissionSet(
    val writeTextReviewCount: Int,
    val writePhotoReviewCount: Int,
    val writeShoppingReviewCount: Int,
)
