package kr.co.dralero.valrazo.presentation.community.vote.view

/**
 * The vote detail screen's listener; VoteDetailActivity holds one bound to itself. The screen's
 * callbacks go through the view model's intents, so it calls nothing on it.
 */
class VoteDetailListener(private val activity: VoteDetailActivity)
