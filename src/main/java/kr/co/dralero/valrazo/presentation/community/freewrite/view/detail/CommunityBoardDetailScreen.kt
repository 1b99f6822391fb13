package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import badge.HdsBadge
import badgestyle.Badge
import app.ui.theme.ThemeColors as HdsColorPalette
import app.ui.theme.ThemeColors as HdsSemanticColor
import comment.Comment
import divider.Divider as HdsDivider
import app.enums.ViewEnums as DividerAttr
import image.HdsAsyncImage
import image.HdsUrlImage
import imagestyle.HdsImageType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.CommunityBoardDetailIntent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.CommunityBoardDetailState
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.DialogEvent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.SnackBarEvent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.UiEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.CommunityCommentTextField
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clickableWithoutRipple
import kr.co.dralero.valrazo.presentation.util.screenDefaults
import app.dialog.DialogStatus
import kr.co.valrazo.designsystem.component.dialog.DialogType
import app.dialog.HdsDialog
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import kr.co.valrazo.designsystem.foundation.icon.HdsIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.avatar.model.CommunityBoard
import foundation.shadow.hdsShadow
import shadowstyle.ShadowDirection
import snackbarstyle.SnackBarAttr
import designsystem.spacing.RowSpacing as HdsSpacer
import designsystem.spacing.Spacing
import title.HdsSectionTitle
import titlestyle.SectionTitleAttr
import topbar.HdsTopBar
import topbar.HdsTopBarAttr
import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as hdsTextStyle

@Preview
@Composable
private fun CommunityBoardDetailPreview() {
    // Previews the stateless overload with a default state, so no view model is needed.
    CommunityBoardDetailScreen(
        uiState = { CommunityBoardDetailState() },
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Binds the view model's flows to the stateless screen and routes one-off UI events to the
 * navigation callbacks.
 */
@Composable
fun CommunityBoardDetailScreen(
    communityBoardDetailViewModel: CommunityBoardDetailViewModel = hiltViewModel(),
    onViewIntent: (CommunityBoardDetailIntent) -> Unit,
    notFoundBoardError: () -> Unit,
    networkError: () -> Unit,
    finish: () -> Unit = {},
    writeCommunityCommentClick: (Int, Int) -> Unit = { _, _ -> },
    reportCommunityClick: (Int, String) -> Unit = { _, _ -> },
    deleteCommunityClick: (Int, String) -> Unit = { _, _ -> },
    backPressed: () -> Unit = {},
) {
    val uiState by communityBoardDetailViewModel.uiState.collectAsStateWithLifecycle()
    // dialogEvent starts with no current value, so null means no dialog until the first event
    // arrives. After that, the matching dialog stays in composition and hides itself through its
    // own local state.
    val dialogEvent by communityBoardDetailViewModel.dialogEvent.collectAsStateWithLifecycle(initialValue = null)
    val snackBarEvent by communityBoardDetailViewModel.snackBarEvent.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        // uiState is passed as a lambda so the state is read inside the inner screen rather than
        // here.
        CommunityBoardDetailScreen(
            uiState = { uiState },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars)
                .screenDefaults(),
            listState = listState,
            onViewIntent = onViewIntent,
            onReportClick = { onViewIntent(CommunityBoardDetailIntent.ReportBoardClick(it)) },
            onDeleteClick = { onViewIntent(CommunityBoardDetailIntent.DeleteBoardClick(it)) },
        )
        // Placed after the screen in the Box so the spinner draws on top of it.
        Loading(isLoading = uiState.isLoading)
    }

    dialogEvent?.let { event ->
        when (event) {
            is DialogEvent.DeleteBoard -> CommunityDeleteDialog(
                boardId = event.boardId,
                dialogOpenNonce = event.dialogOpenNonce,
                onConfirmClick = {
                    onViewIntent(CommunityBoardDetailIntent.SendDeleteLog(it, "post"))
                    onViewIntent(CommunityBoardDetailIntent.DeleteBoard(it))
                },
                onCancelClick = {},
                onDismiss = {},
            )

            is DialogEvent.DeleteComment -> CommunityDeleteCommentDialog(
                boardId = event.boardId,
                commentId = event.commentId,
                dialogOpenNonce = event.dialogOpenNonce,
                onConfirmClick = { boardId, commentId ->
                    onViewIntent(CommunityBoardDetailIntent.SendDeleteLog(commentId, "comment"))
                    onViewIntent(CommunityBoardDetailIntent.DeleteComment(boardId, commentId))
                },
                onCancelClick = {},
                onDismiss = {},
            )

            is DialogEvent.ReportBoard -> CommunityReportDialog(
                boardId = event.boardId,
                dialogOpenNonce = event.dialogOpenNonce,
                onConfirmClick = {
                    onViewIntent(CommunityBoardDetailIntent.SendReportLog(it, "post"))
                    onViewIntent(CommunityBoardDetailIntent.ReportBoard(it))
                },
                onCancelClick = {},
                onDismiss = {},
            )

            is DialogEvent.ReportComment -> CommunityCommentReportDialog(
                boardId = event.boardId,
                commentId = event.commentId,
                dialogOpenNonce = event.dialogOpenNonce,
                onConfirmClick = { boardId, commentId ->
                    onViewIntent(CommunityBoardDetailIntent.SendReportLog(commentId, "comment"))
                    onViewIntent(CommunityBoardDetailIntent.ReportComment(boardId, commentId))
                },
                onCancelClick = {},
                onDismiss = {},
            )
        }
    }

    CommunityActionSnackBar(snackBarEvent = { snackBarEvent })

    // Collects for the whole life of this composable and handles events one at a time. ScrollToTop
    // suspends the collector until the scroll animation ends, so any events behind it wait.
    LaunchedEffect(Unit) {
        communityBoardDetailViewModel.uiEvent.collect { event ->
            when (event) {
                is UiEvent.NotFoundBoard -> notFoundBoardError()
                is UiEvent.NetworkError -> networkError()
                is UiEvent.Finish -> finish()
                is UiEvent.WriteComment -> writeCommunityCommentClick(event.boardId, event.commentId)
                is UiEvent.ReportClick -> reportCommunityClick(event.id, event.type)
                is UiEvent.DeleteClick -> deleteCommunityClick(event.id, event.type)
                is UiEvent.BackPressed -> backPressed()
                is UiEvent.ScrollToTop -> listState.animateScrollToItem(0)
            }
        }
    }
}

/**
 * Stateless screen that sends every user action out as an intent; it never touches the view model.
 */
@Composable
private fun CommunityBoardDetailScreen(
    uiState: () -> CommunityBoardDetailState,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onViewIntent: (CommunityBoardDetailIntent) -> Unit = {},
    onReportClick: (Int) -> Unit = {},
    onDeleteClick: (Int) -> Unit = {},
) {
    // rememberUpdatedState lets the pagination collector below, which is launched once, use the
    // current boardId instead of the first one.
    val boardInfo by rememberUpdatedState(uiState().boardInfo)
    val content = uiState().content
    val commentInput = uiState().commentInputState.input
    val comments = uiState().comments
    // Read through rememberUpdatedState for the same reason, so paging stops as soon as hasNext
    // turns false.
    val hasNextComment by rememberUpdatedState(uiState().comments.hasNext)
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(HdsColorPalette.background),
        topBar = {
            CommunityBoardDetailTopbar(
                onBackClick = { onViewIntent(CommunityBoardDetailIntent.BackClick) },
                modifier = if (listState.canScrollBackward) {
                    // The top bar gets a shadow only while the list is scrolled away from its
                    // first item.
                    Modifier.hdsShadow(ShadowDirection.TOP, 0.dp)
                } else {
                    Modifier
                },
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { focusManager.clearFocus() }
                    .padding(bottom = 60.dp),
                state = listState,
            ) {
                item {
                    CommunityBoardDetailUserProfile(
                        boardId = boardInfo.boardId,
                        nickname = content.nickname,
                        createdAt = content.createdAt,
                        profileImageUrl = content.profileImageUrl,
                        profileIcon = content.profileIcon,
                        viewCount = content.viewCount,
                        isMine = content.isMine,
                        modifier = modifier.padding(horizontal = 20.dp),
                        onReportClick = onReportClick,
                        onDeleteClick = onDeleteClick,
                    )
                    CommunityBoardDetailContent(
                        category = content.category,
                        title = content.title,
                        content = content.content,
                        images = content.images,
                        modifier = Modifier.padding(top = 20.dp),
                    )
                }
                item {
                    CommunityBoardDetailReplyCount(
                        replyCount = comments.totalCount,
                        modifier = Modifier.padding(20.dp),
                    )
                }
                // Keys are commentIds. LazyColumn requires unique keys, so the same commentId
                // appearing twice in the loaded list makes it throw.
                itemsIndexed(comments.commentList, key = { _, item -> item.commentId }) { index, item: Comment ->
                    CommunityBoardCommentItem(
                        boardId = boardInfo.boardId,
                        comment = item,
                        isLastComment = index == comments.commentList.lastIndex,
                        onViewIntent = onViewIntent,
                    )
                }
            }
            CommunityCommentTextField(
                commentInput,
                { text -> onViewIntent(CommunityBoardDetailIntent.UpdateCommentText(text)) },
                { onViewIntent(CommunityBoardDetailIntent.CancelReply) },
                {
                    onViewIntent(
                        CommunityBoardDetailIntent.SendWriteLog(
                            boardInfo.boardId,
                            if (commentInput.replyTarget == null) 0 else 1,
                        ),
                    )
                    onViewIntent(CommunityBoardDetailIntent.PostComment(boardInfo.boardId))
                },
                Modifier.align(Alignment.BottomCenter),
            )
        }
        // Launched once per listState. boardInfo and hasNextComment come through
        // rememberUpdatedState, so this long-lived collector reads their current values, not the
        // ones captured at launch.
        LaunchedEffect(listState) {
            // Emits only when the index of the last visible item changes, so scrolling that keeps
            // the same last item in view does not ask for another page.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastVisibleIndex ->
                    if (hasNextComment && lastVisibleIndex == listState.layoutInfo.totalItemsCount - 1) {
                        onViewIntent(CommunityBoardDetailIntent.FetchNextComments(boardInfo.boardId))
                    }
                }
        }
    }
}

@Composable
private fun Loading(isLoading: Boolean) {
    val coroutineScope = rememberCoroutineScope()
    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
    HDSContentLoadingSpinner(loadingSpinnerState)
    // Restarts on every change of isLoading. show is given the composition's scope, which survives
    // this effect being cancelled on the next change; the effect's own scope does not.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            loadingSpinnerState.show(coroutineScope)
        } else {
            loadingSpinnerState.hide()
        }
    }
}

@Composable
private fun CommunityBoardDetailTopbar(
    onBackClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    HdsTopBar(
        modifier = modifier,
        navigation = HdsTopBarAttr.Navigation.Back(onClick = { onBackClick() }),
        title = HdsTopBarAttr.Title.Text(stringResource(R.string.community_board_detail_title)),
    )
}

@Composable
private fun CommunityBoardDetailUserProfile(
    boardId: Int,
    nickname: String,
    createdAt: String,
    profileImageUrl: String?,
    profileIcon: CommunityBoard.ProfileIcon?,
    viewCount: Int,
    isMine: Boolean,
    modifier: Modifier = Modifier,
    onReportClick: (Int) -> Unit = {},
    onDeleteClick: (Int) -> Unit = {},
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(profileIcon?.backgroundColor ?: HdsColorPalette.background, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            HdsAsyncImage(
                model = profileImageUrl ?: profileIcon?.drawableRes,
                contentDescription = null,
                type = HdsImageType.S,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        Column {
            Text(
                text = nickname,
                style = hdsTextStyle(HdsTypography.label, HdsSemanticColor.Text.tertiary),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = createdAt,
                    style = hdsTextStyle(HdsTypography.caption, HdsSemanticColor.Text.tertiary),
                )
                Spacer(modifier = Modifier.size(4.dp))
                Image(
                    painter = painterResource(R.drawable.icon_dot),
                    contentDescription = null,
                    modifier = Modifier.size(2.dp),
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.community_board_view_count, viewCount),
                    style = hdsTextStyle(HdsTypography.caption, HdsSemanticColor.Text.tertiary),
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = if (isMine) {
                painterResource(R.drawable.ic_vote_delete)
            } else {
                HdsIcon.Common.More.painterResource()
            },
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickableWithoutRipple {
                    if (isMine) {
                        onDeleteClick(boardId)
                    } else {
                        onReportClick(boardId)
                    }
                },
            tint = HdsColorPalette.icon,
        )
    }
}

@Composable
private fun CommunityBoardDetailContent(
    category: String?,
    title: String,
    content: String,
    images: ImmutableList<CommunityBoard.Image>?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The badge and its spacer appear together, and only when a category exists.
        if (category != null) {
            HdsBadge(
                Badge.Shape.RECTANGLE,
                Badge.Size.M,
                Badge.Tone.LIGHT_GRAY,
                Modifier.padding(start = 20.dp),
                category,
            )
            HdsSpacer(Spacing.SPACING_8)
        }
        CommunityBoardDetailTitle(
            title = title,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        // A null or an empty image list both skip the images and their spacer. Past this check,
        // images is known to be non-null.
        if (!images.isNullOrEmpty()) {
            HdsSpacer(Spacing.SPACING_16)
            CommunityBoardDetailImages(
                images = images.map { it.url }.toImmutableList(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            )
        }
        HdsSpacer(Spacing.SPACING_20)
        CommunityBoardDetailMainText(
            text = content,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        HdsSpacer(Spacing.SPACING_46)
        HdsDivider(
            DividerAttr.Thickness.THIN,
            DividerAttr.Direction.HORIZONTAL,
            Modifier
                .fillMaxWidth()
                .height(8.dp),
        )
    }
}

@Composable
private fun CommunityBoardDetailTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier,
        style = hdsTextStyle(HdsTypography.headline, HdsSemanticColor.Text.primary),
    )
}

@Composable
private fun CommunityBoardDetailImages(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // Images stack vertically in the caller's Column in list order, each full width with the same
    // padding.
    images.forEach { url ->
        HdsUrlImage(
            url = url,
            contentDescription = null,
            type = HdsImageType.L,
            modifier = modifier,
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
private fun CommunityBoardDetailMainText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = hdsTextStyle(HdsTypography.body, HdsColorPalette.text),
    )
}

@Composable
private fun CommunityBoardDetailReplyCount(
    replyCount: Int,
    modifier: Modifier = Modifier,
) {
    HdsSectionTitle(
        stringResource(R.string.community_reply_count, replyCount),
        SectionTitleAttr.Size.M,
        modifier,
    )
}

@Composable
fun CommunityDeleteDialog(
    boardId: Int,
    dialogOpenNonce: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Visibility lives here rather than in the event. The event stays set after dismissal, and
    // only this state hides the dialog.
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    // Hides the dialog before forwarding the dismissal.
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }
    // Strings are resolved during composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect that builds the dialog.
    val title = stringResource(R.string.vote_delete_dialog_title)
    val content = stringResource(R.string.community_delete_dialog_description)
    val confirmText = stringResource(R.string.vote_delete_dialog_title)
    val cancelText = stringResource(R.string.close)

    if (dialogState is DialogStatus.Show) {
        HdsDialog(dialogType = (dialogState as DialogStatus.Show).dialogType)
    }

    // Keyed on the nonce rather than the ids, so a second request for the same board still reopens
    // the dialog. A recomposition with an unchanged nonce leaves a dismissed dialog hidden.
    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogType.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            ),
        )
    }
}

@Composable
fun CommunityDeleteCommentDialog(
    boardId: Int,
    commentId: Int,
    dialogOpenNonce: Long,
    onConfirmClick: (Int, Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }
    val title = stringResource(R.string.vote_delete_dialog_title)
    val content = stringResource(R.string.community_comment_delete_dialog_description)
    val confirmText = stringResource(R.string.vote_delete_dialog_title)
    val cancelText = stringResource(R.string.close)

    if (dialogState is DialogStatus.Show) {
        HdsDialog(dialogType = (dialogState as DialogStatus.Show).dialogType)
    }

    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogType.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId, commentId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            ),
        )
    }
}

@Composable
fun CommunityReportDialog(
    boardId: Int,
    dialogOpenNonce: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }
    val title = stringResource(R.string.detail_vote_dialog_report_title)
    val content = stringResource(R.string.detail_vote_dialog_report_description)
    val confirmText = stringResource(R.string.do_accuse)
    val cancelText = stringResource(R.string.vote_report_dialog_cancel)

    if (dialogState is DialogStatus.Show) {
        HdsDialog(dialogType = (dialogState as DialogStatus.Show).dialogType)
    }

    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogType.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            ),
        )
    }
}

@Composable
fun CommunityCommentReportDialog(
    boardId: Int,
    commentId: Int,
    dialogOpenNonce: Long,
    onConfirmClick: (Int, Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }
    val title = stringResource(R.string.detail_vote_dialog_report_title)
    val content = stringResource(R.string.detail_vote_dialog_report_description)
    val confirmText = stringResource(R.string.do_accuse)
    val cancelText = stringResource(R.string.vote_report_dialog_cancel)

    if (dialogState is DialogStatus.Show) {
        HdsDialog(dialogType = (dialogState as DialogStatus.Show).dialogType)
    }

    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogType.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId, commentId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            ),
        )
    }
}

@Composable
fun CommunityActionSnackBar(snackBarEvent: () -> SnackBarEvent) {
    val event = snackBarEvent()
    // Nothing is drawn while type is null. The snackbar state is remembered inside this branch, so
    // it is dropped each time type returns to null.
    if (event.type != null) {
        val snackBarState = rememberSnackBarState()
        val coroutineScope = rememberCoroutineScope()
        // Both whens must cover every Type. A new Type will not compile until it has a message
        // here and an icon below.
        val message = when (event.type) {
            SnackBarEvent.Type.DELETE_SUCCESS -> stringResource(R.string.vote_delete_success_message)
            SnackBarEvent.Type.REPORT_SUCCESS -> stringResource(R.string.vote_detail_report_success_message)
            SnackBarEvent.Type.REPORT_DUPLICATE -> stringResource(R.string.community_detail_report_duplicate_message)
            SnackBarEvent.Type.FETCH_ERROR -> stringResource(R.string.comment_fetch_error)
            SnackBarEvent.Type.COMMENT_EMPTY -> stringResource(R.string.community_content_empty)
            SnackBarEvent.Type.INVALID_COMMENT -> stringResource(R.string.community_comment_contain_f_word)
        }
        val snackBarType = when (event.type) {
            SnackBarEvent.Type.DELETE_SUCCESS -> SnackBarAttr.Type.WithIcon(SnackBarAttr.IconType.Success)
            SnackBarEvent.Type.REPORT_SUCCESS -> SnackBarAttr.Type.WithIcon(SnackBarAttr.IconType.Success)
            SnackBarEvent.Type.REPORT_DUPLICATE -> SnackBarAttr.Type.WithIcon(SnackBarAttr.IconType.Error)
            SnackBarEvent.Type.FETCH_ERROR -> SnackBarAttr.Type.WithIcon(SnackBarAttr.IconType.Error)
            SnackBarEvent.Type.COMMENT_EMPTY -> SnackBarAttr.Type.WithIcon(SnackBarAttr.IconType.Error)
            SnackBarEvent.Type.INVALID_COMMENT -> SnackBarAttr.Type.WithIcon(SnackBarAttr.IconType.Error)
        }
        HDSSnackBar(
            message = message,
            state = snackBarState,
            type = snackBarType,
            bottomPadding = 0.dp,
        )
        // Keyed on the whole event, so the snackbar shows again only when the new event is not
        // equal to the previous one.
        LaunchedEffect(event) {
            snackBarState.show(coroutineScope)
        }
    }
}
