/*
 * Searches votes by keyword, passing size, an optional page and an optional category to the
 * community API in the same order; null page or category is forwarded as null.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.poll.CommentResult
import javax.inject.Inject

class SearchVotesUseCase @Inject constructor(private val repository: CommunityApi) {
    suspend operator fun invoke(size: Int, page: Int?, category: Int?, searchKeyword: String): CommentResult =
        repository.searchVotes(size, page, category, searchKeyword)
}
