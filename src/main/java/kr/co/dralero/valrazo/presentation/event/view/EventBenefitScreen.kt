/*
 * Builds the event benefit tab from view models: it collects the point state and the top bar badge
 * text, then stacks an optional week banner, the top bar, the benefit content and a snack bar in
 * one column. State values are passed down as lambdas, so children read them only when they need
 * them. The snack bar composes only while its message is non-empty, and it shows once for each new
 * key.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.bottombar.barHeight
import app.designsystem.items.UiItem.ActionItem.NotificationActionItem
import app.designsystem.items.UiItem.IconButtonItem.SearchButtonItem
import app.designsystem.items.UiItem.TitleItem.TitleTextItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import app.ui.theme.MaterialColors.backgroundColor
import home.hwahaeweek.searchbar.ValraZoWeekTopBanner as WeekTopBanner
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.util.ComposeRenderTrace
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState

/**
 * Only treasureRewardViewModel and onValraZoWeekClick have no default. The other view models come
 * from Hilt, scoped to the current navigation entry.
 */
@Composable
internal fun EventBenefitScreen(
    eventViewModel: EventBenefitViewModel = hiltViewModel(),
    eventBenefitTotalViewModel: EventBenefitTotalViewModel = hiltViewModel(),
    topBarViewModel: TopBarViewModel = hiltViewModel(),
    treasureRewardViewModel: TreasureRewardViewModel,
    showValraZoWeekBanner: Boolean = false,
    onValraZoWeekClick: () -> Unit,
) {
    val pointState by eventViewModel.pointState.collectAsStateWithLifecycle()
    val topBarTitle by topBarViewModel.badgeTextState.collectAsStateWithLifecycle()

    // The Idle point state counts as loading, so the trace measures how long the tab takes to
    // leave Idle.
    ComposeRenderTrace(
        traceName = "event_benefit_render_trace",
        loadingState = { pointState is EventBenefitViewModel.PointState.Idle },
        systemTraceName = "BenefitTabLoading",
    )

    val baseModifier =
        Modifier
            .fillMaxWidth()
            .background(backgroundColor)

    // Navigation bar insets are applied only when the banner is hidden. With the banner shown, the
    // column draws without that bottom padding.
    Column(
        modifier =
            if (showValraZoWeekBanner) {
                baseModifier
            } else {
                baseModifier.then(Modifier.windowInsetsPadding(WindowInsets.navigationBars))
            },
    ) {
        if (showValraZoWeekBanner) {
            WeekTopBanner(
                onValraZoWeekClick = { onValraZoWeekClick() },
            )
        }
        // The title is wrapped in a lambda, so topBarTitle is read inside the top bar instead of
        // here.
        EventBenefitTopBar(
            title = { topBarTitle },
            onIntentDispatch = topBarViewModel::dispatchIntent,
        )
        EventBenefitContent(
            rewardState = { pointState },
            eventBenefitViewModel = eventViewModel,
            eventBenefitTotalViewModel = eventBenefitTotalViewModel,
            treasureRewardViewModel = treasureRewardViewModel,
        )
        // The same EventBenefitViewModel instance is passed in, so the snack bar observes the
        // screen's state and not a separately resolved one.
        EventBenefitSnackBar(eventViewModel)
    }
}

@Composable
internal fun EventBenefitSnackBar(eventViewModel: EventBenefitViewModel = hiltViewModel()) {
    val snackBarState by eventViewModel.snackBarState.collectAsStateWithLifecycle()

    // When the message becomes empty, this block leaves composition and its remembered key is
    // dropped. A later message therefore starts again from key 0L.
    if (snackBarState.message.isNotEmpty()) {
        val snackBarHostState = rememberSnackBarState()
        var item by remember { mutableStateOf(snackBarState) }
        // The key starts at 0L, so any first message whose key is not 0 triggers a show.
        var currentKey by remember { mutableStateOf(0L) }
        val scope = rememberCoroutineScope()

        HDSSnackBar(
            text = snackBarState.message,
            state = snackBarHostState,
            leadingIcon = snackBarState.icon,
            bottomPadding = barHeight,
        )

        // Show the snack bar only once per new key.
        if (currentKey != snackBarState.key) {
            currentKey = snackBarState.key
            item = snackBarState
            // Showing runs in the composition's coroutine scope, so it is cancelled if this block
            // leaves composition.
            snackBarHostState.show(scope)
        }
    }
}

/**
 * Both icon callbacks turn clicks into TopBarViewModel intents instead of handling navigation
 * here.
 */
@Composable
private fun EventBenefitTopBar(
    title: () -> String?,
    onIntentDispatch: (TopBarViewModel.ViewIntent) -> Unit,
) {
    topBarWithSlots(
        titleType = TitleTextItem(stringResource(R.string.benefit_title)),
        rightIconSecond = SearchButtonItem { onIntentDispatch(TopBarViewModel.ViewIntent.SearchClickIntent) },
        rightIconThird = NotificationActionItem(title = title()) { onIntentDispatch(TopBarViewModel.ViewIntent.MyNewsClickIntent) },
    )
}
