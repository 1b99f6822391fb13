/*
 * Shows a one-line strip of search trends on the home screen that rolls on its own: a badge, the
 * current trend's rank, keyword and classification, and an arrow for more. The caller owns the
 * list and the index inside HomeSearchTrendViewModel.HomeSearchTrends. SupportRolling only waits
 * and then calls increaseIndex. The new index that comes back in the state restarts its timer and
 * drives the slide animation. Clicks on the row and the arrow are dropped while that animation
 * runs, and the whole strip is hidden when the list is empty.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.home.model.HomeSearchTrend
import app.ui.theme.MaterialColors.color20 as AccentBackgroundColor
import app.ui.theme.ThemeColors.SurfaceColors.accent as AccentColor
import app.ui.theme.ThemeColors as SemanticColors
import app.typography.Typography
import app.typography.textStyleOf as textStyle

/**
 * Advances the trend index on a timer only while the lifecycle sits between ON_RESUME and
 * ON_PAUSE, there are at least two trends and autoScrolling is true. It draws nothing itself.
 */
@Composable
private fun SupportRolling(
    homeSearchTrends: HomeSearchTrendViewModel.HomeSearchTrends,
    autoScrolling: Boolean = true,
    increaseIndex: () -> Unit,
) {
    // 현재 컴포넌트가 사용자에게 보이고 있는가 (LifeCycle을 확인해야 한다)
    val resumed = remember { mutableStateOf(false) }
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        resumed.value = true
        // displaying the UI component.
    }
    // Setting resumed to false changes a key of both effects below. That cancels any pending
    // delay, so the index never advances while paused.
    LifecycleEventEffect(event = Lifecycle.Event.ON_PAUSE) {
        resumed.value = false
        // the UI component is no longer being displayed.
    }

    // Holds the wait before the next advance. It starts at 2,500 ms, drops to 1,500 ms on each
    // resume and goes back to 2,500 ms after every advance.
    val rollingInterval = remember {
        mutableLongStateOf(ROLLING_INTERVAL_MILLIS)
    }
    LaunchedEffect(key1 = resumed.value) {
        // Delay Changes when Resume (Only Once)
        if (resumed.value) {
            rollingInterval.longValue = 1_500
        }
    }

    // The loop depends on increaseIndex producing a new index, because that change relaunches this
    // effect. If the index stays the same, the effect ends and rolling stops.
    LaunchedEffect(key1 = resumed.value, key2 = homeSearchTrends.index, key3 = autoScrolling) {
        // Normal Scrolling
        if (resumed.value && homeSearchTrends.trends.size > 1 && autoScrolling) {
            // The interval is read before it is reset, so only the first wait after a resume uses
            // the shorter value. After a resume the first trend stays 1,500 ms, and each later one
            // stays 2,500 ms counted from its index change.
            val nextInterval = rollingInterval.longValue
            delay(nextInterval)
            rollingInterval.longValue = ROLLING_INTERVAL_MILLIS
            increaseIndex()
        }
    }
}

/**
 * Renders the trend at homeSearchTrends.index. enabled turns auto-rolling on or off, and
 * contentPadding is split between the fixed row and the animated inner row. onImpression, onClick
 * and onMoreClick all receive the trend on screen.
 */
@Composable
fun HomeSearchTrends(
    homeSearchTrends: HomeSearchTrendViewModel.HomeSearchTrends,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    increaseIndex: () -> Unit,
    onImpression: (HomeSearchTrend) -> Unit,
    onClick: (HomeSearchTrend) -> Unit,
    onMoreClick: (HomeSearchTrend) -> Unit,
) {
    // 검색 추천
    val currentTrend = remember {
        // Keeps the last trend found in the list. The placeholder with rank 1 and empty texts
        // appears only if the index is out of range before any real trend has been seen.
        mutableStateOf(
            HomeSearchTrend(
                1,
                "",
                "",
                "",
            ),
        )
    }

    val isShowSearchTrend = homeSearchTrends.trends.isNotEmpty()

    AnimatedVisibility(
        visible = isShowSearchTrend,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        // 롤링 애니메이션이 진행 중인 동안에는 키워드 클릭을 무시한다
        val isAnimating = remember {
            // Set from transition.isRunning inside the AnimatedContent content and read by both
            // click handlers.
            mutableStateOf(false)
        }

        // Called inside AnimatedVisibility, so the timer exists only while the list is not empty.
        SupportRolling(homeSearchTrends, enabled, increaseIndex)

        // An index outside the list falls back to the last shown trend instead of failing. For
        // example, index 3 on a list that shrank to two items keeps the previous keyword on
        // screen.
        val animatedTrend = homeSearchTrends.trends.getOrNull(
            homeSearchTrends.index,
        ) ?: currentTrend.value

        if (animatedTrend != currentTrend.value) {
            currentTrend.value = animatedTrend
        }

        // The outer top padding is top minus bottom because the inner animated row adds the bottom
        // padding above and below itself. With 10 dp vertical padding the outer top is 0 and the
        // inner row gets 10 dp on each side, so the sliding text carries its own spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .trackImpression(animatedTrend) {
                    onImpression(animatedTrend)
                }
                .noRippleClickable {
                    // Clicks are dropped during a roll because animatedTrend already holds the
                    // incoming trend while the old one is still visible and fading out.
                    if (!isAnimating.value) {
                        onClick(animatedTrend)
                    }
                }
                .padding(
                    start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                    top = contentPadding.calculateTopPadding() - contentPadding.calculateBottomPadding(),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge is a pill shape, since RoundedCornerShape(50) rounds each corner by half
            // the height. It has a 1 dp accent border over the accent background.
            Text(
                text = stringResource(R.string.home_search_trend_badge),
                modifier = Modifier
                    .wrapContentWidth()
                    .background(AccentBackgroundColor, RoundedCornerShape(50))
                    .border(1.dp, AccentColor, RoundedCornerShape(50))
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                style = textStyle(
                    Typography.label,
                    AccentColor,
                ),
            )

            // Weight 1f gives the animated trend all the width left between the badge and the
            // arrow.
            AnimatedContent(
                targetState = animatedTrend,
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    if (homeSearchTrends.trendsUpdated) {
                        // When trendsUpdated is set, the new content replaces the old at once
                        // instead of rolling.
                        EnterTransition.None togetherWith ExitTransition.None
                    } else {
                        // Otherwise the new trend slides up from one full height below, over 1,000
                        // ms after a 200 ms delay. At the same time the old one fades out over
                        // 1,000 ms from the start, so the swap finishes 1,200 ms after the index
                        // changes.
                        slideInVertically(
                            animationSpec = tween(
                                ENTER_DURATION_MILLIS,
                                ENTER_DELAY_MILLIS,
                                CubicBezierEasing(0.65f, 0f, 0.35f, 1f),
                            ),
                            initialOffsetY = { it },
                        ) togetherWith fadeOut(
                            animationSpec = tween(
                                ENTER_DURATION_MILLIS,
                                0,
                                CubicBezierEasing(0.65f, 0f, 0.35f, 1f),
                            ),
                        )
                    }
                },
                label = "animated search trend",
            ) { targetHomeSearchTrend ->
                isAnimating.value = transition.isRunning

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            top = contentPadding.calculateBottomPadding(),
                            bottom = contentPadding.calculateBottomPadding(),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The rank is shown as the trend gives it and is not derived from the index;
                    // the preview repeats rank 1.
                    Text(
                        text = targetHomeSearchTrend.rank.toString(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 8.dp),
                        style = textStyle(
                            Typography.body,
                            AccentColor,
                        ),
                    )

                    // A weight with fill = false lets a long keyword shrink and end with an
                    // ellipsis on one line. A short keyword takes only its own width, so the
                    // classification sits right after it.
                    Text(
                        text = targetHomeSearchTrend.keyword,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .padding(start = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle(
                            Typography.body,
                            SemanticColors.Text.primary,
                        ),
                    )

                    // The classification keeps its full width, and a long keyword gives way to it.
                    Text(
                        text = targetHomeSearchTrend.classification,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 6.dp),
                        style = textStyle(
                            Typography.caption,
                            SemanticColors.Text.secondary,
                        ),
                    )
                }
            }

            // 더보기 버튼
            Icon(
                painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        // Same guard as the row click: the arrow reports animatedTrend only when
                        // no roll is running.
                        if (!isAnimating.value) {
                            onMoreClick(animatedTrend)
                        }
                    }
                    .padding(
                        start = 8.dp,
                        end = contentPadding.calculateEndPadding(LocalLayoutDirection.current),
                    )
                    .size(20.dp),
            )
        }
    }
}

/**
 * Used as the length of both the slide-in and the fade-out.
 */
const val ENTER_DURATION_MILLIS = 1_000

/**
 * Delays only the slide-in, so the old keyword starts fading before the new one moves.
 */
const val ENTER_DELAY_MILLIS = 200

/**
 * The wait starts when the index changes. 2,500 ms minus the 200 ms delay and 1,000 ms slide
 * leaves each new keyword still for about 1,300 ms before the next roll.
 */
const val ROLLING_INTERVAL_MILLIS = 2_500L

@Preview
@Composable
private fun HomeSearchTrendsPreview() {
    // The preview state holds three trends starting at index 0. The third has a long keyword to
    // show the one-line ellipsis.
    val states = remember {
        mutableStateOf(
            HomeSearchTrendViewModel.HomeSearchTrends(
                index = 0,
                trends = listOf(
                    HomeSearchTrend(
                        1,
                        "키워드가",
                        "분류명",
                        "",
                    ),
                    HomeSearchTrend(
                        2,
                        "나옵니다",
                        "분류명",
                        "",
                    ),
                    HomeSearchTrend(
                        1,
                        "키워드 길이가 길어지면 1줄로 보이고 말줄임됩니다",
                        "여러가지분류명",
                        "",
                    ),
                ),
            ),
        )
    }

    // increaseIndex wraps with modulo size, so the index goes 0, 1, 2 and back to 0. Each new
    // index restarts the rolling timer.
    HomeSearchTrends(
        homeSearchTrends = states.value,
        enabled = true,
        contentPadding = PaddingValues(
            horizontal = 20.dp,
            vertical = 10.dp,
        ),
        increaseIndex = {
            states.value = states.value.copy(
                index = (states.value.index + 1) % states.value.trends.size,
            )
        },
        onImpression = {

        },
        onClick = { },
        onMoreClick = {},
    )
}
