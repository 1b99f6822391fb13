/*
 * Renders the withdrawal-reason step from a WithdrawalReasonViewState and reports every user
 * action as a WithdrawalIntent through onIntent. The screen owns only scroll position and layout
 * measurements; the reasons, the selected id, the free text, loading and error all come from the
 * view state. Selecting a reason expands either a text area capped at MAX_INPUT_LENGTH characters
 * or an action card, and scrolls that item toward the top of the list. A bottom spacer sized from
 * the list box height and the last item's height lets even the last item reach the top. On first
 * composition the screen asks for the reasons, and the retry button asks for them again.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.button.HDSSolidButton
import designsystem.button.LineButton
import button.IconChangeChoices.ButtonDimension
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors.SurfaceColors
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import app.image.coil.imageWithStateCallbacks as stateAwareValraZoAsyncImage
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalReasonViewModel.WithdrawalIntent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalReasonViewModel.WithdrawalReasonViewState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as HDSLoadingSpinnerDialog
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import ui.placeholder.PlaceholderImage
import app.designsystem.radiobutton.HDSRadioButton as RadioButton
import app.ui.theme2.SelectionStateHolder
import app.designsystem.textfield.TextAreaStateful
import input.fieldstate.FieldStateSet.CounterState
import input.fieldstate.FieldStateSet.InputState
import input.fieldstate.FieldStateSet.LabelState
import input.fieldstate.FieldStateSet.OptionalText
import designsystem.textoption.TextOptions
import app.designsystem.typography.HDSTitle
import app.designsystem.items.HDSTopBar as TopBar
import app.designsystem.items.UiItem
import app.typography.Typography
import app.typography.textStyleOf
import mypage.profile.WithdrawalReason

/**
 * Used by the top bar's back icon; it emits OnBackPressed and nothing else.
 */
private fun emitRefreshIntent(onIntent: (WithdrawalIntent) -> Unit) {
    onIntent(WithdrawalIntent.OnBackPressed)
}

/**
 * Used by the error state's retry button; it sends the same FetchWithdrawalReason intent that the
 * screen sends on its first composition.
 */
private fun emitRetryIntent(onIntent: (WithdrawalIntent) -> Unit) {
    onIntent(WithdrawalIntent.FetchWithdrawalReason)
}

/**
 * Character cap applied by limitTextLength to the free-text reason; the text area's own counter is
 * hidden, so this is the only limit.
 */
private const val MAX_INPUT_LENGTH = 100

@Composable
private fun ReasonItemInputText(
    value: TextFieldValue,
    onIntent: (WithdrawalIntent) -> Unit = {},
) {
    // The field is fully controlled: value comes from the view state, and each edit is trimmed
    // against that current value before it goes out as ReasonInputChanged. The field therefore
    // shows only what the view model stores back.
    TextAreaStateful(
        value = value,
        type = LabelState.Unlabeled,
        isRequired = false,
        placeholder = stringResource(R.string.withdrawal_reason_placeholder),
        state = InputState.Enabled,
        helpText = OptionalText.Absent,
        textCount = CounterState.Hidden,
        onValueChange = { newValue ->
            val next = limitTextLength(value, newValue = newValue)
            onIntent(WithdrawalIntent.ReasonInputChanged(next))
        },
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, bottom = 20.dp, end = 20.dp)
            .fillMaxWidth(),
    )
}

/**
 * Returns the value to store after an edit. Text within maxLength passes through unchanged. Longer
 * text is either rejected (keeping the old text) or cut to maxLength, and the selection is always
 * clamped so it never points past the returned text.
 */
private fun limitTextLength(
    oldValue: TextFieldValue,
    maxLength: Int = MAX_INPUT_LENGTH,
    newValue: TextFieldValue,
): TextFieldValue {
    val oldText = oldValue.text
    val newText = newValue.text
    // Only the selection is compared here, not the composition, to decide whether the edit merely
    // moved the cursor.
    val newCursor = newValue.selection

    // 텍스트는 그대로이고 커서만 바뀌면 composition 해제
    val updated = newValue.copy(
        composition = if (oldText == newText && oldValue.selection != newCursor) null else newValue.composition
    )

    // At or under the cap the edit is accepted as is. For example, 40 characters with a cap of 100
    // returns updated unchanged.
    if (updated.text.length <= maxLength) return updated

    val limitedText = updated.text
    val safeCursor = updated.selection

    // 이미 최대 글자수인 상태에서 더 길어지면 이전 값을 유지
    val limited = if (oldText.length >= maxLength && limitedText.length > oldText.length) {
        // Example: old text is 100 characters and a typed key makes it 101, so the old text is
        // kept, and a cursor at 101 is clamped to 100. The old composition is kept too, because
        // only the selection is replaced.
        oldValue.copy(
            selection = TextRange(
                safeCursor.start.coerceAtMost(oldText.length),
                safeCursor.end.coerceAtMost(oldText.length),
            )
        )
    } else {
        // Example: old text is 95 characters and a 10-character paste makes it 105, so only the
        // first 100 characters are kept and a cursor at 105 becomes 100. This branch also covers
        // an old value that was already over the cap when the new text is no longer than it.
        val safeText = limitedText.substring(0, maxLength)
        updated.copy(
            text = safeText,
            selection = TextRange(
                safeCursor.start.coerceAtMost(safeText.length),
                safeCursor.end.coerceAtMost(safeText.length),
            )
        )
    }

    return limited
}

/**
 * Shows one reason row plus its expandable extra content, and moves the shared scroll state when
 * the item is selected or deselected. onHeightChanged is non-null only for the last item in the
 * list.
 */
@Composable
private fun AnimatedReasonItem(
    item: WithdrawalReason,
    selected: Boolean,
    onIntent: (WithdrawalIntent) -> Unit,
    inputText: () -> TextFieldValue,
    scrollState: ScrollState,
    onHeightChanged: ((Int) -> Unit)? = null,
) {
    // Holds this item's y position within its parent, written on every layout pass.
    var animatedHeight by remember { mutableFloatStateOf(0f) }
    // Distance the list was scrolled when this item was selected, so deselecting can scroll back
    // by the same amount.
    var scrolledBy by remember { mutableIntStateOf(0) }

    // Remembered per callback so the modifier is rebuilt only when onHeightChanged changes. The
    // height it reports is the whole column, including expanded content, so it grows while the
    // item expands.
    val measureModifier = remember(onHeightChanged) {
        Modifier.onGloballyPositioned { coordinates ->
            animatedHeight = coordinates.positionInParent().y
            onHeightChanged?.invoke(coordinates.size.height)
        }
    }

    Column(
        modifier = measureModifier
    ) {
        ReasonItem(
            item = item,
            selected = selected,
            onIntent = onIntent,
        )

        // While hiding, the content stays composed until the exit animation finishes. That keeps
        // the LaunchedEffect below alive long enough to run its deselect branch.
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn() + expandVertically(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            // Restarts whenever the enter or exit transition starts or stops, or selection
            // changes, so the scroll runs once the content has settled as Visible rather than
            // mid-expansion.
            LaunchedEffect(transition.isRunning, selected) {
                val visible = transition.currentState == EnterExitState.Visible
                if (visible && selected) {
                    // animatedHeight is this item's y offset in the scrolling column, not a
                    // height. Scrolling to it moves the selected item toward the top.
                    val target = animatedHeight.toInt()
                    // Records the clamped target minus the current offset. Example: target 600,
                    // maxValue 400 and current value 100 give scrolledBy 300.
                    scrolledBy = target.coerceAtMost(scrollState.maxValue) - scrollState.value
                    scrollState.animateScrollTo(
                        value = target,
                        animationSpec = tween(
                            durationMillis = 500,
                            easing = FastOutSlowInEasing
                        )
                    )
                } else if (!selected) {
                    // Scrolls back by the distance moved on select, but only if the list is
                    // scrolled at all.
                    if (scrollState.value > 0) {
                        // Read and reset before scrolling so a later deselect does not subtract
                        // the same distance twice.
                        val back = scrolledBy
                        scrolledBy = 0
                        scrollState.animateScrollTo(
                            value = scrollState.value - back,
                            animationSpec = tween(
                                durationMillis = 300
                            ),
                        )
                    }
                }
            }

            when {
                // isOther is checked first, so an item that has both flags shows the text area. An
                // item with neither flag expands to nothing.
                item.isOther -> ReasonItemInputText(inputText(), onIntent = onIntent)
                item.reasonAction != null -> ReasonItemCard(item.reasonAction, onIntent = onIntent)
            }
        }
    }
}

/**
 * The spinner dialog is always composed; the effect shows or hides it whenever the loading flag
 * flips. show receives the effect's coroutine scope, which is cancelled when the flag changes
 * again or the composable leaves.
 */
@Composable
private fun Loading(isLoading: () -> Boolean) {
    val loading = isLoading()
    val spinnerState = remember { HDSLoadingSpinnerState() }


    HDSLoadingSpinnerDialog(spinnerState)

    LaunchedEffect(loading) {
        if (loading) spinnerState.show(this) else spinnerState.hide()
    }
}

@Composable
private fun PageTitle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HDSTitle(
            text = stringResource(R.string.withdrawal_reason_title),
            size = TextOptions.TitleSize.L,
            lineLimit = TextOptions.LineLimit.MultiLine()
        )
    }
}


/**
 * Bottom bar overlaid on the list. imePadding lifts it above the soft keyboard while the free-text
 * field is being edited.
 */
@Composable
private fun ReasonButtons(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onIntent: (WithdrawalIntent) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
    ) {
        // The 24dp transparent-to-white strip fades list content out just above the buttons.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.backgroundColor())
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.XL,
                phase = ButtonPhase.Enabled,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.withdrawal_button_cancel),
                onClick = { onIntent(WithdrawalIntent.GoToMyPage) },
            )

            // Only the visual state follows enabled; onClick is wired to GoToWithdrawalNotice in
            // both states.
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.XL,
                state = if (enabled) ButtonState.Enabled else ButtonState.Disabled,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.next),
                onClick = { onIntent(WithdrawalIntent.GoToWithdrawalNotice) },
            )
        }
    }
}

/**
 * Lays out the title and a scrollable reason list inside a box, with a top fade and the button bar
 * drawn over the list. Each reason is marked selected by comparing its id with selectedReasonId,
 * and a null id means no reason is selected.
 */
@Composable
private fun ColumnScope.ReasonContent(
    items: () -> List<WithdrawalReason>,
    onIntent: (WithdrawalIntent) -> Unit = {},
    selectedReasonId: Int?,
    inputText: () -> TextFieldValue,
    isNextEnabled: () -> Boolean,
) {
    val scrollState = rememberScrollState()
    // Height of the box that holds the list and overlays, measured on each layout.
    var listHeightPx by remember { mutableIntStateOf(0) }

    // Latest measured height of the last reason item, including any expanded content.
    var extraHeightPx by remember { mutableIntStateOf(0) }

    val onLastItemHeightChanged: (Int) -> Unit = { h -> extraHeightPx = h }

    PageTitle(modifier = Modifier.padding(top = 16.dp))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coords ->
                listHeightPx = coords.size.height
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Top gap inside the scrolling area.
            Spacer(Modifier.size(24.dp))

            val list = items()
            list.forEachIndexed { index, item ->
                val selected = selectedReasonId != null && item.id == selectedReasonId

                AnimatedReasonItem(
                    item = item,
                    selected = selected,
                    onIntent = onIntent,
                    inputText = inputText,
                    scrollState = scrollState,
                    onHeightChanged = if (index == list.lastIndex) onLastItemHeightChanged else null
                )
            }

            // 영역 높이에서 마지막 항목 높이를 뺀 만큼 하단 여백을 둔다
            val bottomSpacePx = (listHeightPx - extraHeightPx).coerceAtLeast(0)
            Spacer(Modifier.height(with(LocalDensity.current) { bottomSpacePx.toDp() }))
        }

        // Drawn after the scrolling column so it sits on top, fading content under the title edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.White, Color.Transparent)))
                .align(Alignment.TopCenter)
        )

        // Aligned to the bottom of the same box, so it covers the lower part of the list; the
        // bottom spacer keeps items from being stuck behind it.
        ReasonButtons(
            enabled = isNextEnabled(),
            onIntent = onIntent,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun ReasonItem(
    item: WithdrawalReason,
    selected: Boolean,
    onIntent: (WithdrawalIntent) -> Unit = {},
) {
    // The whole row is clickable without a ripple and sends the same SelectReason intent as the
    // radio button, so tapping either one selects the reason. Selecting an already selected id is
    // left to the view model.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.backgroundColor())
            .noRippleClickable {
                onIntent(WithdrawalIntent.SelectReason(item.id))
            }
            .padding(start = 20.dp, end = 16.dp, top = 14.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        RadioButton(
            modifier = Modifier.size(24.dp),
            state = SelectionStateHolder.SelectionState.fromFlags(
                enabled = true,
                selected = selected
            ),
            onCheckedChange = { selectIt ->
                onIntent(WithdrawalIntent.SelectReason(item.id))
            }
        )

        Text(
            text = item.title,
            style = textStyleOf(
                Typography.regular15,
                SurfaceColors.primaryText()
            )
        )
    }
}

/**
 * Card shown under a selected reason that carries a reasonAction: an image, a title, a description
 * and an optional link button.
 */
@Composable
private fun ReasonItemCard(
    card: WithdrawalReason.ReasonAction,
    onIntent: (WithdrawalIntent) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()
            .background(
                color = MaterialColors.cardBackground(),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The same placeholder drawable is used while loading and on failure, so a broken URL
        // still fills the 64dp slot.
        stateAwareValraZoAsyncImage(
            model = card.imageUrl,
            contentDescription = null,
            imageSize = ImageSize.S,
            placeholder = painterResource(PlaceholderImage.placeholderResId),
            error = painterResource(PlaceholderImage.placeholderResId),
            modifier = Modifier.size(64.dp)
        )
        Text(
            text = card.title,
            style = textStyleOf(
                Typography.bold15,
                SurfaceColors.primaryText()
            )
        )

        Text(
            text = card.description,
            style = textStyleOf(
                Typography.regular13,
                SurfaceColors.primaryText()
            )
        )

        // Shown only when buttonText is non-null. Emits ActionButtonClicked, using the label as
        // its id, before OpenDeepLink, always in that order.
        card.buttonText?.let { buttonText ->
            LineButton(
                tone = ButtonTone.Secondary,
                dimension = ButtonDimension.M,
                phase = ButtonPhase.Enabled,
                text = buttonText,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onIntent(
                        WithdrawalIntent.ActionButtonClicked(
                            actionName = buttonText
                        )
                    )
                    onIntent(
                        WithdrawalIntent.OpenDeepLink(
                            link = card.link
                        )
                    )
                },
            )
        }
    }
}

/**
 * Preview with the static reason list and the default no-op onIntent, so taps do nothing.
 */
@Preview
@Composable
private fun WithdrawalReasonPreview() {
    val viewState = WithdrawalReasonViewState(
        reasons = WithdrawalReason.reasons,
    )

    WithdrawalReasonScreen(
        getViewState = { viewState },
        modifier = Modifier.fillMaxSize(),
    )
}


/**
 * Entry point for the step. The state is read once per composition, and the lambdas passed down
 * read that snapshot.
 */
@Composable
fun WithdrawalReasonScreen(
    getViewState: () -> WithdrawalReasonViewState,
    modifier: Modifier = Modifier,
    onIntent: (WithdrawalIntent) -> Unit = {},
) {
    val viewState = getViewState()


    Column(
        modifier = modifier.background(color = MaterialColors.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            modifier = Modifier.fillMaxWidth(),
            titleType = UiItem.TitleItem.EmptyTitleItem(),
            leftIcon = UiItem.IconButtonItem.BackButtonItem(
                onClick = { emitRefreshIntent(onIntent) },
            ),
        )
        // The list, title and buttons are composed only while isReasonListVisible is true; the top
        // bar is always shown.
        if (viewState.isReasonListVisible) {
            ReasonContent(
                items = { viewState.reasons },
                onIntent = onIntent,
                selectedReasonId = viewState.selectedReasonId,
                inputText = { viewState.reasonInputField },
                isNextEnabled = {viewState.isSubmittable()},
            )
        }
    }

    // The spinner and the error state below are emitted after the column, into the caller's
    // layout, not inside the column.
    Loading { viewState.isLoading }

    // Shown whenever isError is set, independently of isReasonListVisible. Its button resends
    // FetchWithdrawalReason.
    if (viewState.isError) {
        EmptyState(
            title = stringResource(R.string.empty_state_api_error),
            description = stringResource(R.string.empty_state_retry_later),
            alignment = EmptyStateAlignment.Center,
            icon = HDSIcon.GeneralIcon.InfoLine,
            buttonText = stringResource(R.string.retry_page_load),
            onButtonClick = { emitRetryIntent(onIntent) }
        )
    }

    // Keyed on Unit, so the reasons are requested once when the screen enters composition and not
    // again on recomposition. Retries go through the error button.
    LaunchedEffect(Unit) {
        onIntent(WithdrawalIntent.FetchWithdrawalReason)
    }

}
