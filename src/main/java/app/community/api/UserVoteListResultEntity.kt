package app.community.api

import app.poll.PagingResultEntity
import app.poll.UserVoteEntity

data class UserVoteListResultEntity(
    val data: List<UserVoteEntity>,
    val pagingResult: PagingResultEntity
) {
    companion object {
        /**
         * Holds no items, and its paging state comes from PagingResultEntity.empty().
         */
        fun createEmpty(): UserVoteListResultEntity {
            return UserVoteListResultEntity(
                emptyList(),
                PagingResultEntity.empty()
            )
        }
    }
}
