/*
 * Builds one fixed set of vote sample objects in the static initializer and an in-memory
 * CommunityApi that serves them back. The fields are filled in order: the ready and ended detail
 * states, POST_ITEM, VOTE_RESULT, POST_LIST made from copies of POST_ITEM, the summary meta, and
 * finally DATA_SOURCE. DATA_SOURCE's methods read those fields through the static getters, so they
 * depend on the whole block having run first. createViewModel wraps DATA_SOURCE in a use case and
 * hands it to a new VoteUseRulesViewModel.
 */
package app.account;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.paging.PagingData;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import app.community.api.CommunityApi;
import app.community.api.UserFreeWriteListResultEntity;
import app.community.api.UserVoteListResultEntity;
import app.poll.ApiOutcome;
import app.poll.ApiResult;
import app.poll.VoteStatsResult;
import app.poll.CommentResult;
import app.poll.CommunityActionResult;
import app.poll.CommunityCommentListEntity;
import app.poll.CommunityLoadResult;
import app.poll.FreeWriteEntity;
import app.poll.PagingResultEntity;
import app.poll.Poll;
import app.poll.UserVoteEntity;
import app.poll.UserVoteMetaEntity;
import app.poll.VoteCreateResult;
import app.poll.VoteNoticeEntity;
import app.poll.VoteResult;
import app.vote.VoteState;
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCategoriesUseCase;
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteUseRulesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VoteSampleData {
    /**
     * Shared instance needed only for the two instance getters, getBeautyVote and getVoteDetail;
     * every other getter is static.
     */
    @NotNull
    public static final VoteSampleData INSTANCE = new VoteSampleData();
    @NotNull
    public static final VoteState.DetailVoteReadyUiState VOTE_READY_STATE;
    @NotNull
    public static final VoteState.DetailVoteEndedUiState VOTE_ENDED_STATE;
    @NotNull
    public static final UserVoteEntity POST_ITEM;
    @NotNull
    public static final VoteResult.Success VOTE_RESULT;
    @NotNull
    public static final List<UserVoteEntity> POST_LIST;
    @NotNull
    public static final UserVoteMetaEntity USER_VOTE_META;
    @NotNull
    public static final CommunityApi DATA_SOURCE;
    public static final int $stable;

    static {
        // Two options, 101 and 102, with counts 150 and 200; only the first has an image URL. They
        // add up to 350, the total passed to the state below.
        List readyOptions = CollectionsKt.listOf(new VoteState.DetailVoteReadyUiState.DetailVoteReadyOption[]{
            new VoteState.DetailVoteReadyUiState.DetailVoteReadyOption(101, "\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744", "https://example.com/summer.jpg", 150),
            new VoteState.DetailVoteReadyUiState.DetailVoteReadyOption(102, "\uc5ec\ub984\uc5ec\ub984\uc5ec\ub984", null, 200)
        });
        // The 350 here is 150 + 200 from readyOptions, so the counts and the total shown together
        // agree.
        VOTE_READY_STATE = new VoteState.DetailVoteReadyUiState(
            1,
            "\uac00\uc7a5 \uc88b\uc544\ud558\ub294 \uacc4\uc808\uc740 \ubb34\uc5c7\uc778\uac00\uc694?",
            "2024-03-15T10:00:00Z",
            "\uacc4\uc808\ub7ec\ubc84",
            readyOptions,
            10,
            false,
            350,
            0,
            null,
            "",
            app.vote.VoteRewardState.VoteRewardNotStarted.INSTANCE
        );
        // Wrapped with toImmutableList because the ended state takes an ImmutableList, unlike the
        // ready state's plain List. Counts 152 + 248 give the 400 passed below.
        ImmutableList endedOptions = ExtensionsKt.toImmutableList((Iterable) CollectionsKt.listOf(new VoteState.DetailVoteEndedUiState.Option[]{
            new VoteState.DetailVoteEndedUiState.Option(101, "\ud074\ub80c\uc9d5", 152),
            new VoteState.DetailVoteEndedUiState.Option(102, "\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4\uc138\ub7fc/\uc570\ud50c\uc774 \uae38\uc5b4\uc9c8\uacbd\uc6b0 \uae00\uc790\ub294 \ub2e4 \ud45c\uc2dc\ub41c\ub2e4", 248)
        }));
        // The 102 refers to the second option's id in endedOptions, and 400 is the sum of both
        // option counts.
        VOTE_ENDED_STATE = new VoteState.DetailVoteEndedUiState(
            1,
            "2024-03-15T10:00:00Z",
            "\ubdf0\ud2f0\ub9c8\uc2a4\ud130",
            "\uac00\uc7a5 \uc120\ud638\ud558\ub294 \uc2a4\ud0a8\ucf00\uc5b4 \ub2e8\uacc4\ub294 \ubb34\uc5c7\uc778\uac00\uc694?",
            endedOptions,
            102,
            400,
            0,
            false,
            true,
            false,
            false,
            null,
            "user"
        );
        // copyWith passes e.getUser() through, so every post in POST_LIST and every copy built by
        // DATA_SOURCE uses this same author object.
        UserVoteEntity.User author = new UserVoteEntity.User("\uacc4\uc808\ub7ec\ubc84");
        // Same ids, labels, image and counts as readyOptions, so the list entity and the ready
        // detail state show the same numbers.
        List postOptions = CollectionsKt.listOf(new UserVoteEntity.Option[]{
            new UserVoteEntity.Option(101, "\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744", "https://example.com/summer.jpg", 150),
            new UserVoteEntity.Option(102, "\uc5ec\ub984\uc5ec\ub984\uc5ec\ub984", null, 200)
        });
        // Arguments follow the order copyWith passes to copy: id 1, question, start time, author,
        // options, no selected option, total 350, comment count 0, vote point 10, kind "user", not
        // the user's own vote, no category.
        POST_ITEM = new UserVoteEntity(
            1,
            "\uac00\uc7a5 \uc88b\uc544\ud558\ub294 \uacc4\uc808\uc740 \ubb34\uc5c7\uc778\uac00\uc694?",
            "2024-03-15T10:00:00Z",
            author,
            postOptions,
            null,
            350,
            0,
            10,
            "user",
            false,
            null
        );
        // Mirrors the options above, with 101 as the chosen option and 350 as the total;
        // getVotePage returns this same object for any vote and option id.
        VOTE_RESULT = new VoteResult.Success(
            1,
            CollectionsKt.listOf(new VoteResult.Success.Option[]{
                new VoteResult.Success.Option(101, "\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744", "https://example.com/summer.jpg", 150),
                new VoteResult.Success.Option(102, "\uc5ec\ub984\uc5ec\ub984\uc5ec\ub984", null, 200)
            }),
            101,
            350
        );
        // POST_ITEM must already be assigned here, since the copies read its fields; moving this
        // block above it would fail with a null dereference.
        UserVoteEntity[] posts = new UserVoteEntity[4];
        // Copies change only the id, so the four posts differ by ids 1, 2, 3 and 4 and all keep
        // isMyVote false.
        UserVoteEntity second = copyWith(POST_ITEM, 2, POST_ITEM.getQuestion(), POST_ITEM.isMyVote());
        UserVoteEntity third = copyWith(POST_ITEM, 3, POST_ITEM.getQuestion(), POST_ITEM.isMyVote());
        UserVoteEntity fourth = copyWith(POST_ITEM, 4, POST_ITEM.getQuestion(), POST_ITEM.isMyVote());
        posts[0] = POST_ITEM;
        posts[1] = second;
        posts[2] = third;
        posts[3] = fourth;
        // List order matches the ids, 1 to 4; getVoteDetail scans it in this order.
        POST_LIST = CollectionsKt.listOf(posts);
        // Returned unchanged by getUserPage and by DATA_SOURCE.getVoteSummary.
        USER_VOTE_META = new UserVoteMetaEntity(
            1000,
            CollectionsKt.listOf(new String[]{"user1", "user2", "user3", "user4"})
        );
        // In-memory CommunityApi that answers every call with the sample data above.
        DATA_SOURCE = new CommunityApi() {
            // Ignores key and page and returns every post in a single PagingData, each copied with
            // isMyVote forced to true, paired with a new MutableStateFlow whose PagingResultEntity
            // has count 0.
            @Override
            public Object observeKeywordResults(String key, int page, Continuation<? super Pair<? extends Flow<PagingData<UserVoteEntity>>, ? extends StateFlow<PagingResultEntity>>> continuation) {
                List<UserVoteEntity> postList = getPostList();
                // The default of 10 only applies to iterables without a size; POST_LIST is a List,
                // so the capacity is 4.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(postList, 10));
                for (UserVoteEntity userVoteEntity : postList) {
                    arrayList.add(copyWith(userVoteEntity, userVoteEntity.getId(), userVoteEntity.getQuestion(), true));
                }
                return new Pair<>(FlowKt.flowOf(PagingData.Companion.from(arrayList)), StateFlowKt.MutableStateFlow(new PagingResultEntity(0, null, null)));
            }

            @Override
            public Object refreshVotes(Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }

            @Override
            public Object hasUnreadVotes(Continuation<? super Boolean> continuation) {
                return Boolean.FALSE;
            }

            @Override
            public Object createVote(Poll poll, Continuation<? super VoteCreateResult> continuation) {
                return VoteCreateResult.Success.INSTANCE;
            }

            @Override
            public Object getVotePage(int voteId, int optionId, Continuation<? super VoteResult> continuation) {
                return getCollectionSample();
            }

            @Override
            public Object getFreeWriteList(Integer firstFilter, Integer secondFilter, String key, int count, Continuation<? super UserFreeWriteListResultEntity> continuation) {
                // Caps the result at five items: count 3 gives 3 items, count 20 gives 5, count 0
                // gives an empty list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = Math.min(count, 5);
                ArrayList arrayList = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    FreeWriteEntity sample = FreeWriteEntity.Companion.sample();
                    // All fields come from the same sample except the ninth argument, set to index
                    // + 10000, so the items carry 10000, 10001 and so on and differ from each
                    // other.
                    arrayList.add(sample.copy(sample.getUserId(), sample.getNickName(), sample.getGender(), sample.getTitle(), sample.getContent(), sample.getHitCount(), sample.getReplyCount(), sample.getImageUrl(), index + 10000, sample.getProfileImage(), sample.getTime(), sample.getCategory()));
                }
                // The paging count is the number of items actually built, at most 5.
                return new UserFreeWriteListResultEntity(arrayList, new PagingResultEntity(arrayList.size(), null, null));
            }

            @Override
            public Object getVoteSummary(Continuation<? super UserVoteMetaEntity> continuation) {
                return getUserPage();
            }

            @Override
            public Object getCommunityBoard(int first, int second, Continuation<? super CommunityActionResult> continuation) {
                return CommunityActionResult.NotFoundError.INSTANCE;
            }

            @Override
            public Object getVoteCategories(Continuation<? super List<VoteNoticeEntity>> continuation) {
                // A single notice with three description strings, built fresh on each call.
                return CollectionsKt.listOf(new VoteNoticeEntity("Notice 1", "Subtitle 1", CollectionsKt.listOf(new String[]{"Description 1", "Description 2", "Description 3"})));
            }

            @Override
            public Object getFreeWritePage(int first, int second, Continuation<? super ApiOutcome> continuation) {
                return ApiOutcome.NotFoundError.INSTANCE;
            }

            @Override
            public Object getVoteList(int first, int second, int third, Continuation<? super CommunityCommentListEntity> continuation) {
                return new CommunityCommentListEntity(0, CollectionsKt.emptyList());
            }

            @Override
            public Object getVoteResult(int id, Continuation<? super CommunityLoadResult> continuation) {
                return CommunityLoadResult.Success.INSTANCE;
            }

            @Override
            public Object getMyVoteList(String key, int page, Continuation<? super UserVoteListResultEntity> continuation) {
                List<UserVoteEntity> postList = getPostList();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(postList, 10));
                for (UserVoteEntity userVoteEntity : postList) {
                    arrayList.add(copyWith(userVoteEntity, userVoteEntity.getId(), userVoteEntity.getQuestion(), true));
                }
                return new UserVoteListResultEntity(arrayList, new PagingResultEntity(arrayList.size(), null, null));
            }

            @Override
            public Object getCategoryVoteList(Integer filter, String key, int page, Continuation<? super UserVoteListResultEntity> continuation) {
                List<UserVoteEntity> postList = getPostList();
                return new UserVoteListResultEntity(postList, new PagingResultEntity(postList.size(), null, null));
            }

            @Override
            public Object observeSearchResults(String key, int page, Continuation<? super Pair<? extends Flow<PagingData<UserVoteEntity>>, ? extends StateFlow<PagingResultEntity>>> continuation) {
                return new Pair<>(FlowKt.flowOf(PagingData.Companion.from(getPostList())), StateFlowKt.MutableStateFlow(new PagingResultEntity(0, null, null)));
            }

            @Override
            public Object searchVotes(int id, Integer firstFilter, Integer secondFilter, String text, Continuation<? super CommentResult> continuation) {
                return CommentResult.NotFoundError.INSTANCE;
            }

            @Override
            public Object getVoteDetail(int voteId, Continuation<? super ApiResult> continuation) {
                // Linear scan matching component1, which holds the id since copyWith passes the id
                // as copy's first argument. For voteId 3 the third post comes back with its
                // question replaced by a fixed text; the stored post is untouched.
                for (UserVoteEntity userVoteEntity : getPostList()) {
                    if (userVoteEntity.component1() == voteId) {
                        UserVoteEntity refreshed = copyWith(userVoteEntity, userVoteEntity.getId(), "\uac31\uc2e0 \uc644\ub8cc", userVoteEntity.isMyVote());
                        return new ApiResult.Success(refreshed);
                    }
                }
                // Reached for any id outside 1 to 4, for example 5 or 0; the exception escapes the
                // suspend call instead of producing an ApiResult error.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            @Override
            public Object getVoteStats(int voteId, Continuation<? super VoteStatsResult> continuation) {
                return VoteStatsResult.Success.INSTANCE;
            }
        };
        $stable = 8;
    }

    // The sample copies change only the id, the question and the my-vote flag.
    private static UserVoteEntity copyWith(UserVoteEntity e, int id, String question, boolean isMyVote) {
        // Every other field, including user, options and category, is read from e, so a copy
        // differs from its source only in the three parameters.
        return e.copy(id, question, e.getStartDateTime(), e.getUser(), e.getOptions(), e.getSelectedOptionId(), e.getTotalVoteCount(), e.getCommentCount(), e.getVotePoint(), e.getKind(), isMyVote, e.getCategory());
    }

    /**
     * Returns the one VOTE_RESULT instance built at class load; every caller shares it.
     */
    public static final VoteResult.Success getCollectionSample() {
        return VOTE_RESULT;
    }

    /**
     * Returns the shared list whose posts have ids 1 to 4; DATA_SOURCE builds its altered lists
     * from this.
     */
    public static final List<UserVoteEntity> getPostList() {
        return POST_LIST;
    }

    public static final UserVoteMetaEntity getUserPage() {
        return USER_VOTE_META;
    }

    @NotNull
    public final VoteState.DetailVoteEndedUiState getBeautyVote() {
        return VOTE_ENDED_STATE;
    }

    @NotNull
    public final VoteState.DetailVoteReadyUiState getVoteDetail() {
        return VOTE_READY_STATE;
    }

    @NotNull
    public static VoteUseRulesViewModel createViewModel() {
        // Each call builds a new view model and use case, but all of them share the one
        // DATA_SOURCE object.
        return new VoteUseRulesViewModel(new GetVoteCategoriesUseCase(DATA_SOURCE));
    }
}
