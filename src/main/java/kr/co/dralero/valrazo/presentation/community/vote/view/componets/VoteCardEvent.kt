/*
 * Events a vote card sends: delete taps and finished animations.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

sealed class VoteCardEvent {
    data object OnDeleteClick : VoteCardEvent()
    data object OnAnimationCompleted : VoteCardEvent()
}
