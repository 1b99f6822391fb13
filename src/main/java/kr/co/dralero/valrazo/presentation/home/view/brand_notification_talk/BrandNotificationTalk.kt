/*
 * Draws a small floating notification card that picks one of two cards from a
 * BrandNotificationState: one for pending messages and one for the empty case. For pending
 * messages, RollingBrandImage flips between a bubble icon and brand logos every 1300 ms while the
 * lifecycle is resumed. Its first-cycle callback is what lets HasInCompleteMessage widen from 56
 * dp to 164 dp and crossfade to the logo, title and subtitle row. The empty card widens on
 * isExpanded alone and shows a close button once it has been collapsed. Both cards send taps to
 * the select callback and hand the action callback to the impression modifier, tagged with the
 * state's adPurchaseId.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize
import app.image.coil.imageWithStateCallbacks as ModelImage
import app.image.coil.imageWithStateCallbacks as UrlImage
import image.ImageSize
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationState.Empty as EmptyState
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationState.HasInCompleteMessage as IncompleteMessageState
import app.designsystem.extensions.noRippleClickable as clickableItem
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.ThemeColors.textPrimary as onSurfaceColor
import app.ui.theme.ThemeColors.OverlayColors.dim as scrimColor
import app.ui.theme.ThemeColors.surface as surfaceColor
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import app.typography.Typography as TextTokens
import app.typography.toTextStyle

/**
 * Both outer callbacks take (adPurchaseId, totalRewardPointAmount), but the empty branch always
 * passes null for the amount, so receivers must accept a null reward.
 */
@Composable
fun BrandNotificationTalk(
    state: BrandNotificationState,
    modifier: Modifier = Modifier,
    onItemSelect: (adPurchaseId: Int, totalRewardPointAmount: Int?) -> Unit = { _, _ -> },
    onEmptyAction: () -> Unit = {},
    onItemAction: (adPurchaseId: Int, totalRewardPointAmount: Int?) -> Unit = { _, _ -> },
) {
    // When the caller's modifier makes this Box larger than the card, BottomEnd pins the card to
    // the bottom-end corner, so an animated width grows it toward the start side.
    Box(modifier = modifier, contentAlignment = Alignment.BottomEnd) {
        when (state) {
            is IncompleteMessageState -> {
                // The id and reward amount are captured here, so the inner card's callbacks need
                // no arguments.
                HasInCompleteMessage(
                    state = state,
                    onItemSelect = { onItemSelect(state.adPurchaseId, state.totalRewardPointAmount) },
                    onItemAction = { onItemAction(state.adPurchaseId, state.totalRewardPointAmount) },
                )
            }

            is EmptyState -> {
                // Only the card tap reaches onItemSelect; the close button goes to onEmptyAction,
                // and the impression callback goes to onItemAction with a null amount.
                EmptyMessage(
                    isExpanded = state.isExpanded,
                    onPrimaryAction = { onItemSelect(state.adPurchaseId, null) },
                    onSecondaryAction = onEmptyAction,
                    onDismissAction = { onItemAction(state.adPurchaseId, null) },
                )
            }
        }
    }
}

/**
 * 브랜드 로고가 한 바퀴 돈 뒤에 펼쳐질 수 있는 메시지 카드
 */
@Composable
private fun HasInCompleteMessage(
    state: IncompleteMessageState,
    onItemSelect: () -> Unit = {},
    onItemAction: () -> Unit = {},
) {
    // Set to true once, by RollingBrandImage's first-cycle callback, and kept while this
    // composable stays composed; until then isExpanded is ignored.
    var isShowingMessage by remember { mutableStateOf(false) }
    // The message shows only after the logo has rolled once (isShowingMessage) and while
    // state.isExpanded is true. If either is false, the card stays collapsed.
    val showMessage = if (isShowingMessage) state.isExpanded else false
    // The inner row is sized 160 by 52 dp, but size is bounded by this width, so a collapsed 56 dp
    // box minus the 4 dp end padding gives a 52 by 52 square that widens along with the animation.
    val boxWidth by
    animateDpAsState(
        targetValue = if (showMessage) 164.dp else 56.dp,
        animationSpec = tween(durationMillis = 400, easing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)),
    )

    // A tap calls onItemSelect, while onItemAction goes to the impression modifier with a constant
    // Unit key.
    Box(
        modifier =
            Modifier
                .height(56.dp)
                .width(boxWidth)
                .clickableItem { onItemSelect() }
                .onImpression(Unit) { onItemAction() },
    ) {
        // When showMessage turns back to false, RollingBrandImage is composed anew;
        // isShowingMessage is then true, so it starts on the logo and never calls back again.
        Crossfade(showMessage) { expanded ->
            if (expanded) {
                Row(
                    modifier =
                        Modifier
                            .padding(end = 4.dp)
                            .size(160.dp, 52.dp)
                            .hdsShadow(HdsShadowStyle.CARD, 16.dp)
                            .background(surfaceColor, RoundedCornerShape(16.dp))
                            .padding(start = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the first brand URL is used in the expanded row; with an empty list,
                    // firstOrNull passes null to the image call.
                    UrlImage(
                        state.brandImageUrls.firstOrNull(),
                        "",
                        ImageSize.S,
                        modifier =
                            Modifier
                                .size(44.dp)
                                .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )

                    // With maxLines = 1, the title and subtitle each stay on a single line inside
                    // the fixed 52 dp row.
                    Column {
                        Text(
                            text = state.title,
                            maxLines = 1,
                            style = TextTokens.title.toTextStyle(onSurfaceColor),
                        )

                        Text(
                            text = state.subTitle,
                            maxLines = 1,
                            style = TextTokens.subtitle.toTextStyle(onSurfaceColor),
                        )
                    }
                }
            } else {
                // startWithBubbleIcon is true only until the first cycle finishes, which is what
                // makes the callback fire; the shadow and background repeat the expanded row's so
                // both faces look like the same card.
                RollingBrandImage(
                    brandImageUrls = state.brandImageUrls,
                    modifier =
                        Modifier
                            .padding(end = 4.dp)
                            .hdsShadow(HdsShadowStyle.CARD, 16.dp)
                            .background(surfaceColor, RoundedCornerShape(16.dp)),
                    startWithBubbleIcon = !isShowingMessage,
                    onFirstCycleCompleted = { isShowingMessage = true },
                )
            }
        }

        // The badge sits at the top-end corner over either face; 150 shows 99+ and 7 shows 7,
        // while zero or negative counts hide it.
        if (state.messageCnt > 0) {
            HDSBadge(
                BadgeShape.CIRCLE,
                BadgeSize.S,
                BadgeColor.DEEP_RED,
                Modifier.align(Alignment.TopEnd),
                if (state.messageCnt > 99) "99+" else state.messageCnt.toString(),
            )
        }
    }
}

/**
 * 메시지가 없을 때의 카드. 접힌 상태가 되면 닫기 버튼이 나타난다.
 */
@Composable
private fun EmptyMessage(
    isExpanded: Boolean,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onDismissAction: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Starts false and is only ever set to true, so once the card has been collapsed the close
    // button stays, even if isExpanded later turns true again.
    var isClosable by remember { mutableStateOf(false) }
    val boxWidth by
    animateDpAsState(
        targetValue = if (isExpanded) 164.dp else 56.dp,
        animationSpec = tween(durationMillis = 400, easing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)),
    )
    // Keyed on isExpanded, so it reruns on every change; a card first composed collapsed becomes
    // closable right after its first composition.
    LaunchedEffect(isExpanded) {
        if (!isExpanded) {
            isClosable = true
        }
    }

    // Same wiring as the message card: a tap calls onPrimaryAction, and onDismissAction is handed
    // to the impression modifier.
    Box(
        modifier =
            modifier
                .height(56.dp)
                .width(boxWidth)
                .clickableItem { onPrimaryAction() }
                .onImpression(Unit) { onDismissAction() },
    ) {
        // Collapsed, the 52 dp row minus 8 dp start and 8 dp end padding leaves exactly 36 dp for
        // the 36 dp bubble; expanded, the padding drops to 4 dp at the start to fit the 44 dp
        // image and the text.
        Row(
            modifier =
                Modifier
                    .padding(end = 4.dp)
                    .size(160.dp, 52.dp)
                    .hdsShadow(HdsShadowStyle.CARD, 16.dp)
                    .background(surfaceColor, RoundedCornerShape(16.dp))
                    .padding(start = if (isExpanded) 4.dp else 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.icon_bubble_heart_a_3d),
                contentDescription = "",
                modifier = Modifier.size(if (isExpanded) 44.dp else 36.dp),
            )

            // The text column exists only while expanded; collapsed, the row holds just the bubble
            // image.
            if (isExpanded) {
                Column {
                    Text(
                        text = stringResource(R.string.brand_notification_talk_empty_label_1),
                        maxLines = 1,
                        style = TextTokens.title.toTextStyle(onSurfaceColor),
                    )
                    Text(
                        text = stringResource(R.string.brand_notification_talk_empty_label_2),
                        maxLines = 1,
                        style = TextTokens.subtitle.toTextStyle(onSurfaceColor),
                    )
                }
            }
        }

        if (isClosable) {
            // The 8 dp icon with 4 dp padding makes a 16 dp scrim circle, drawn 4 dp toward the
            // end and 4 dp up; clickable comes before the outer padding, so the tap area is 24 dp.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .clickableItem(onSecondaryAction)
                        .padding(4.dp)
                        .offset(4.dp, (-4).dp)
                        .background(scrimColor.copy(alpha = 0.7f), CircleShape),
                contentAlignment = Alignment.BottomEnd,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Close.iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp).size(8.dp),
                    tint = onSurfaceColor,
                )
            }
        }
    }
}

/**
 * 말풍선 아이콘과 브랜드 로고를 번갈아 보여 준다.
 */
@Composable
private fun RollingBrandImage(
    brandImageUrls: List<String>,
    modifier: Modifier = Modifier,
    startWithBubbleIcon: Boolean = false,
    onFirstCycleCompleted: (() -> Unit)? = null,
) {
    // Decides which face AnimatedContent targets; with startWithBubbleIcon the bubble shows first.
    var showBrandLogo by remember { mutableStateOf(!startWithBubbleIcon) }
    // Index into brandImageUrls for the logo face; it only advances when the logo comes back after
    // the first notification.
    var rollingIndex by remember { mutableIntStateOf(0) }
    // Ensures onFirstCycleCompleted runs at most once per composition of this composable.
    var hasNotifiedFirstCycle by remember { mutableStateOf(false) }
    // Lifecycle observers are brought up to the current state when added, so a screen that is
    // already resumed still gets ON_RESUME and starts rolling.
    var resumed by remember { mutableStateOf(false) }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        resumed = true
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        resumed = false
    }

    LaunchedEffect(resumed) {
        // resumed is checked before every tick, so rolling stops once the screen has been paused
        // and starts again when it resumes.
        while (resumed) {
            // Each tick waits 1300 ms, longer than the 500 ms transition, so each slide finishes
            // before the next flip.
            delay(1300)

            showBrandLogo = !showBrandLogo
            // Trace with three URLs and a bubble start: bubble, then logo 0 with a 500 ms pause
            // and the callback, then bubble, then logos 1, 2 and 0 between bubbles; without the
            // bubble start, logo 0 shows first and the next logo is 1.
            if (startWithBubbleIcon && !hasNotifiedFirstCycle && showBrandLogo) {
                // 첫 번째로 로고가 나타난 뒤 잠시 기다렸다가 한 번만 알린다.
                delay(500)
                hasNotifiedFirstCycle = true
                onFirstCycleCompleted?.invoke()
            } else if (showBrandLogo && brandImageUrls.isNotEmpty()) {
                // The modulo wraps the index, and the isNotEmpty check keeps it from dividing by
                // zero.
                rollingIndex = (rollingIndex + 1) % brandImageUrls.size
            }
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The incoming face slides up from one full height below while the outgoing face slides up
        // and out by its height; both fade over 500 ms with the same ease-in-out curve.
        AnimatedContent(
            targetState = showBrandLogo,
            transitionSpec = {
                (
                    slideInVertically(tween(500, easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f))) { it } +
                        fadeIn(tween(500, easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)))
                ) togetherWith (
                    slideOutVertically(tween(500, easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f))) { -it } +
                        fadeOut(tween(500, easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)))
                )
            },
            label = "RollingIcon",
        ) { showLogo ->
            val iconModel: Any =
                if (showLogo && brandImageUrls.isNotEmpty()) {
                    brandImageUrls[rollingIndex]
                } else {
                    R.drawable.icon_bubble_heart_a_3d
                }

            // iconModel is either a URL string or a drawable id, both passed as Any to the same
            // loader; with no URLs both faces are the bubble, so the roll animates bubble to
            // bubble.
            ModelImage(
                iconModel,
                "",
                ImageSize.S,
                modifier =
                    Modifier
                        .size(52.dp)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .graphicsLayer { alpha = alpha },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Shows both states stacked; the first one toggles isExpanded from its impression callback, not
 * from a tap.
 */
@Preview
@Composable
private fun BrandNotificationTalkPreview() {
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandNotificationTalk(
            state = IncompleteMessageState.sample().copy(isExpanded = isExpanded),
            onItemAction = { _, _ -> isExpanded = !isExpanded },
        )
        BrandNotificationTalk(state = EmptyState(adPurchaseId = 1234))
    }
}

/**
 * Here tapping the card toggles isExpanded, so the width animation and crossfade can be tried by
 * hand.
 */
@Preview
@Composable
private fun BrandNotificationTalkPreview2() {
    var isExpanded by remember { mutableStateOf(false) }
    val state = IncompleteMessageState.sample()
    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        BrandNotificationTalk(
            state = state.copy(isExpanded = isExpanded),
            modifier = Modifier.offset((-12).dp, (-16).dp),
            onItemSelect = { _, _ -> isExpanded = !isExpanded },
            onItemAction = { _, _ -> },
        )
    }
}

/**
 * Shows the empty state with its default fields and no-op callbacks.
 */
@Preview
@Composable
private fun BrandNotificationTalkPreview3() {
    val state = EmptyState(adPurchaseId = 123)
    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        BrandNotificationTalk(
            state = state,
            modifier = Modifier.offset((-12).dp, (-16).dp),
            onItemSelect = { _, _ -> },
            onItemAction = { _, _ -> },
        )
    }
}
