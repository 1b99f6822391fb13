/*
 * Draws a compact include/exclude picker for one ingredient row in Jetpack Compose, plus a preview
 * list that shows how a parent drives it. IngredientSelectionButton keeps only a local view state
 * (IngredientFilterState) that switches between a text chip, a small icon button and an expanded
 * include/exclude pair, and AnimatedContent cross-fades between them. The parent owns the chosen
 * selection through state and onSelectionChange, and owns which row is open through isExpanded and
 * onClick. A tap in the expanded pair reports the new selection, marks the view for auto-collapse
 * after 500 ms, and triggers a short vibration unless the device reports do-not-disturb or silent
 * mode.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.extension.isDoNotDisturbOn
import app.extension.isSilentModeUI
import app.extension.vibrate
import app.extension.vibrateUnlessSilent
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.ThemeColors.background as BackgroundColor
import app.ui.theme.ThemeColors.DarkColors.border as BorderColor
import palette.CheckedBackgroundColor
import app.ui.theme.ThemeColors.icon as DefaultIconColor
import palette.ExcludeIconColor
import palette.ExcludeTextColor
import palette.IncludeIconColor
import palette.IncludeTextColor
import palette.SelectedBackgroundColor
import app.ui.theme.ThemeColors.textPrimary as TextColor
import app.typography.Typography
import app.typography.textStyleOf as toTextStyle

/**
 * state is the parent's current selection, with null meaning none; this composable never stores
 * it, it only passes it into the expanded view and reports changes through onSelectionChange.
 */
@Composable
fun IngredientSelectionButton(
    state: IngredientSelectionState?,
    onSelectionChange: (IngredientSelectionState?) -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    onClick: (() -> Unit)? = null,
    key: Any? = null,
    isAll: Boolean = false
) {
    // isAll picks the text chip over the icon button, and this same value is what every collapse
    // returns to.
    val initialState = if (isAll) IngredientFilterState.All else IngredientFilterState.Default
    // Keyed on key, so when the key passed in changes, the view state is rebuilt from initialState
    // instead of keeping an expanded state from before.
    var buttonState by remember(key) { mutableStateOf<IngredientFilterState>(initialState) }
    // Read here during composition because the click lambdas below are not composable and cannot
    // read LocalContext themselves; vibrateDevice needs it.
    val context = LocalContext.current

    // Collapse again once this button is no longer the expanded one
    LaunchedEffect(isExpanded) {
        // Only an Expanded state is reset; on first composition isExpanded is false but the state
        // is All or Default, so nothing changes.
        if (!isExpanded && buttonState is IngredientFilterState.Expanded) {
            // The auto-collapse effect below resets to this same value; it waits 500 ms only for
            // Expanded states created with shouldAutoCollapse true, and a differing buttonState
            // restarts that effect, cancelling any pending delay.
            buttonState = initialState
        }
    }

    // Collapse shortly after a selection was made
    LaunchedEffect(buttonState) {
        (buttonState as? IngredientFilterState.Expanded)?.let { expanded ->
            if (expanded.shouldAutoCollapse) { delay(500); buttonState = initialState }
        }
    }

    // Fixed 32 dp height keeps the row height steady while the content width changes between the
    // collapsed and expanded forms.
    Box(modifier = modifier.height(32.dp), contentAlignment = Alignment.CenterEnd) {
        // In the expanded branch a tap toggles: tapping the option already selected sends null,
        // otherwise it sends that option, e.g. INCLUDE tapped while INCLUDE gives null, and
        // INCLUDE tapped while EXCLUDE gives INCLUDE.
        AnimatedContent(
            targetState = buttonState,
            transitionSpec = {
                fadeIn(animationSpec = tween(200), initialAlpha = 0f) togetherWith
                        fadeOut(animationSpec = tween(200), targetAlpha = 0f)
            },
            label = "ButtonStateTransition"
        ) { currentState ->
            when (currentState) {
                // Both collapsed forms call the parent's onClick first, then open with the current
                // selection and auto-collapse off, so the pair stays open until a choice is made
                // or the parent collapses it.
                IngredientFilterState.All -> AllButton(onClick = {
                    onClick?.invoke()
                    buttonState = IngredientFilterState.Expanded(state, false)
                })
                IngredientFilterState.Default -> DefaultButton(state, onClick = {
                    onClick?.invoke()
                    buttonState = IngredientFilterState.Expanded(state, false)
                })
                is IngredientFilterState.Expanded -> ExpandedContent(
                    state = currentState.selectedType,
                    onInclude = {
                        val newState = if (currentState.selectedType == IngredientSelectionState.INCLUDE) null else IngredientSelectionState.INCLUDE
                        onSelectionChange(newState)
                        buttonState = IngredientFilterState.Expanded(newState, true)
                        vibrateDevice(context)
                    },
                    onExclude = {
                        val newState = if (currentState.selectedType == IngredientSelectionState.EXCLUDE) null else IngredientSelectionState.EXCLUDE
                        onSelectionChange(newState)
                        buttonState = IngredientFilterState.Expanded(newState, true)
                        vibrateDevice(context)
                    }
                )
            }
        }
    }
}

/**
 * Bordered text chip for the isAll row; it shows no selection, so the chosen state is only visible
 * once expanded.
 */
@Composable
private fun AllButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(32.dp)
            .border(1.dp, BorderColor, RoundedCornerShape(4.dp))
            .background(BackgroundColor)
            .padding(8.dp)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.ingredient_search_select_all),
            style = toTextStyle(Typography.regular12, TextColor)
        )
    }
}

/**
 * 32 dp square: with no selection it is outlined with a plus icon, otherwise it is filled with a
 * check icon tinted by the include or exclude colour.
 */
@Composable
private fun DefaultButton(
    state: IngredientSelectionState?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .then(
                if (state == null) Modifier.border(1.dp, BorderColor, RoundedCornerShape(4.dp))
                else Modifier.background(SelectedBackgroundColor, RoundedCornerShape(4.dp))
            )
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // These when expressions have no else branch, so the compiler requires them to cover null
        // and every IngredientSelectionState value.
        Icon(
            painter = (if (state == null) HDSIcon.GeneralIcon.Plus else HDSIcon.GeneralIcon.CheckLine).painterResource(),
            contentDescription = "선택",
            modifier = Modifier.size(16.dp),
            tint = when (state) {
                null -> DefaultIconColor
                IngredientSelectionState.INCLUDE -> IncludeIconColor
                IngredientSelectionState.EXCLUDE -> ExcludeIconColor
            }
        )
    }
}

/**
 * Outlined row with include on the start side, a divider, then exclude on the end side; at most
 * one side shows as selected because both compare against the single state.
 */
@Composable
private fun ExpandedContent(
    state: IngredientSelectionState?,
    onInclude: () -> Unit,
    onExclude: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .border(1.dp, BorderColor, RoundedCornerShape(4.dp))
            .background(BackgroundColor, RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectionButtonWithCheck(IngredientSelectionState.INCLUDE, state == IngredientSelectionState.INCLUDE, CheckPosition.START, onInclude)
        // 1 dp divider matching the 32 dp button height so it spans the full row.
        Box(modifier = Modifier.width(1.dp).height(32.dp).background(BorderColor))
        SelectionButtonWithCheck(IngredientSelectionState.EXCLUDE, state == IngredientSelectionState.EXCLUDE, CheckPosition.END, onExclude)
    }
}

/**
 * Shows either a fixed-width check box or the option text; both forms call the same onClick, so
 * tapping the check again clears the selection through the toggle in IngredientSelectionButton.
 */
@Composable
private fun SelectionButtonWithCheck(
    state: IngredientSelectionState,
    isSelected: Boolean,
    checkPosition: CheckPosition,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = when (state) {
        IngredientSelectionState.INCLUDE -> stringResource(R.string.ingredient_search_include)
        IngredientSelectionState.EXCLUDE -> stringResource(R.string.ingredient_search_exclude)
    }
    val color = when (state) {
        IngredientSelectionState.INCLUDE -> IncludeTextColor
        IngredientSelectionState.EXCLUDE -> ExcludeTextColor
    }
    val iconTint = when (state) {
        IngredientSelectionState.INCLUDE -> IncludeIconColor
        IngredientSelectionState.EXCLUDE -> ExcludeIconColor
    }
    // Uses the same string as the label so the icon-only checked form still announces the option
    // name to accessibility services.
    val description = when (state) {
        IngredientSelectionState.INCLUDE -> stringResource(R.string.ingredient_search_include)
        IngredientSelectionState.EXCLUDE -> stringResource(R.string.ingredient_search_exclude)
    }

    // Cross-fades in 200 ms each way when isSelected flips; the label embeds the option so the two
    // instances are told apart in animation tooling.
    AnimatedContent(
        targetState = isSelected,
        transitionSpec = {
            fadeIn(animationSpec = tween(200), initialAlpha = 0f) togetherWith
                    fadeOut(animationSpec = tween(200), targetAlpha = 0f)
        },
        label = "${state}Button"
    ) { selected ->
        if (selected) {
            Box(
                modifier = modifier
                    .width(37.dp)
                    .height(32.dp)
                    .background(
                        CheckedBackgroundColor,
                        when (checkPosition) {
                            // START rounds only the start-side corners so the filled background
                            // fits inside the outer row's 4 dp rounded border on the include side;
                            // END mirrors this for exclude.
                            CheckPosition.START -> RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 4.dp
                            )
                            CheckPosition.END -> RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomEnd = 4.dp,
                                bottomStart = 0.dp
                            )
                        }
                    )
                    .noRippleClickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = HDSIcon.GeneralIcon.CheckLine.painterResource(),
                    contentDescription = description,
                    modifier = Modifier.size(16.dp),
                    tint = iconTint
                )
            }
        } else {
            // The unselected form sizes to its text plus padding while the selected form is fixed
            // at 37 dp, so the row width can change on selection.
            SelectionButton(text, color, onClick, modifier)
        }
    }
}

/**
 * Text option whose width follows its string plus 8 dp padding on each side, coloured per option.
 */
@Composable
private fun SelectionButton(
    text: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .noRippleClickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            style = toTextStyle(Typography.regular12, color)
        )
    }
}

/**
 * Models the parent side: a list holding each item's selection, plus a single expanded key that
 * decides which row may stay open.
 */
@Preview(showBackground = true, heightDp = 600, name = "LazyList Example")
@Composable
private fun IngredientSelectionButtonLazyListPreview() {
    data class IngredientItem(
        val itemKey: String,
        val label: String,
        val state: IngredientSelectionState?
    )

    var ingredients by remember {
        mutableStateOf(
            listOf(
                IngredientItem("0", "전체", null),
                IngredientItem("1", "글리세린", null),
                IngredientItem("2", "나이아신아마이드", null),
                IngredientItem("3", "히알루론산", null),
                IngredientItem("4", "레티놀", null),
                IngredientItem("5", "센텔라아시아티카", null),
                IngredientItem("6", "판테놀", null),
                IngredientItem("7", "세라마이드", null),
                IngredientItem("8", "비타민C", null)
            )
        )
    }
    // Holding one key means at most one row gets isExpanded true; every other row receives false
    // and collapses through its LaunchedEffect.
    var expandedItemKey by remember { mutableStateOf<String?>(null) }

    LazyColumn(
        modifier = Modifier
            .background(BackgroundColor)
            .padding(horizontal = 20.dp)
    ) {
        // Keying by itemKey keeps each row's remembered view state attached to its item when the
        // list is replaced after a change.
        items(ingredients, key = { it.itemKey }) { item ->
            Row(
                modifier = Modifier.height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.label,
                    modifier = Modifier.weight(1f),
                    style = toTextStyle(Typography.regular15, TextColor)
                )
                // The item with key "0" is shown with the text chip instead of the icon button.
                val isAllItem = item.itemKey == "0"
                val isExpanded = expandedItemKey == item.itemKey

                // Rebuilt when item changes; it reads ingredients when called, so the map works on
                // the latest list and replaces only the matching item with a copy holding
                // newState.
                val onSelectionChange = remember(item) {
                    { newState: IngredientSelectionState? ->
                        ingredients = ingredients.map {
                            if (it.itemKey == item.itemKey) it.copy(state = newState) else it
                        }
                    }
                }

                val onClick = remember(item) {
                    {
                        // Tapping the open row again clears the key, e.g. with "2" open, tapping
                        // "2" gives null and tapping "3" gives "3", which collapses row "2".
                        expandedItemKey = if (expandedItemKey == item.itemKey) null else item.itemKey
                    }
                }

                IngredientSelectionButton(
                    state = item.state,
                    onSelectionChange = onSelectionChange,
                    isExpanded = isExpanded,
                    onClick = onClick,
                    key = item.itemKey,
                    isAll = isAllItem
                )
            }
        }
    }
}

// Helper function for vibration
private fun vibrateDevice(context: Context) {
    // Vibrates only when both checks are false.
    if (!context.isDoNotDisturbOn() &&
        !context.isSilentModeUI) {
        // VibrationEffect exists from API 26, so that path passes a 20 ms duration with the
        // default amplitude; older devices get a 20 ms vibration through vibrateUnlessSilent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.vibrate(20L, VibrationEffect.DEFAULT_AMPLITUDE)
        } else {
            context.vibrateUnlessSilent(20L)
        }
    }
}
