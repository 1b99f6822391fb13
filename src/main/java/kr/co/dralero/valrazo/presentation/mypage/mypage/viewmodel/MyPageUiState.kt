/*
 * Immutable snapshot of the my-page screen, with empty or null defaults so a fresh instance shows
 * nothing loaded.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import account.PermissionSet
import account.SessionEvent
import app.avatar.model.CommunityBoard
import app.model5.MyProductEntity
import app.product.ProductCardEntity
import app.review2.WritableProductEntity
import mypage.profile.ChannelTalkInfo
import mypage.profile.ReviewRequestProduct

/**
 * Every field has a default; copy() builds a new instance, so the two derived flags below are
 * recomputed on each copy.
 */
data class MyPageUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val profileUrl: String? = null,
    val randomProfile: CommunityBoard.RandomProfile? = null,
    val nickName: String = "",
    val tags: List<String> = emptyList(),
    val myProducts: List<MyProductEntity> = emptyList(),
    val reviewRequestProduct: ReviewRequestProduct? = null,
    val userStats: SessionEvent = SessionEvent.defaultValue(),
    val recentlyViewedProducts: List<ProductCardEntity> = emptyList(),
    val userReviewPoints: PermissionSet? = null,
    val writableGgomProduct: WritableProductEntity? = null,
    val channelTalkInfo: ChannelTalkInfo? = null,
) {
    /**
     * True only while loading with a blank nickname: isLoading=false and nickName="" gives false.
     */
    val isNicknameBlank: Boolean = isLoading && nickName.isBlank()
    /**
     * Fixed at construction from writableGgomProduct being non-null.
     */
    val hasWritableGgomProduct: Boolean = writableGgomProduct != null
}
