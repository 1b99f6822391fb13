/*
 * Orders VoteState items by the value that CommunityMyListViewModel's toTimestamp extension reads
 * from each one.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.vote.VoteState

class LoadMoreDateComparator(
    private val viewModel: CommunityMyListViewModel,
) : Comparator<VoteState> {
    override fun compare(first: VoteState, second: VoteState): Int {
        // The swapped read gives descending order, newest first.
        val one = with(viewModel) { second.toTimestamp() }
        val two = with(viewModel) { first.toTimestamp() }
        return compareValues(one, two)
    }
}
