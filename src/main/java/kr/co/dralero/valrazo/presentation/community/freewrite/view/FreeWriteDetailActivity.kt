/*
 * Shows one community board post and its comments in a Compose screen, opened with a board id
 * extra. On creation the activity reads that id and asks the view model to load the post and its
 * comments, then hosts the screen. The screen's callbacks lead to analytics events, error dialogs
 * or finishing. Both system back presses and the screen's own back callback pass through one
 * dispatcher callback, which logs the press and then finishes.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import dialog.DelegatingDialog

import javax.inject.Inject

import app.navigation.ExpertIntentFactory

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.view.detail.CommunityBoardDetailScreen
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker

@AndroidEntryPoint
class FreeWriteDetailActivity : Hilt_FreeWriteDetailActivity() {
    override var toolbar: Toolbar? = null
    override var screenName: String? = "user_post_detail"
    /**
     * Scoped to this activity, so the same instance survives configuration changes while onCreate
     * runs again.
     */
    private val viewModel by viewModels<CommunityBoardDetailViewModel>()

    /**
     * Builds the launch intent, putting the board id under EXTRA_BOARD_ID, the key that initBoard
     * reads back.
     */
    class IntentFactory @Inject constructor() : ExpertIntentFactory {
        override fun openExpert(context: Context, boardId: Int): Intent {
            return Intent(context, FreeWriteDetailActivity::class.java).apply {
                putExtra(EXTRA_BOARD_ID, boardId)
            }
        }
    }

    companion object {
        const val EXTRA_BOARD_ID = "boardId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent, so both load intents are dispatched before the first
        // composition; on recreation they are dispatched again to the retained view model.
        initBoard()

        setContent {
            // Ripple with a fully transparent color, so touches show no visible indication
            CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                // The finish callback sets RESULT_OK before finishing, unlike the back path, which
                // finishes with no result set (RESULT_CANCELED by default).
                CommunityBoardDetailScreen(
                    communityBoardDetailViewModel = viewModel,
                    onViewIntent = viewModel::dispatchIntent,
                    notFoundBoardError = { showBoardNotFoundDialog() },
                    networkError = { showApiErrorDialog() },
                    finish = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    writeCommunityCommentClick = { boardId, depth ->
                        logCommentWriteClick(boardId, depth)
                    },
                    reportCommunityClick = { itemId, type ->
                        logPostAccuseClick(itemId, type)
                    },
                    deleteCommunityClick = { itemId, type ->
                        logPostRemoveClick(itemId, type)
                    },
                    backPressed = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }

        handleBackPressed()
    }

    private fun initBoard() {
        // A missing extra yields 0, and that 0 is sent as is to both load intents.
        val boardId = intent.getIntExtra(EXTRA_BOARD_ID, 0)
        // Stores the id in the inherited extras under item_id, the same key the click events use.
        extras = bundleOf("item_id" to boardId)

        viewModel.dispatchIntent(CommunityBoardDetailViewModel.CommunityBoardDetailIntent.GetCommunityBoard(boardId))
        viewModel.dispatchIntent(CommunityBoardDetailViewModel.CommunityBoardDetailIntent.LoadComment(boardId))
    }

    private fun handleBackPressed() {
        // Tied to this activity's lifecycle and enabled, so it replaces default back handling; the
        // screen's backPressed lambda also reaches it through the dispatcher.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    private fun showApiErrorDialog() {
        // Passes no neutral-button listener, so unlike the not-found dialog it does not finish the
        // activity itself.
        DelegatingDialog(this@FreeWriteDetailActivity)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .show()
    }

    /**
     * Receives the item id and type from the screen's delete callback, so the id may belong to a
     * post or a comment, depending on the type.
     */
    private fun logPostRemoveClick(boardId: Int, itemType: String) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "post_remove_btn",
                "item_type" to itemType,
                "item_id" to boardId
            )
        )
    }

    private fun logPostAccuseClick(boardId: Int, itemType: String) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "post_accuse_btn",
                "item_type" to itemType,
                "item_id" to boardId
            )
        )
    }

    /**
     * Depth is logged exactly as the screen reports it.
     */
    private fun logCommentWriteClick(boardId: Int, depth: Int) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "write_comment_post",
                "item_id" to boardId,
                "depth" to depth
            )
        )
    }

    private fun showBoardNotFoundDialog() {
        // Confirming finishes the activity with no result set, unlike the screen's finish
        // callback.
        DelegatingDialog(this)
            .setMessageRes(R.string.board_not_found_error)
            .setNeutralButtonRes(R.string.dialog_positive) { _, _, _ ->
                finish()
            }.show()
    }
}
