package kr.co.dralero.valrazo.presentation.community.freewrite.view

/**
 * The community list's type tabs: everything, votes only, free posts only.
 */
enum class CommunityFilter(val displayName: String) {
    ALL("전체"),
    PICK_ONE("투표"),
    FREE_POST("자유글"),
}
