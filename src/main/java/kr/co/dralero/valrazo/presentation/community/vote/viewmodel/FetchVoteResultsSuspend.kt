package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import kotlinx.coroutines.flow.first
import account.MyInfoEntity

/**
 * Returns the first user info emitted by the use case's flow.
 */
suspend fun VoteDetailViewModel.fetchVoteResults(): MyInfoEntity {
    // Suspends until the first emission, then stops collecting; an empty flow throws.
    return getUserMyInfoUseCase.getUserInfo().first()
}
