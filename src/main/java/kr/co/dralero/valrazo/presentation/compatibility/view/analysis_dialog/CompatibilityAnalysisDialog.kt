/*
 * Shows a full-screen compatibility analysis dialog whose card switches between loading, failure
 * and result panes, driven by three state flows from the analysis view model. The outer composable
 * owns one visibility flag that it turns on after the first composition and off on dismissal. That
 * flag drives both the card's enter and exit transition and a dim amount written straight into the
 * dialog window. Dismissal waits 200 ms for those animations before calling onDismissRequest. A
 * fetch is requested on first show only when no analysis is held yet, retries go through the same
 * intent, and actions and impressions go to the separate event tracker view model.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.presentation.compatibility.data.CompatibilityLogger
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel as CompatibilityEventTrackerViewModel
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel as CompatibilityViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.compatibility.CompatibilityChecker
import app.compatibility.CompatibilityFetcher
import app.compatibility.CompatibilityLoader
import app.compatibility.CompatibilityUpdater

/**
 * Hosts the dialog window and its animations; the chosen enter and exit directions apply to the
 * whole card, while the pane switching happens in CompatibilityAnalysisDialogContent.
 */
@Composable
fun CompatibilityAnalysisDialog(
    state: AnalysisDialogState,
    enterAnimation: DialogTransitions.EnterDirection,
    exitAnimation: DialogTransitions.ExitDirection,
    viewModel: CompatibilityViewModel,
    eventTrackerViewModel: CompatibilityEventTrackerViewModel,
    onDismissRequest: () -> Unit,
    onShareClick: (productId: Int, imageUrl: String) -> Unit,
    onAllIngredientsClick: (productId: Int) -> Unit,
    onReviewsClick: (productId: Int) -> Unit,
) {
    // Returning early drops everything below from composition, so the visibility flag, the scrim
    // animation and the effects all start fresh each time the dialog is shown again.
    if (!state.isShowing) return

    // Starts false so that AnimatedVisibility first sees false and then true, which is what makes
    // the enter transition play instead of the content simply appearing.
    var dialogContentVisible by remember { mutableStateOf(value = false) }

    // Runs once after the first composition; flipping the flag here triggers both the card
    // transition and the scrim fade-in.
    LaunchedEffect(key1 = Unit) {
        dialogContentVisible = true
    }

    // The scope is tied to this composable, so the dismiss coroutine survives recompositions but
    // is cancelled if the composable leaves composition before the delay ends.
    val composableScope = rememberCoroutineScope()
    val scoreState by viewModel.scoreStateFlow.collectAsStateWithLifecycle()
    val analysisState by viewModel.analysisStateFlow.collectAsStateWithLifecycle()
    val profileState by viewModel.profileStateFlow.collectAsStateWithLifecycle()

    // 닫기 애니메이션 후 다이얼로그 닫는 함수
    fun dismiss() {
        // Hiding first and then waiting 200 ms matches the 200 ms exit transition and scrim tween,
        // so the parent removes the dialog only after both have finished.
        composableScope.launch {
            dialogContentVisible = false

            delay(200)

            onDismissRequest()
        }
    }

    // Back press and outside taps are turned off, so closing goes through the close icon;
    // usePlatformDefaultWidth = false lets the content span the full screen width.
    Dialog(
        onDismissRequest = { dismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The dialog's root view sits inside a DialogWindowProvider, which exposes the platform
        // window; the safe cast leaves window tweaks as no-ops if that parent is not found.
        val dialogLayout = LocalView.current.parent as? DialogWindowProvider

        // Keyed on Unit so the window setup runs once per showing. Window animations are turned
        // off so that only the Compose transitions are seen. The dim flag is set with amount 0 so
        // the dim can be faded in from nothing. There is nothing to undo on dispose.
        androidx.compose.runtime.DisposableEffect(key1 = Unit) {
            dialogLayout?.window?.let { window ->
                window.setWindowAnimations(0)
                // Lets the dialog window extend past the system bar insets, so the dim and content
                // cover the whole screen.
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(0f)
            }
            onDispose {}
        }

        // Animates linearly over 200 ms between 0 and the theme scrim's alpha; for example, a
        // scrim alpha of 0.6 is reached from 0 in 200 ms and goes back to 0 when dismiss clears
        // the flag.
        val backgroundAlpha by animateFloatAsState(
            targetValue = if (dialogContentVisible) {
                ThemeColors.OverlayColors.scrim().alpha
            } else {
                0f
            },
            label = "scrimAlpha",
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        )

        // Keyed on the animated value, so it relaunches on each frame the alpha changes and copies
        // it into the window's dim amount; the attributes must be reassigned for the window to
        // apply the change.
        LaunchedEffect(key1 = backgroundAlpha) {
            dialogLayout?.window?.let { window ->
                val layoutParams = window.attributes
                // Any value that is not positive is written as 0, so the window dim amount is
                // never negative.
                layoutParams.dimAmount = if (backgroundAlpha > 0f) backgroundAlpha else 0f
                window.attributes = layoutParams
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            AnimatedVisibility(
                visible = dialogContentVisible,
                modifier = Modifier.fillMaxSize(),
                enter = enterTransition(animation = enterAnimation, durationMs = 200),
                exit = exitTransition(animation = exitAnimation, durationMs = 200),
            ) {
                // The screen width in dp is passed on and later used as a millisecond delay, with
                // a floor of 200; for example, a 360 dp wide screen gives a 360 ms delay.
                CompatibilityAnalysisDialogContent(
                    width = LocalConfiguration.current.screenWidthDp,
                    scoreState = scoreState,
                    analysisState = analysisState,
                    profileState = profileState,
                    onCloseClick = { dismiss() },
                    onRetryClick = {
                        viewModel.dispatchIntent(
                            intent = CompatibilityViewModel.ViewIntent.FetchAnalysis(
                                productId = profileState.productId,
                            ),
                        )
                    },
                    onShareClick = onShareClick,
                    onAllIngredientsClick = onAllIngredientsClick,
                    onReviewsClick = onReviewsClick,
                    onActionClick = { action -> eventTrackerViewModel.dispatchIntent(action) },
                )
            }
        }
    }

    // Reads the analysis state as it is at first composition; if the view model already holds an
    // analysis from an earlier showing, no new request is made and the cached result is shown.
    LaunchedEffect(key1 = Unit) {
        if (analysisState.analysis == null) {
            viewModel.dispatchIntent(
                intent = CompatibilityViewModel.ViewIntent.FetchAnalysis(
                    productId = profileState.productId,
                ),
            )
        }
    }
}

/**
 * Lays out the card and the close icon below it; exactly which pane is visible depends on the
 * isError, isLoading and analysis fields of analysisState.
 */
@Composable
private fun CompatibilityAnalysisDialogContent(
    width: Int,
    scoreState: CompatibilityViewModel.ScoreViewState,
    analysisState: CompatibilityViewModel.AnalysisViewState,
    profileState: CompatibilityViewModel.ProfileViewState,
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
    onShareClick: (Int, String) -> Unit,
    onAllIngredientsClick: (Int) -> Unit,
    onReviewsClick: (Int) -> Unit,
    onActionClick: (CompatibilityEventTrackerViewModel.CompatibilityAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Caps the card at three quarters of the screen height; for example, an 800 dp tall screen
        // allows at most 600 dp.
        val maxHeight = LocalConfiguration.current.screenHeightDp * 0.75f

        // With weight(1f, fill = false) the card shrinks to its content but gives up space so the
        // close icon stays on screen. animateContentSize smooths the height change when panes
        // swap, and clipping keeps the fading panes inside the rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f, fill = false)
                .heightIn(max = maxHeight.dp)
                .background(
                    MaterialColors.surface(),
                    shape = RoundedCornerShape(16.dp),
                )
                .animateContentSize(animationSpec = tween(durationMillis = 200))
                .clip(shape = RoundedCornerShape(16.dp)),
        ) {
            // The result pane needs a loaded, error-free analysis; a missing score is shown as 0,
            // and sharing passes the score state's ogImage as the image URL.
            AnimatedVisibility(
                visible = !analysisState.isError &&
                    !analysisState.isLoading &&
                    analysisState.analysis != null,
                enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                exit = fadeOut(animationSpec = tween(durationMillis = 200)),
            ) {
                val analysisResult = analysisState.analysis!!
                CompatibilityAnalysisComplete(
                    score = scoreState.score ?: 0,
                    userProfileImage = profileState.userProfileImage,
                    profileColor = profileState.userProfileBackgroundColor,
                    productId = profileState.productId,
                    productImageUrl = profileState.productImageUrl,
                    summary = analysisResult.summary,
                    positiveFactors = analysisResult.positiveFactors,
                    negativeFactors = analysisResult.negativeFactors,
                    usageTips = analysisResult.usageTips,
                    animationDelay = maxOf(a = width, b = 200),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    onShareClick = {
                        onShareClick(
                            profileState.productId,
                            scoreState.ogImage,
                        )
                    },
                    onAllIngredientsClick = { onAllIngredientsClick(profileState.productId) },
                    onReviewsClick = { onReviewsClick(profileState.productId) },
                    onImpression = onActionClick,
                )

                // 분석 결과 노출 이벤트 전송
                LaunchedEffect(key1 = Unit) {
                    // This runs each time the result panel enters composition, for example again
                    // after a retry. A missing score is sent as 0, as the UI shows it.
                    onActionClick(
                        CompatibilityEventTrackerViewModel.CompatibilityAction.ImpressionResult(
                            profileState.productId,
                            scoreState.score ?: 0,
                            analysisState.loadingMillis,
                        ),
                    )
                }
            }

            // The loading pane's inner animation is enabled only on the first load, through
            // isFirstLoading, and it gets the same width-based delay as the result pane.
            AnimatedVisibility(
                visible = analysisState.isLoading,
                enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                exit = fadeOut(animationSpec = tween(durationMillis = 200)),
            ) {
                CompatibilityAnalyzing(
                    isShowing = analysisState.isFirstLoading,
                    userProfileImage = profileState.userProfileImage,
                    imageBackgroundColor = profileState.userProfileBackgroundColor,
                    productImageUrl = profileState.productImageUrl,
                    delayMillis = maxOf(a = width, b = 200),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                )
            }

            // The failure pane's retry button dispatches FetchAnalysis again for the same product.
            AnimatedVisibility(
                visible = analysisState.isError,
                enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                exit = fadeOut(animationSpec = tween(durationMillis = 200)),
            ) {
                CompatibilityAnalysisFailed(
                    userProfileImage = profileState.userProfileImage,
                    placeholderColor = profileState.userProfileBackgroundColor,
                    productImageUrl = profileState.productImageUrl,
                    onRetryClick = onRetryClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                )
            }
        }

        // The 48 dp icon is the close control, because the dialog properties turn off back press
        // and outside-tap dismissal; it is tinted with the surface colour to match the card, and
        // it runs the animated dismiss.
        Icon(
            painter = HDSIcon.GeneralIcon.DeleteCircleFill.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clickable(onClick = onCloseClick),
            tint = MaterialColors.surface(),
        )
    }
}

/**
 * Maps the enter direction to a Compose transition with the given duration.
 */
private fun enterTransition(
    animation: DialogTransitions.EnterDirection,
    durationMs: Int,
): EnterTransition = when (animation) {
    DialogTransitions.EnterDirection.FADE_IN -> fadeIn(animationSpec = tween(durationMillis = durationMs))
    // An initial offset equal to the full width starts the content one screen width to the right,
    // so it slides in from the right edge.
    DialogTransitions.EnterDirection.SLIDE_FROM_RIGHT -> slideInHorizontally(
        animationSpec = tween(durationMillis = durationMs),
    ) { fullWidth -> fullWidth }
}

/**
 * Mirrors enterTransition for leaving; the fade and slide choices are independent of the enter
 * choice.
 */
private fun exitTransition(
    animation: DialogTransitions.ExitDirection,
    durationMs: Int,
): ExitTransition = when (animation) {
    DialogTransitions.ExitDirection.FADE_OUT -> fadeOut(animationSpec = tween(durationMillis = durationMs))
    // A target offset equal to the full width moves the content off the right edge as it exits.
    DialogTransitions.ExitDirection.SLIDE_TO_RIGHT -> slideOutHorizontally(
        animationSpec = tween(durationMillis = durationMs),
    ) { fullWidth -> fullWidth }
}
