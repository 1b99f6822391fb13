/*
 * Renders the option form from the view model's state and turns each tap into an intent passed to
 * dispatchIntent. Profile groups are the one exception: their chips change the group's
 * SelectedProfileManager directly. The private helpers hold shared styling, and the birth-year
 * dropdown keeps its open state locally.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.profile.gender.Gender
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.chip.HDSChip
import app.ui.selection.Selectable
import app.ui.theme.ThemeColors
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import checkbox.CheckBoxTypes.CheckBoxState
import checkbox.HDSCheckBox
import designsystem.button.HDSSolidButton
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModel.UserOptionSelectIntent
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModel.UserOptionSelectViewState
import signup.model.SelectedProfileManager

/**
 * The optional-information form after sign-up: gender, birth year, the baby question where the
 * year allows it, and the five profile option groups, with submit and skip. It asks for the options
 * when it first shows; the view model's events go to the activity's collector.
 */
@Composable
fun UserOptionSelectContent(activity: UserOptionSelectActivity) {
    // Scoped to the activity's store, so the instance outlives recomposition and configuration
    // changes and is shared with anything else that asks that store.
    val viewModel: OptionSelectViewModel = viewModel(viewModelStoreOwner = activity)
    // Collection runs only while the lifecycle is at least started, and each new state recomposes
    // the form.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val onIntent: (UserOptionSelectIntent) -> Unit = viewModel::dispatchIntent

    // The effect runs each time this content enters composition. The Idle check stops a second
    // fetch when the retained view model already holds loaded options.
    LaunchedEffect(Unit) {
        if (viewModel.state.value is UserOptionSelectViewState.Idle) {
            onIntent(UserOptionSelectIntent.FetchUserOptionData)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.CloseButtonItem { onIntent(UserOptionSelectIntent.Close) },
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.user_option_select_title)),
        )
        // Only the top bar shows until the state is Options, because this return leaves the outer
        // column's lambda and skips everything below.
        val options = viewState as? UserOptionSelectViewState.Options ?: return@Column
        // weight(1f) gives the scrolling part whatever height the top bar and the button column
        // leave, so the buttons stay fixed at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionTitle(stringResource(R.string.user_option_select_gender_title))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Tapping the selected gender sends null and clears it. For example, with A
                // selected, tapping A sends null and tapping B sends B.
                Gender.entries.forEach { gender ->
                    OptionChip(gender.korean, options.gender == gender) {
                        onIntent(UserOptionSelectIntent.ChangeGenderType(if (options.gender == gender) null else gender))
                    }
                }
            }
            SectionTitle(stringResource(R.string.user_option_select_birth_year_title))
            BirthYearField(options) { onIntent(UserOptionSelectIntent.ChangeBirthYear(it)) }
            // The view model decides this flag from the birth year, and the question is hidden
            // when it is false.
            if (options.visibleHasBaby) {
                SectionTitle(stringResource(R.string.user_option_select_has_baby_title))
                // Because hasBaby is nullable, an unanswered null shows as unchecked, just like
                // false.
                HDSCheckBox(
                    state = CheckBoxState.ENABLED,
                    checked = options.hasBaby == true,
                    onSelectedChange = { onIntent(UserOptionSelectIntent.ChangeHasBaby(it)) },
                    label = { Text(stringResource(R.string.user_option_select_has_baby)) },
                )
            }
            // The five groups always appear in this fixed order, one section each.
            listOf(options.skinType, options.belleVio, options.skinConcerned, options.scalpConcerned, options.healthConcerned)
                .forEach { ProfileSection(it) }
        }
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Submit is disabled until the view model sets isSubmitEnable.
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.XL,
                state = if (options.isSubmitEnable) ButtonState.Enabled else ButtonState.Disabled,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.user_option_select_solid_button),
                onClick = { onIntent(UserOptionSelectIntent.SubmitUserOption) },
            )
            // Skip is always enabled, so the user can leave without filling anything in.
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.XL,
                state = ButtonState.Enabled,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.user_option_select_skip),
                onClick = { onIntent(UserOptionSelectIntent.Skipped) },
            )
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text = text, style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.textColor))
}

@Composable
private fun OptionChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // The chip keeps no state of its own: the caller decides whether it shows as selected and what
    // a tap does.
    HDSChip(
        text = text,
        triggerMode = Selectable.TriggerMode.Default,
        fillStyle = Selectable.FillStyle.Line,
        size = Selectable.ChipSize.M,
        itemState = if (selected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
        onClick = onClick,
    )
}

/**
 * One profile group, titled by its name; a tap toggles the option in the group's manager, whose
 * selection the submit sends.
 */
@Composable
private fun ProfileSection(manager: SelectedProfileManager) {
    // A tap toggles the option in the manager itself, with no intent to the view model.
    SectionTitle(manager.profile.profileInfoName)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        manager.profile.options.forEach { option ->
            OptionChip(option.optionName, manager.isSelected(option.id)) { manager.toggleProfile(option.id) }
        }
    }
}

@Composable
private fun BirthYearField(options: UserOptionSelectViewState.Options, onYearSelected: (Int) -> Unit) {
    // The open flag lives only in composition, so it resets to closed when the field leaves the
    // screen.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // With no year chosen, the chip shows the hint and appears unselected.
        OptionChip(
            text = options.birthYear?.toString() ?: stringResource(R.string.user_option_select_birth_year_hint),
            selected = options.birthYear != null,
        ) { expanded = true }
        // Choosing a year closes the menu first and then reports the year, and dismissing it only
        // closes.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.years.forEach { year ->
                DropdownMenuItem(
                    text = { Text(year.toString()) },
                    onClick = {
                        expanded = false
                        onYearSelected(year)
                    },
                )
            }
        }
    }
}
