/*
 * Renders a vote card in its ready state: badges with an admin-only more icon, an author line, the
 * question, a row of tappable options separated by a VS image, and a footer of point and comment
 * chips. DetailVoteReady reads the ui state and sends taps out through uiEvent as VoteEvent
 * values, via emitOptionClick and emitMoreClick. Content owns the press state, and
 * pressedOptionIndex drives the calls on VoteReadyAnimationState that give each Option its scale.
 * An idle pulse runs until the first touch down turns it off. Option reports press, release and
 * tap back to Content, which turns a tap into a vote only for the option that took the touch down.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge as Badge
import designsystem.badge.BadgeEnums
import app.ui.chip.HDSChip
import app.ui.selection.Selectable
import app.ui.theme.MaterialColors.Gray
import app.ui.theme.ThemeColors.icon as IconGray
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors.surface as Surface
import app.ui.theme.ThemeColors as TextColor
import app.extension.PriceFormatter
import app.image.coil.imageWithStateCallbacks as NetworkImage
import image.ImageSize as ImageSizeType
import kotlinx.coroutines.CoroutineScope
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent.OnClickAccuse
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent.OnClickVote
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import ui.placeholder.PlaceholderImage
import foundation.shadow.hdsShadow as dropShadow
import foundation.shadow.style.HdsShadowStyle as ShadowType
import designsystem.spacing.Spacing as SpacingSize
import designsystem.spacing.RowSpacing as VerticalSpacing
import app.typography.Typography as AppTypography
import app.typography.textStyleOf
import app.vote.VoteState.DetailVoteReadyUiState
import app.vote.VoteRewardState

/**
 * A single answer card whose background animates over 200 ms between light mint when selected and
 * gray otherwise. Scale is passed as a lambda and read inside graphicsLayer, so a changing scale
 * redraws the layer without recomposing the card.
 */
@Composable
private fun Option(
    title: String,
    imageUrl: String?,
    selected: Boolean,
    scale: () -> Float,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onTouchDown: () -> Unit = {},
    onTouchUp: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) MaterialColors.lightMint() else Gray,
        animationSpec = tween(durationMillis = 200),
    )
    Box(
        modifier = modifier
            .pointerInput(enabled) {
                // When disabled, the block returns before installing any detector, so presses,
                // releases and taps are all ignored. Keying pointerInput on enabled restarts the
                // block whenever that flag flips.
                if (!enabled) return@pointerInput
                // The result of tryAwaitRelease is ignored, so onTouchUp runs both after a release
                // and after a cancelled press. onTap fires only for a completed tap.
                detectTapGestures(
                    onPress = {
                        onTouchDown()
                        tryAwaitRelease()
                        onTouchUp()
                    },
                    onTap = { onClick() }
                )
            }
            .graphicsLayer {
                // Both axes get the same factor, so the card grows or shrinks evenly around its
                // center.
                scaleX = scale()
                scaleY = scale()
            }
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .heightIn(min = 53.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 56 dp image and the 8 dp gap after it appear only when a URL is present. Loading
            // and failure both show the same placeholder drawable.
            if (imageUrl != null) {
                NetworkImage(
                    imageUrl,
                    null,
                    ImageSizeType.ORIGINAL,
                    modifier = Modifier.size(56.dp),
                    placeholder = painterResource(PlaceholderImage.placeholderResId),
                    error = painterResource(PlaceholderImage.placeholderResId),
                )
                VerticalSpacing(SpacingSize.SPACING_8)
            }
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Without an image the title is centered in the card
                Text(
                    text = title,
                    modifier = if (imageUrl != null) Modifier else Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = textStyleOf(AppTypography.optionLabel, TextColor.Basic.primary),
                )
            }
        }
    }
}

@Composable
fun DetailVoteReady(
    state: DetailVoteReadyUiState,
    uiEvent: (VoteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The card is a CARD-style shadow under a 16 dp rounded surface with 20 dp inner padding.
    Column(
        modifier = modifier
            .dropShadow(ShadowType.CARD, 16.dp)
            .background(Surface, RoundedCornerShape(16.dp))
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the badges take all the width the more icon leaves.
            Badges(
                state.kind,
                state.categoryName,
                modifier = Modifier.weight(1f)
            )
            // Only admins see the more icon, and tapping it sends OnClickAccuse through
            // emitMoreClick.
            if (state.isAdmin) {
                val onMoreClick: () -> Unit = {
                    emitMoreClick(uiEvent, state)
                }
                Icon(
                    painter = GeneralIcon.More.painterResource(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable(onMoreClick),
                    tint = IconGray,
                )
            }
        }
        // A null or empty nickname falls back to the default string and selects the admin
        // description.
        val nickName: String = state.createdUserNickName?.takeUnless { it.isEmpty() } ?: stringResource(R.string.vote_default_nickname)
        // The same null-or-empty test picks the description: a nickname of "" gives the default
        // nickname plus the admin description, while "abc" gives "abc" plus the user description.
        val description: String = stringResource(
            if (state.createdUserNickName?.isNotEmpty() == true) {
                R.string.vote_ready_nickname_user_description
            } else {
                R.string.vote_ready_nickname_admin_description
            }
        )
        val options: List<DetailVoteReadyUiState.DetailVoteReadyOption> = state.options
        // Animation runs unless skipAnimation is set. Voting is enabled only while
        // voteProgressState is VoteRewardNotStarted. The point chip depends on isUser.
        Content(
            isAnimated = state.skipAnimation.not(),
            nickname = nickName,
            description = description,
            options = options,
            question = state.question,
            isVoteEnabled = state.voteProgressState is VoteRewardState.VoteRewardNotStarted,
            hasPoint = state.isUser,
            commentCount = state.commentCount,
            pointAmount = state.rewardPoint,
            onOptionClick = { option: DetailVoteReadyUiState.DetailVoteReadyOption ->
                emitOptionClick(uiEvent, state, option)
            },
        )
    }
}

@Preview
@Composable
private fun DetailVoteReadyPreview() {
    val state = DetailVoteReadyUiState.createDefault()
    // Previews the default state with a no-op event handler.
    DetailVoteReady(state = state, {})
}

/**
 * Draws a row of chips. The point chip appears only when hasPoint is true, as the formatted amount
 * with a "P" suffix followed by an 8 dp spacer. The comment chip is always drawn, and its label is
 * empty when commentCount is zero or negative.
 */
@Composable
private fun Footer(
    hasPoint: Boolean,
    pointAmount: Int,
    commentCount: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasPoint) {
            HDSChip(
                "${PriceFormatter.formatCount(pointAmount)}P",
                Selectable.TriggerMode.Default,
                Selectable.FillStyle.Line,
                Selectable.ChipSize.S,
                toggle = Selectable.Toggle.On(GeneralIcon.Point),
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        HDSChip(
            if (commentCount > 0) PriceFormatter.formatCount(commentCount) else "",
            Selectable.TriggerMode.Default,
            Selectable.FillStyle.Line,
            Selectable.ChipSize.S,
            toggle = Selectable.Toggle.On(GeneralIcon.Comment),
        )
    }
}


/**
 * The gray kind badge appears only for a non-null kindName. The mint category badge is always
 * drawn and gets empty text when categoryName is null. The badges are spaced 4 dp apart.
 */
@Composable
fun Badges(
    kindName: String?,
    categoryName: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        if (kindName != null) {
            Badge(BadgeEnums.BadgeShape.RECTANGLE, BadgeEnums.BadgeSize.S, BadgeEnums.BadgeColor.LIGHT_GRAY, text = kindName)
        }
        Badge(BadgeEnums.BadgeShape.RECTANGLE, BadgeEnums.BadgeSize.S, BadgeEnums.BadgeColor.LIGHT_MINT, text = categoryName.orEmpty())
    }
}

@Composable
private fun Content(
    isAnimated: Boolean,
    nickname: String,
    description: String,
    options: List<DetailVoteReadyUiState.DetailVoteReadyOption>,
    question: String,
    isVoteEnabled: Boolean,
    hasPoint: Boolean,
    commentCount: Int,
    pointAmount: Int,
    onOptionClick: (
        option: DetailVoteReadyUiState.DetailVoteReadyOption,
    ) -> Unit = {},
) {

    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The animation state is remembered without keys, so it keeps the option count it was built
    // with. It is the only source of each option's scale here.
    val readyAnimateState: VoteReadyAnimationState = remember { VoteReadyAnimationState(options.size) }

    var pressedOptionIndex: Int? by remember { mutableStateOf<Int?>(null) }
    // Option that received the touch down; only it may complete a click
    var touchedOptionIndex: Int? by remember { mutableStateOf<Int?>(null) }
    // The pulse starts on only when animation is not skipped. The first accepted touch down
    // switches it off, and nothing in Content turns it back on.
    var isPulseEffectActive: Boolean by remember { mutableStateOf(isAnimated) }

    // Each change of pressedOptionIndex cancels the previous run and relaunches this effect. A
    // non-null index calls onTouchDown for that option. Null calls onTouchUp and restarts the
    // pulse if it is still active. The first composition also takes the null branch.
    LaunchedEffect(key1 = pressedOptionIndex) {
        val pressedIndex = pressedOptionIndex
        if (pressedIndex != null) {
            readyAnimateState.onTouchDown(pressedIndex)
        } else {
            readyAnimateState.onTouchUp()
            if (isPulseEffectActive)
                readyAnimateState.startPulseEffect(coroutineScope)
        }
    }

    // Keyed on Unit, this runs once when Content enters composition. onDispose cancels the pulse
    // when Content leaves.
    DisposableEffect(key1 = Unit) {
        if (isPulseEffectActive) {
            readyAnimateState.startPulseEffect(coroutineScope)
        }
        onDispose {
            readyAnimateState.cancelPulse()
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = buildAnnotatedString {
                withStyle(textStyleOf(AppTypography.nicknameLabel, TextColor.Basic.secondary).toSpanStyle()) {
                    append(nickname)
                }
                append(description)
            },
            style = textStyleOf(AppTypography.descriptionLabel, TextColor.Basic.secondary),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Only the first 100 characters of the question are shown.
        Text(
            text = question.take(100),
            style = textStyleOf(AppTypography.questionLabel, TextColor.Basic.primary),
        )
        // IntrinsicSize.Max makes the row as tall as the tallest option's max intrinsic height.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                // Consumes clicks that fall between the options
                .noRippleClickable {},
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every option has weight 1f, so they share the width equally. A VS image follows each
            // one except the last: three options give two images.
            options.forEachIndexed { index, option ->
                Option(
                    title = option.text,
                    imageUrl = option.imageUrl,
                    selected = pressedOptionIndex == index,
                    scale = { readyAnimateState.getScaleAt(index) },
                    enabled = isVoteEnabled,
                    modifier = Modifier.weight(1f),
                    onTouchDown = {
                        if (pressedOptionIndex == null) {
                            // This runs only when no option is pressed, so a second finger on
                            // another option is ignored until the first is released. It records
                            // the option for both the visual press and the later click check.
                            pressedOptionIndex = index
                            touchedOptionIndex = index
                            isPulseEffectActive = false
                        }
                    },
                    onTouchUp = {
                        if (pressedOptionIndex == index) {
                            // A release clears the press only for the option that owns it, so a
                            // late release from an ignored second touch leaves the active press
                            // alone.
                            pressedOptionIndex = null
                        }
                    },
                    onClick = {
                        if (touchedOptionIndex == index) {
                            // The vote is forwarded once. Clearing touchedOptionIndex then makes
                            // any further onTap without a new touch down do nothing.
                            onOptionClick(option)
                            touchedOptionIndex = null
                        }
                    }
                )
                if (index < options.lastIndex) {
                    Image(
                        painter = painterResource(R.drawable.icon_vs_mint),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp, 13.dp),
                    )
                }
            }
        }
        // The footer sits below the options row and gets the point and comment values passed in
        // unchanged.
        Footer(
            hasPoint = hasPoint,
            pointAmount = pointAmount,
            commentCount = commentCount
        )
    }
}

private fun emitOptionClick(
    uiEvent: (VoteEvent) -> Unit,
    state: DetailVoteReadyUiState,
    option: DetailVoteReadyUiState.DetailVoteReadyOption,
) {
    // The whole ready state travels with the chosen option, so the handler knows which vote the
    // option belongs to.
    uiEvent(OnClickVote(state, option))
}

private fun emitMoreClick(uiEvent: (VoteEvent) -> Unit, state: DetailVoteReadyUiState) {
    // The more icon is mapped to OnClickAccuse, which carries the current state.
    uiEvent(OnClickAccuse(state))
}
