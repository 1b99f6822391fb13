package kr.co.dralero.valrazo.presentation.community.vote.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.theme.ThemeColors as HdsColors
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import emptystate.EmptyState as HdsEmptyState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as track
import kr.co.dralero.valrazo.presentation.util.windowInsetsImePadding as applyWindowInsetsPadding
import app.dialog.DialogStatus
import app.dialog.HDSDialog as HdsDialog
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as LoadingSpinnerDialog
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as HdsSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberHdsSnackBarState
import app.navigation.EventDetailIntentFactory2
import app.navigation.MyPageIntents
import app.navigation.NoticeIntentFactory
import app.navigation.ProductFilterIntents
import app.deeplink.LinkSenderInt2
import app.deeplink.ShareIntentBuilder

@AndroidEntryPoint
class VoteDetailActivity : VoteDetailActivityBase() {

    @Inject
    lateinit var createVotesDetailIntent: ProductFilterIntents

    @Inject
    lateinit var createVoteWriteIntent: MyPageIntents

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var voteDetailOneLink: LinkSenderInt2

    @Inject
    lateinit var createVoteMyQuestionIntent: EventDetailIntentFactory2

    private val viewModel: VoteDetailViewModel by viewModels()

    private val listener = VoteDetailListener(this@VoteDetailActivity)

    /**
     * A missing extra yields 0.
     */
    private val voteId by lazy { intent.getIntExtra(EXTRA_VOTE_ID, 0) }

    override var screenName: String? = USER_VOTE_DETAIL_SCREEN

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The vote id is passed on creation; it comes from the launching intent, which
        // VoteDetailIntentFactory fills.
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.Init(voteId))
        collectEvent()
        handleBackPressed()

        extras = (
            Bundle().apply {
                // Same "item_id" key as the click events use.
                putInt("item_id", voteId)
            }
        )

        setContent {
            VoteDetailScreen()
        }
    }

    @Composable
    private fun VoteDetailScreen() {
        // Starts as false, so the spinner stays hidden until the first LiveData value arrives.
        val isLoading by viewModel.isLoading.asFlow().collectAsStateWithLifecycle(initialValue = false)
        // Passed as a lambda so the loading state is read inside VoteLoading rather than here.
        VoteLoading { isLoading }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Holds only the latest effect, and null before any effect is emitted.
        val event by viewModel.effects.collectAsStateWithLifecycle(initialValue = null)
        val snackBarState = rememberHdsSnackBarState()
        var dialogStatus by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
        val coroutineScope = rememberCoroutineScope()

        if (event is VoteDetailViewModel.SideEffect.ShowSnackBar) {
            val snackBar = (event as VoteDetailViewModel.SideEffect.ShowSnackBar).type
            // Plain text wins over the string resource; a missing resource falls back to id 0
            val text = if (snackBar.text != null) {
                snackBar.text!!
            } else {
                stringResource(snackBar.textResId ?: 0)
            }
            HdsSnackBar(
                text = text,
                state = snackBarState,
                leadingIcon = snackBar.icon,
            )
        }

        if (dialogStatus is DialogStatus.Show) {
            HdsDialog(type = (dialogStatus as DialogStatus.Show).type)
        }

        val listState = rememberLazyListState()
        // Keyed on the event's key, so recomposing with the same event does not show the snackbar
        // again; only a new key does.
        LaunchedEffect(event?.key) {
            if (event is VoteDetailViewModel.SideEffect.ShowSnackBar) {
                snackBarState.show(coroutineScope)
            }
        }

        Scaffold(
            modifier = Modifier
                .background(HdsColors.backgroundColor())
                .windowInsetsPadding(WindowInsets.systemBars)
                .applyWindowInsetsPadding(),
            topBar = {},
            containerColor = HdsColors.backgroundColor(),
        ) { innerPadding ->
            LazyColumn(
                state = listState,
                modifier = Modifier.padding(innerPadding),
            ) {
            }
        }
    }

    @Composable
    private fun Error(
        onRetry: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        HdsEmptyState(
            title = stringResource(R.string.empty_state_api_error),
            description = stringResource(R.string.empty_state_retry_later),
            modifier = modifier,
            buttonText = stringResource(R.string.retry_page_load),
            onButtonClick = onRetry,
        )
    }

    @Composable
    private fun OnBottomReached(
        listState: LazyListState,
        onLoadMore: () -> Unit,
    ) {
        // derivedStateOf recomposes only when the Boolean flips, not on every scroll frame.
        val bottomReached by remember { derivedStateOf { isBottomReached(listState) } }
        // Keyed on the flag, so onLoadMore runs once each time the bottom is reached; staying at
        // the bottom does not call it again.
        LaunchedEffect(bottomReached) {
            if (bottomReached) {
                onLoadMore()
            }
        }
    }

    @Composable
    private fun VoteLoading(
        isLoading: () -> Boolean,
    ) {
        val loadingState = remember { HDSLoadingSpinnerState() }
        val isLoadingValue = isLoading()
        LoadingSpinnerDialog(state = loadingState)
        // setVisible runs only when the loading value changes, not on every recomposition.
        LaunchedEffect(key1 = isLoadingValue) {
            if (isLoadingValue) loadingState.show(this) else loadingState.hide()
        }
    }

    // True when the last visible item is the last item of the list
    private fun isBottomReached(
        listState: LazyListState,
    ): Boolean {
        // An empty or not yet laid out list counts as not at the bottom.
        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        // With 10 items, reaching the bottom means the last visible index is 9.
        return lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
    }

    private fun collectEvent() {
        // The same effects flow is also collected in Compose; this collector handles only the
        // dialog events. It runs until the activity is destroyed, not only while it is visible.
        lifecycleScope.launch {
            viewModel.effects.collect { event ->
                when (event) {
                    VoteDetailViewModel.SideEffect.NetworkError -> showApiErrorDialog()
                    VoteDetailViewModel.SideEffect.NotFoundError -> showAlreadyDeletedDialog(voteId)
                    else -> Unit
                }
            }
        }
    }

    private fun handleBackPressed() {
        // This replaces the default back handling, so every back press logs and returns a result.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finishWithResult()
        }
    }

    private fun logBackClick() {
        track(
            LogEvent.SCREEN_BACK, Bundle().apply {
                putString("ui_name", "back_btn")
            }
        )
    }

    /**
     * The caller always gets RESULT_OK with the vote id, whether the user left by back press or by
     * confirming the deleted dialog.
     */
    private fun finishWithResult() {
        val data = Intent().apply {
            putExtra(EXTRA_VOTE_ID, voteId)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    private fun showApiErrorDialog() {
        DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .show()
    }

    private fun showAlreadyDeletedDialog(voteId: Int) {
        // Only one already-deleted dialog is kept at a time; a new event replaces the open one.
        dialog?.dismiss()

        // No dialog is shown once the activity is finishing.
        if (isFinishing) return

        dialog = DelegatingDialog(this)
            .setMessageRes(R.string.vote_already_deleted)
            .setNeutralButtonRes(R.string.dialog_positive) { _, _, _ ->
                restartDetailOnConfirm(voteId)
            }
            .build()

        dialog?.show()
    }

    private fun restartDetailOnConfirm(
        voteId: Int,
    ) {
        val intent = createVotesDetailIntent.createIntent(
            this@VoteDetailActivity,
            deletedVoteId = voteId,
        )
        // If the target activity already exists in the task, it is brought to the front instead of
        // a new instance being created.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        // This dispatches back through the callback registered in handleBackPressed, so confirming
        // also logs a back click and finishes with RESULT_OK carrying this screen's voteId.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun logItemClick(
        voteId: Int,
        title: String,
        type: String,
    ) {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "user_vote_item")
                putInt("item_id", voteId)
                putString("value", title)
                putString("item_type", type)
            }
        )
    }

    private fun logAccuseClick(
        voteId: Int,
    ) {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "vote_accuse_btn")
                putString("item_type", "vote")
                putInt("item_id", voteId)
            }
        )
    }

    private fun logRemoveClick(
        voteId: Int,
    ) {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "vote_remove_btn")
                putString("item_type", "vote")
                putInt("item_id", voteId)
            }
        )
    }

    private fun logMyQuestionClick() {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "my_question_btn")
            }
        )
    }

    private fun logShareClick() {
        track(
            LogEvent.VOTE_SHARE, Bundle().apply {
                putString("ui_name", "actionbar_share_btn")
                putString("event_name_hint", "click_share_btn")
            }
        )
    }

    class VoteDetailIntentFactory @Inject constructor() : NoticeIntentFactory {
        override fun openNotice(context: Context, id: Int): Intent {
            val intent = Intent(context, VoteDetailActivity::class.java)
            intent.putExtra(EXTRA_VOTE_ID, id)

            return intent
        }
    }

    companion object {
        const val EXTRA_VOTE_ID = "vote_id"
        const val USER_VOTE_DETAIL_SCREEN = "user_vote_detail"
        const val SHARE_IMAGE_URL =
            "https://img.app.example/user-votes/onelink/20250527150600.png"
    }
}
