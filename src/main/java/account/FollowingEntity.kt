package account

/**
 * 팔로우 하고 있는 사람
 */
data class FollowingEntity(
    val userId: String,
    val gender : String?,
    val isFollowed: Boolean,
    val nickname: String,
    val reviewCount: Int,
    val skinProperties: CharSequence,
    val imageUrl : String?
    )
