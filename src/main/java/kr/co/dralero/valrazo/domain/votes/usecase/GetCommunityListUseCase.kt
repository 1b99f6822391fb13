/*
 * Loads one page of a community feed that mixes vote posts and free-write posts, optionally
 * filtered by category, and merges them newest first. Votes and free writes page separately, each
 * with its own cursor. To get the next page, the caller passes back the CommunityPagingState from
 * the last Success; null starts both lists from the first page.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.community.api.UserFreeWriteListResultEntity
import app.community.api.UserVoteListResultEntity
import javax.inject.Inject
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import app.poll.CommunityEntityBase
import app.poll.FreeWriteEntity
import app.poll.UserVoteEntity

class GetCommunityListUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    /**
     * Each list is asked for pageSize items, so one merged page can hold up to twice pageSize
     * entries.
     */
    suspend operator fun invoke(
        categoryId: Int? = null,
        pagingState: CommunityPagingState? = null,
        pageSize: Int = DEFAULT_PAGE_SIZE,
    ): VotePageResult {
        return try {
            // 더 불러올 페이지가 없는 목록은 요청하지 않음
            val hasVoteMore = pagingState?.hasMoreVotePages ?: true
            val hasFreeMore = pagingState?.hasMoreFreePages ?: true

            val voteCursor = pagingState?.voteCursor
            val freeCursor = pagingState?.freeCursor

            // 각각 다른 커서 사용
            val voteDeferred = if (hasVoteMore) {
                 repository.getCategoryVoteList(
                    categoryId,
                    voteCursor,
                    pageSize,
                )
            } else null

            val freeDeferred = if (hasFreeMore) {
                repository.getFreeWriteList(
                    null,
                    categoryId,
                    freeCursor,
                    pageSize,
                )
            } else null

            // 응답 수신 (null인 곳은 빈 객체 생성)
            val voteResponse = voteDeferred ?: UserVoteListResultEntity.createEmpty()
            val freeWriteResponse = freeDeferred ?: UserFreeWriteListResultEntity.createEmpty()

            // 새로운 커서 업데이트
            val newVoteCursor = voteResponse.pagingResult.pagingCursor
            val newFreeCursor = freeWriteResponse.pagingResult.pagingCursor

            // 시간 순서대로(최신순) 정렬 및 합산
            val choroahaeList = (voteResponse.data + freeWriteResponse.data)
                .sortedWith(CommunityDateComparator())

            // A list has more pages only when its cursor is non-null and non-empty; once that is
            // false, the next call skips that list.
            val newPagingState = CommunityPagingState(
                voteCursor = newVoteCursor,
                freeCursor = newFreeCursor,
                hasMoreVotePages = newVoteCursor.isNullOrEmpty().not(),
                hasMoreFreePages = newFreeCursor.isNullOrEmpty().not()
            )

            VotePageResult.Success(choroahaeList, newPagingState)

        } catch (error: Exception) {
            // Error holds only the exception and no paging state, so a retry must reuse the
            // caller's previous state.
            VotePageResult.Error(error)
        }
    }

    private inner class CommunityDateComparator : Comparator<CommunityEntityBase> {
        /**
         * The arguments are swapped to sort newest first: for timestamps 100 and 200,
         * compareValues(200, 100) is positive, so the 100 entry goes after the 200 one. The sort
         * keeps ties in their original order, so votes stay ahead of free writes.
         */
        override fun compare(o1: CommunityEntityBase, o2: CommunityEntityBase): Int {
            val time1 = o2.timestamp
            val time2 = o1.timestamp
            return compareValues(time1, time2)
        }
    }

    private val CommunityEntityBase.timestamp: Long
        get() = when (this) {
            is FreeWriteEntity -> parseTimestamp(time)
            is UserVoteEntity -> parseTimestamp(startDateTime)
        }

    /**
     * Tries an ISO-8601 instant with an offset first, then a date-time without a zone read in the
     * device's default zone. Blank or unparseable values become 0 and sort last.
     */
    private fun parseTimestamp(value: String?): Long {
        if (value.isNullOrBlank()) return 0L
        return runCatching {
            Instant.parse(value)
                .toEpochMilliseconds()
        }.getOrElse {
            runCatching {
                LocalDateTime.parse(value)
                    .toInstant(TimeZone.currentSystemDefault())
                    .toEpochMilliseconds()
            }.getOrElse { 0L }
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 10
    }

}
