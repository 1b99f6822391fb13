package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import button.AppButton

import buttonstyle.ButtonStyle

import kotlinx.coroutines.launch

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.view.write.CategorySelectBottomSheet
import kr.co.dralero.valrazo.presentation.community.freewrite.view.write.CategorySelectField
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteTextField
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteWriteGuide
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteUiState
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModel
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModel.VoteIntent
import kr.co.dralero.valrazo.presentation.view.compose.keyboardVisibleAsState
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState

import designsystem.spacing.RowSpacing as AppSpacer
import designsystem.spacing.Spacing

import textfield.TextFieldStyle

import theme.ColorGray
import app.ui.theme.ThemeColors.white as ColorWhite
import app.ui.theme.ThemeColors as SemanticColor

import app.designsystem.items.TopBar
import topbar.TopBarItem

import app.typography.Typography as AppTypography
import app.typography.toTextStyle

@Composable
fun VoteWriteScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteWriteViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // LiveData is bridged to a flow. Until the first value arrives, the screen treats loading as
    // false.
    val isLoading by viewModel.loading.asFlow().collectAsStateWithLifecycle(initialValue = false)

    // Remembered lambdas keep the same instance across recompositions.
    val onBackClick = remember { { viewModel.dispatchIntent(VoteIntent.BackClicked) } }
    val onTopBarRightButtonClick = remember { { viewModel.dispatchIntent(VoteIntent.TopBarRightButtonClicked) } }

    // Dialog visibility is kept here, not in the ViewModel. The CTA only opens the dialog, and
    // Submit is dispatched only on confirm.
    var showSubmitDialog by remember { mutableStateOf(false) }
    val onCtaClick = remember { { showSubmitDialog = true } }
    val onSubmitConfirm = remember {
        {
            // The dialog is hidden before Submit is dispatched.
            showSubmitDialog = false
            viewModel.dispatchIntent(VoteIntent.Submit)
        }
    }

    Column(modifier = modifier.background(ColorWhite)) {
        TopBar(
            navigation = TopBarItem.Navigation.Back(onClick = onBackClick),
            title = TopBarItem.Title.Text(stringResource(R.string.vote_detail_title)),
            action = TopBarItem.Action(
                stringResource(R.string.vote_write_topbar_right_button_text),
                onTopBarRightButtonClick
            ),
        )

        // A Box lets the CTA sit over the bottom of the scrolling content.
        Box(modifier = Modifier.fillMaxSize()) {
            VoteWriteContent(
                uiState = uiState,
                isFirstResume = viewModel.isFirstResume,
                onIntent = viewModel::dispatchIntent
            )

            // enable is a lambda, so isSubmittable is read inside CTA when it composes.
            CTA(
                enable = { uiState.isSubmittable },
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = onCtaClick
            )
        }
    }

    // Cancel and outside dismissal both just hide the dialog and never submit.
    VoteSubmitDialog(
        show = showSubmitDialog,
        onConfirm = onSubmitConfirm,
        onCancel = remember { { showSubmitDialog = false } },
        onDismissRequest = remember { { showSubmitDialog = false } },
    )

    // Loading is emitted last, so the spinner is drawn above the screen content.
    Loading(isLoading = { isLoading })
}

@Composable
fun VoteWriteContent(
    uiState: VoteWriteUiState,
    isFirstResume: Boolean,
    onIntent: (VoteIntent) -> Unit = {}
) {
    val title = uiState.title
    val onTitleChange = remember(title, onIntent) {
        { value: TextFieldValue -> onIntent(VoteIntent.TitleChanged(value)) }
    }

    val option1 = uiState.option1
    val onOption1Change = remember(option1, onIntent) {
        { value: TextFieldValue -> onIntent(VoteIntent.Option1Changed(value)) }
    }

    val option2 = uiState.option2
    val onOption2Change = remember(option2, onIntent) {
        { value: TextFieldValue -> onIntent(VoteIntent.Option2Changed(value)) }
    }

    // Option 2's focus is mirrored onto option 1's isFocused, so option 1 is drawn as focused
    // while option 2 holds focus.
    var isOption2Focused by remember { mutableStateOf(false) }
    val onOption2FocusChange = remember { { focused: Boolean -> isOption2Focused = focused } }

    val focusManager = LocalFocusManager.current
    // Moves focus title → option 1 → option 2. Only the title and option 1 fields use it.
    val onNext = remember<KeyboardActionScope.() -> Unit> { { focusManager.moveFocus(FocusDirection.Next) } }

    val onAnonymousChange = remember { { checked: Boolean -> onIntent(VoteIntent.AnonymousChanged(checked)) } }

    val scrollState = rememberScrollState()

    val titleFocusRequester by remember { mutableStateOf(FocusRequester()) }
    val option1FocusRequester by remember { mutableStateOf(FocusRequester()) }
    val option2FocusRequester by remember { mutableStateOf(FocusRequester()) }
    var previousTitleFocus by remember { mutableStateOf(false) }
    var previousOption1Focus by remember { mutableStateOf(false) }
    var previousOption2Focus by remember { mutableStateOf(false) }

    // Focuses the first field that has just turned into an error state
    LaunchedEffect(uiState.title.isError, uiState.option1.isError, uiState.option2.isError) {
        // Focus goes to a field only when its error has just appeared, with title before option 1
        // before option 2. For example, if the title was already in error and option 1 now turns
        // to error, the title check fails on its previous flag and option 1 gets focus.
        if (uiState.title.isError && !previousTitleFocus) titleFocusRequester.requestFocus()
        else if (uiState.option1.isError && !previousOption1Focus) option1FocusRequester.requestFocus()
        else if (uiState.option2.isError && !previousOption2Focus) option2FocusRequester.requestFocus()

        // These flags are updated after the focus request, so the next run compares against the
        // error states seen in this one.
        previousTitleFocus = uiState.title.isError
        previousOption1Focus = uiState.option1.isError
        previousOption2Focus = uiState.option2.isError
    }

    val categorySelectSheetState = rememberBottomSheetState()
    val isKeyboardVisible by keyboardVisibleAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // The Unit key opens the category sheet once, when this content first enters composition.
    LaunchedEffect(Unit) {
        categorySelectSheetState.show()
    }

    // After a category is picked, the sheet is hidden, the selection is dispatched, and the title
    // field is focused. The keyboard is shown only when it is not already visible; the controller
    // may be null.
    CategorySelectBottomSheet(
        sheetState = categorySelectSheetState,
        selectedCategory = uiState.selectedCategory,
        categories = uiState.categories,
        onSelectCategory = { category ->
            categorySelectSheetState.hide()
            onIntent(VoteIntent.CategorySelected(category))
            scope.launch {
                titleFocusRequester.requestFocus()
                if (!isKeyboardVisible) keyboardController?.show()
            }
        },
        onDismiss = {
            onIntent(VoteIntent.CategorySheetDismissed)
        }
    )

    // pointerInput(Unit) installs the tap detector once. Any tap that a child does not consume
    // clears focus. Padding and scrolling come after it, so taps in the padding area also count.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    }
                )
            }
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        // The guide and its spacer appear only when isFirstResume is true.
        if (isFirstResume) {
            VoteWriteGuide()
            AppSpacer(spacing = Spacing.SPACING_32)
        }

        // The field is highlighted while the sheet is visible. Focus is cleared before the sheet
        // opens.
        CategorySelectField(
            category = uiState.selectedCategory?.name,
            isOnFocus = categorySelectSheetState.isVisible,
            onClick = {
                focusManager.clearFocus()
                categorySelectSheetState.show()
            },
        )

        AppSpacer(spacing = Spacing.SPACING_32)

        val topicState = title
        VoteTextField(
            value = topicState.value,
            label = stringResource(R.string.vote_write_question_title),
            placeholder = uiState.selectedCategory?.placeholders?.title
                ?: stringResource(R.string.vote_write_question_title_placeholder),
            onValueChange = onTitleChange,
            inputStatus = if (topicState.isError) TextFieldStyle.InputStatus.FilledError else TextFieldStyle.InputStatus.Enabled,
            caption = if (topicState.isError) TextFieldStyle.Caption.Error(
                topicState.errorMessage
                    ?: stringResource(R.string.vote_write_input_default_error_message)
            ) else TextFieldStyle.Caption.None,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = onNext
            ),
            modifier = Modifier.focusRequester(titleFocusRequester)
        )

        AppSpacer(spacing = Spacing.SPACING_32)

        val optionState1 = option1
        VoteTextField(
            value = optionState1.value,
            label = stringResource(R.string.vote_write_question_option_title),
            placeholder = uiState.selectedCategory?.placeholders?.option1
                ?: stringResource(R.string.vote_write_question_option1_placeholder),
            onValueChange = onOption1Change,
            inputStatus = if (optionState1.isError) TextFieldStyle.InputStatus.FilledError else TextFieldStyle.InputStatus.Enabled,
            caption = if (optionState1.isError) TextFieldStyle.Caption.Error(
                optionState1.errorMessage
                    ?: stringResource(R.string.vote_write_input_default_error_message)
            ) else TextFieldStyle.Caption.None,
            isFocused = isOption2Focused,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = onNext
            ),
            modifier = Modifier.focusRequester(option1FocusRequester)
        )

        val optionState2 = option2
        // Option 2 has no label and no ImeAction.Next. Its focus changes drive option 1's focused
        // look.
        VoteTextField(
            value = optionState2.value,
            label = null,
            placeholder = uiState.selectedCategory?.placeholders?.option2
                ?: stringResource(R.string.vote_write_question_option2_placeholder),
            onValueChange = onOption2Change,
            inputStatus = if (optionState2.isError) TextFieldStyle.InputStatus.FilledError else TextFieldStyle.InputStatus.Enabled,
            caption = if (optionState2.isError) TextFieldStyle.Caption.Error(
                optionState2.errorMessage
                    ?: stringResource(R.string.vote_write_input_default_error_message)
            ) else TextFieldStyle.Caption.None,
            onFocusChanged = onOption2FocusChange,
            modifier = Modifier.focusRequester(option2FocusRequester)
        )

        AppSpacer(spacing = Spacing.SPACING_32)

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.vote_write_anonymous),
                modifier = Modifier.weight(1f),
                style = AppTypography.body.toTextStyle(SemanticColor.Text.primary)
            )

            AnonymousSwitch(
                checked = uiState.isAnonymous,
                onCheckedChange = onAnonymousChange
            )
        }

        // Leaves room at the bottom so the CTA overlay does not cover the content
        if (scrollState.value > 0) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(104.dp),
            )
        }
    }
}

@Composable
fun AnonymousSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    val colors = SwitchDefaults.colors(
        checkedThumbColor = ColorWhite,
        checkedTrackColor = SemanticColor.Brand.primary,
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = ColorWhite,
        uncheckedTrackColor = ColorGray,
        uncheckedTrackAlpha = 1f,
    )

    // The 48×24 box with an 8dp start padding draws a pill-shaped track (50% corners) behind the
    // Switch. It uses the same trackColor as the Switch colors.
    Box(
        modifier = Modifier
            .size(width = 48.dp, height = 24.dp)
            .padding(start = 8.dp)
            .background(
                colors.trackColor(enabled = true, checked = checked).value,
                RoundedCornerShape(50)
            )
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.wrapContentSize(),
            colors = colors
        )
    }
}

@Composable
fun CTA(
    enable: () -> Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 24dp gradient fades the content above into the white button area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
        )

        // The background is set before the padding, so the padded area around the button is white
        // too.
        AppButton(
            type = ButtonStyle.Type.Primary,
            size = ButtonStyle.Size.XL,
            status = if (enable()) ButtonStyle.Status.Enabled else ButtonStyle.Status.Disabled,
            modifier = Modifier
                .background(Color.White)
                .padding(
                    start = 20.dp,
                    top = 12.dp,
                    end = 20.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            text = stringResource(R.string.vote_write_cta),
            onClick = onClick
        )
    }
}

@Composable
fun Loading(
    isLoading: () -> Boolean,
) {
    val loading = isLoading()
    // One spinner state is kept for the lifetime of this composable.
    val loadingSpinnerState = remember { LoadingSpinnerState() }

    LoadingSpinner(loadingSpinnerState)

    // The effect restarts on each change of loading. show gets this effect's scope, which is
    // cancelled when loading changes again.
    LaunchedEffect(loading) {
        if (loading) {
            loadingSpinnerState.show(this)
        } else {
            loadingSpinnerState.hide()
        }
    }
}

@Preview
@Composable
fun VoteWriteScreenPreview() {
    VoteWriteScreen()
}
