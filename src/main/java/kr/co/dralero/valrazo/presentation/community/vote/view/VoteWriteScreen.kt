/*
 * Builds the screen for writing a vote post: a category picker, a question, two answer options, an
 * anonymous toggle and a submit button. VoteWriteScreen collects uiState and the loading flag from
 * VoteWriteViewModel and passes the state down to VoteWriteContent. VoteWriteContent sends every
 * edit, selection and toggle back up as a VoteIntent through onIntent. The CTA only opens a local
 * confirmation dialog, and confirming it dispatches PostVoteWrite. On first composition the
 * category bottom sheet opens, and picking a category moves focus to the question field.
 */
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

import designsystem.button.HDSSolidButton as AppButton

import button.ButtonConfig as ButtonStyle

import kotlinx.coroutines.launch

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.view.write.CommunityCategoryBottomSheet as CategorySelectBottomSheet
import kr.co.dralero.valrazo.presentation.community.freewrite.view.write.CommunityCategoryDropdown as CategorySelectField
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteTextField
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteWriteGuide
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteUiState
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModel
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModel.VoteWriteIntent as VoteIntent
import kr.co.valrazo.designsystem.component.snackbar.detectImeAsState as keyboardVisibleAsState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState as LoadingSpinnerState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState

import designsystem.spacing.RowSpacing as AppSpacer
import designsystem.spacing.Spacing

import input.fieldstate.ErrorFieldStateSet as TextFieldStyle

import app.ui.theme.ThemeColors.gray as ColorGray
import app.ui.theme.ThemeColors.white as ColorWhite
import app.ui.theme.ThemeColors as SemanticColor

import app.designsystem.items.HDSTopBar as TopBar
import app.designsystem.items.UiItem as TopBarItem

import app.typography.Typography as AppTypography
import app.typography.toTextStyle

@Composable
fun VoteWriteScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteWriteViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // viewModel.loading is converted with asFlow before collection, and initialValue false keeps
    // the spinner hidden until the first emission arrives.
    val isLoading by viewModel.loading.asFlow().collectAsStateWithLifecycle(initialValue = false)

    // These callbacks are remembered without keys, so each lambda is built once and keeps the
    // viewModel seen on first composition.
    val onBackClick = remember { { viewModel.dispatchIntent(VoteIntent.OnBackPressed) } }
    val onTopBarRightButtonClick = remember { { viewModel.dispatchIntent(VoteIntent.OnUseRulePressed) } }

    // The dialog's visibility lives only in this composable, not in the view model, and remember
    // does not keep it across activity recreation.
    var showSubmitDialog by remember { mutableStateOf(false) }
    val onCtaClick = remember { { showSubmitDialog = true } }
    val onSubmitConfirm = remember {
        {
            // The dialog is closed before PostVoteWrite is dispatched, so it is already gone when
            // the loading spinner appears.
            showSubmitDialog = false
            viewModel.dispatchIntent(VoteIntent.PostVoteWrite)
        }
    }

    Column(modifier = modifier.background(ColorWhite)) {
        TopBar(
            leftIconType = TopBarItem.IconButtonItem.BackButtonItem(onClick = onBackClick),
            titleType = TopBarItem.TitleItem.PlainTitleItem(stringResource(R.string.vote_detail_title)),
            rightText = TopBarItem.TextButtonItem(
                stringResource(R.string.vote_write_topbar_right_button_text),
                onTopBarRightButtonClick
            ),
        )

        // The Box lets the CTA be aligned to the bottom edge over the scrolling content rather
        // than placed after it.
        Box(modifier = Modifier.fillMaxSize()) {
            VoteWriteContent(
                uiState = uiState,
                isFirstResume = viewModel.isFirstResume,
                onIntent = viewModel::dispatchIntent
            )

            // isValid is passed as a lambda, so the value is read when CTA composes.
            CTA(
                enable = { uiState.isValid },
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = onCtaClick
            )
        }
    }

    VoteWriteConfirmDialog(
        show = showSubmitDialog,
        onConfirmClick = onSubmitConfirm,
        onCancelClick = remember { { showSubmitDialog = false } },
        onDismiss = remember { { showSubmitDialog = false } },
    )

    Loading(isLoading = { isLoading })
}

@Composable
fun VoteWriteContent(
    uiState: VoteWriteUiState,
    isFirstResume: Boolean,
    onIntent: (VoteIntent) -> Unit = {}
) {
    val title = uiState.question
    // Each handler wraps the raw TextFieldValue into its own intent. The lambda body uses only
    // onIntent, but it is rebuilt whenever its field's state or onIntent changes.
    val onTitleChange = remember(title, onIntent) {
        { value: TextFieldValue -> onIntent(VoteIntent.QuestionTitleChanged(value)) }
    }

    val option1 = uiState.option1
    val onOption1Change = remember(option1, onIntent) {
        { value: TextFieldValue -> onIntent(VoteIntent.QuestionOption1Changed(value)) }
    }

    val option2 = uiState.option2
    val onOption2Change = remember(option2, onIntent) {
        { value: TextFieldValue -> onIntent(VoteIntent.QuestionOption2Changed(value)) }
    }

    // Option 2's focus is tracked here and fed to option 1's isFocused parameter, linking the two
    // option fields visually.
    var isOption2Focused by remember { mutableStateOf(false) }
    val onOption2FocusChange = remember { { focused: Boolean -> isOption2Focused = focused } }

    val focusManager = LocalFocusManager.current
    // The IME Next action moves focus to the next focusable field. It uses the focusManager
    // captured on first composition.
    val onNext = remember<KeyboardActionScope.() -> Unit> { { focusManager.moveFocus(FocusDirection.Next) } }

    val onAnonymousChange = remember { { checked: Boolean -> onIntent(VoteIntent.AnonymousChanged(checked)) } }

    val scrollState = rememberScrollState()

    // Each FocusRequester is created once and never reassigned. The effect below and the category
    // sheet use them to move focus programmatically.
    val titleFocusRequester by remember { mutableStateOf(FocusRequester()) }
    val option1FocusRequester by remember { mutableStateOf(FocusRequester()) }
    val option2FocusRequester by remember { mutableStateOf(FocusRequester()) }
    // These record each field's error flag as of the last effect run, so focus jumps only when a
    // field changes from valid to error.
    var previousTitleFocus by remember { mutableStateOf(false) }
    var previousOption1Focus by remember { mutableStateOf(false) }
    var previousOption2Focus by remember { mutableStateOf(false) }

    // Focuses the first field that has just turned into an error state
    LaunchedEffect(uiState.question.isError, uiState.option1.isError, uiState.option2.isError) {
        // Only one field is focused per run, and the question wins over option 1, which wins over
        // option 2. For example, if the question was already in error and option 1 newly turns
        // red, the first branch is skipped and option 1 gets focus.
        if (uiState.question.isError && !previousTitleFocus) titleFocusRequester.requestFocus()
        else if (uiState.option1.isError && !previousOption1Focus) option1FocusRequester.requestFocus()
        else if (uiState.option2.isError && !previousOption2Focus) option2FocusRequester.requestFocus()

        // All three flags are updated after the focus decision, whichever branch ran, so the next
        // run compares against this state.
        previousTitleFocus = uiState.question.isError
        previousOption1Focus = uiState.option1.isError
        previousOption2Focus = uiState.option2.isError
    }

    val categorySelectSheetState = rememberBottomSheetState()
    val isKeyboardVisible by keyboardVisibleAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, this opens the category sheet once when the content enters composition, not
    // on later recompositions.
    LaunchedEffect(Unit) {
        categorySelectSheetState.show()
    }

    // On selection the sheet hides and SelectCategory is dispatched. Then a coroutine focuses the
    // question field and shows the keyboard only if it is not already visible. onImpression
    // reports ShowCategorySelect to the view model.
    CategorySelectBottomSheet(
        sheetState = categorySelectSheetState,
        category = uiState.selectedCategory,
        categories = uiState.categories,
        onSelect = { category ->
            categorySelectSheetState.hide()
            onIntent(VoteIntent.SelectCategory(category))
            scope.launch {
                titleFocusRequester.requestFocus()
                if (!isKeyboardVisible) keyboardController?.show()
            }
        },
        onImpression = {
            onIntent(VoteIntent.ShowCategorySelect)
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Tapping anywhere in the form outside a consuming child clears focus from the
                // text fields.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    }
                )
            }
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        // The guide and its spacer appear only while the view model reports a first resume.
        if (isFirstResume) {
            VoteWriteGuide()
            AppSpacer(spacing = Spacing.SPACING_32)
        }

        // Focus is cleared before the sheet reopens, so no text field keeps focus behind the
        // sheet.
        CategorySelectField(
            selectedCategory = uiState.selectedCategory?.name,
            isEnabled = true,
            onClick = {
                focusManager.clearFocus()
                categorySelectSheetState.show()
            },
        )

        AppSpacer(spacing = Spacing.SPACING_32)

        val topicState = title
        // The placeholder comes from the selected category's placeholders when present, and
        // otherwise from a string resource. An error caption shows errorMessage, or a default
        // resource message when errorMessage is null.
        VoteTextField(
            value = topicState.textField,
            label = stringResource(R.string.vote_write_question_title),
            placeholder = uiState.selectedCategory?.placeholders?.question
                ?: stringResource(R.string.vote_write_question_title_placeholder),
            onValueChange = onTitleChange,
            inputStatus = if (topicState.isError) TextFieldStyle.ErrorInputState.FilledError else TextFieldStyle.ErrorInputState.Enabled,
            caption = if (topicState.isError) TextFieldStyle.ErrorOptionalText.Present(
                topicState.errorMessage
                    ?: stringResource(R.string.vote_write_input_default_error_message)
            ) else TextFieldStyle.ErrorOptionalText.Absent,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = onNext
            ),
            modifier = Modifier.focusRequester(titleFocusRequester)
        )

        AppSpacer(spacing = Spacing.SPACING_32)

        val optionState1 = option1
        // Option 1 gets Next as its IME action, so the keyboard moves focus on to option 2.
        VoteTextField(
            value = optionState1.textField,
            label = stringResource(R.string.vote_write_question_option_title),
            placeholder = uiState.selectedCategory?.placeholders?.option1
                ?: stringResource(R.string.vote_write_question_option1_placeholder),
            onValueChange = onOption1Change,
            inputStatus = if (optionState1.isError) TextFieldStyle.ErrorInputState.FilledError else TextFieldStyle.ErrorInputState.Enabled,
            caption = if (optionState1.isError) TextFieldStyle.ErrorOptionalText.Present(
                optionState1.errorMessage
                    ?: stringResource(R.string.vote_write_input_default_error_message)
            ) else TextFieldStyle.ErrorOptionalText.Absent,
            isFocused = isOption2Focused,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = onNext
            ),
            modifier = Modifier.focusRequester(option1FocusRequester)
        )

        // Option 2 has no label, so the label above option 1 covers both options. It passes no
        // keyboardOptions or keyboardActions, leaving VoteTextField's defaults. It reports its
        // focus changes so option 1 can reflect them.
        val optionState2 = option2
        VoteTextField(
            value = optionState2.textField,
            label = null,
            placeholder = uiState.selectedCategory?.placeholders?.option2
                ?: stringResource(R.string.vote_write_question_option2_placeholder),
            onValueChange = onOption2Change,
            inputStatus = if (optionState2.isError) TextFieldStyle.ErrorInputState.FilledError else TextFieldStyle.ErrorInputState.Enabled,
            caption = if (optionState2.isError) TextFieldStyle.ErrorOptionalText.Present(
                optionState2.errorMessage
                    ?: stringResource(R.string.vote_write_input_default_error_message)
            ) else TextFieldStyle.ErrorOptionalText.Absent,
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

            // The switch shows uiState.isAnonymous and dispatches AnonymousChanged on toggle, so
            // the view model's state is the only source of the checked value.
            AnonymousSwitch(
                checked = uiState.isAnonymous,
                onCheckedChange = onAnonymousChange
            )
        }

        // Leaves room at the bottom so the CTA overlay does not cover the content
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp),
        )
    }
}

@Composable
fun AnonymousSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // Both track alphas are 1, so the track colours are drawn fully opaque.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = ColorWhite,
        checkedTrackColor = SemanticColor.Brand.primary,
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = ColorWhite,
        uncheckedTrackColor = ColorGray,
        uncheckedTrackAlpha = 1f,
    )

    // Padding comes before background, so the pill behind the switch covers the inner 40×24 dp of
    // the 48×24 dp box. It uses the switch's current track colour: Brand.primary when checked,
    // gray when unchecked.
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

/**
 * A 24 dp gradient from transparent to white sits above the button, so content scrolling under the
 * overlay fades out instead of ending at a hard edge.
 */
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
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
        )

        // enable() is evaluated here, so the button switches between Enabled and Disabled whenever
        // isValid changes.
        AppButton(
            variant = ButtonStyle.ButtonVariant.Primary,
            size = ButtonStyle.ButtonSize.XL,
            state = if (enable()) ButtonStyle.ButtonState.Enabled else ButtonStyle.ButtonState.Disabled,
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
    // The spinner state is created once and kept across recompositions, so show and hide act on
    // the same instance.
    val loadingSpinnerState = remember { LoadingSpinnerState() }

    LoadingSpinner(loadingSpinnerState)

    // The effect restarts whenever loading changes. The scope passed to show belongs to that run
    // and is cancelled when loading turns false, just before hide runs in the new effect.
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
    // The preview renders the full screen with default arguments, so the view model comes from
    // hiltViewModel().
    VoteWriteScreen()
}
