/*
 * Draws a floating overlay for the product detail screen as one column: a compatibility score
 * chip, a box holding a sale timer badge and a scroll-to-top chip, a treasure reward point chip,
 * and a gradient strip shown while the bottom panel is visible. State comes from three view models
 * through LiveData and StateFlow. The box reports its root bounds into anchorPinInfo during
 * layout, and the score chip uses those bounds on a later composition to place itself against the
 * compatibility anchor. The reward chip stays hidden until the reward view model emits a
 * PointReceived effect with a positive point. A second overload renders the content built from the
 * activity instead.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import android.content.Context
import android.os.Vibrator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.map
import app.ui.theme.MaterialColors
import buttons.HDSFAButton as ScrollToTopChipCompose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compatibility.view.CompatibilityScoreView
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel.ProfileViewState
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel.ScoreViewState
import kr.co.dralero.valrazo.presentation.productdetail.view.FloatingViewContent
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import productdetail.view.component.SaleEndTimerBadge
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Every callback is passed in by the caller; the compatibility callbacks receive the
 * experiment-filtered score, which may be null, and the profile captured at composition time.
 */
@Composable
fun ProductDetailFloatingView(
    viewModel: ProductDetailViewModel,
    treasureRewardViewModel: TreasureRewardViewModel,
    compatibilityViewModel: CompatibilityAnalysisViewModel,
    modifier: Modifier = Modifier,
    onScrollTopClick: () -> Unit,
    onTreasureRewardClick: () -> Unit,
    onShowCompatibility: () -> Unit,
    onClickCompatibility: (Int?, ProfileViewState) -> Unit,
    onDragCompatibility: (Int?, ProfileViewState) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Loading defaults to true until the LiveData emits, so both the score chip and the reward
        // chip stay hidden on the first frames.
        val isLoading by viewModel.loadingState.observeAsState(true)
        // The bottom panel is treated as showing whenever the product's hasGoodsFlag is true; it
        // defaults to false before any product arrives.
        val isBottomPanelShowing by viewModel.productDetail
            .map { it.hasGoodsFlag }
            .observeAsState(false)

        val bottomPanelOffsetPx = 24
        // Only nonzero while the panel shows; it sets the gradient strip's height and adds to the
        // reward chip's slide-in distance.
        val bottomPanelOffsetDp = if (isBottomPanelShowing) bottomPanelOffsetPx.dp else 0.dp

        val isFloatingChipShowing: Boolean by viewModel.floatingChipVisible.collectAsStateWithLifecycle()

        val selectedCompatibilityInfo: ScoreViewState by compatibilityViewModel.scoreStateFlow
            .collectAsStateWithLifecycle()

        val scoreValue = selectedCompatibilityInfo.score

        // The floating score is only shown in experiment group "A"
        val value = scoreValue?.takeIf {
            MyFirebase.productDetailCompatibilityExperiment == "A"
        }

        val currentProfile: ProfileViewState by compatibilityViewModel.profileStateFlow
            .collectAsStateWithLifecycle()

        val currentAnchorBounds: Rect? by compatibilityViewModel.scoreBoundsStateFlow.collectAsStateWithLifecycle()

        // Remembers the tallest anchor height seen so far, so the chip's position does not jump
        // when the anchor shrinks.
        var compatibilityViewHeight: Float? by remember { mutableStateOf(null) }
        // Clearing the height when the anchor bounds go away lets the next appearance start from
        // the anchor's fresh height rather than an old maximum.
        if (currentAnchorBounds == null) {
            compatibilityViewHeight = null
        }
        var anchorPinInfo: Rect? by remember { mutableStateOf(null) }

        // anchorPinInfo is null on the first composition until the box below has been laid out, so
        // the score chip can appear at the earliest on a recomposition after that layout pass.
        if (!isLoading && value != null && currentAnchorBounds != null && anchorPinInfo != null) {
            val localDensity = LocalDensity.current

            // Keeps the larger of the stored and current heights: stored 120px with an anchor of
            // 100px gives 120, and no stored value gives 100.
            val updatedHeight = compatibilityViewHeight?.let { height ->
                maxOf(height, currentAnchorBounds!!.height)
            } ?: currentAnchorBounds!!.height
            compatibilityViewHeight = updatedHeight

            // Both values come from root coordinates converted to dp: offset is the distance from
            // the top of the box's reserved height to the root top, and anchorTop is where the
            // anchor's top edge sits.
            val (offset, anchorTop) = with(localDensity) {
                (anchorPinInfo!!.bottom - updatedHeight).toDp() to currentAnchorBounds!!.topLeft.y.toDp()
            }
            val minBottomSpace = 12.dp
            // Example at density 2: box bottom 400px and height 100px give offset 150dp, so the
            // chip gets 150dp of bottom padding and a minimum height of anchorTop; a box bottom of
            // 110px gives 5dp, below 12dp, so the padding becomes 12dp with no minimum height.
            val (anchorPinOffset, bottomPadding) = if (offset < minBottomSpace) {
                Modifier to minBottomSpace
            } else {
                Modifier.heightIn(min = anchorTop) to offset
            }

            // The chip is disabled while the scroll-to-top chip is visible.
            CompatibilityScoreView(
                scoreValue = value,
                profileImage = currentProfile.userProfileImage,
                profileColor = currentProfile.userProfileBackgroundColor,
                enabled = isFloatingChipShowing.not(),
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    .align(Alignment.End)
                    .then(anchorPinOffset)
                    .wrapContentHeight(Alignment.CenterVertically),
                onClick = {
                    onClickCompatibility(value, currentProfile)
                },
                onDrag = {
                    onDragCompatibility(value, currentProfile)
                }
            )
            // Fires once per productId while the score view is in composition, and again if the
            // view leaves composition and comes back.
            LaunchedEffect(currentProfile.productId) {
                onShowCompatibility()
            }
        }

        // Every layout pass writes the box's root bounds into state, which recomposes the score
        // section above with the new pin position.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 10.dp)
                .onGloballyPositioned { layoutCoordinates ->
                    anchorPinInfo = layoutCoordinates.boundsInRoot()
                }
        ) {
            val rentaRiaSale by viewModel.rentaRiaFlowState.collectAsStateWithLifecycle()
            if (rentaRiaSale.isRentaRiaSale) {
                SaleEndTimerBadge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    isEnded = rentaRiaSale.isEndOfSale,
                    saleStatus = rentaRiaSale.getSaleStatusText(),
                    remainingTime = rentaRiaSale.formatRemainingTime(),
                    isUrgent = rentaRiaSale.isEndingWithinHour
                )
            }

            // Gives the box at least 40dp of height even when no sale badge is shown, leaving room
            // for the scroll-to-top chip aligned to its bottom end.
            Spacer(
                modifier = Modifier
                    .width(0.dp)
                    .height(40.dp)
            )

            // The chip fades in but has no exit transition, so it vanishes at once when the flag
            // turns false.
            androidx.compose.animation.AnimatedVisibility(
                visible = isFloatingChipShowing,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp),
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                ScrollToTopChipCompose(
                    modifier = Modifier.wrapContentSize(),
                    onClick = { onScrollTopClick() }
                )
            }
        }

        // Starts at 0, which keeps the reward chip hidden; only the effect collector further down
        // changes it.
        val treasureRewardPoint = remember { mutableIntStateOf(0) }

        // Chips enter over 300ms when the panel shows and over 200ms otherwise, and both enter
        // animations wait 200ms first.
        val duration = if (isBottomPanelShowing) 300 else 200
        val enterEasing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
        val bottomMargin = 8.dp
        // The chip slides up from its own height plus this distance. With the panel at density 2,
        // (8 + 24)dp is 64px, so a 40px chip starts 104px below its place.
        val slideOffsetPx = with(LocalDensity.current) {
            (bottomMargin + bottomPanelOffsetDp).roundToPx()
        }

        // The chip stays hidden until a received reward point has a value above zero.
        AnimatedVisibility(
            visible = !isLoading && treasureRewardPoint.value > 0,
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 16.dp, bottom = bottomMargin),
            enter = fadeIn(
                animationSpec = tween(duration, 200, enterEasing),
                initialAlpha = 0f
            ) + slideInVertically(
                animationSpec = tween(duration, 200, enterEasing),
                initialOffsetY = { it + slideOffsetPx }
            ),
            exit = ExitTransition.None
        ) {
            // Remembered inside the visibility content, so the flag starts at false again each
            // time the chip re-enters composition.
            val isSurpriseVisible = remember { mutableStateOf(false) }
            val surpriseEasing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)
            val surpriseEnterDelay = 300

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onTreasureRewardClick() }
                    .background(MaterialColors.chipBackground, RoundedCornerShape(16.dp))
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = HDSIcon.GeneralIcon.PointFill.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialColors.pointIconTint
                )

                // The text widens from the start edge after the same 300ms delay used for the
                // vibration, and it collapses with no delay; clip is off so it is not clipped
                // while changing width.
                AnimatedVisibility(
                    visible = isSurpriseVisible.value,
                    modifier = Modifier.wrapContentSize(unbounded = true),
                    enter = fadeIn(tween(400, surpriseEnterDelay, surpriseEasing)) + expandHorizontally(
                        animationSpec = tween(400, surpriseEnterDelay, surpriseEasing),
                        expandFrom = Alignment.Start,
                        clip = false,
                        initialWidth = { 0 }
                    ),
                    exit = fadeOut(tween(400, 0, surpriseEasing)) + shrinkHorizontally(
                        animationSpec = tween(400, 0, surpriseEasing),
                        shrinkTowards = Alignment.Start,
                        clip = false,
                        targetWidth = { 0 }
                    )
                ) {
                    Text(
                        text = stringResource(
                            R.string.treasure_reward_product_detail_floating_surprise,
                            treasureRewardPoint.value
                        ),
                        style = Typography.bold12.toTextStyle(MaterialColors.surface),
                        modifier = Modifier.padding(start = 4.dp)
                    )

                    val context = LocalContext.current
                    // Runs each time the surprise text enters composition. It waits for the text's
                    // enter delay and then vibrates for 50ms; the safe cast leaves vibrator null
                    // if the service is not a Vibrator, and then nothing happens.
                    LaunchedEffect(Unit) {
                        delay(surpriseEnterDelay.toLong())
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(50L)
                    }
                }
            }

            // Shows the surprise text once the chip has appeared, then hides it again
            LaunchedEffect(Unit) {
                // Waits for the chip's own enter animation to finish, duration plus its 200ms
                // delay, so 400ms without the panel and 500ms with it. The text then stays visible
                // for four seconds.
                delay((duration + 200).toLong())
                isSurpriseVisible.value = true
                delay(4000L)
                isSurpriseVisible.value = false
            }
        }

        // Collects for as long as the column stays composed, and each PointReceived replaces the
        // stored point. A later point that arrives while the chip is shown changes the text, but
        // it does not replay the surprise, because that effect is keyed on Unit.
        LaunchedEffect(Unit) {
            treasureRewardViewModel.effects
                .filterIsInstance<TreasureRewardViewModel.UiEffect.PointReceived>()
                .map { it.point }
                .collect { point ->
                treasureRewardPoint.intValue = point
            }
        }

        // A 24dp strip fades from transparent to fully opaque surface toward the bottom, reaching
        // half opacity a quarter of the way down.
        if (isBottomPanelShowing) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bottomPanelOffsetDp)
                    .background(
                        Brush.verticalGradient(
                            0f to MaterialColors.surface.copy(alpha = 0f),
                            0.25f to MaterialColors.surface.copy(alpha = 0.5f),
                            1f to MaterialColors.surface
                        )
                    )
            )
        }
    }
}

/** The product detail screen's floating view, read from its activity. */
@Composable
fun ProductDetailFloatingView(activity: ProductDetailActivity) {
    // A new FloatingViewContent is built from the activity on every composition of this overload,
    // and its Content is rendered.
    FloatingViewContent(activity).Content()
}
