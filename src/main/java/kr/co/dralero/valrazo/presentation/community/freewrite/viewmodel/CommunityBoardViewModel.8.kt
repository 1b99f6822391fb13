package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import community2.GetCommunityListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.bridge.ViewIntent
import app.vote.VoteState

@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val deleteCommunityPostUseCase: DeleteCommunityPostUseCase,
    private val getCommunityBadgeUseCase: GetCommunityBadgeUseCase,
    private val deleteCommunityCommentUseCase: DeleteCommunityCommentUseCase,
    private val savePostHasBlockUseCase: SaveIsCommunityHasBlockUseCase,
    private val savePostActionUseCase: SavePostActionUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<Intent>(
    initialUiState = PostsListUiState(
        isPostEmpty = true,
        post = persistentMapOf(),
    ),
) {
    companion object {
        const val ARG_MOCK_POST_KEY = "ARG_MOCK_POST_KEY"
    }

    init {
        // Runs once per ViewModel instance, before any intent is handled.
        syncPostHas()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.DismissWriteSelect -> {
                updateState(currentState.copy(showWrite = false))
            }

            is Intent.UpdatePostUi -> updatePostUi(
                postsMap = currentState.post,
                updatePosts = intent.updatePosts,
            )

            is Intent.UpdateEndedVoteUi -> { }

            is Intent.DeleteVote -> {
                emitSideEffect(SideEffect.VoteDeleteEvent(intent.voteState))
            }

            is Intent.EndedAnimationCompleted -> {
                launch {
                    // The keys are copied first so the loop does not walk the map it replaces.
                    // Each updatePosts call reads currentState again, so every tab builds on the
                    // previous tab's result.
                    currentState.post.keys.toList().forEach { id ->
                        updatePosts(id) { ps ->
                            val ps = ps
                            ps.copy(
                                posts = ps.posts.updateBy(
                                    identify = intent.voteId.toString(),
                                    key = { it.votes?.id.toString() },
                                    update = { vote ->
                                        vote.copy(isVoteEnded = true)
                                    },
                                ),
                            )
                        }
                    }
                }
            }

            is Intent.DeleteVoteById -> {
                // Every tab is rewritten, so the vote's post goes from all pages at once.
                updatePostsAllPage { ps ->
                    ps.copy(
                        posts = ps.posts.removeBy(
                            identify = intent.voteId.toString(),
                            key = { it.votes?.id.toString() },
                        ),
                    )
                }
            }
        }
    }

    private fun updatePostsAllPage(update: (PostsFreeListDomain) -> PostsFreeListDomain) {
        updateState(
            currentState.copy(
                post = currentState.post.mapValues { entry ->
                    update(entry.value)
                }.toPersistentMap(),
            ),
        )
    }

    private fun updatePosts(id: PostTabId, update: (PostsFreeListDomain) -> PostsFreeListDomain) {
        updateState(
            currentState.copy(
                post = currentState.post.toMutableMap().apply {
                    // A missing tab would start from an empty page, but this loop only passes ids
                    // already in the map.
                    val ps = getOrElse(id) { PostsFreeListDomain(posts = persistentListOf()) }
                    put(id, update(ps))
                }.toPersistentMap(),
            ),
        )
    }

    /**
     * The update functions are keyed by post id; posts whose id has no entry are passed to
     * updateBy unchanged in the call.
     */
    private fun updatePostUi(postsMap: PersistentMap<PostTabId, PostsFreeListDomain>, updatePosts: Map<String, (CommunityPost) -> CommunityPost>) {
        updateState(
            currentState.copy(
                post = postsMap.mapValues { (_, postsDomain) ->
                    postsDomain.copy(
                        posts = postsDomain.posts.updateBy({ x -> x.id }, updatePosts),
                    )
                }.toPersistentMap(),
            ),
        )
    }

    private fun syncPostHas() {
        viewModelScope.launch {
            // Any error is caught and dropped, so the flow ends without a side effect; only a true
            // value raises NetworkError.
            savePostHasBlockUseCase(
                enabled = null,
            ).catch { }.collect { isReport ->
                if (isReport) { emitSideEffect(SideEffect.NetworkError) }
            }
        }
    }

    sealed class SideEffect {
        data class ShowSnackBar(val type: PostActionResult) : SideEffect()

        data class ShowVotePoint(val point: Int, val totalPoint: Int) : SideEffect()

        /**
         * The key defaults to the creation time, so two dialogs for the same vote state are still
         * unequal objects and a repeated request is not mistaken for the previous one.
         */
        data class ShowReportDialog(val key: Long = System.currentTimeMillis(), val voteState: VoteState) : SideEffect()

        data class VoteReportEvent(val voteState: VoteState) : SideEffect()

        /**
         * Same as ShowReportDialog: the time-based key keeps equal-looking delete dialogs
         * distinct.
         */
        data class ShowDeleteDialog(val key: Long = System.currentTimeMillis(), val voteState: VoteState) : SideEffect()

        data class VoteDeleteEvent(val voteState: VoteState) : SideEffect()

        data class SelectFilter(val index: Int?, val name: String, val uiName: String) : SideEffect()

        data object OnBackPressed : SideEffect()
        data object NetworkError : SideEffect()
    }

    sealed class Intent : ViewIntent {
        data class UpdateEndedVoteUi(
            val postId: String,
            val voteState: VoteState,
        ) : Intent()

        data class UpdatePostUi(
            val postId: String,
            val updatePosts: Map<String, (CommunityPost) -> CommunityPost>,
        ) : Intent()

        data class EndedAnimationCompleted(val voteId: Int) : Intent()

        data class DeleteVote(
            val voteState: VoteState,
        ) : Intent()

        data class DeleteVoteById(
            val voteId: Int,
        ) : Intent()

        data object DismissWriteSelect : Intent()
    }

    enum class PostActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS,
    }
}
