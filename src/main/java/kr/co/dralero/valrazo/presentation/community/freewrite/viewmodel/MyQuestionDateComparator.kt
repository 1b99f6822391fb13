package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.vote.VoteState

class MyQuestionDateComparator(
    private val viewModel: CommunityMyListViewModel,
) : Comparator<VoteState> {
    override fun compare(first: VoteState, second: VoteState): Int {
        // The arguments are read swapped, so items sort newest first. A null timestamp would sort
        // last.
        val oneTimestamp = viewModel.readTimestamp(second)
        val twoTimestamp = viewModel.readTimestamp(first)
        return compareValues(oneTimestamp, twoTimestamp)
    }
}
