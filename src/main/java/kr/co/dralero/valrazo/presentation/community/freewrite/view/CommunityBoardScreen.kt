/*
 * Builds a community board screen: a top bar above a pull-to-refresh body that shows a skeleton,
 * the post list or an error view depending on the view state, plus a floating write button, a
 * sheet for choosing the post type, report and delete dialogs, a result snack bar and a loading
 * spinner. CommunityBoardScreen keeps the short-lived UI state, which is the snack bar type and
 * the open dialog. It sets both from one-shot view model side effects and passes every user action
 * upward as a callback instead of handling it. Content reads the view state and decides what the
 * body shows. The write sheet is visible only while the Success state's showWriteSelect flag is
 * true, so closing it depends on onDismissWriteBottomSheet changing that state.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.vote.VoteState as BoardItem
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import app.avatar.model.VoteListState as CommunityBoardViewState
import app.dialog.DialogAction
import app.dialog.HDSDialog as BasicDialog
import app.dialog.DialogContent
import foundation.shadow.style.HdsShadowStyle as ElevationLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel.PostActionResult
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDialogState
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteReportDialog
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailError as VoteListError
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailSkeleton as VoteListLoading
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailEvent
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner as ContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState as LoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as SnackBar
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState as SnackBarState
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.primary as PrimaryColor
import app.ui.theme.ThemeColors.surface as SurfaceColor
import kr.co.dralero.valrazo.presentation.home.view.component.ScrollToTopButton
import foundation.shadow.hdsShadow as levelShadow
import designsystem.feedback.Feedback
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.typography.Typography as AppTypography
import app.typography.toTextStyle
import user.UserInfo

/**
 * Every action leaves through a callback. The two confirm callbacks get the item stored in the
 * dialog state, but they do not reset dialogState themselves; only the dialogs' dismiss lambda
 * sets it back to None.
 */
@Composable
fun CommunityBoardScreen(
    modifier: Modifier = Modifier,
    viewState: CommunityBoardViewState,
    viewEvent: CommunityBoardViewModel.SideEffect,
    isLoading: Boolean,
    isRefreshing: Boolean,
    selectedFilter: CommunityFilter,
    onClickVote: () -> Unit = {},
    onClickFreePost: () -> Unit = {},
    onBottomButtonClick: () -> Unit = {},
    onDismissWriteBottomSheet: () -> Unit = {},
    onClickBack: () -> Unit = {},
    onClickSearch: () -> Unit = {},
    onClickMyPage: () -> Unit = {},
    onReportConfirm: (BoardItem) -> Unit = {},
    onDeleteConfirm: (BoardItem) -> Unit = {},
    onFilterSelected: (CommunityFilter) -> Unit = {},
    onVoteCardEvent: (Int, BoardItem.MyQuestionVoteUiState, VoteCardEvent) -> Unit = { _, _, _ -> },
    onVoteEvent: (BoardItem.DetailVoteReadyUiState, VoteEvent) -> Unit = { _, _ -> },
    onVotesDetailEvent: (BoardItem.FreeWriteUiState, VotesDetailEvent) -> Unit = { _, _ -> },
    onVoteListEvent: (VoteListEvent) -> Unit = {},
    onRefresh: () -> Unit = {},
    onUserClick: (UserInfo?) -> Unit = {},
    onItemImpression: (Int, BoardItem) -> Unit = { _, _ -> },
    onVisibleIndexChanged: (Int) -> Unit = {},
    onItemClick: (Int, BoardItem) -> Unit = { _, _ -> },
    onLoadMore: () -> Unit = {},
) {
    // One snack bar state is shared by the visibility watcher below and by VoteActionSnackBar, so
    // hiding it clears the snack bar type.
    val snackBarState = rememberSnackBarState()
    val coroutineScope = rememberCoroutineScope()
    // Null means no snack bar is composed. It is set by a ShowSnackBar side effect and cleared
    // when the snack bar becomes invisible.
    var snackBarType by remember { mutableStateOf<PostActionResult?>(null) }
    var dialogState by remember { mutableStateOf<VoteDialogState>(VoteDialogState.None) }

    // This restarts on each visibility change. Clearing the type when the snack bar hides removes
    // VoteActionSnackBar from composition, so the next result composes with its own message and
    // icon.
    LaunchedEffect(snackBarState.isVisible) {
        if (!snackBarState.isVisible) {
            snackBarType = null
        }
    }

    // This is keyed on the side effect value. It reruns only when viewEvent changes, so an event
    // equal to the previous key does not show its snack bar or dialog again.
    LaunchedEffect(viewEvent) {
        when (viewEvent) {
            is CommunityBoardViewModel.SideEffect.ShowSnackBar -> {
                snackBarType = viewEvent.type
                // This passes the screen's remembered scope instead of the effect's own scope. The
                // effect's scope is cancelled as soon as viewEvent changes.
                snackBarState.show(coroutineScope)
            }
            is CommunityBoardViewModel.SideEffect.ShowReportDialog -> {
                // The dialog state carries the item so the confirm callback can hand the same item
                // back to the caller.
                dialogState = VoteDialogState.Report(viewEvent.voteState)
            }
            is CommunityBoardViewModel.SideEffect.ShowDeleteDialog -> {
                dialogState = VoteDialogState.Delete(viewEvent.voteState)
            }
            else -> {}
        }
    }

    // The top bar and content are stacked in a column, and the snack bar, dialogs and spinner are
    // composed after it, outside the column.
    Column(modifier = modifier) {
        HDSTopBar(
            modifier = Modifier.fillMaxWidth(),
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = onClickBack),
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.community_board_list_title)),
            rightIcon = UiItem.IconButtonItem.SearchButtonItem(onClick = onClickSearch),
            rightIconSecond = UiItem.IconButtonItem(GeneralIcon.MyInactive, onClick = onClickMyPage),
        )
        // State and refreshing flag are passed as lambdas, so they are read inside Content's body
        // rather than here.
        Content(
            viewState = { viewState },
            isRefreshing = { isRefreshing },
            onClickVote = onClickVote,
            onClickFreePost = onClickFreePost,
            onBottomButtonClick = onBottomButtonClick,
            onDismissWriteBottomSheet = onDismissWriteBottomSheet,
            selectedFilter = selectedFilter,
            onFilterSelected = onFilterSelected,
            onVoteCardEvent = onVoteCardEvent,
            onVoteEvent = onVoteEvent,
            onVotesDetailEvent = onVotesDetailEvent,
            onVoteListEvent = onVoteListEvent,
            onRefresh = onRefresh,
            onUserClick = onUserClick,
            onItemImpression = onItemImpression,
            onVisibleIndexChanged = onVisibleIndexChanged,
            onItemClick = onItemClick,
            onLoadMore = onLoadMore,
        )
    }

    // The snack bar is composed only while a result type is set. The type was checked just above,
    // so the non-null assertion holds for this composition.
    if (snackBarType != null) {
        VoteActionSnackBar(snackBarState, snackBarType!!)
    }

    // The delegated var is copied into a local val so the branches can smart-cast it and read
    // item.
    when (val state = dialogState) {
        VoteDialogState.None -> {}
        is VoteDialogState.Report -> {
            // The first lambda confirms the report for the stored item, and the third one closes
            // the dialog by returning the state to None.
            VoteReportDialog(
                { onReportConfirm(state.item) },
                {},
                { dialogState = VoteDialogState.None },
            )
        }
        is VoteDialogState.Delete -> {
            // The strings are resolved here in composition because stringResource is composable
            // and cannot be called from the dialog's callbacks.
            val title = stringResource(R.string.vote_delete_dialog_title)
            val description = stringResource(R.string.vote_delete_dialog_description)
            val confirmText = stringResource(R.string.do_delete)
            val closeText = stringResource(R.string.close)
            // The delete dialog has a confirm lambda that forwards the stored item and a third
            // lambda that closes it by resetting dialogState.
            BasicDialog(
                type = DialogAction.Show(
                    DialogContent.TitleContentTwoButton(
                        title,
                        description,
                        confirmText,
                        { onDeleteConfirm(state.item) },
                        closeText,
                        {},
                        { dialogState = VoteDialogState.None },
                    )
                ).dialogType,
            )
        }
    }

    // Spinner visibility follows isLoading independently of the view state, so it can appear over
    // a list that is already loaded.
    VoteLoading(isLoading)
}

/**
 * The IDLE state renders the skeleton, and the CREATE_SUCCESS side effect exercises the snack bar
 * path in the preview.
 */
@Preview(showBackground = true)
@Composable
fun CommunityBoardScreenPreview() {
    CommunityBoardScreen(
        viewState = CommunityBoardViewState.IDLE(),
        viewEvent = CommunityBoardViewModel.SideEffect.ShowSnackBar(PostActionResult.CREATE_SUCCESS),
        isLoading = false,
        isRefreshing = false,
        selectedFilter = CommunityFilter.ALL,
    )
}

/**
 * This is a custom pull-to-refresh indicator. A 48dp Lottie tile slides down from behind the top
 * edge as the user pulls and loops only while a refresh is in progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingSpinnerIndicator(
    modifier: Modifier = Modifier,
    state: PullToRefreshState,
    isRefreshing: Boolean,
) {
    val positionalThreshold = 80.dp

    Box(
        modifier = modifier
            .size(48.dp)
            // Clip only what lies above the top edge, so the indicator slides in from behind it
            .drawWithContent {
                // This clip wraps the graphicsLayer that follows it, so it works in the
                // untranslated box coordinates. The maximal bounds leave only the top edge as a
                // real limit.
                clipRect(
                    left = -Float.MAX_VALUE,
                    top = 0f,
                    right = Float.MAX_VALUE,
                    bottom = Float.MAX_VALUE,
                ) {
                    this@drawWithContent.drawContent()
                }
            }
            .graphicsLayer {
                // With the 80dp threshold and 48dp size, a fraction of 0 gives -48dp (fully hidden
                // above the top), 0.6 gives 0dp (top aligned), and 1.0 gives 32dp below the top.
                translationY = state.distanceFraction * positionalThreshold.toPx() - size.height
                // This also clips the layer's drawing to its own 48dp bounds.
                clip = true
            }
            .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // The composition is null until the raw resource finishes loading, which is why the effect
        // below is keyed on it.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.valrazo_loading))
        val lottieAnimatable = rememberLottieAnimatable()

        LottieAnimation(
            composition = composition,
            progress = lottieAnimatable.progress,
            modifier = Modifier
                .size(48.dp)
                .background(SurfaceColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.FillHeight,
        )

        // This restarts when the composition loads or the refreshing flag flips, and each restart
        // cancels the previous animate call. When refreshing with a loaded composition it loops
        // with Int.MAX_VALUE iterations; otherwise it is called with zero iterations, and the
        // composition may still be null.
        LaunchedEffect(composition, isRefreshing) {
            if (composition != null && isRefreshing) {
                lottieAnimatable.animate(composition, iterations = Int.MAX_VALUE)
            } else {
                lottieAnimatable.animate(composition, iterations = 0)
            }
        }
    }
}

/**
 * Content reads the state once, renders the body for that state inside PullToRefreshBox, and
 * overlays the bottom buttons and the write sheet. It owns the list state so the scroll-to-top
 * button and the list share the same scroll position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    viewState: () -> CommunityBoardViewState,
    isRefreshing: () -> Boolean,
    onClickVote: () -> Unit,
    onClickFreePost: () -> Unit,
    onBottomButtonClick: () -> Unit,
    onDismissWriteBottomSheet: () -> Unit,
    selectedFilter: CommunityFilter = CommunityFilter.ALL,
    onFilterSelected: (CommunityFilter) -> Unit = {},
    onVoteCardEvent: (Int, BoardItem.MyQuestionVoteUiState, VoteCardEvent) -> Unit,
    onVoteEvent: (BoardItem.DetailVoteReadyUiState, VoteEvent) -> Unit,
    onVotesDetailEvent: (BoardItem.FreeWriteUiState, VotesDetailEvent) -> Unit,
    onVoteListEvent: (VoteListEvent) -> Unit,
    onRefresh: () -> Unit,
    onUserClick: (UserInfo?) -> Unit,
    onItemImpression: (Int, BoardItem) -> Unit,
    onVisibleIndexChanged: (Int) -> Unit,
    onItemClick: (Int, BoardItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    val state = viewState()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Any state other than Success keeps the write sheet closed.
    val showWriteBottomSheet = (state as? CommunityBoardViewState.Success)?.showWriteSelect ?: false
    // Using derivedStateOf here means recomposition happens only when the list changes between "at
    // the top" and "scrolled", not on every scroll frame. For example, it becomes true once the
    // first item has moved even partly off screen.
    val isScrollFabVisible by remember { derivedStateOf { listState.canScrollBackward } }
    val pullToRefreshState = rememberPullToRefreshState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The same isRefreshing value drives both the box and the custom indicator, so the spinner
        // loops exactly while the refresh is in progress.
        PullToRefreshBox(
            isRefreshing = isRefreshing(),
            onRefresh = onRefresh,
            state = pullToRefreshState,
            indicator = {
                LoadingSpinnerIndicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing(),
                )
            },
        ) {
            // States not listed here render nothing inside the refresh box.
            when (state) {
                is CommunityBoardViewState.IDLE -> {
                    VoteListLoading()
                }
                is CommunityBoardViewState.Success -> {
                    // The list gets listState from this function, so BottomButtonSection's
                    // scroll-to-top moves this same list.
                    CommunityBoardList(
                        { state },
                        listState,
                        onUserClick,
                        onVoteCardEvent,
                        onVoteEvent,
                        onVotesDetailEvent,
                        onItemImpression,
                        onVisibleIndexChanged,
                        onItemClick,
                        onLoadMore,
                        selectedFilter,
                        onFilterSelected,
                        onBottomButtonClick,
                        onVoteListEvent,
                    )
                }
                is CommunityBoardViewState.Error -> {
                    // The error view's retry reuses the refresh callback.
                    VoteListError(onRefresh)
                }
                else -> {}
            }
        }

        // The floating buttons appear only when a Success state has at least one vote. They stay
        // hidden for an empty list, while loading and on error.
        val hasItems = (state as? CommunityBoardViewState.Success)?.votes?.isNotEmpty() == true
        if (hasItems) {
            BottomButtonSection(
                coroutineScope = coroutineScope,
                listState = listState,
                isScrollFabVisible = isScrollFabVisible,
                onBottomButtonClick = onBottomButtonClick,
            )
        }

        // Showing the sheet depends entirely on state. Dismissing it only asks the caller to clear
        // showWriteSelect through onDismissWriteBottomSheet.
        if (showWriteBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = onDismissWriteBottomSheet,
                containerColor = Color.White,
            ) {
                // Each choice runs its navigation callback first and then asks for the sheet to be
                // dismissed, so both happen on one tap.
                WriteBottomSheetContent(
                    onClickVote = {
                        onClickVote()
                        onDismissWriteBottomSheet()
                    },
                    onClickFreePost = {
                        onClickFreePost()
                        onDismissWriteBottomSheet()
                    },
                )
            }
        }
    }
}

/**
 * The BoxScope receiver is needed to align this column to the bottom end of the parent box in
 * Content.
 */
@Composable
fun BoxScope.BottomButtonSection(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    isScrollFabVisible: Boolean,
    onBottomButtonClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomEnd),
        horizontalAlignment = Alignment.End,
    ) {
        // The scroll-to-top button appears only once the list can scroll backward, which means it
        // is not at the very top.
        if (isScrollFabVisible) {
            ScrollToTopButton(true, {
                coroutineScope.launch {
                    // animateScrollToItem suspends, so it is launched in the scope passed in
                    // rather than called from the click handler.
                    listState.animateScrollToItem(0)
                }
            }, Modifier.padding(end = 16.dp, bottom = 10.dp))
        }
        // Enabled does not block clicks. At the top of the list the button shows its label with
        // wider padding, and once the list is scrolled it shrinks to the icon alone.
        WriteActionButton(
            enabled = !isScrollFabVisible,
            onClick = onBottomButtonClick,
            modifier = Modifier.padding(end = 16.dp, bottom = 10.dp),
        )
        // A 24dp strip that fades from transparent to white sits under the buttons at the bottom
        // edge of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0f), Color.White)
                    )
                )
        )
    }
}

/**
 * This is the body of the write-type sheet, with a title and two option cards. Each card only
 * calls the lambda it is given; the caller decides whether the sheet is dismissed.
 */
@Composable
fun WriteBottomSheetContent(
    onClickVote: () -> Unit,
    onClickFreePost: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.community_board_write_title),
            style = AppTypography.titleLarge.toTextStyle(ColorTokens.Text.primary),
        )
        VerticalSpacer(Spacing.SPACING_20)
        WriteBottomContentButton(
            title = stringResource(R.string.community_board_vote_option_title),
            description = stringResource(R.string.community_board_vote_option_description),
            iconRes = R.drawable.icon_hand_point_b_3d,
            onClick = { onClickVote() },
        )
        VerticalSpacer(Spacing.SPACING_16)
        WriteBottomContentButton(
            title = stringResource(R.string.community_board_free_post_title),
            description = stringResource(R.string.community_board_free_post_description),
            iconRes = R.drawable.icon_bubble_capsule_a_2_3d,
            onClick = { onClickFreePost() },
        )
        VerticalSpacer(Spacing.SPACING_24)
    }
}

/**
 * The click modifier is applied first, so the padded area, shadow and background all respond to
 * taps without a ripple.
 */
@Composable
fun WriteBottomContentButton(
    title: String,
    description: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .noRippleClickable(onClick)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(16.dp),
                spotColor = Color(0x1E000000),
            )
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(start = 20.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = title,
                style = AppTypography.titleSmall.toTextStyle(ColorTokens.Text.primary),
            )
            VerticalSpacer(Spacing.SPACING_2)
            Text(
                text = description,
                style = AppTypography.bodySmall.toTextStyle(ColorTokens.Text.secondary),
            )
        }
    }
}

/**
 * Enabled controls only the look: horizontal padding of 16dp with the animated label, or 10dp with
 * the icon alone. The click handler stays attached in both cases.
 */
@Composable
fun WriteActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .levelShadow(ElevationLevel.CARD, 9999.dp)
            .wrapContentSize()
            .noRippleClickable(onClick)
            .background(PrimaryColor, RoundedCornerShape(50))
            .padding(horizontal = if (enabled) 16.dp else 10.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(GeneralIcon.Plus.iconRes),
            contentDescription = "Add post",
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        // The label animates in and out, so the pill widens and narrows smoothly as the list
        // scrolls to and from the top.
        AnimatedVisibility(visible = enabled) {
            Text(
                text = stringResource(R.string.community_board_write_title),
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
            )
        }
    }
}

/**
 * Preview of the write-type sheet with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun WriteBottomSheetContentPreview() {
    WriteBottomSheetContent(
        onClickVote = {},
        onClickFreePost = {},
    )
}

/**
 * Preview of the expanded, labelled write button on a white background.
 */
@Preview(showBackground = false)
@Composable
fun WriteFABPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        WriteActionButton(enabled = true, onClick = {})
    }
}

/**
 * VoteActionSnackBar maps each post action result to a message and a leading status icon. Both
 * whens have no else branch, so adding a result value requires updating both before the code
 * compiles.
 */
@Composable
fun VoteActionSnackBar(
    snackBarState: SnackBarState,
    type: PostActionResult
) {
    val message = when (type) {
        PostActionResult.REPORT_SUCCESS -> R.string.vote_detail_report_success_message
        PostActionResult.REPORT_DUPLICATE -> R.string.vote_detail_report_duplicate_message
        PostActionResult.DELETE_SUCCESS -> R.string.vote_delete_success_message
        PostActionResult.CREATE_SUCCESS -> R.string.vote_create_success_message
    }
    val style = when (type) {
        PostActionResult.REPORT_SUCCESS -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
        // Only a duplicate report uses the caution icon; every other result shows the success
        // icon.
        PostActionResult.REPORT_DUPLICATE -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
        PostActionResult.DELETE_SUCCESS -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
        PostActionResult.CREATE_SUCCESS -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
    }
    SnackBar(
        text = stringResource(message),
        state = snackBarState,
        leadingIcon = style,
        bottomPadding = 0.dp,
    )
}

/**
 * Shows or hides the content loading spinner whenever isLoading changes.
 */
@Composable
fun VoteLoading(
    isLoading: Boolean
) {
    // The spinner state is remembered so show and hide act on the same instance across
    // recompositions.
    val loadingSpinnerState = remember { LoadingSpinnerState() }

    ContentLoadingSpinner(loadingSpinnerState)

    // show receives the effect's own scope, which is cancelled when isLoading next changes, just
    // before the new effect run calls hide.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            loadingSpinnerState.show(this)
        } else {
            loadingSpinnerState.hide()
        }
    }
}
