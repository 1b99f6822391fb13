/*
 * Declares community and vote data operations as suspend-style calls. Each takes a Continuation as
 * its last parameter and returns Object: either the result itself or a suspension marker, with the
 * value later delivered to the continuation. Listing calls use three paging styles: cursors, page
 * numbers, and limit with offset. Two methods instead return a paging Flow together with a
 * StateFlow. The nested CommunityApiDefaults bridge fills in an omitted userId and then delegates
 * to getFreeWriteList.
 */
package app.community.api;

import androidx.paging.PagingData;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import app.poll.ApiOutcome;
import app.poll.ApiResult;
import app.poll.VoteStatsResult;
import app.poll.CommentResult;
import app.poll.CommunityActionResult;
import app.poll.CommunityCommentListEntity;
import app.poll.CommunityLoadResult;
import app.poll.PagingResultEntity;
import app.poll.Poll;
import app.poll.UserVoteEntity;
import app.poll.UserVoteMetaEntity;
import app.poll.VoteCreateResult;
import app.poll.VoteNoticeEntity;
import app.poll.VoteResult;

public interface CommunityApi {
    /**
     * The result is a pair: a Flow of PagingData pages of UserVoteEntity, and a StateFlow of
     * PagingResultEntity that is exposed alongside it. feedType may be null.
     */
    Object observeKeywordResults(@Nullable String feedType, int pageSize, @NotNull Continuation<? super Pair<? extends Flow<PagingData<UserVoteEntity>>, ? extends StateFlow<PagingResultEntity>>> continuation);

    Object refreshVotes(@NotNull Continuation<? super Unit> continuation);

    Object hasUnreadVotes(@NotNull Continuation<? super Boolean> continuation);

    Object createVote(@NotNull Poll poll, @NotNull Continuation<? super VoteCreateResult> continuation);

    Object getCommunityBoard(int boardId, int page, @NotNull Continuation<? super CommunityActionResult> continuation);

    /**
     * Cursor-based listing. userId, categoryId and cursor may each be null.
     * UserFreeWriteListResultEntity is not imported, so it resolves from this package.
     */
    Object getFreeWriteList(@Nullable Integer userId, @Nullable Integer categoryId, @Nullable String cursor, int pageSize, @NotNull Continuation<? super UserFreeWriteListResultEntity> continuation);

    Object getVoteSummary(@NotNull Continuation<? super UserVoteMetaEntity> continuation);

    Object getVoteDetail(int id, @NotNull Continuation<? super ApiResult> continuation);

    Object getVoteCategories(@NotNull Continuation<? super List<VoteNoticeEntity>> continuation);

    Object getVoteList(int id, int limit, int offset, @NotNull Continuation<? super CommunityCommentListEntity> continuation);

    Object getVotePage(int page, int pageSize, @NotNull Continuation<? super VoteResult> continuation);

    Object getVoteStats(int voteId, @NotNull Continuation<? super VoteStatsResult> continuation);

    Object getMyVoteList(@Nullable String cursor, int pageSize, @NotNull Continuation<? super UserVoteListResultEntity> continuation);

    Object getCategoryVoteList(@Nullable Integer categoryId, @Nullable String cursor, int pageSize, @NotNull Continuation<? super UserVoteListResultEntity> continuation);

    /**
     * Has the same return shape as observeKeywordResults, so one code path can consume both pairs.
     */
    Object observeSearchResults(@Nullable String feedType, int pageSize, @NotNull Continuation<? super Pair<? extends Flow<PagingData<UserVoteEntity>>, ? extends StateFlow<PagingResultEntity>>> continuation);

    /**
     * Unlike the String cursors elsewhere, this cursor is an Integer. Both cursor and pageSize may
     * be null, while sort is required.
     */
    Object searchVotes(int tagId, @Nullable Integer cursor, @Nullable Integer pageSize, @NotNull String sort, @NotNull Continuation<? super CommentResult> continuation);

    Object getVoteResult(int postId, @NotNull Continuation<? super CommunityLoadResult> continuation);

    Object getFreeWritePage(int page, int size, @NotNull Continuation<? super ApiOutcome> continuation);

    // Default-argument bridge: bit 0 of mask marks an omitted userId.
    final class CommunityApiDefaults {
        /**
         * Only bit 0 is read, so categoryId and cursor are forwarded unchanged, null included. The
         * continuation passes straight through, so the return value is whatever the suspend call
         * returns.
         */
        public static Object getCommunityPosts(CommunityApi communityApi, Integer userId, Integer categoryId, String cursor, int pageSize, Continuation continuation, int mask, Object handler) {
            // A non-null handler throws before any argument is read, so getFreeWriteList is never
            // reached on that path.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCommunityPosts");
            }
            // With mask 1, a caller-supplied userId of 7 is replaced by null before forwarding.
            // With mask 0, the 7 goes through unchanged.
            if ((mask & 1) != 0) {
                userId = null;
            }
            // The bridge is named getCommunityPosts but calls getFreeWriteList, so any change to
            // that method's parameters must be mirrored here.
            return communityApi.getFreeWriteList(userId, categoryId, cursor, pageSize, continuation);
        }
    }
}
