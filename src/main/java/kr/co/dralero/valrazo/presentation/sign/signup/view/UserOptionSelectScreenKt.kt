/*
 * Builds a sign-up screen where the user picks optional profile details (gender, birth year, a
 * has-baby flag and several chip sections backed by SelectedProfileManager) and then skips or
 * submits. UserOptionSelectScreen reads view state and a loading flag from
 * UserOptionSelectViewModel, wraps the content in a bottom sheet that holds a birth-year picker,
 * and calls loadOptions when it enters composition. Gender, birth year, has-baby, skip and submit
 * go back to the view model as UserOptionSelectIntent values, while chip sections toggle their
 * SelectedProfileManager directly. OptionSelectContent records each section's top from layout and
 * uses those pixel values both to auto-scroll to the next section after a pick and to highlight
 * the title of the section currently scrolled to. A trailing spacer is sized from the same values
 * so the last section can be scrolled up to the top of the viewport.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.button.HDSSolidButton
import button.HdsTextButtonText
import buttonspec.BottomSheetButtonSpec
import buttonspec.SolidButtonSpec
import buttonspec.TextButtonSpec
import checkbox.HDSCheckBox
import checkboxspec.CheckBoxSpec
import chip.ChipColors
import chip.ChipDimensions
import chip.ChipTypography
import app.ui.chip.HDSChip
import chipspec.ChipSpec
import colors.AgreementBackground
import app.ui.theme.ThemeColors as HDSColors
import colors.SelectedBackground
import colors.SelectedBorder
import app.ui.theme.ThemeColors.white as White
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.image.coil.imageWithStateCallbacks as NetworkImage
import image.ImageSize
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.profile.gender.Gender
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.award.view.compose.component.FlexRow
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.sign.signup.data.SignUpPreviewData
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.UserOptionSelectViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.UserOptionSelectViewModel.UserOptionSelectIntent
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.UserOptionSelectViewModel.UserOptionSelectViewState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerDialog
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import signup.model.SelectedProfileManager
import designsystem.spacing.RowSpacing as HDSSpacer
import designsystem.spacing.Spacing
import app.designsystem.typography.HDSTitle
import titlespec.TitleSpec
import topbar.TopBarSpec
import topbar.TopBarWithSlots
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Renders the screen with a view model from SignUpPreviewData instead of hiltViewModel, so the
 * preview needs no injection.
 */
@Preview
@Composable
private fun UserOptionSelectScreenPreview() {
    UserOptionSelectScreen(
        modifier = Modifier.background(White),
        viewModel = SignUpPreviewData.createUserOptionSelectViewModel(),
    )
}

/**
 * Owns the bottom sheet and the picker's pending year. The content below receives only a show
 * callback, and the confirm button is the only place that hides the sheet and sends a birth year.
 */
@Composable
public fun UserOptionSelectScreen(
    modifier: Modifier = Modifier,
    viewModel: UserOptionSelectViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, so updates stop while the lifecycle is below STARTED and
    // resume afterwards.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // isLoading is a LiveData turned into a flow. The value is false until the first emission, so
    // the spinner starts hidden.
    val isLoading by viewModel.isLoading.asFlow().collectAsStateWithLifecycle(initialValue = false)
    // remember has no keys, so this lambda keeps the viewModel captured in the first composition.
    val onBackClick = remember { { viewModel.sendIntent(UserOptionSelectIntent.Close) } }
    // Year the picker last reported. A null value means the picker has not been moved, and the
    // confirm handler then falls back to values from the view state.
    val selectedYear = remember { mutableStateOf<Int?>(null) }
    // Shared between the confirm button, which hides the sheet, and the birth-year row in the
    // content, which shows it.
    val sheetState = rememberHDSBottomSheetState()

    CustomHDSBottomSheetLayout(
        title = AnnotatedString(stringResource(R.string.user_option_select_birth_year_bottom_sheet_title)),
        sheetState = sheetState,
        buttonOrientation = BottomSheetButtonSpec.Orientation.Horizontal,
        buttonSize = BottomSheetButtonSpec.Size.XL,
        buttonType = BottomSheetButtonSpec.Type.Single(
            text = stringResource(R.string.dialog_positive),
            onClick = remember {
                {
                    // The sheet is hidden first. Confirming without touching the picker sends
                    // the year the picker shows.
                    sheetState.hide()
                    // Fallback order is picker value, then the year already in state, then the
                    // default year. For example, with the picker untouched, selectedBirthYear()
                    // null and defaultBirthYear() returning 1990, the intent carries 1990.
                    val year = selectedYear.value
                        ?: (viewState as? UserOptionSelectViewState.Options)?.let {
                            it.selectedBirthYear() ?: it.defaultBirthYear()
                        }
                    // When the state is not Options and the picker was never moved, year is null
                    // and no intent is sent, although the sheet has already been hidden.
                    if (year != null) {
                        viewModel.sendIntent(UserOptionSelectIntent.ChangeBirthYear(year))
                    }
                }
            },
        ),
        showCloseButton = false,
        sheetContent = {
            if (viewState is UserOptionSelectViewState.Options) {
                // viewState is a delegated property, so the compiler cannot smart-cast it after
                // the is-check. The explicit cast is needed to reach the Options members.
                val options = viewState as UserOptionSelectViewState.Options
                // Starts at the selected year, or else the default, which is the same fallback the
                // confirm handler uses. Confirming an untouched picker therefore sends the year it
                // displays.
                BirthYearPicker(
                    years = options.birthYearOptions(),
                    selectedYear = options.selectedBirthYear() ?: options.defaultBirthYear(),
                    onYearSelected = remember {
                        { year: Int ->
                            selectedYear.value = year
                        }
                    },
                )
            }
        },
    ) {
        // The caller's modifier applies to this column, which holds the top bar above the option
        // content.
        Column(modifier = modifier.background(White)) {
            TopBarWithSlots(
                modifier = Modifier.fillMaxWidth(),
                navigation = TopBarSpec.Navigation.Back(onClick = onBackClick),
                trailing = TopBarSpec.Trailing.Empty(),
            )
            // State is passed as a lambda, so it is read inside UserOptionContent rather than at
            // this call site.
            UserOptionContent(
                viewState = { viewState },
                onIntent = viewModel::sendIntent,
                onBirthYearClick = remember { { sheetState.show() } },
            )
        }

        // Placed in the sheet layout's content next to the column, so the spinner is not part of
        // the scrolling layout.
        Loading(isLoading = { isLoading })

        // The Unit key runs this once per entry into composition. If the screen leaves composition
        // and comes back, the options are loaded again.
        LaunchedEffect(Unit) {
            viewModel.loadOptions()
        }
    }
}

/**
 * Section ids are compared only for equality with currentSection. Their numeric order does not
 * decide anything, because the branch order in OptionSelectContent fixes which section wins.
 */
private const val SECTION_HAS_BABY: Int = 0

private const val SECTION_SKIN_TYPE: Int = 1

private const val SECTION_PERSONAL_COLOR: Int = 2

private const val SECTION_SKIN_CONCERNED: Int = 3

private const val SECTION_SCALP_CONCERNED: Int = 4

private const val SECTION_HEALTH_CONCERNED: Int = 5

private const val SECTION_GENDER: Int = 6

private const val SECTION_BIRTH_YEAR: Int = 7

/**
 * Needs ColumnScope so the scrolling area can take a weight. In the IDLE state it draws nothing,
 * so only the top bar is visible until options arrive.
 */
@Composable
private fun ColumnScope.UserOptionContent(
    viewState: () -> UserOptionSelectViewState,
    onIntent: (UserOptionSelectIntent) -> Unit,
    onBirthYearClick: () -> Unit = {},
) {
    when (val state = viewState()) {
        UserOptionSelectViewState.IDLE -> {}
        is UserOptionSelectViewState.Options -> {
            // weight(1f) gives the scrolling area the height left after BottomButtons is measured,
            // which keeps the buttons pinned under it.
            OptionSelectContent(
                modifier = Modifier.fillMaxWidth().weight(1f),
                optionsData = state,
                onIntent = onIntent,
                onBirthYearClick = onBirthYearClick,
            )

            // Submit follows state.isSubmitEnabled(), while the skip button is built with a fixed
            // Enabled state.
            BottomButtons(
                isSubmitEnabled = state.isSubmitEnabled(),
                onIntent = onIntent,
            )
        }
    }
}

/**
 * Lays out the sections in a fixed order inside one vertical scroll. It records each section's top
 * as it is placed and derives the highlighted section from the scroll offset.
 */
@Composable
private fun OptionSelectContent(
    modifier: Modifier,
    optionsData: UserOptionSelectViewState.Options,
    onIntent: (UserOptionSelectIntent) -> Unit = {},
    onBirthYearClick: () -> Unit = {},
) {
    // Remembered without keys, so the wrapper keeps calling the onIntent from the first
    // composition.
    val onHasBabyChange = remember {
        { hasBaby: Boolean ->
            onIntent(UserOptionSelectIntent.ChangeHasBaby(hasBaby))
        }
    }
    val onGenderChange = remember {
        { gender: Gender? ->
            onIntent(UserOptionSelectIntent.ChangeGenderType(gender))
        }
    }
    // animateScrollTo suspends, so the click callbacks launch it in this composition-bound scope.
    val sectionScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Needed to turn the pixel gap computed for the bottom spacer into dp.
    val density = LocalDensity.current

    // Section positions for auto-scroll logic
    val birthYearSectionTop = remember { mutableFloatStateOf(0f) }
    // Tops are y positions in pixels within the scrolling column from the last placement. Each stays 0f until
    // its section is laid out.
    val skinTypeSectionTop = remember { mutableFloatStateOf(0f) }
    // Updated only while the has-baby section is shown. After the section is removed, the last
    // recorded value stays in place, which is why the section tracker guards it with
    // showsHasBaby().
    val hasBabySectionTop = remember { mutableFloatStateOf(0f) }
    // Scroll target used when an exclusive skin type option is picked.
    val belleVioSectionTop = remember { mutableFloatStateOf(0f) }
    val skinConcernedSectionTop = remember { mutableFloatStateOf(0f) }
    val scalpConcernedSectionTop = remember { mutableFloatStateOf(0f) }
    val healthConcernedSectionTop = remember { mutableFloatStateOf(0f) }
    // Height of the trailing spacer. At 0.dp no spacer is added at all.
    val autoScrollAreaHeight = remember { mutableStateOf(0.dp) }

    // Current visible section tracking
    val currentSection = remember { mutableIntStateOf(SECTION_GENDER) }

    // Tops come from positionInParent of this column's direct children, so they are offsets within
    // the scrolled content. That lets them serve directly as animateScrollTo targets and be
    // compared with scrollState.value.
    Column(
        modifier = modifier.verticalScroll(scrollState),
    ) {
        // The animation and the title have no recorded top, so they count as part of the gender
        // section for highlighting.
        TopLottie()
        OptionSelectTitle()
        // Gender has no recorded top of its own. Picking a new gender scrolls to the birth-year
        // section.
        GenderOption(
            gender = optionsData.gender(),
            isCurrentSection = currentSection.intValue == SECTION_GENDER,
            onGenderChange = onGenderChange,
            onSelected = {
                sectionScope.launch {
                    // The float top is truncated to whole pixels. If the birth-year section has
                    // not been placed yet its top is 0f, so the target is the top of the content.
                    scrollState.animateScrollTo(birthYearSectionTop.floatValue.toInt())
                }
            },
        )
        // Tapping the row opens the sheet. Confirming a year there does not scroll onward.
        BirthYearOption(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                birthYearSectionTop.floatValue = coordinates.positionInParent().y
            },
            birthYear = optionsData.selectedBirthYear(),
            isCurrentSection = currentSection.intValue == SECTION_BIRTH_YEAR,
            onClick = onBirthYearClick,
        )
        // When hidden, skin type directly follows birth year, and the has-baby section is skipped
        // both in the scroll chain and in highlighting.
        if (optionsData.showsHasBaby()) {
            HasBabyOption(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    hasBabySectionTop.floatValue = coordinates.positionInParent().y
                },
                hasBaby = optionsData.hasBaby(),
                isCurrentSection = currentSection.intValue == SECTION_HAS_BABY,
                onHasBabyChange = onHasBabyChange,
                onSelected = {
                    sectionScope.launch {
                        // Runs whenever the checkbox changes, whether it is checked or unchecked,
                        // and moves the view to the skin type section.
                        scrollState.animateScrollTo(skinTypeSectionTop.floatValue.toInt())
                    }
                },
            )
        }
        // Skin type, personal color, skin concerned and scalp concerned each scroll to the next
        // section's top when an exclusive option ends up selected.
        SkinTypeSection(
            selection = optionsData.skinTypeSelection(),
            isCurrentSection = currentSection.intValue == SECTION_SKIN_TYPE,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                skinTypeSectionTop.floatValue = coordinates.positionInParent().y
            },
            onExclusiveSelected = {
                sectionScope.launch {
                    scrollState.animateScrollTo(belleVioSectionTop.floatValue.toInt())
                }
            },
        )
        // Reported as SECTION_PERSONAL_COLOR. An exclusive pick here moves on to the skin
        // concerned section.
        BelleVioSection(
            selection = optionsData.belleVioSelection(),
            isCurrentSection = currentSection.intValue == SECTION_PERSONAL_COLOR,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                belleVioSectionTop.floatValue = coordinates.positionInParent().y
            },
            onExclusiveSelected = {
                sectionScope.launch {
                    scrollState.animateScrollTo(skinConcernedSectionTop.floatValue.toInt())
                }
            },
        )
        // An exclusive pick here moves on to the scalp concerned section.
        SkinConcernedSection(
            selection = optionsData.skinConcernedSelection(),
            isCurrentSection = currentSection.intValue == SECTION_SKIN_CONCERNED,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                skinConcernedSectionTop.floatValue = coordinates.positionInParent().y
            },
            onExclusiveSelected = {
                sectionScope.launch {
                    scrollState.animateScrollTo(scalpConcernedSectionTop.floatValue.toInt())
                }
            },
        )
        // An exclusive pick here moves on to the health concerned section.
        ScalpConcernedSection(
            selection = optionsData.scalpConcernedSelection(),
            isCurrentSection = currentSection.intValue == SECTION_SCALP_CONCERNED,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                scalpConcernedSectionTop.floatValue = coordinates.positionInParent().y
            },
            onExclusiveSelected = {
                sectionScope.launch {
                    scrollState.animateScrollTo(healthConcernedSectionTop.floatValue.toInt())
                }
            },
        )
        // This is the last tracked section, so it gets no exclusive-pick callback. Its top also
        // drives the bottom spacer and gates the section tracker.
        HealthConcernedSection(
            selection = optionsData.healthConcernedSelection(),
            isCurrentSection = currentSection.intValue == SECTION_HEALTH_CONCERNED,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                healthConcernedSectionTop.floatValue = coordinates.positionInParent().y
            },
        )
        // The agreement text has no recorded top or section id, so it is never highlighted.
        RecommendationAgreementSection()
        // Added last, so any extra height appears below the agreement text.
        AutoScrollSecureArea(autoScrollAreaHeight.value)
    }

    // Extra space at the bottom so the last section can still be scrolled up to the top
    LaunchedEffect(healthConcernedSectionTop.floatValue) {
        // A value of 0f means the health section has not been placed yet, so the spacer is left
        // alone.
        if (healthConcernedSectionTop.floatValue > 0f) {
            // maxValue is the content height minus the viewport height. For example, with the
            // health top at 2400 px and maxValue at 2000, remaining is 400 px, and that spacer
            // raises the reachable scroll to about 2400.
            val maxScroll = scrollState.maxValue.toFloat()
            val remaining = healthConcernedSectionTop.floatValue - maxScroll
            // The height is assigned only when there is a positive gap. The effect is keyed on the
            // health top alone, so later changes to maxValue do not rerun it.
            if (remaining > 0f) {
                autoScrollAreaHeight.value = with(density) { remaining.toDp() }
            }
        }
    }

    // Keyed on optionsData, so a new Options value restarts the collection with its own
    // showsHasBaby(). Only scrollState.value is observed, so a change in section tops alone does
    // not recompute the section until the user scrolls.
    LaunchedEffect(scrollState, optionsData) {
        snapshotFlow { scrollState.value }.distinctUntilChanged().collectLatest { scrollValue ->
            currentSection.intValue = when {
                // Branches go from the lowest section upward, so the first top already scrolled
                // past decides the section. Until the sections are placed every top is still 0f,
                // so gender stays current in that case.
                healthConcernedSectionTop.floatValue <= 0f -> SECTION_GENDER
                // Example: with tops birth 400, skin type 700, personal color 1000, skin concerned
                // 1300, scalp 1600 and health 1900, a scroll of 1050 first matches the personal
                // color branch.
                scrollValue >= healthConcernedSectionTop.floatValue -> SECTION_HEALTH_CONCERNED
                scrollValue >= scalpConcernedSectionTop.floatValue -> SECTION_SCALP_CONCERNED
                scrollValue >= skinConcernedSectionTop.floatValue -> SECTION_SKIN_CONCERNED
                scrollValue >= belleVioSectionTop.floatValue -> SECTION_PERSONAL_COLOR
                scrollValue >= skinTypeSectionTop.floatValue -> SECTION_SKIN_TYPE
                // The showsHasBaby() guard keeps the stale has-baby top from matching when that
                // section is hidden.
                optionsData.showsHasBaby() && scrollValue >= hasBabySectionTop.floatValue -> SECTION_HAS_BABY
                // A scroll short of the birth-year top, such as 200 against a top of 400, falls
                // through to gender.
                scrollValue >= birthYearSectionTop.floatValue -> SECTION_BIRTH_YEAR
                else -> SECTION_GENDER
            }
        }
    }

    // Only true values pass the filter. On each one the view scrolls forward by the gap between
    // the skin type and has-baby tops. With tops 900 and 1100 and scroll 300, the target is 500.
    // The effect restarts only when isHasBabyOption() changes.
    LaunchedEffect(optionsData.isHasBabyOption()) {
        snapshotFlow { optionsData.isHasBabyOption() }.filter { it }.collect {
            // The has-baby and skin type sections are adjacent children, so this gap equals the
            // full height of the has-baby section, including its leading spacer.
            scrollState.animateScrollTo(
                scrollState.value + (skinTypeSectionTop.floatValue - hasBabySectionTop.floatValue).toInt(),
            )
        }
    }
}

/**
 * Draws the skip and submit row under the scrolling area. No scrolling happens here, and both
 * buttons only send intents.
 */
@Composable
private fun BottomButtons(
    isSubmitEnabled: Boolean,
    onIntent: (UserOptionSelectIntent) -> Unit,
) {
    // Both click lambdas are remembered without keys, so they keep the onIntent from the first
    // composition.
    val onSkipClick = remember {
        { onIntent(UserOptionSelectIntent.Skipped) }
    }
    val onSubmitClick = remember {
        { onIntent(UserOptionSelectIntent.SubmitUserOption) }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A 24dp strip fading from transparent to white. It is laid out below the scroll area in
        // this column, not drawn over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, White))),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HdsTextButtonText(
                stringResource(R.string.user_option_select_text_button),
                TextButtonSpec.Type.Primary,
                TextButtonSpec.Size.M,
                TextButtonSpec.State.Enabled,
                onClick = onSkipClick,
            )
            // weight(1f) lets the solid button take the width left after the text button and the
            // 16dp gap.
            HDSSolidButton(
                SolidButtonSpec.Type.Primary,
                SolidButtonSpec.Size.XL,
                if (isSubmitEnabled) SolidButtonSpec.State.Enabled else SolidButtonSpec.State.Disabled,
                Modifier.weight(1f),
                stringResource(R.string.user_option_select_solid_button),
                onClick = onSubmitClick,
            )
        }
    }
}

/**
 * Each chip toggles its gender. Tapping the selected chip clears the gender, while tapping the
 * other chip selects it and then advances the scroll.
 */
@Composable
private fun GenderOption(
    gender: Gender?,
    isCurrentSection: Boolean,
    onGenderChange: (Gender?) -> Unit,
    onSelected: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_gender_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            HDSChip(
                stringResource(R.string.female),
                ChipSpec.Type.Default,
                ChipSpec.Style.Line,
                ChipSpec.Size.M,
                state = if (gender == Gender.FEMALE) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                onClick = {
                    if (gender == Gender.FEMALE) {
                        // Deselecting sends null and does not scroll.
                        onGenderChange(null)
                    } else {
                        onGenderChange(Gender.FEMALE)
                        // Called after the intent is sent. The scroll target is read when the
                        // launched coroutine runs.
                        onSelected()
                    }
                },
            )
            HDSChip(
                stringResource(R.string.male),
                ChipSpec.Type.Default,
                ChipSpec.Style.Line,
                ChipSpec.Size.M,
                state = if (gender == Gender.MALE) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                onClick = {
                    if (gender == Gender.MALE) {
                        onGenderChange(null)
                    } else {
                        onGenderChange(Gender.MALE)
                        onSelected()
                    }
                },
            )
        }
    }
}

/**
 * spacedBy(4.dp) adds 4dp between the 16dp spacer and the title, so the title sits 20dp below the
 * animation.
 */
@Composable
private fun OptionSelectTitle() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        HDSSpacer(Spacing.SPACING_16)
        HDSTitle(
            text = stringResource(R.string.user_option_select_title),
            size = TitleSpec.Size.M,
            style = TitleSpec.Style.Default(),
        )
    }
}

/**
 * The caller's modifier comes before the padding, so the recorded top is the outer top of this
 * column. That includes the 32dp spacer, which lands at the viewport top after an auto-scroll.
 */
@Composable
private fun BirthYearOption(
    modifier: Modifier,
    birthYear: Int?,
    isCurrentSection: Boolean,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
    ) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_birth_year_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(HDSColors.Background.subtle, RoundedCornerShape(8.dp))
                .noRippleClickable { onClick() }
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // A null year shows the hint string instead.
            val label = birthYear?.toString()
                ?: stringResource(R.string.user_option_select_birth_year_hint)

            Text(
                text = label,
                maxLines = 1,
                style = Typography.regular12.toTextStyle(HDSColors.Text.normal),
            )
        }
    }
}

/**
 * Only hasBaby == true draws the selected look, so null and false appear the same. Any change of
 * the checkbox sends the new value and then scrolls onward.
 */
@Composable
private fun HasBabyOption(
    modifier: Modifier,
    hasBaby: Boolean?,
    isCurrentSection: Boolean,
    onHasBabyChange: (Boolean) -> Unit,
    onSelected: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
    ) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_has_baby_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        Text(
            text = stringResource(R.string.user_option_select_has_baby_subtitle),
            style = Typography.regular13.toTextStyle(HDSColors.Text.secondary),
        )
        HDSSpacer(Spacing.SPACING_10)
        Box(
            modifier = Modifier
                .background(
                    if (hasBaby == true) SelectedBackground else White,
                    RoundedCornerShape(8.dp),
                )
                .border(
                    1.dp,
                    if (hasBaby == true) SelectedBorder else HDSColors.Border.normal,
                    RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 10.dp, vertical = 7.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The checkbox is built with a fixed ENABLED state, and the label also toggles it.
            HDSCheckBox(
                state = CheckBoxSpec.State.ENABLED,
                checked = hasBaby == true,
                isLabelClickable = true,
                text = stringResource(R.string.user_option_select_has_baby),
                size = CheckBoxSpec.Size.S,
                type = CheckBoxSpec.Type.NORMAL,
                onCheckedChange = remember {
                    { checked: Boolean ->
                        onHasBabyChange(checked)
                        // onSelected launches its own scroll, so this extra coroutine only defers
                        // that call. It runs for both checking and unchecking.
                        coroutineScope.launch {
                            onSelected()
                        }
                    }
                },
            )
        }
    }
}

/**
 * Static notice with no state, callback or recorded section id.
 */
@Composable
private fun RecommendationAgreementSection() {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_agreement_description),
            modifier = Modifier
                .fillMaxWidth()
                .background(AgreementBackground, RoundedCornerShape(8.dp))
                .padding(12.dp),
            style = Typography.regular12.toTextStyle(HDSColors.Text.secondary),
        )
    }
}

/**
 * Toggles options directly on the SelectedProfileManager instead of sending an intent. The
 * selected look of each chip is read from selectedIds() at composition.
 */
@Composable
private fun SkinTypeSection(
    selection: SelectedProfileManager,
    isCurrentSection: Boolean,
    onExclusiveSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One chip is drawn per entry in profileRef.options, in list order.
    val options = selection.profileRef.options
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_skin_type_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        FlexRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            options.forEach { option ->
                OptionChip(
                    option.name,
                    option.imageUrl,
                    ChipSpec.Type.Default,
                    ChipSpec.Style.Line,
                    ChipSpec.Size.M,
                    if (selection.selectedIds().contains(option.optionId)) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                    onClick = {
                        selection.toggleProfile(option.optionId)
                        if (option.isExclusive && selection.isSelected(option.optionId)) {
                            // Runs only when the tapped option is exclusive and is selected after
                            // the toggle. Tapping a selected exclusive option deselects it and
                            // does not scroll.
                            onExclusiveSelected()
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun BelleVioSection(
    selection: SelectedProfileManager,
    isCurrentSection: Boolean,
    onExclusiveSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The options come from this section's own manager, so toggles here do not touch other
    // sections.
    val options = selection.profileRef.options
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_personal_color_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        FlexRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            options.forEach { option ->
                OptionChip(
                    option.name,
                    option.imageUrl,
                    ChipSpec.Type.Default,
                    ChipSpec.Style.Line,
                    ChipSpec.Size.M,
                    if (selection.selectedIds().contains(option.optionId)) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                    onClick = {
                        selection.toggleProfile(option.optionId)
                        if (option.isExclusive && selection.isSelected(option.optionId)) {
                            // Same rule as skin type: only a selected exclusive option advances,
                            // here to the skin concerned top.
                            onExclusiveSelected()
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun SkinConcernedSection(
    selection: SelectedProfileManager,
    isCurrentSection: Boolean,
    onExclusiveSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val options = selection.profileRef.options
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_skin_concerned_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        FlexRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            options.forEach { option ->
                OptionChip(
                    option.name,
                    option.imageUrl,
                    ChipSpec.Type.Default,
                    ChipSpec.Style.Line,
                    ChipSpec.Size.M,
                    if (selection.selectedIds().contains(option.optionId)) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                    onClick = {
                        selection.toggleProfile(option.optionId)
                        if (option.isExclusive && selection.isSelected(option.optionId)) {
                            // Advances to the scalp concerned top under the same
                            // exclusive-and-selected rule.
                            onExclusiveSelected()
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun ScalpConcernedSection(
    selection: SelectedProfileManager,
    isCurrentSection: Boolean,
    onExclusiveSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val options = selection.profileRef.options
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_scalp_concerned_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        FlexRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            options.forEach { option ->
                OptionChip(
                    option.name,
                    option.imageUrl,
                    ChipSpec.Type.Default,
                    ChipSpec.Style.Line,
                    ChipSpec.Size.M,
                    if (selection.selectedIds().contains(option.optionId)) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                    onClick = {
                        selection.toggleProfile(option.optionId)
                        if (option.isExclusive && selection.isSelected(option.optionId)) {
                            // Advances to the health concerned top under the same
                            // exclusive-and-selected rule.
                            onExclusiveSelected()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Last chip section. A tap only toggles the option and never triggers a scroll.
 */
@Composable
private fun HealthConcernedSection(
    selection: SelectedProfileManager,
    isCurrentSection: Boolean,
    modifier: Modifier = Modifier,
) {
    val options = selection.profileRef.options
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        HDSSpacer(Spacing.SPACING_32)
        Text(
            text = stringResource(R.string.user_option_select_health_concerned_title),
            style = Typography.regular15.toTextStyle(
                if (isCurrentSection) HDSColors.Text.primary else HDSColors.Text.secondary
            ),
        )
        HDSSpacer(Spacing.SPACING_10)
        FlexRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            options.forEach { option ->
                OptionChip(
                    option.name,
                    option.imageUrl,
                    ChipSpec.Type.Default,
                    ChipSpec.Style.Line,
                    ChipSpec.Size.M,
                    if (selection.selectedIds().contains(option.optionId)) ChipSpec.State.Selected else ChipSpec.State.Enabled,
                    onClick = {
                        selection.toggleProfile(option.optionId)
                    },
                )
            }
        }
    }
}

/**
 * Draws a chip from ChipColors, ChipDimensions and ChipTypography looked up by style, state, size
 * and type, with an optional image before the label.
 */
@Composable
private fun OptionChip(
    text: String,
    imageUrl: String?,
    type: ChipSpec.Type,
    style: ChipSpec.Style,
    size: ChipSpec.Size,
    state: ChipSpec.State,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // These helper objects are created again on each composition rather than remembered.
    val colors = ChipColors()
    val dimensions = ChipDimensions()
    val typography = ChipTypography()
    Row(
        modifier = modifier
            .height(dimensions.height(size))
            .background(colors.background(style, state), RoundedCornerShape(dimensions.cornerRadius(size)))
            .border(1.dp, colors.border(style, state), RoundedCornerShape(dimensions.cornerRadius(size)))
            .clickable(
                enabled = state != ChipSpec.State.Disabled,
                onClick = { onClick() },
            )
            .wrapContentWidth()
            .padding(start = dimensions.startPadding(type, size), end = dimensions.endPadding(type, size)),
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacing(size)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is shown only when a URL exists, and it has no content description.
        if (imageUrl != null) {
            NetworkImage(
                imageUrl,
                null,
                ImageSize.ORIGINAL,
                modifier = Modifier.size(dimensions.imageSize(size)),
            )
        }
        // The label is kept to one line and cut with an ellipsis when too long.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.textStyle(state).toTextStyle(colors.content(style, state)),
        )
    }
}

/**
 * Reads the loading flag here, so only this composable depends on it.
 */
@Composable
private fun Loading(isLoading: () -> Boolean) {
    val loading = isLoading()
    // The spinner state survives recomposition, so show and hide act on the same instance.
    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
    LoadingSpinnerDialog(loadingSpinnerState = loadingSpinnerState)
    // Each change of the flag restarts this effect. true calls show with the effect's scope, and
    // false calls hide.
    LaunchedEffect(loading) {
        if (loading) {
            loadingSpinnerState.show(this)
        } else {
            loadingSpinnerState.hide()
        }
    }
}

/**
 * Plays a bundled raw-resource animation at a fixed 200x126dp size.
 */
@Composable
private fun TopLottie() {
    val compositionSpec = LottieCompositionSpec.RawRes(R.raw.motion_icon_user_new_a_3d)
    // The composition is null until the resource is parsed, and nothing is drawn until then.
    val composition by rememberLottieComposition(spec = compositionSpec)
    // Int.MAX_VALUE iterations make the animation loop without end.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = Int.MAX_VALUE,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(width = 200.dp, height = 126.dp),
    )
}

/**
 * A height of zero or less adds no spacer.
 */
@Composable
private fun AutoScrollSecureArea(height: Dp = 0.dp) {
    if (height > 0.dp) {
        Spacer(modifier = Modifier.height(height))
    }
}
