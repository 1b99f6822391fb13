/*
 * Immutable vote detail screen state, defaulting to no loading, no error, zero comments and
 * VoteState.Noting.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.account.CommunityCommentInput
import app.account.CommunityCommentContents
import app.vote.VoteState

/**
 * Every field has a default, so VoteDetailUiState() is a valid starting state; since all fields
 * are vals, changes require copy.
 */
data class VoteDetailUiState(
    val isMoreLoading: Boolean = false,
    val hasError: Boolean = false,
    val totalCount: Int = 0,
    val comments: ImmutableList<CommunityCommentContents> = emptyList<CommunityCommentContents>().toPersistentList(),
    val voteCommentInput: CommunityCommentInput = CommunityCommentInput(),
    val vote: VoteState = VoteState.Noting,
)
