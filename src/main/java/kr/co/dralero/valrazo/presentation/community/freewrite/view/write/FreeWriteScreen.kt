/*
 * Renders the community write form from the view model's state flow and sends every user action to
 * onActionDispatch as a CommunityWriteIntent. Two collectors turn the view model's one-off outputs
 * into UI. The effect flow goes through WriteEventCollector to the snackbars and the activity's
 * callbacks, and the dialog flow raises a confirm dialog held in local state. Posting takes two
 * taps: the bottom button logs the click and sends the dialog intent, and only the dialog's OK
 * sends ClickCommunityWriteIntent. The snackbars and a loading spinner are drawn over the form
 * inside one box.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.extensions.noRippleClickable
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.image.coil.imageWithStateCallbacks
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModel.CommunityWriteIntent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModel.DialogEvent
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState

/**
 * The free-write form: category, title, body and up to six photos, posted after a confirm dialog.
 * The view model's effects reach the activity's callbacks through WriteEventCollector: the photo
 * picker, the photo preview, the error dialogs, and closing with a result or the vote-point screen.
 */
@Composable
fun FreeWriteScreen(
    onActionDispatch: (CommunityWriteIntent) -> Unit,
    viewModel: CommunityWriteViewModel,
    onPhotoPickClick: () -> Unit,
    onPhotoItemClick: (String) -> Unit,
    showApiError: () -> Unit,
    showError: (String) -> Unit,
    onBackPressed: () -> Unit,
    logPostClick: () -> Unit,
    onSetResultAndFinish: (Int) -> Unit,
    onSetVoteResultAndFinish: (Int, Int) -> Unit,
    onVoteHelpClick: () -> Unit,
) {
    // Lifecycle-aware collection stops reading state while the screen is below the started state
    // and picks up the latest value when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // This scope is tied to this composition and is handed to WriteEventCollector together with
    // the three snackbar states below. Each state drives one of the snackbars at the bottom of the
    // box.
    val scope = rememberCoroutineScope()
    val uploadLimitSnackBarState = rememberHDSSnackBarState()
    val maxLengthSnackBarState = rememberHDSSnackBarState()
    val validSnackBarState = rememberHDSSnackBarState()
    // Visibility of the confirm dialog lives here, not in the view model. It is held with
    // remember, not rememberSaveable, so it is lost if the composition is recreated.
    var showConfirm by remember { mutableStateOf(false) }

    // Keyed on the view model, so collection starts once and restarts only when a different view
    // model is passed. The callbacks captured here are the ones from the composition that started
    // the effect.
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect(
            WriteEventCollector(
                onCheckReadImagePermission = onPhotoPickClick,
                uploadLimitSnackBarState = uploadLimitSnackBarState,
                scope = scope,
                maxLengthSnackBarState = maxLengthSnackBarState,
                onNavigateToPhotoZoom = onPhotoItemClick,
                validSnackBarState = validSnackBarState,
                onAlertApiError = showApiError,
                onPostCommunityWriteSuccess = onSetResultAndFinish,
                onCommunityPointError = showError,
                onCommunityPointSuccess = onSetVoteResultAndFinish,
                onBack = onBackPressed,
                context = context,
                uiName = "community_category",
            )
        )
    }
    // A second, separate collector for dialog events; only ConfirmDialog is acted on, and any
    // other dialog event is ignored here.
    LaunchedEffect(viewModel) {
        viewModel.dialogFlow.collect { if (it is DialogEvent.ConfirmDialog) showConfirm = true }
    }

    // The outer box lets the snackbar column and the spinner sit on top of the form column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            HDSTopBar(
                leftIconType = UiItem.IconButtonItem.BackButtonItem { onActionDispatch(CommunityWriteIntent.BackIntent) },
                titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.community_board_write_button)),
                rightText = UiItem.TextButtonItem(stringResource(R.string.vote_write_topbar_right_button_text), onVoteHelpClick),
            )
            // weight(1f) gives the scrolling form all the height left over by the top bar and the
            // post button, which keeps the button at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                CategoryField(state, onActionDispatch)
                // Neither text field keeps its own copy of the text. Each edit is sent as an
                // intent, and the field shows whatever the next state holds.
                OutlinedTextField(
                    value = state.titleInput,
                    onValueChange = { onActionDispatch(CommunityWriteIntent.TitleInputChangeIntent(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.community_title_empty)) },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = state.contentInput,
                    onValueChange = { onActionDispatch(CommunityWriteIntent.ContentInputChangeIntent(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.community_content_empty)) },
                    minLines = 8,
                )
                // The add-photo button is a fixed first item, followed by one thumbnail per photo
                // in state order.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    item {
                        TextButton(onClick = { onActionDispatch(CommunityWriteIntent.ClickPhotoUploadIntent) }) {
                            Text(stringResource(R.string.community_write_add_photo))
                        }
                    }
                    // Each photo string serves as the image model and as the payload of both its
                    // thumbnail intent and its delete intent.
                    items(state.photos) { photo ->
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            imageWithStateCallbacks(
                                model = photo,
                                modifier = Modifier
                                    .size(72.dp)
                                    .noRippleClickable { onActionDispatch(CommunityWriteIntent.ClickPhotoThumbnailIntent(photo)) },
                            )
                            Text(
                                text = stringResource(R.string.community_write_delete_photo),
                                modifier = Modifier.noRippleClickable {
                                    onActionDispatch(CommunityWriteIntent.ClickPhotoThumbnailDeleteIntent(photo))
                                },
                            )
                        }
                    }
                }
            }
            // Enabled only while state.isSubmittable is true. The click logs first and then sends
            // the dialog intent; the write itself is sent from the confirm dialog's OK.
            TextButton(
                onClick = {
                    logPostClick()
                    onActionDispatch(CommunityWriteIntent.PostCommunityWritingDialogIntent)
                },
                enabled = state.isSubmittable,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
            ) { Text(stringResource(R.string.vote_write_cta)) }
        }
        // The 80dp bottom padding keeps the snackbars above the area of the post button.
        Column(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 80.dp)) {
            HDSSnackBar(text = stringResource(R.string.community_write_upload_limit), state = uploadLimitSnackBarState)
            HDSSnackBar(text = stringResource(R.string.community_write_max_length), state = maxLengthSnackBarState)
            // Unlike the two fixed texts above, this snackbar's text comes from state, so it shows
            // whatever communityWriteValidMessage holds at the time.
            HDSSnackBar(text = state.communityWriteValidMessage, state = validSnackBarState)
        }
        // The spinner is drawn over the form, but it does not block touches on the form by itself.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // Dismissing by an outside tap or by cancel only hides the dialog. OK hides it first and then
    // sends ClickCommunityWriteIntent.
    if (showConfirm) {
        AlertDialog(
            onDismissRequest = { showConfirm = false },
            text = { Text(stringResource(R.string.community_write_confirm_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm = false
                    onActionDispatch(CommunityWriteIntent.ClickCommunityWriteIntent)
                }) { Text(stringResource(R.string.vote_write_confirm_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm = false }) { Text(stringResource(R.string.vote_write_confirm_cancel)) }
            },
        )
    }
}

/**
 * Category picker made of a dropdown-style field and a bottom sheet that share the one sheet state
 * remembered inside; isEnabled is fixed to true, so the field always opens the sheet.
 */
@Composable
private fun CategoryField(
    state: CommunityWriteViewModel.CommunityWriteState,
    onActionDispatch: (CommunityWriteIntent) -> Unit,
) {
    // The tree's category sheet: opening it logs its impression, a row picks the category and closes it.
    val sheetState = rememberHDSBottomSheetState()
    // Receives only the selected category's name, which is null when no category is chosen; a tap
    // only shows the sheet.
    CommunityCategoryDropdown(
        selectedCategory = state.selectedCategory?.name,
        isEnabled = true,
        onClick = { sheetState.show() },
    )
    // Unlike the dropdown, the sheet receives the whole selected category, along with the full
    // list from state.categories to choose from.
    CommunityCategoryBottomSheet(
        sheetState = sheetState,
        category = state.selectedCategory,
        categories = state.categories,
        onSelect = { category ->
            sheetState.hide()
            onActionDispatch(CommunityWriteIntent.SelectCategoryIntent(category))
        },
        onImpression = { onActionDispatch(CommunityWriteIntent.ShowCategorySelectIntent) },
    )
}
