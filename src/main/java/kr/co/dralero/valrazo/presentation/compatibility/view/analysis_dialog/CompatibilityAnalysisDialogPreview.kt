/*
 * Builds a compatibility analysis view model from the mock repositories in
 * CompatibilityPreviewData, wrapped in the loader, fetcher, checker and updater classes, and
 * drives two CompatibilityAnalysisDialog instances with it. Two text buttons call open() on each
 * dialog's AnalysisDialogState, and each dialog's dismiss request calls dismiss() on that same
 * state, so showing and hiding both go through the state holder. A one-time effect dispatches a
 * score fetch. The share, ingredient and review callbacks are empty, so those actions do nothing
 * here.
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
import kr.co.dralero.valrazo.presentation.compatibility.data.CompatibilityPreviewData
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
 * The two dialogs differ only in their enter and exit animations, so both can be compared side by
 * side.
 */
@Composable
@Preview
fun CompatibilityAnalysisDialogPreview() {
    // Each dialog has its own open state, but both share one view model. An analysis fetched by
    // one dialog is therefore already present when the other opens.
    val slideDialogState = remember { AnalysisDialogState() }
    // remember keeps each state object across recompositions, so the isShowing flag set by a click
    // is not replaced by a new, closed state.
    val fadeDialogState = remember { AnalysisDialogState() }

    // Only the two buttons sit in the Column; the dialogs are composed after it.
    Column {
        // The background is applied before the padding and clickable after it, so the coloured
        // area includes the 10 dp padding but only the text inside it reacts to taps.
        Text(
            modifier = Modifier
                .background(MaterialColors.accentPrimary())
                .padding(all = 10.dp)
                .clickable(onClick = { slideDialogState.open() }),
            text = "open dialog : slide in/out",
        )
        // Same layout as the first button, with the secondary accent colour, and it opens the fade
        // dialog.
        Text(
            modifier = Modifier
                .background(MaterialColors.accentSecondary())
                .padding(all = 10.dp)
                .clickable(onClick = { fadeDialogState.open() }),
            text = "open dialog : fade in/out",
        )
    }

    // This one repository instance backs the loader, fetcher, checker and updater below.
    val compatibilityRepository = CompatibilityPreviewData.MockCompatibilityRepository
    // This repository feeds only GetUserInfoUseCase, which the score fetch reads for the profile
    // image or the avatar fallback.
    val userRepository = CompatibilityPreviewData.MockUserRepository

    // CompatibilityViewModel here is CompatibilityAnalysisViewModel under an import alias, built
    // by hand through its constructor rather than through Hilt.
    val viewModel = CompatibilityViewModel(
        getMatchScoreUseCase = CompatibilityLoader(repository = compatibilityRepository),
        getCompatibilityAnalysisUseCase = CompatibilityFetcher(repository = compatibilityRepository),
        getUserInfoUseCase = GetUserInfoUseCase(userRepository = userRepository),
        getCompatibilityIsFirstLoadingUseCase = CompatibilityChecker(repository = compatibilityRepository),
        updateCompatibilityIsFirstLoadingUseCase = CompatibilityUpdater(repository = compatibilityRepository),
    )

    // A CompatibilityLogger fills the dialogs' event-tracker parameter, and both dialogs share it.
    val eventTrackerViewModel = CompatibilityLogger()

    // Keyed on Unit, the effect runs once when the preview enters composition and does not restart
    // on recomposition.
    LaunchedEffect(key1 = Unit) {
        // A score is fetched with placeholder arguments so the dialog has data to show in the
        // preview.
        viewModel.dispatchIntent(intent = CompatibilityViewModel.ViewIntent.FetchScore(0, "") {})
    }

    // The dialog enters from the right and leaves to the right.
    CompatibilityAnalysisDialog(
        state = slideDialogState,
        enterAnimation = DialogTransitions.EnterDirection.SLIDE_FROM_RIGHT,
        exitAnimation = DialogTransitions.ExitDirection.SLIDE_TO_RIGHT,
        viewModel = viewModel,
        eventTrackerViewModel = eventTrackerViewModel,
        onDismissRequest = { slideDialogState.dismiss() },
        onShareClick = { _, _ -> },
        onAllIngredientsClick = { _ -> },
        onReviewsClick = { _ -> },
    )

    // The fade variant uses the same view model and tracker as the slide dialog, with its own
    // state.
    CompatibilityAnalysisDialog(
        state = fadeDialogState,
        enterAnimation = DialogTransitions.EnterDirection.FADE_IN,
        exitAnimation = DialogTransitions.ExitDirection.FADE_OUT,
        viewModel = viewModel,
        eventTrackerViewModel = eventTrackerViewModel,
        onDismissRequest = { fadeDialogState.dismiss() },
        onShareClick = { _, _ -> },
        onAllIngredientsClick = { _ -> },
        onReviewsClick = { _ -> },
    )
}
