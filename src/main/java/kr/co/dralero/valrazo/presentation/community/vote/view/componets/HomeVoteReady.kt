/*
 * Draws a home card for a vote that is still open: a badge with the start time, a creator line,
 * the question, a row of tappable options and a footer with the total vote count. HomeVoteReady
 * reads the ui state once through getState and passes plain values to Content. It also wraps the
 * option callback so the caller gets both the state and the chosen option. Content keeps the
 * pressed and selected indices and one VoteReadyAnimationState. Each Option reports press, release
 * and tap back up to Content, and reads its scale from that shared animation state while it draws.
 * Taps only register while isFirstResume is true.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import designsystem.badge.HDSBadge as Badge
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.surface as cardBackground
import app.ui.theme.ThemeColors.infoBackground as selectedBackground
import app.ui.theme.ThemeColors.infoBackground as unselectedBackground
import app.extension.PriceFormatter
import app.image.coil.imageWithStateCallbacks as ImageLoader
import image.ImageSize
import foundation.shadow.hdsShadow as dropShadow
import ui.placeholder.PlaceholderImage
import androidx.compose.ui.tooling.preview.Preview
import app.account.VoteSampleData
import foundation.shadow.style.HdsShadowStyle as ShadowType
import designsystem.spacing.Spacing as SpacingType
import designsystem.spacing.RowSpacing as VerticalSpace
import app.typography.Typography
import app.typography.textStyleOf as textStyle
import app.vote.VoteState
import app.vote.VoteState.DetailVoteReadyUiState
import app.vote.VoteState.DetailVoteReadyUiState.DetailVoteReadyOption

@Composable
fun HomeVoteReady(
    getState: () -> DetailVoteReadyUiState,
    modifier: Modifier = Modifier,
    isFirstResume: Boolean = true,
    onOptionSelected: (DetailVoteReadyUiState, DetailVoteReadyOption) -> Unit = { _, _ -> },
) {
    // getState is called during composition, so the card shows whatever state it returns at that
    // moment.
    val state = getState()

    Box(
        modifier = modifier
            .dropShadow(ShadowType.CARD, 16.dp)
            .background(cardBackground, RoundedCornerShape(16.dp)),
    ) {
        // The badge sits in the card's top-right corner, 10dp in from the edges. Its text is the
        // time-ago string built from the vote's start time.
        Badge(
            shape = BadgeShape.RECTANGLE,
            size = BadgeSize.S,
            color = BadgeColor.LIGHT_MINT,
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp)
                .align(Alignment.TopEnd),
            text = VoteState.formatTimeAgo(state.startDateTime),
        )

        // The pulse flag Content receives is the inverse of state.skipAnimation, so the pulse
        // starts only when skipAnimation is false.
        Content(
            isSkipAnimation = !state.skipAnimation,
            nickName = state.createdUserNickName?.takeUnless { it.isEmpty() }
                ?: stringResource(R.string.vote_default_nickname),
            description = stringResource(
                if (state.createdUserNickName.isNullOrEmpty()) R.string.vote_ready_nickname_admin_description
                else R.string.vote_ready_nickname_user_description,
            ),
            optionList = state.options,
            questionText = state.question,
            totalVoteCount = state.totalVoteCount,
            isFirstResume = isFirstResume,
            onOptionSelected = { option ->
                onOptionSelected(state, option)
            },
        )
    }
}

@Composable
fun Content(
    isSkipAnimation: Boolean,
    nickName: String,
    description: String,
    optionList: List<DetailVoteReadyOption>,
    questionText: String,
    totalVoteCount: Int,
    isFirstResume: Boolean,
    onOptionSelected: (DetailVoteReadyOption) -> Unit = {},
) {
    // This scope is bound to Content's place in the composition, and the pulse is launched in it.
    val coroutineScope = rememberCoroutineScope()

    // The animation state is remembered without a key, so it is sized by the first optionList. A
    // later list of a different length does not rebuild it.
    val readyAnimateState = remember {
        VoteReadyAnimationState(optionList.size)
    }

    // This index is non-null while a finger is down on an option. It drives both the press
    // animation and the highlighted background.
    var pressedOptionIndex by remember { mutableStateOf<Int?>(null) }
    // The selected index is the option whose press started. A tap reports the option only if it
    // matches this index, so each press reports at most once.
    var selectedOptionIndex by remember { mutableStateOf<Int?>(null) }
    // The initial value is taken only once. A later change to isSkipAnimation is ignored, and the
    // first press sets this to false for good.
    var isPulseEffectActive by remember { mutableStateOf(isSkipAnimation) }

    // While an option is held it is animated as pressed; on release the state resets and the pulse resumes.
    LaunchedEffect(key1 = pressedOptionIndex) {
        // The effect restarts on every change of pressedOptionIndex. A null index includes the
        // first composition, so the release branch also runs once at start.
        val index = pressedOptionIndex
        if (index != null) {
            readyAnimateState.onTouchDown(index)
        } else {
            readyAnimateState.onTouchUp()
            // The pulse is restarted on release only while this flag is still true. Any press
            // clears it first, so after a press the pulse is not started again.
            if (isPulseEffectActive) {
                readyAnimateState.startPulseEffect(coroutineScope)
            }
        }
    }

    // Keyed on Unit, the effect runs once when Content enters composition. onDispose cancels the
    // pulse when Content leaves it.
    DisposableEffect(Unit) {
        if (isPulseEffectActive) {
            readyAnimateState.startPulseEffect(coroutineScope)
        }
        onDispose {
            readyAnimateState.cancelPulse()
        }
    }

    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = buildAnnotatedString {
                // The nickname is bold and the description follows it in the base regular style,
                // forming one sentence.
                withStyle(textStyle(Typography.titleBold, ColorTokens.Text.primary).toSpanStyle()) {
                    append(nickName)
                }
                append(description)
            },
            style = textStyle(Typography.titleRegular, ColorTokens.Text.primary),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The question is cut to its first 100 characters, so a 150-character question shows only
        // characters 1 to 100.
        Text(
            text = questionText.take(100),
            style = textStyle(Typography.bodyRegular, ColorTokens.Text.secondary),
        )
        // IntrinsicSize.Max makes the row as tall as its tallest option. Together with weight(1f),
        // every option box gets the same height and width.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            optionList.forEachIndexed { index, option ->
                Option(
                    optionText = option.text,
                    optionImageUrl = option.imageUrl,
                    isSelected = pressedOptionIndex == index,
                    getScale = {
                        readyAnimateState.getScaleAt(index)
                    },
                    enabled = isFirstResume,
                    modifier = Modifier.weight(1f),
                    onTouchDown = {
                        if (pressedOptionIndex == null) {
                            pressedOptionIndex = index
                            selectedOptionIndex = index
                            isPulseEffectActive = false
                        }
                    },
                    onTouchUp = {
                        if (pressedOptionIndex == index) {
                            pressedOptionIndex = null
                        }
                    },
                    onClick = {
                        if (selectedOptionIndex == index) {
                            onOptionSelected(option)
                            selectedOptionIndex = null
                        }
                    },
                )

                // An icon goes only between neighbouring options, so three options get two icons.
                if (index < optionList.size - 1) {
                    Image(
                        painter = painterResource(R.drawable.icon_vs_mint),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp, 13.dp),
                    )
                }
            }
        }

        Footer(totalVoteCount)
    }
}

@Composable
fun Footer(
    totalVoteCount: Int,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_point_a_3d),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = buildAnnotatedString {
                // The formatted count goes into the count string. The description string then
                // follows with the base style, which forces FontWeight.Normal.
                withStyle(textStyle(Typography.regular15, ColorTokens.Text.primary).toSpanStyle()) {
                    append(
                        stringResource(
                            id = R.string.vote_ready_total_count,
                            PriceFormatter.format(totalVoteCount),
                        ),
                    )
                }
                append(
                    stringResource(
                        id = R.string.vote_ready_total_count_description,
                    ),
                )
            },
            style = textStyle(Typography.regular15, ColorTokens.Text.primary)
                .copy(fontWeight = FontWeight.Normal),
        )
    }
}

// Private: DetailVoteReady, in this package, draws its own option with the same parameter types.
@Composable
private fun Option(
    optionText: String,
    optionImageUrl: String?,
    isSelected: Boolean,
    getScale: () -> Float,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onTouchDown: () -> Unit = {},
    onTouchUp: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // The background fades over 200ms toward the colour for the current isSelected value.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) selectedBackground else unselectedBackground,
        animationSpec = tween(200),
    )

    Box(
        modifier = modifier.pointerInput(enabled) {
            if (enabled) {
                // onPress calls onTouchDown, suspends until the pointer is released or the gesture
                // is cancelled, then calls onTouchUp either way. onTap runs only for a completed
                // tap.
                detectTapGestures(
                    onPress = {
                        onTouchDown()
                        tryAwaitRelease()
                        onTouchUp()
                    },
                    onTap = { onClick() },
                )
            }
        }.graphicsLayer {
            // Because getScale is called inside the graphicsLayer block, the scale is read when
            // the layer draws rather than during composition.
            scaleX = getScale()
            scaleY = getScale()
        }.background(backgroundColor, RoundedCornerShape(16.dp))
            .heightIn(min = 53.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no image URL the image and its spacing are skipped entirely. The placeholder
            // painter is shown both while the image loads and if it fails.
            if (optionImageUrl != null) {
                ImageLoader(
                    model = optionImageUrl,
                    contentDescription = null,
                    imageSize = ImageSize.ORIGINAL,
                    modifier = Modifier.size(56.dp),
                    placeholder = painterResource(id = PlaceholderImage.placeholderResId),
                    error = painterResource(id = PlaceholderImage.placeholderResId),
                )
                VerticalSpace(SpacingType.SPACING_8)
            }

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Text(
                    text = optionText,
                    modifier = if (optionImageUrl != null) {
                        Modifier
                    } else {
                        Modifier.align(Alignment.Center)
                    },
                    textAlign = TextAlign.Center,
                    style = textStyle(Typography.bold14, ColorTokens.Text.secondary),
                )
            }
        }
    }
}

@Composable
@Preview
fun HomeVoteReadyPreview() {
    // The preview uses sample state and the default isFirstResume of true, so the options accept
    // taps.
    HomeVoteReady(
        getState = {
            VoteSampleData.VOTE_READY_STATE
        },
    )
}
