package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.vote.VoteState

class LoadMoreDateComparator(
    private val viewModel: CommunityMyListViewModel,
) : Comparator<VoteState> {
    override fun compare(first: VoteState, second: VoteState): Int {
        // The swapped read gives descending order, newest first. A null timestamp sorts last.
        val one = viewModel.readTimestamp(second)
        val two = viewModel.readTimestamp(first)
        return compareValues(one, two)
    }
}
