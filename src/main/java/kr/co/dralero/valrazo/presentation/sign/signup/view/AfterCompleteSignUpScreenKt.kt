/*
 * Shows the screen that follows a finished sign-up and turns its buttons and dialog choices into
 * intents for AfterCompleteSignUpViewModel. The welcome text comes from the view model's state
 * flow, and the marketing dialog's visibility follows its popUpVisible flow through a local flag.
 * When the screen enters composition, three Unit-keyed effects start once each: a collector for
 * popUpVisible, a request for the welcome message, and a dialog request sent 200 ms later. The
 * layout stacks a gradient, an image, the title texts and the buttons inside one fixed-height box,
 * within a scrolling column.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.sign.signup.data.SignUpPreviewData
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModel.AfterCompleteSignUpIntent
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import designsystem.button.HDSSolidButton
import designsystem.button.HDSContainerTextButton
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import button.IconChangeOptions
import button.ButtonConfig
import app.typography.Typography as AppTypography
import app.typography.textStyleOf as textStyle

@Composable
fun AfterCompleteSignUpScreen(
    modifier: Modifier = Modifier,
    viewModel: AfterCompleteSignUpViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // remember with no keys keeps one lambda across recompositions, so ButtonGroup and the dialog
    // get stable callbacks; each lambda holds the viewModel from the first composition, so a
    // different viewModel passed later is not used by these callbacks.
    val onUserOptionSelect = remember {
        {
            viewModel.dispatchIntent(
                AfterCompleteSignUpIntent.GoToUserOptionSelect
            )
        }
    }
    val onStarterMission = remember {
        {
            viewModel.dispatchIntent(
                AfterCompleteSignUpIntent.GoToStarterMission
            )
        }
    }
    val onMarketingSkip = remember {
        {
            viewModel.dispatchIntent(
                AfterCompleteSignUpIntent.Skipped
            )
        }
    }
    val onMarketingAgree = remember {
        {
            viewModel.dispatchIntent(
                AfterCompleteSignUpIntent.PostMarketingAgreement
            )
        }
    }
    // Held with remember, not rememberSaveable, so it starts at false again whenever the screen is
    // recreated.
    var showDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialColors.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 520 dp height lets children overlap by alignment: the gradient covers 60–435
        // dp (60 dp padding plus its 375 dp height), the image starts at 160 dp, the title sits at
        // the top and the buttons at the bottom; the outer column scrolls when the screen is
        // shorter.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(520.dp),
        ) {
            GradientBackground(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 60.dp)
            )
            Image(
                painter = painterResource(R.drawable.icon_point_stack_sparke2),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 160.dp)
            )
            TitleGroup(
                modifier = Modifier.align(Alignment.TopCenter),
                title = state.welcomeMessage
            )
            ButtonGroup(
                modifier = Modifier.align(Alignment.BottomCenter),
                onConfirm = onStarterMission,
                onSecondary = onUserOptionSelect
            )
        }
    }

    // The dialog is composed outside the column, so it does not take part in the scrolling layout.
    // onDismiss only clears the local flag and sends no intent, while onCancel sends Skipped and
    // onConfirm sends PostMarketingAgreement.
    if (showDialog) {
        MarketingAgreementDialog(
            onShowing = { },
            onCancel = onMarketingSkip,
            onDismiss = { showDialog = false },
            onConfirm = onMarketingAgree
        )
    }

    // Mirrors the view model's popup visibility into the dialog state
    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect lives, and each emission overwrites
        // showDialog, so a later value can reopen a dialog the user dismissed locally.
        viewModel.popUpVisible.collect {
            showDialog = it
        }
    }
    // Dispatched after a short delay once the screen is shown
    LaunchedEffect(Unit) {
        // The effects launch in order, so GetWelcomeMessage from the next effect is dispatched
        // before this intent, and the collector above is already running when the intent goes out.
        delay(200)
        viewModel.dispatchIntent(
            AfterCompleteSignUpIntent.OnShowMarketingAgreementDialog
        )
    }
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(
            AfterCompleteSignUpIntent.GetWelcomeMessage
        )
    }
}

/**
 * Stacks a full-width primary XL button for onConfirm above a full-width secondary text button for
 * onSecondary, with 10 dp vertical padding around the text button and 20 dp spacing at the bottom.
 */
@Composable
fun ButtonGroup(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onSecondary: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
    ) {
        HDSSolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.XL,
            modifier = Modifier.fillMaxWidth(),
            state = ButtonConfig.ButtonState.Enabled,
            text = stringResource(R.string.sign_up_complete_solid_button),
            onClick = onConfirm
        )
        HDSContainerTextButton(
            style = IconChangeOptions.ButtonStyle.Secondary,
            size = IconChangeOptions.IconSize.XS,
            modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(),
            state = IconChangeOptions.ButtonLoadState.Enabled,
            text = stringResource(R.string.user_option_select_text_button),
            onClick = onSecondary
        )
        RowSpacing(Spacing.SPACING_20)
    }
}

@Composable
fun TitleGroup(
    modifier: Modifier = Modifier,
    title: String = "",
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.sign_up_complete_title1),
            style = textStyle(AppTypography.headline, MaterialColors.titleColor)
        )

        // The parameter is shadowed here: a blank title such as "" or "  " falls back to the
        // default string resource. ifBlank is inline, so the composable stringResource call is
        // allowed inside its lambda.
        val title = title.ifBlank {
            stringResource(R.string.sign_up_complete_title_default)
        }
        Text(
            text = title,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = textStyle(AppTypography.subtitle, ThemeColors.Text.primary)
        )
        Text(
            text = stringResource(R.string.sign_up_complete_title2),
            modifier = Modifier.padding(top = 8.dp),
            style = textStyle(AppTypography.body, ThemeColors.Text.primary)
        )

    }
}

@Composable
fun GradientBackground(
    modifier: Modifier = Modifier,
) {
    // The brush moves from the background color to the gradient color, holds it from 30% to 70% of
    // the height and fades back. At 375 dp that solid band runs from 112.5 dp to 262.5 dp. The
    // whole brush is drawn at 40% alpha.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(375.dp)
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0f to MaterialColors.backgroundColor,
                        0.3f to MaterialColors.gradientColor,
                        0.7f to MaterialColors.gradientColor,
                        1f to MaterialColors.backgroundColor,
                    )
                ),
                alpha = 0.4f
            )
    )
}

/**
 * Passes a view model from SignUpPreviewData, so the hiltViewModel default is never evaluated and
 * the preview needs no Hilt graph.
 */
@Preview(widthDp = 320, heightDp = 640)
@Composable
fun AfterCompleteSignUpScreenPreview() {
    AfterCompleteSignUpScreen(
        modifier = Modifier
            .background(MaterialColors.backgroundColor),
        viewModel = SignUpPreviewData
            .createSignUpViewModel()
    )
}
