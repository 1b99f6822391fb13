/*
 * Describes what a text search's all-results view shows: three data-free states for error, empty
 * and loading, or Success.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

sealed interface TextSearchResultAllState {

	object SearchResultError : TextSearchResultAllState

	object SearchResultEmpty : TextSearchResultAllState

	object SearchResultLoading : TextSearchResultAllState

	/**
	 * The three totals and isLogSkip have no defaults, so every Success must set them.
	 */
	data class Success(
		val isInValrazoWeek: Boolean = false,
		val goodsTotalCount: Int,
		val productsTotalCount: Int,
		val reviewsTotalCount: Int,
		val lists: List<SearchListItem> = emptyList(),
		val isUserNeedToReview: Boolean = false,
		val shouldCheckIsUserWriteReview: Boolean = false,
		val isLogSkip: Boolean,
	) : TextSearchResultAllState
}
