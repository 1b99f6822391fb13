package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.vote.VoteState

class MyQuestionDateComparator(
    private val viewModel: CommunityMyListViewModel,
) : Comparator<VoteState> {
    override fun compare(first: VoteState, second: VoteState): Int {
        // The arguments are read swapped, so items sort newest first.
        val oneTimestamp = with(viewModel) { second.toTimestamp() }
        val twoTimestamp = with(viewModel) { first.toTimestamp() }
        return compareValues(oneTimestamp, twoTimestamp)
    }
}
