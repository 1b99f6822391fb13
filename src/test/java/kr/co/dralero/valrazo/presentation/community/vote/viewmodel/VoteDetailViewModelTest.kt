/*
 * Drives the vote detail view model through real use cases built on dynamic proxies of
 * CommunityApi and UserRepository. The proxies answer by method name and throw on any other call.
 * The fields vote, comments and userId are read each time a proxy is called, so a test can change
 * them between intents. One test covers voting: Init shows the ready vote, ChoiceVote sends the
 * vote and option ids and shows reward progress, and CompleteVoteProgress switches to the ended
 * state built from the server's result. The other checks that loading more comments without a user
 * id ends with an error.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import account.MyInfoEntity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.community.api.CommunityApi
import app.poll.ApiResult
import app.poll.CommunityCommentEntity
import app.poll.CommunityCommentListEntity
import app.poll.UserVoteEntity
import app.poll.VoteResult
import app.vote.VoteRewardState
import app.vote.VoteState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FreeWritePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.SearchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.presentation.log.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoteDetailViewModelTest {

    /**
     * Vote 5 with options 101 and 102. The server's vote result carries no question text, so the
     * ended state's "Which season?" can only come from this detail.
     */
    private val vote = UserVoteEntity(
        5, "Which season?", "2024-05-01T10:00:00Z", UserVoteEntity.User("writer"),
        listOf(UserVoteEntity.Option(101, "spring", null, 1), UserVoteEntity.Option(102, "fall", null, 2)),
        null, 3, 0, 10, "user", false, null,
    )
    /**
     * One (vote id, option id) pair per getVotePage call.
     */
    private val votedOptions = mutableListOf<Pair<Int, Int>>()
    /**
     * A var so a test can change the comment page the proxy returns; the default has a count of 0
     * and no items.
     */
    private var comments = CommunityCommentListEntity(0, emptyList())
    /**
     * Returned by getUserId; setting it to null makes later calls see no user id.
     */
    private var userId: String? = "7"

    /** Answers only the calls the vote detail page makes; any other call fails the test. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun viewModel(): VoteDetailViewModel {
        // getVotePage answers with option 102 selected and a total of 4, the values the ended
        // state must show.
        val api = fake<CommunityApi> { name, args ->
            when (name) {
                "getVoteDetail" -> ApiResult.Success(vote)
                "getVoteList" -> comments
                "getVotePage" -> {
                    // The first two arguments are the vote id and the chosen option id, as the
                    // expected 5 to 102 shows.
                    votedOptions += (args[0] as Int) to (args[1] as Int)
                    VoteResult.Success(5, listOf(VoteResult.Success.Option(101, "spring", null, 1), VoteResult.Success.Option(102, "fall", null, 3)), 102, 4)
                }
                else -> throw UnsupportedOperationException(name)
            }
        }
        // getUserMyInfo emits a single MyInfoEntity; only getUserId and getUserMyInfo are
        // answered.
        val users = fake<UserRepository> { name, _ ->
            when (name) {
                "getUserId" -> userId
                "getUserMyInfo" -> flowOf(MyInfoEntity(7, "a@b.c", "email", "n", "nick", null, emptyList(), "남성", null, null, emptyList(), false))
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Every use case wraps the same two proxies, and the context is the Robolectric
        // application.
        return VoteDetailViewModel(
            GetUserNameUseCase(users), GetUserInfoUseCase(users), GetVoteListUseCase(api), SearchVotesUseCase(api),
            FreeWritePageUseCase(api), VotePageUseCase(api), GetVoteDetailUseCase(api), GetVotePageUseCase(api),
            VoteStatsUseCase(api), VoteResultUseCase(api), EventTracker, ApplicationProvider.getApplicationContext(),
        )
    }

    @Test
    fun votingShowsTheRewardThenTheServersResultOnceTheProgressEnds() {
        val viewModel = viewModel()
        // Init(5) and an idle load the detail; the cast fails the test unless the vote is in its
        // ready state.
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.Init(5))
        shadowOf(Looper.getMainLooper()).idle()
        val ready = viewModel.uiState.value.vote as VoteState.DetailVoteReadyUiState

        // options[1] is option 102, "fall".
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.ChoiceVote(ready, ready.options[1]))
        shadowOf(Looper.getMainLooper()).idle()
        val pending = viewModel.uiState.value.vote as VoteState.DetailVoteReadyUiState
        // Although the server has already answered, the vote stays ready and only shows
        // VoteRewardInProgress(10) until the progress is reported complete.
        assertEquals(VoteRewardState.VoteRewardInProgress(10), pending.voteProgressState)
        assertEquals(listOf(5 to 102), votedOptions)

        // Only after CompleteVoteProgress does the state become DetailVoteEndedUiState, filled
        // with the server's selected option and total.
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.CompleteVoteProgress)
        shadowOf(Looper.getMainLooper()).idle()
        val ended = viewModel.uiState.value.vote
        assertTrue(ended is VoteState.DetailVoteEndedUiState)
        ended as VoteState.DetailVoteEndedUiState
        assertEquals(102, ended.selectedOptionId)
        assertEquals(4, ended.totalVoteCount)
        assertEquals("Which season?", ended.question)
    }

    private fun comment(id: Int) =
        CommunityCommentEntity(id, null, "comment $id", "2024-05-01T10:00:00Z", false, CommunityCommentEntity.User(8, "nick", "여성", null, false, false), null)

    @Test
    fun moreCommentsWithoutAUserIdEndTheLoadingWithAnError() {
        // The first page reports 2 comments but holds 1, so more remain to be fetched.
        comments = CommunityCommentListEntity(2, listOf(comment(1)))
        val viewModel = viewModel()
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.Init(5))
        shadowOf(Looper.getMainLooper()).idle()

        comments = CommunityCommentListEntity(2, listOf(comment(2)))
        // The user id is removed before FetchMoreComments; the load must then end with
        // isMoreLoading false and hasError true.
        userId = null
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.FetchMoreComments(5))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.uiState.value.isMoreLoading)
        assertTrue(viewModel.uiState.value.hasError)
    }
}
