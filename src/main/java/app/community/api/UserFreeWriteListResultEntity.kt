/*
 * Pairs one page of FreeWriteEntity items with the PagingResultEntity that describes that page,
 * and offers an empty instance for when there is nothing to show.
 */
package app.community.api

import app.poll.FreeWriteEntity
import app.poll.PagingResultEntity

data class UserFreeWriteListResultEntity(
    val data: List<FreeWriteEntity>,
    val pagingResult: PagingResultEntity
) {
    companion object {
        /**
         * Holds no items, and its paging state comes from PagingResultEntity.empty().
         */
        fun createEmpty(): UserFreeWriteListResultEntity {
            return UserFreeWriteListResultEntity(
                emptyList(),
                PagingResultEntity.empty()
            )
        }
    }
}
