/*
 * Draws the detail screen for one community board post, with its author, body, images and paged
 * comments, plus a comment input pinned to the bottom. The public CommunityBoardDetailScreen reads
 * board state, dialog events and snackbar state from a Hilt view model and passes them to a
 * private stateless overload that only draws. User actions do not call the view model directly:
 * every action becomes a CommunityBoardDetailIntent handed to the caller's onViewIntent. One-shot
 * UiEvents from the view model are turned into navigation callbacks or list scrolls. Delete and
 * report go through a confirmation dialog, which reopens whenever its event key changes; after
 * confirmation two intents are sent in a fixed order.
 */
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
import designsystem.badge.HDSBadge as HdsBadge
import designsystem.badge.BadgeEnums as Badge
import app.ui.theme.ThemeColors as HdsColorPalette
import app.ui.theme.ThemeColors as HdsSemanticColor
import app.account.CommunityCommentContents as Comment
import divider.Divider as HdsDivider
import app.enums.ViewEnums as DividerAttr
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.CommunityBoardDetailIntent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.CommunityBoardDetail as CommunityBoardDetailState
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.DialogEvent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.SnackBarState as SnackBarEvent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.UiEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.CommunityCommentTextField
import app.designsystem.extensions.noRippleClickable
import app.dialog.DialogStatus
import app.dialog.DialogContent
import app.dialog.HDSDialog
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.avatar.model.CommunityBoard
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import designsystem.feedback.Feedback
import designsystem.spacing.RowSpacing as HdsSpacer
import designsystem.spacing.Spacing
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.designsystem.typography.HDSTitle
import designsystem.textoption.TextOptions
import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as hdsTextStyle

/**
 * Calls the stateless overload with a default-built state, so the preview needs no view model,
 * Hilt graph or callbacks.
 */
@Preview
@Composable
private fun CommunityBoardDetailPreview() {
    CommunityBoardDetailScreen(
        uiState = { CommunityBoardDetailState() },
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Only reads from the view model; intents go to onViewIntent, so whoever supplies that lambda
 * decides how they reach the view model. The notFoundBoardError, networkError and other callbacks
 * run only in response to UiEvents collected below.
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
    val uiState by communityBoardDetailViewModel.boardState.collectAsStateWithLifecycle()
    // dialogEvents is collected from a flow that needs an initial value; null means no dialog is
    // open and nothing is drawn for it.
    val dialogEvent by communityBoardDetailViewModel.dialogEvents.collectAsStateWithLifecycle(initialValue = null)
    val snackBarEvent by communityBoardDetailViewModel.snackBarState.collectAsStateWithLifecycle()
    // The list state is created here, not inside the overload, so the ScrollToLastComment handler
    // below scrolls the same list the overload shows.
    val listState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        // uiState is passed as a lambda, so the delegated state is read only when the child calls
        // it. Changes then recompose the child, not this whole function.
        CommunityBoardDetailScreen(
            uiState = { uiState },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars),
            listState = listState,
            onViewIntent = onViewIntent,
            onReportClick = { onViewIntent(CommunityBoardDetailIntent.ReportCommunityBoardDialog(it)) },
            onDeleteClick = { onViewIntent(CommunityBoardDetailIntent.DeleteCommunityBoardDialog(it)) },
        )
        // Declared after the screen in the same Box, so the spinner is drawn on top of the
        // content.
        Loading(isLoading = uiState.isLoading)
    }

    // At most one dialog is composed at a time, picked by the event's subtype. Each branch passes
    // event.key as the nonce, so a new event for the same board or comment still reopens the
    // dialog. Cancel and dismiss are no-ops here because each dialog hides itself.
    dialogEvent?.let { event ->
        when (event) {
            is DialogEvent.DeleteDialog -> CommunityDeleteDialog(
                boardId = event.boardId,
                dialogOpenNonce = event.key,
                onConfirmClick = {
                    onViewIntent(CommunityBoardDetailIntent.SendDeleteCommunityCommentClick(it, "post"))
                    onViewIntent(CommunityBoardDetailIntent.DeleteCommunityBoard(it))
                },
                onCancelClick = {},
                onDismiss = {},
            )

            is DialogEvent.DeleteCommentDialog -> CommunityDeleteCommentDialog(
                boardId = event.boardId,
                commentId = event.commentId,
                dialogOpenNonce = event.key,
                onConfirmClick = { boardId, commentId ->
                    onViewIntent(CommunityBoardDetailIntent.SendDeleteCommunityCommentClick(commentId, "comment"))
                    onViewIntent(CommunityBoardDetailIntent.DeleteCommunityComment(boardId, commentId))
                },
                onCancelClick = {},
                onDismiss = {},
            )

            is DialogEvent.ReportDialog -> CommunityReportDialog(
                boardId = event.boardId,
                dialogOpenNonce = event.key,
                onConfirmClick = {
                    onViewIntent(CommunityBoardDetailIntent.SendReportCommunityCommentClick(it, "post"))
                    onViewIntent(CommunityBoardDetailIntent.ReportCommunityBoard(it))
                },
                onCancelClick = {},
                onDismiss = {},
            )

            is DialogEvent.ReportCommentDialog -> CommunityCommentReportDialog(
                boardId = event.boardId,
                commentId = event.commentId,
                dialogOpenNonce = event.key,
                onConfirmClick = { boardId, commentId ->
                    onViewIntent(CommunityBoardDetailIntent.SendReportCommunityCommentClick(commentId, "comment"))
                    onViewIntent(CommunityBoardDetailIntent.ReportCommunityComment(boardId, commentId))
                },
                onCancelClick = {},
                onDismiss = {},
            )
        }
    }

    // Passed as a lambda for the same deferred-read reason as uiState above.
    CommunityActionSnackBar(snackBarEvent = { snackBarEvent })

    // Keyed on Unit, so this runs once while the screen is in composition and keeps the callbacks
    // captured on the first pass. Callers should pass stable lambdas, because replacing them later
    // has no effect here. Events are handled one at a time, in the order they are collected.
    LaunchedEffect(Unit) {
        communityBoardDetailViewModel.uiEvents.collect { event ->
            when (event) {
                is UiEvent.NotFoundBoardError -> notFoundBoardError()
                is UiEvent.NetworkError -> networkError()
                is UiEvent.Finish -> finish()
                is UiEvent.SendWriteCommunityCommentClick -> writeCommunityCommentClick(event.boardId, event.depth)
                is UiEvent.SendReportCommunityCommentClick -> reportCommunityClick(event.id, event.type)
                is UiEvent.SendDeleteCommunityCommentClick -> deleteCommunityClick(event.id, event.type)
                is UiEvent.Back -> backPressed()
                is UiEvent.ScrollToLastComment -> listState.animateScrollToItem(event.lazyIndex)
            }
        }
    }
}

/**
 * Stateless body of the screen: it renders whatever state the lambda returns and reports every
 * interaction through the click and intent lambdas.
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
    // rememberUpdatedState lets the long-lived LaunchedEffect(listState) and the send-comment
    // lambda read the current board id and paging flag, not the values from the first composition.
    // For example, without it a flag that flips to false after the last page would still read true
    // in the effect.
    val boardInfo by rememberUpdatedState(uiState().boardInfo)
    // Plain reads, taken again on every recomposition. Nothing long-lived captures these.
    val content = uiState().boardContent
    val commentInput = uiState().commentWrite.commentInput
    val comments = uiState().comment
    val hasNextComment by rememberUpdatedState(uiState().comment.hasCommentNextPage)
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(HdsColorPalette.background),
        topBar = {
            CommunityBoardDetailTopbar(
                onBackClick = { onViewIntent(CommunityBoardDetailIntent.Back) },
                modifier = if (listState.canScrollBackward) {
                    Modifier.hdsShadow(HdsShadowStyle.TOP, 0.dp)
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
            // A tap on the list clears focus, which takes focus off the comment field. The 60 dp
            // bottom padding leaves room for the text field drawn over the bottom of the Box.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { focusManager.clearFocus() }
                    .padding(bottom = 60.dp),
                state = listState,
            ) {
                // Lazy item 0 holds the author row and the whole post body, so they scroll as one
                // unit.
                item {
                    CommunityBoardDetailUserProfile(
                        boardId = boardInfo.id,
                        nickname = boardInfo.user.nickname.orEmpty(),
                        createdAt = boardInfo.writeTime,
                        profileImageUrl = boardInfo.user.imageUrl,
                        profileIcon = boardInfo.randomProfile,
                        viewCount = boardInfo.viewCount,
                        isMine = boardInfo.isMine,
                        modifier = Modifier.padding(horizontal = 20.dp),
                        onReportClick = onReportClick,
                        onDeleteClick = onDeleteClick,
                    )
                    CommunityBoardDetailContent(
                        category = content.categoryName,
                        title = content.title,
                        content = content.content,
                        images = content.imageUrls,
                        modifier = Modifier.padding(top = 20.dp),
                    )
                }
                item {
                    // Lazy item 1 is the reply count header. Comments therefore start at lazy
                    // index 2, which matters for the end-of-list check and for any scroll index.
                    CommunityBoardDetailReplyCount(
                        replyCount = comments.commentCount,
                        modifier = Modifier.padding(20.dp),
                    )
                }
                // Comments are keyed by id, and LazyColumn requires keys to be unique, so
                // duplicate comment ids in the state would make the list throw. isLastComment is
                // true only for the final comment currently loaded, not the final one on the
                // server.
                itemsIndexed(comments.comments, key = { _, item -> item.id }) { index, item: Comment ->
                    CommunityBoardCommentItem(
                        boardId = boardInfo.id,
                        comment = item,
                        isLastComment = index == comments.comments.lastIndex,
                        onViewIntent = onViewIntent,
                    )
                }
            }
            // Arguments by position: current input, a text-change handler that sends WriteComment,
            // a backspace handler that sends ClickBackspace, and a send handler. Aligned to the
            // bottom of the Box, so it sits over the list's padded area.
            CommunityCommentTextField(
                commentInput,
                { text -> onViewIntent(CommunityBoardDetailIntent.WriteComment(text)) },
                { onViewIntent(CommunityBoardDetailIntent.ClickBackspace) },
                {
                    // The second value is 0 when the input has no rootId, meaning a top-level
                    // comment, and 1 when it replies to a root comment. This intent is sent before
                    // PostComment.
                    onViewIntent(
                        CommunityBoardDetailIntent.SendWriteCommunityCommentClick(
                            boardInfo.id,
                            if (commentInput.rootId == null) 0 else 1,
                        ),
                    )
                    onViewIntent(CommunityBoardDetailIntent.PostComment(boardInfo.id))
                },
                Modifier.align(Alignment.BottomCenter),
            )
        }
        // Keyed on listState, so it restarts only if the list state object changes. snapshotFlow
        // emits only when the last visible index changes, so reaching the end requests one page,
        // not one per frame.
        LaunchedEffect(listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastVisibleIndex ->
                    if (hasNextComment && lastVisibleIndex == listState.layoutInfo.totalItemsCount - 1) {
                        onViewIntent(CommunityBoardDetailIntent.LoadComment(boardInfo.id))
                    }
                }
        }
    }
}

@Composable
private fun Loading(isLoading: Boolean) {
    // The spinner's show needs a scope that outlives the effect below; this one lives as long as
    // Loading stays composed.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so show and hide act on the same spinner instance across recompositions.
    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
    HDSContentLoadingSpinner(loadingSpinnerState)
    // Reruns every time isLoading flips, so the spinner follows the state. Repeated recompositions
    // with the same value do nothing.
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
    // The back button sends CommunityBoardDetailIntent.Back through the caller's lambda; the top
    // bar does not navigate itself.
    HDSTopBar(
        modifier = modifier,
        leftIcon = UiItem.IconButtonItem.BackButtonItem { onBackClick() },
        titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.community_board_detail_title)),
    )
}

/**
 * Author row of the post. The trailing icon's look and action depend on isMine: the owner can
 * delete, anyone else can report.
 */
@Composable
private fun CommunityBoardDetailUserProfile(
    boardId: Int,
    nickname: String,
    createdAt: String,
    profileImageUrl: String?,
    profileIcon: CommunityBoard.RandomProfile?,
    viewCount: Int,
    isMine: Boolean,
    modifier: Modifier = Modifier,
    onReportClick: (Int) -> Unit = {},
    onDeleteClick: (Int) -> Unit = {},
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The circle background uses the random profile's color when there is one and the theme
        // background otherwise.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(profileIcon?.backgroundColorResId ?: HdsColorPalette.background, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A real profile image URL wins over the random profile's icon resource. If both are
            // null, the model is null and only the colored circle shows.
            imageWithStateCallbacks(
                model = profileImageUrl ?: profileIcon?.iconResId,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
            )
        }
        // The 32 dp image inside a 36 dp box leaves a 2 dp ring of the background color around the
        // picture.
        Spacer(modifier = Modifier.size(8.dp))
        Column {
            Text(
                text = nickname,
                style = hdsTextStyle(HdsTypography.label, HdsSemanticColor.SurfaceColors.tertiary),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = createdAt,
                    style = hdsTextStyle(HdsTypography.caption, HdsSemanticColor.SurfaceColors.tertiary),
                )
                Spacer(modifier = Modifier.size(4.dp))
                // Small dot separator between the creation time and the view count.
                Image(
                    painter = painterResource(R.drawable.icon_dot),
                    contentDescription = null,
                    modifier = Modifier.size(2.dp),
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The view count is formatted into a string resource, so the wording and number
                // format come from resources.
                Text(
                    text = stringResource(R.string.community_board_view_count, viewCount),
                    style = hdsTextStyle(HdsTypography.caption, HdsSemanticColor.SurfaceColors.tertiary),
                )
            }
        }
        // The weighted spacer takes all remaining width and pushes the action icon to the right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // Icon and click action are both chosen by isMine, so the picture always matches what a
        // tap does. Both paths send boardId, which opens a dialog and does not act at once.
        Icon(
            painter = if (isMine) {
                painterResource(R.drawable.ic_vote_delete)
            } else {
                HDSIcon.GeneralIcon.More.painterResource()
            },
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .noRippleClickable {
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

/**
 * Post body: optional category badge, title, optional images, main text, and a thick divider
 * before the comments.
 */
@Composable
private fun CommunityBoardDetailContent(
    category: String?,
    title: String,
    content: String,
    images: ImmutableList<CommunityBoard.PostImage>?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Without a category there is no badge and no spacer below it, so the title moves up to
        // the top.
        if (category != null) {
            HdsBadge(
                Badge.BadgeShape.RECTANGLE,
                Badge.BadgeSize.M,
                Badge.BadgeColor.LIGHT_GRAY,
                Modifier.padding(start = 20.dp),
                category,
            )
            HdsSpacer(Spacing.SPACING_8)
        }
        CommunityBoardDetailTitle(
            title = title,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        // isNullOrEmpty also smart-casts images to non-null inside the block. Both a null and an
        // empty list skip the image area and its spacer.
        if (!images.isNullOrEmpty()) {
            HdsSpacer(Spacing.SPACING_16)
            // Only the URLs are passed on; other PostImage fields are dropped here.
            CommunityBoardDetailImages(
                images = images.map { it.imageUrl }.toImmutableList(),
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
        // The large gap and the 8 dp divider set the post apart from the comment section below.
        HdsSpacer(Spacing.SPACING_46)
        HdsDivider(
            DividerAttr.Thickness.THIN,
            DividerAttr.Orientation.HORIZONTAL,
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
        style = hdsTextStyle(HdsTypography.headline, HdsSemanticColor.SurfaceColors.primary),
    )
}

/**
 * Emits one image per URL straight into the caller's Column, so the images stack vertically with
 * no gap between them. Each one gets the same modifier and scales to fill the width.
 */
@Composable
private fun CommunityBoardDetailImages(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    images.forEach { url ->
        imageWithStateCallbacks(
            model = url,
            contentDescription = null,
            imageSize = ImageSize.L,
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

/**
 * Header showing the comment count passed in, formatted through a string resource.
 */
@Composable
private fun CommunityBoardDetailReplyCount(
    replyCount: Int,
    modifier: Modifier = Modifier,
) {
    HDSTitle(
        stringResource(R.string.community_reply_count, replyCount),
        TextOptions.TitleSize.M,
        modifier,
    )
}

/**
 * Confirmation for deleting a post. The dialog is held in local state that starts hidden and is
 * shown by the effect below, so the caller only controls when it opens, through the nonce.
 */
@Composable
fun CommunityDeleteDialog(
    boardId: Int,
    dialogOpenNonce: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    // Hides the dialog before forwarding the dismissal.
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }
    // Strings are resolved here because stringResource works only during composition, not inside
    // the LaunchedEffect. The confirm label reuses the title string.
    val title = stringResource(R.string.vote_delete_dialog_title)
    val content = stringResource(R.string.community_delete_dialog_description)
    val confirmText = stringResource(R.string.vote_delete_dialog_title)
    val cancelText = stringResource(R.string.close)

    // HDSDialog is composed only while the state is Show. Setting Hide removes it from
    // composition.
    if (dialogState is DialogStatus.Show) {
        HDSDialog(type = (dialogState as DialogStatus.Show).type)
    }

    // Keyed on the nonce, so a new nonce shows the dialog again even if it was dismissed earlier.
    // The confirm lambda captures boardId from this composition.
    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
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

/**
 * Same flow as CommunityDeleteDialog, but for one comment: the confirm button passes both the
 * board id and the comment id, and the description text is specific to comments.
 */
@Composable
fun CommunityDeleteCommentDialog(
    boardId: Int,
    commentId: Int,
    dialogOpenNonce: Long,
    onConfirmClick: (Int, Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts hidden; only the nonce-keyed effect below makes it visible.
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
        HDSDialog(type = (dialogState as DialogStatus.Show).type)
    }

    // A new nonce shows the dialog again, with a confirm action bound to this board and comment
    // pair.
    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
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

/**
 * Confirmation for reporting a post. It works like the delete dialog but uses the report title,
 * description and button labels.
 */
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
    // Resolved during composition so the effect can build the dialog content from plain strings.
    val title = stringResource(R.string.detail_vote_dialog_report_title)
    val content = stringResource(R.string.detail_vote_dialog_report_description)
    val confirmText = stringResource(R.string.do_accuse)
    val cancelText = stringResource(R.string.vote_report_dialog_cancel)

    if (dialogState is DialogStatus.Show) {
        HDSDialog(type = (dialogState as DialogStatus.Show).type)
    }

    // Each new nonce reopens the report dialog for the boardId captured here.
    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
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

/**
 * Report confirmation for one comment. It has the same texts as the post report dialog, but the
 * confirm button passes both ids.
 */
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
        HDSDialog(type = (dialogState as DialogStatus.Show).type)
    }

    // Each new nonce shows the dialog again, bound to this board and comment pair.
    LaunchedEffect(dialogOpenNonce) {
        dialogState = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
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

/**
 * Shows a snackbar for the current snackbar state and nothing while its type is null. The snackbar
 * state is created inside the if, so it is dropped whenever the type goes back to null.
 */
@Composable
fun CommunityActionSnackBar(snackBarEvent: () -> SnackBarEvent) {
    val event = snackBarEvent()
    if (event.type != null) {
        val snackBarState = rememberHDSSnackBarState()
        val coroutineScope = rememberCoroutineScope()
        // Exhaustive over the six types, each with its own message. The copy comes from string
        // resources, some of them shared with vote screens.
        val message = when (event.type) {
            SnackBarEvent.SnackBarType.DELETE_SUCCESS -> stringResource(R.string.vote_delete_success_message)
            SnackBarEvent.SnackBarType.REPORT_SUCCESS -> stringResource(R.string.vote_detail_report_success_message)
            SnackBarEvent.SnackBarType.REPORT_DUPLICATE -> stringResource(R.string.community_detail_report_duplicate_message)
            SnackBarEvent.SnackBarType.FETCH_ERROR -> stringResource(R.string.comment_fetch_error)
            SnackBarEvent.SnackBarType.COMMENT_EMPTY -> stringResource(R.string.community_content_empty)
            SnackBarEvent.SnackBarType.INVALID_COMMENT -> stringResource(R.string.community_comment_contain_f_word)
        }
        // The two success types get a success icon; the four error and validation types get a
        // caution icon.
        val snackBarType = when (event.type) {
            SnackBarEvent.SnackBarType.DELETE_SUCCESS -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
            SnackBarEvent.SnackBarType.REPORT_SUCCESS -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
            SnackBarEvent.SnackBarType.REPORT_DUPLICATE -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
            SnackBarEvent.SnackBarType.FETCH_ERROR -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
            SnackBarEvent.SnackBarType.COMMENT_EMPTY -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
            SnackBarEvent.SnackBarType.INVALID_COMMENT -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
        }
        // Zero bottom padding: where the snackbar sits depends on the padding HDSSnackBar applies
        // by default.
        HDSSnackBar(
            text = message,
            state = snackBarState,
            leadingIcon = snackBarType,
            bottomPadding = 0.dp,
        )
        // Keyed on the event value, so show runs again each time a different event arrives, using
        // a scope that outlives this effect.
        LaunchedEffect(event) {
            snackBarState.show(coroutineScope)
        }
    }
}
