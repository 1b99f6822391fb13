/*
 * Shows one vote card chosen by the type of the current VoteState, and lays a progress overlay
 * over it only while the state is a ready vote. DetailVotes reads the state through the
 * getVoteState getter, passes it to VoteContent and draws the overlay on top. VoteContent
 * crossfades between the variants and sends each child's events to the matching callback, paired
 * with that child's state. The preview drives the flow by hand: a vote click starts a delayed
 * switch to an ended sample state.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.account.VoteSampleData
import app.vote.VoteRewardState
import app.vote.VoteState
import kr.co.dralero.valrazo.presentation.community.vote.view.applyOverlayModifier
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteProgressOverlay
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DetailVotes(
    getVoteState : () -> VoteState,
    onReadyUiEvent : (VoteState.DetailVoteReadyUiState, VoteEvent) -> Unit,
    onEndedUiEvent : (VoteState.DetailVoteEndedUiState, VoteViewEvent) -> Unit,
    onMyQuestionUiEvent : (VoteState.MyQuestionVoteUiState, VoteCardEvent) -> Unit,
    onFreeWriteUiEvent: (VotesDetailEvent) -> Unit,
    onVoteSelected: (VoteState) -> Unit =  {},
    onProgressFinished: () -> Unit = {},
    onVoteResult: (VoteState) -> Unit = {},
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // VoteContent comes first in the Box, so the overlay drawn after it stacks on top of the
        // card.
        VoteContent(getVoteState,onReadyUiEvent,onEndedUiEvent,onMyQuestionUiEvent,onFreeWriteUiEvent,onVoteSelected,onVoteResult)
        when (val voteState = getVoteState()) {
            VoteState.Noting -> {}
            is VoteState.DetailVoteReadyUiState -> {
                // This remembers a lambda rather than a value, so the overlay reads isUser from
                // whatever state the getter returns when the lambda is called. It is rebuilt only
                // when a different getter instance is passed in.
                val voteFinished = remember (getVoteState){{
                    getVoteState().isUser
                }}
                // The padding repeats VoteContent's 20/8 dp padding, and matchParentSize sizes the
                // overlay to the Box without growing it, so the overlay covers the same area as
                // the card.
                VoteProgressOverlay(
                    isUserType = voteFinished,
                    onAnimationEnd = onProgressFinished,
                    progressState = voteState.voteProgressState,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
                        .matchParentSize()
                )
            }

            is VoteState.DetailVoteEndedUiState,
            is VoteState.FreeWriteUiState,
            is VoteState.MyQuestionVoteUiState -> {}
        }
    }


}

@Composable
private fun VoteContent(
    getVoteState: () -> VoteState,
    onReadyUiEvent: (VoteState.DetailVoteReadyUiState, VoteEvent) -> Unit,
    onEndedUiEvent: (VoteState.DetailVoteEndedUiState, VoteViewEvent) -> Unit,
    onMyQuestionUiEvent: (VoteState.MyQuestionVoteUiState, VoteCardEvent) -> Unit,
    onFreeWriteUiEvent: (VotesDetailEvent) -> Unit,
    onVoteSelected: (VoteState) -> Unit,
    onVoteResult: (VoteState) -> Unit = {}
) {

    val voteState = getVoteState()
    // The aliased modifier gets the state id and a callback that ignores its Int argument and
    // reports the current state to onVoteResult. Keying remember on voteState rebuilds the
    // callback when the state changes, so it never reports an older state.
    val state = Modifier.rankingClick(voteState.stateId, remember(onVoteResult, voteState) {
        { _: Int ->
            onVoteResult(voteState)
        }
    })

    Box(
        modifier = state
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
            .noRippleClickable(
                onClick = remember(voteState, onVoteSelected) {
                    {
                        // The click handler is keyed on voteState the same way, so a tap always
                        // reports the state being shown.
                        onVoteSelected(voteState)
                    }
                }
            )
            .fillMaxWidth()
        , contentAlignment = Alignment.Center
    ) {
        // Any change of voteState to an unequal value starts a 300 ms fade in of the new content,
        // run together with a 300 ms fade out of the old one. The branches below use the lambda's
        // own state parameter, so the outgoing content keeps drawing its old state while it fades.
        AnimatedContent(
            targetState = voteState,
            transitionSpec = {
                fadeIn(animationSpec = tween(300)) togetherWith fadeOut(
                    animationSpec = tween(
                        300
                    )
                )
            }
        ) { state ->
            when (state) {
                is VoteState.MyQuestionVoteUiState -> {
                    MyQuestionVote(
                        state = state,
                        onEvent = remember(onMyQuestionUiEvent, state) {
                            {
                                onMyQuestionUiEvent(state, it)
                            }
                        },
                        modifier = Modifier
                    )
                }

                VoteState.Noting -> {}
                is VoteState.DetailVoteEndedUiState -> {
                    DetailVoteEnded(
                        modifier = Modifier,
                        uiState = state,
                        onUiEvent = remember(onEndedUiEvent, state) {
                            {
                                onEndedUiEvent(state, it)
                            }
                        }
                    )
                }

                is VoteState.DetailVoteReadyUiState -> {
                    // Once the reward progress reaches VoteRewardCompleted, the ready card also
                    // gets the overlay modifier.
                    val completeModifier = if (state.voteProgressState is VoteRewardState.VoteRewardCompleted)
                        Modifier.applyOverlayModifier() else Modifier
                    DetailVoteReady(
                        modifier = completeModifier,
                        state = state,
                        uiEvent = remember(onReadyUiEvent, state) {
                            {
                                onReadyUiEvent(state, it)
                            }
                        }
                    )
                }

                is VoteState.FreeWriteUiState -> {
                    // The free-write callback is passed through unchanged, because its events
                    // carry no paired state.
                    FreeWritePost(state = state, uiEvent = onFreeWriteUiEvent)
                }
            }
        }
    }

}

@Preview
@Composable
fun DetailVotesPreview() {
    val voteState = remember {
        mutableStateOf<VoteState>(VoteSampleData.VOTE_READY_STATE)
    }
    val voteProgressState = remember {
        mutableStateOf<VoteRewardState>(VoteRewardState.VoteRewardNotStarted)
    }
    val scope = rememberCoroutineScope()
    DetailVotes(
        getVoteState = { voteState.value },
        onReadyUiEvent = { state, event: VoteEvent ->
            when (event) {
                is VoteEvent.OnClickVote -> {
                    // A vote click sets the reward progress to in-progress with the state's reward
                    // point. After 3000 ms it swaps in the ended sample state, which VoteContent
                    // crossfades to, and DetailVotes stops drawing the overlay.
                    scope.launch {
                        voteProgressState.value =
                            VoteRewardState.VoteRewardInProgress(state.rewardPoint)
                        delay(3000)
                        voteState.value = VoteSampleData.VOTE_ENDED_STATE
                    }
                }

                else -> {}
            }
        },
        onEndedUiEvent = { _: VoteState.DetailVoteEndedUiState,
                           _: VoteViewEvent -> },
        onMyQuestionUiEvent = { _: VoteState.MyQuestionVoteUiState, _: VoteCardEvent -> },
        onFreeWriteUiEvent = {},
        onProgressFinished = { voteProgressState.value = VoteRewardState.VoteRewardCompleted }
    )
}
