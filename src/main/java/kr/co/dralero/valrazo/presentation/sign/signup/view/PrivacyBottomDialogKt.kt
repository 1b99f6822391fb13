/*
 * Builds the sign-up terms-agreement bottom sheet in Compose: an "agree to all" row, five
 * individual agreement rows and a bottom "next" button. PrivacyBottomDialogScreen collects one
 * Boolean flow per row from PrivacyViewModel and hands each row a lambda that reads that value.
 * Each row sends the user's taps back as PrivacyIntent objects through viewModel.dispatchIntent,
 * so the view model owns all checked state and the rows only display it. The button's enabled
 * state comes from the view model's requiredAgreedFlow, not from anything computed here.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.PrivacyViewModel
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import designsystem.button.HDSIconButton
import designsystem.button.HDSSolidButton
import button.ButtonConfig
import button.IconChangeModels
import checkbox.HDSCheckBox
import checkbox.CheckBoxTypes.CheckBoxLabelPriority
import checkbox.CheckBoxTypes.CheckBoxLabelStyle
import checkbox.CheckBoxTypes.CheckBoxState
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.surfaceSecondary as grayBackground
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer

@Preview
@Composable
fun PrivacyBottomDialogPreview() {
	// The sheet state is remembered locally, and LaunchedEffect(Unit) runs its hide() call once,
	// on the first composition of the preview.
	val sheetState = rememberHDSBottomSheetState()
	LaunchedEffect(Unit) {
		sheetState.hide()
	}
	PrivacyBottomDialogScreen()
}

/**
 * The defaults let callers omit the sheet state and view model: the sheet state comes from
 * rememberHDSBottomSheetState and the view model is resolved by Hilt for the current navigation or
 * activity scope.
 */
@Composable
fun PrivacyBottomDialogScreen(
	modifier: Modifier = Modifier,
	sheetState: BottomSheetState = rememberHDSBottomSheetState(),
	viewModel: PrivacyViewModel = hiltViewModel()
) {
	// The resource is resolved during composition, so it follows the current locale;
	// HDSBottomSheet takes the title as an AnnotatedString, so the plain string is wrapped in one.
	val title = stringResource(id = R.string.sign_up_privacy_bottom_sheet_title)

	HDSBottomSheet(
		title = AnnotatedString(title),
		state = sheetState,
	) {
		// With SpaceBetween, any spare height goes between the scrollable agreement list and the
		// CTA, which keeps the button at the bottom of the column.
		Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween) {
			// Every flow starts from initialValue = false, so until the view model emits, all
			// boxes show unchecked and the CTA is disabled; collectAsStateWithLifecycle pauses
			// collection while the lifecycle is below STARTED.
			val allAgreed by viewModel.run {
				allAgreedFlow.collectAsStateWithLifecycle(initialValue = false)
			}

			/* PRIVACY STATE */
			val valrazoAgreed by viewModel.run { valrazoAgreedFlow.collectAsStateWithLifecycle(initialValue = false) }
			val privacyAgreed by viewModel.run { privacyAgreedFlow.collectAsStateWithLifecycle(initialValue = false) }
			val over14Agreed by viewModel.run { over14AgreedFlow.collectAsStateWithLifecycle(initialValue = false) }
			val privacyMarketingAgreed by viewModel.run { privacyMarketingAgreedFlow.collectAsStateWithLifecycle(initialValue = false) }
			val freeBenefitAgreed by viewModel.run { freeBenefitAgreedFlow.collectAsStateWithLifecycle(initialValue = false) }
			// This value is used only to enable the CTA; which agreements count as required is
			// decided in the view model.
			val requiredAgreed by viewModel.run { requiredAgreedFlow.collectAsStateWithLifecycle(initialValue = false) }

			// Only this inner column scrolls; the CTA sits outside it, so the button stays visible
			// on a short sheet.
			Column(modifier = Modifier
				.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
				.fillMaxWidth()
				.verticalScroll(rememberScrollState())) {
				VerticalSpacer(Spacing.SPACING_16)
				// Each row gets `{ value }` rather than the value itself, so the state is read
				// when the row calls isChecked(). A change then recomposes that row rather than
				// this whole column.
				AllAgreed({ allAgreed }, viewModel::dispatchIntent)

				VerticalSpacer(Spacing.SPACING_16)
				AgreeValrazoTerms({ valrazoAgreed }, viewModel::dispatchIntent)

				// Rows after the first two are separated by 12 instead of 16, grouping the
				// individual agreements more tightly under the "all" row.
				VerticalSpacer(Spacing.SPACING_12)
				AgreePrivacyTerms({ privacyAgreed }, viewModel::dispatchIntent)

				VerticalSpacer(Spacing.SPACING_12)
				AgreeOver14Age({ over14Agreed }, viewModel::dispatchIntent)

				VerticalSpacer(Spacing.SPACING_12)
				AgreePrivacyMarketingTerms({ privacyMarketingAgreed }, viewModel::dispatchIntent)

				VerticalSpacer(Spacing.SPACING_12)
				AgreeFreeBenefitTerms({ freeBenefitAgreed }, viewModel::dispatchIntent)
			}

			// CTA
			CTA({ requiredAgreed }, viewModel::dispatchIntent)
		}
	}
}

/* COMPONENTS */
// ----------------------------------------------------------------
// 1. 14세 이상 확인
// ----------------------------------------------------------------
@Composable
private fun AgreeOver14Age(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	// The remember call has no key, so this lambda is built once for this call site and reused on
	// every recomposition; it keeps the onIntent passed on first composition.
	val onCheckedChange: (Boolean) -> Unit = remember {
		{ checked: Boolean ->
			onIntent(PrivacyViewModel.PrivacyIntent.ToggleOver14AgeIntent(checked))
		}
	}

	// The whole column, including the description text, is clickable without a ripple. The click
	// handler reads isChecked() at click time and forwards that value in ToggleOver14AgeIntent; it
	// is re-created only when a different isChecked lambda is passed.
	Column(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.noRippleClickable(remember(isChecked) { { onCheckedChange(isChecked()) } }),
	) {
		HDSCheckBox(
			state = CheckBoxState.ENABLED,
			checked = isChecked(),
			showLabel = true,
			labelText = stringResource(id = R.string.agree_over_14_age),
			labelStyle = CheckBoxLabelStyle.S,
			labelPriority = CheckBoxLabelPriority.NORMAL,
			onSelectedChange = onCheckedChange,
		)
		// The description sits below the checkbox with 32.dp of start padding and uses the subtle
		// text color, set apart from the checkbox label.
		Text(
			text = stringResource(id = R.string.agree_over_14_age_description),
			modifier = Modifier.padding(start = 32.dp),
			style = Typography.regular12.toTextStyle(color = ThemeColors.SurfaceColors.subtleText)
		)
	}
}


// ----------------------------------------------------------------
// 2. 화해 이용약관 동의
// ----------------------------------------------------------------
@Composable
private fun AgreeValrazoTerms(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	// Sends ToggleValrazoTermsIntent carrying the checkbox's new value; like the other rows, the
	// lambda is remembered without keys.
	val onCheckedChange: (Boolean) -> Unit = remember {
		{ checked: Boolean ->
			onIntent(PrivacyViewModel.PrivacyIntent.ToggleValrazoTermsIntent(checked))
		}
	}
	// This is a separate intent from the toggle: the arrow button asks the view model to start the
	// terms detail flow and does not change the checked state.
	val onDetailClick: () -> Unit = remember {
		{ onIntent(PrivacyViewModel.PrivacyIntent.StartValrazoTermsIntent) }
	}

	Row(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		// weight(1f) gives the checkbox and its label all the width the arrow button does not use,
		// so the button stays pinned at the row's end.
		HDSCheckBox(
			modifier = Modifier.weight(1f),
			state = CheckBoxState.ENABLED,
			checked = isChecked(),
			showLabel = true,
			labelText = stringResource(id = R.string.agree_use_terms),
			labelStyle = CheckBoxLabelStyle.S,
			labelPriority = CheckBoxLabelPriority.NORMAL,
			onSelectedChange = onCheckedChange,
		)
		Spacer(modifier = Modifier.width(4.dp))
		// The arrow icon button is always enabled, so the details can be opened whether or not the
		// box is checked.
		HDSIconButton(
			buttonKind = IconChangeModels.ButtonKind.ContainerIconButton,
			buttonEmphasis = IconChangeModels.ButtonEmphasis.Secondary,
			size = IconChangeModels.ButtonIconSize.XS,
			iconChange = IconChangeModels.IconChange(icon = HDSIcon.GeneralIcon.ArrowRight),
			enabledState = IconChangeModels.ButtonEnabledState.Enabled,
			onClick = onDetailClick,
		)
	}
}


// ----------------------------------------------------------------
// 3. 개인정보 수집 및 취급 방침 동의
// ----------------------------------------------------------------
@Composable
private fun AgreePrivacyTerms(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	val onCheckedChange: (Boolean) -> Unit = remember {
		{ checked: Boolean ->
			onIntent(PrivacyViewModel.PrivacyIntent.TogglePrivacyTermsIntent(checked))
		}
	}
	val onDetailClick: () -> Unit = remember {
		{ onIntent(PrivacyViewModel.PrivacyIntent.StartPrivacyTermsIntent) }
	}

	Row(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		HDSCheckBox(
			modifier = Modifier.weight(1f),
			state = CheckBoxState.ENABLED,
			checked = isChecked(),
			showLabel = true,
			labelText = stringResource(id = R.string.agree_privacy_terms),
			labelStyle = CheckBoxLabelStyle.S,
			labelPriority = CheckBoxLabelPriority.NORMAL,
			onSelectedChange = onCheckedChange,
		)
		Spacer(modifier = Modifier.width(4.dp))
		HDSIconButton(
			buttonKind = IconChangeModels.ButtonKind.ContainerIconButton,
			buttonEmphasis = IconChangeModels.ButtonEmphasis.Secondary,
			size = IconChangeModels.ButtonIconSize.XS,
			iconChange = IconChangeModels.IconChange(icon = HDSIcon.GeneralIcon.ArrowRight),
			enabledState = IconChangeModels.ButtonEnabledState.Enabled,
			onClick = onDetailClick,
		)
	}
}


// ----------------------------------------------------------------
// 4. 전체 동의
// ----------------------------------------------------------------
@Composable
private fun AllAgreed(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	// Sends ToggleAllAgreeIntent with the new value; setting the individual rows to match is left
	// to the view model, whose flows then update each row.
	val onCheckedChange: (Boolean) -> Unit = remember {
		{ checked: Boolean ->
			onIntent(PrivacyViewModel.PrivacyIntent.ToggleAllAgreeIntent(checked))
		}
	}

	// background is applied before padding, so the gray rounded background covers the full
	// 56.dp-high row, including the 16.dp horizontal inset.
	Row(
		modifier = Modifier
			.background(grayBackground, RoundedCornerShape(8.dp))
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.height(56.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// The label uses the M style and BOLD priority, while the individual rows use S and
		// NORMAL, so this row stands out as the master toggle.
		HDSCheckBox(
			state = CheckBoxState.ENABLED,
			checked = isChecked(),
			showLabel = true,
			labelText = stringResource(id = R.string.sign_up_privacy_all),
			labelStyle = CheckBoxLabelStyle.M,
			labelPriority = CheckBoxLabelPriority.BOLD,
			onSelectedChange = onCheckedChange,
		)
	}
}


// ----------------------------------------------------------------
// 6. 개인정보 마케팅 활용
// ----------------------------------------------------------------
@Composable
private fun AgreePrivacyMarketingTerms(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	// Dispatches TogglePrivacyMarketingTermsIntent for the checkbox and
	// StartPrivacyMarketingTermsIntent for the arrow, in the same layout as the other detail rows.
	val onCheckedChange: (Boolean) -> Unit = remember {
		{ checked: Boolean ->
			onIntent(PrivacyViewModel.PrivacyIntent.TogglePrivacyMarketingTermsIntent(checked))
		}
	}
	val onDetailClick: () -> Unit = remember {
		{ onIntent(PrivacyViewModel.PrivacyIntent.StartPrivacyMarketingTermsIntent) }
	}

	Row(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		HDSCheckBox(
			modifier = Modifier.weight(1f),
			state = CheckBoxState.ENABLED,
			checked = isChecked(),
			showLabel = true,
			labelText = stringResource(id = R.string.agree_privacy_marketing),
			labelStyle = CheckBoxLabelStyle.S,
			labelPriority = CheckBoxLabelPriority.NORMAL,
			onSelectedChange = onCheckedChange,
		)
		Spacer(modifier = Modifier.width(4.dp))
		HDSIconButton(
			buttonKind = IconChangeModels.ButtonKind.ContainerIconButton,
			buttonEmphasis = IconChangeModels.ButtonEmphasis.Secondary,
			size = IconChangeModels.ButtonIconSize.XS,
			iconChange = IconChangeModels.IconChange(icon = HDSIcon.GeneralIcon.ArrowRight),
			enabledState = IconChangeModels.ButtonEnabledState.Enabled,
			onClick = onDetailClick,
		)
	}
}

// ----------------------------------------------------------------
// 7. 무료혜택 제공
// ----------------------------------------------------------------
@Composable
private fun AgreeFreeBenefitTerms(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	val onCheckedChange: (Boolean) -> Unit = remember {
		{ checked: Boolean ->
			onIntent(PrivacyViewModel.PrivacyIntent.ToggleFreeBenefitTermsIntent(checked))
		}
	}
	val onDetailClick: () -> Unit = remember {
		{ onIntent(PrivacyViewModel.PrivacyIntent.StartFreeBenefitTermsIntent) }
	}

	Row(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		HDSCheckBox(
			modifier = Modifier.weight(1f),
			state = CheckBoxState.ENABLED,
			checked = isChecked(),
			showLabel = true,
			labelText = stringResource(id = R.string.agree_free_benefit_terms),
			labelStyle = CheckBoxLabelStyle.S,
			labelPriority = CheckBoxLabelPriority.NORMAL,
			onSelectedChange = onCheckedChange,
		)
		Spacer(modifier = Modifier.width(4.dp))
		HDSIconButton(
			buttonKind = IconChangeModels.ButtonKind.ContainerIconButton,
			buttonEmphasis = IconChangeModels.ButtonEmphasis.Secondary,
			size = IconChangeModels.ButtonIconSize.XS,
			iconChange = IconChangeModels.IconChange(icon = HDSIcon.GeneralIcon.ArrowRight),
			enabledState = IconChangeModels.ButtonEnabledState.Enabled,
			onClick = onDetailClick,
		)
	}
}

// ----------------------------------------------------------------
// 9. 다음 버튼
// ----------------------------------------------------------------
@Composable
private fun CTA(isChecked: () -> Boolean, onIntent: (PrivacyViewModel.PrivacyIntent) -> Unit) {
	// The click handler only sends ClickCtaIntent; what happens next is decided by the view model.
	val onClick: () -> Unit = remember {
		{ onIntent(PrivacyViewModel.PrivacyIntent.ClickCtaIntent) }
	}

	// The fixed 80.dp height holds space for the button below the scrolling list, whatever the
	// button's own height is.
	Box(
		modifier = Modifier
			.padding(horizontal = 20.dp)
			.fillMaxWidth()
			.height(80.dp)
	) {
		// Here isChecked reads requiredAgreed. If it is false, including before the first
		// emission, the state is Disabled; once the view model emits true, the next composition
		// sets Enabled.
		HDSSolidButton(
			variant = ButtonConfig.ButtonVariant.Primary,
			size = ButtonConfig.ButtonSize.XL,
			state = if (isChecked()) ButtonConfig.ButtonState.Enabled else ButtonConfig.ButtonState.Disabled,
			modifier = Modifier.fillMaxWidth(),
			text = stringResource(id = R.string.sign_up_terms_next),
			onClick = onClick,
		)
	}
}
