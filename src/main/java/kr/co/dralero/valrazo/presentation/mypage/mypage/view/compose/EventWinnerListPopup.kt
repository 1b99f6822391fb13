/*
 * Shows a multi-step dialog about an event result: a loading step that hands off by itself after
 * 1.6 s, one of four outcome steps chosen from the WinnerTarget flags, and a final step offering a
 * review or other events. EventWinnerListPopup owns the dialog, a shared height Animatable and
 * three per-step counters. Each step's first-appearance effect sends its show event and bumps a
 * counter, which relaunches winnerPopupAnimation to drive how much of the card is drawn. The step
 * composables hold no state and only report through callbacks, so the step only changes when the
 * caller passes a new WinnerTarget back after updateWinnerTarget.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import designsystem.button.HDSContainerTextButton
import designsystem.button.HDSSolidButton
import button.IconChangeOptions.ButtonLoadState
import button.IconChangeOptions.ButtonStyle
import button.IconChangeOptions.IconSize
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.dialog.setHDSDialogDimColor as setDialogDimColor
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.ThemeColors.SurfaceColors
import app.ui.theme.MaterialColors
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.typography.Typography
import app.typography.toTextStyle
import mypage.profile.WinnerTarget

/**
 * Loading step with no button; it moves on by itself, calling showPopupStep2 once after a fixed
 * 1600 ms delay.
 */
@Composable
private fun PopupStep1(
    modifier: Modifier = Modifier,
    showPopupStep2: () -> Unit
) {
    // The caller's modifier is applied before the 20 dp padding, so a background it carries (as in
    // the previews) also covers the padded area.
    Column(
        modifier = modifier
            .padding(20.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The composition loads asynchronously; while compositionResult.value is still null
        // LottieAnimation draws nothing, but the 120 dp size still reserves the space, so the
        // column height does not change when loading finishes.
        val compositionResult = rememberLottieComposition(
            spec =
            LottieCompositionSpec.RawRes(R.raw.icon_giftbox_a_3d),
        )

        // Loops without end; it stops only when this step leaves composition.
        LottieAnimation(
            composition = compositionResult.value,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(120.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillHeight,
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        Text(
            text = stringResource(id = R.string.winner_popup_loading),
            textAlign = TextAlign.Center,
            style = Typography.title1.toTextStyle(color = MaterialColors.textColor())
        )
    }

    // Keyed on Unit, so the timer starts once each time this step enters composition and
    // recomposition does not restart it; if the step is removed before 1600 ms the coroutine is
    // cancelled and showPopupStep2 is never called.
    LaunchedEffect(key1 = Unit) {
        delay(1600)
        showPopupStep2()
    }
}

/**
 * The step content paints no background of its own, since the dialog draws it, so each preview
 * adds a rounded 16 dp background to make the card visible.
 */
@Preview
@Composable
private fun PopupStep1Preview() {
    PopupStep1(
        modifier = Modifier
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        showPopupStep2 = {},
    )
}

/**
 * Outcome for an applied user who has won; the single button forwards onClick unchanged.
 */
@Composable
private fun PopupStep2A(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(20.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Loads and sizes the same way as the step 1 animation, with a different raw resource.
        val compositionResult = rememberLottieComposition(
            spec =
            LottieCompositionSpec.RawRes(R.raw.icon_giftbox_cosmetic_a_3d),
        )

        LottieAnimation(
            composition = compositionResult.value,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(120.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillHeight,
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        Text(
            text = stringResource(id = R.string.winner_popup_you_has_won),
            textAlign = TextAlign.Center,
            style = Typography.title1.toTextStyle(color = MaterialColors.textColor())
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.M,
            state = ButtonState.Enabled,
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.do_check_winning_event),
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun PopupStep2APreview() {
    PopupStep2A(
        modifier = Modifier
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        onClick = {},
    )
}

/**
 * Outcome for an applied user with no current win and no past win; it differs from PopupStep2C
 * only in the button label.
 */
@Composable
private fun PopupStep2B(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(20.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        val compositionResult = rememberLottieComposition(
            spec =
            LottieCompositionSpec.RawRes(R.raw.icon_giftbox_empty_a_3d),
        )

        LottieAnimation(
            composition = compositionResult.value,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(120.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillHeight,
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        Text(
            text = stringResource(id = R.string.winner_popup_you_have_chance),
            textAlign = TextAlign.Center,
            style = Typography.title1.toTextStyle(color = MaterialColors.textColor())
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.M,
            state = ButtonState.Enabled,
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.show_event_chance),
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun PopupStep2BPreview() {
    PopupStep2B(
        modifier = Modifier
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        onClick = {},
    )
}

/**
 * Outcome for an applied user with no current win but a past win; animation and message are the
 * same as PopupStep2B.
 */
@Composable
private fun PopupStep2C(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(20.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        val compositionResult = rememberLottieComposition(
            spec =
            LottieCompositionSpec.RawRes(R.raw.icon_giftbox_empty_a_3d),
        )

        LottieAnimation(
            composition = compositionResult.value,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(120.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillHeight,
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        Text(
            text = stringResource(id = R.string.winner_popup_you_have_chance),
            textAlign = TextAlign.Center,
            style = Typography.title1.toTextStyle(color = MaterialColors.textColor())
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.M,
            state = ButtonState.Enabled,
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.do_apply_other_event),
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun PopupStep2CPreview() {
    PopupStep2C(
        modifier = Modifier
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        onClick = {},
    )
}

/**
 * Outcome for a user who did not apply; it uses a static drawable instead of a Lottie animation,
 * so the image shows at once with no loading gap.
 */
@Composable
private fun PopupStep2D(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(20.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // With a null contentDescription, accessibility services skip the image and the message
        // text carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.icon_mailbox_a_3d),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(120.dp)
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        Text(
            text = stringResource(id = R.string.winner_popup_no_applied),
            textAlign = TextAlign.Center,
            style = Typography.title1.toTextStyle(color = MaterialColors.textColor())
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.M,
            state = ButtonState.Enabled,
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.do_apply_other_event),
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun PopupStep2DPreivew() {
    PopupStep2D(
        modifier = Modifier
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        onClick = {},
    )
}

/**
 * Final step with two exits: the primary button reports onWriteReview and the secondary text
 * button reports onDismiss, leaving what each does to the caller.
 */
@Composable
private fun PopupStep3(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onWriteReview: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(20.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.winner_popup_benefit_gone_soon),
            textAlign = TextAlign.Center,
            style = Typography.subtitle.toTextStyle(color = SurfaceColors.emphasis())
        )

        RowSpacing(spacing = Spacing.SPACING_8)

        Image(
            painter = painterResource(id = R.drawable.icon_review_write_a_2_3d),
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
        )

        // The text is built as prefix, highlighted middle, postfix; the middle string gets a space
        // on each side so it stays apart from its neighbours, and only it takes the highlight
        // colour.
        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.winner_popup_chance_prefix))

                withStyle(style = SpanStyle(color = SurfaceColors.highlight())) {
                    append(" ${stringResource(id = R.string.winner_popup_chance_percent)} ")
                }

                append(stringResource(id = R.string.winner_popup_chance_postfix))
            },
            textAlign = TextAlign.Center,
            style = Typography.title3.toTextStyle(color = MaterialColors.textColor())
        )

        RowSpacing(spacing = Spacing.SPACING_20)

        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.M,
            state = ButtonState.Enabled,
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.review_write_btn_description),
            onClick = onWriteReview,
        )

        RowSpacing(spacing = Spacing.SPACING_8)

        // This lighter secondary button sits 8 dp under the primary one; its click goes to the
        // onDismiss parameter, not straight to the dialog's onDismiss.
        HDSContainerTextButton(
            size = IconSize.S,
            style = ButtonStyle.Secondary,
            state = ButtonLoadState.Enabled,
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.do_apply_other_event),
            onClick = onDismiss,
        )
    }
}

@Preview
@Composable
private fun PopupStep3Preview() {
    PopupStep3(
        modifier = Modifier
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        onDismiss = {},
        onWriteReview = {},
    )
}

/**
 * Shows the step picked by winnerTarget.step (1, 2 or 3) inside a 315 dp card whose visible
 * height is animated. Each step reports a show event once per appearance, and each button reports
 * its click event before it acts.
 */
@Composable
fun EventWinnerListPopup(
    winnerTarget: WinnerTarget,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    updateWinnerTarget: (WinnerTarget) -> Unit,
    showOtherEvents: () -> Unit,
    writeReview: () -> Unit,
    sendPopup1ShowEvent: () -> Unit,
    sendPopup2AShowEvent: () -> Unit,
    sendPopup2BShowEvent: () -> Unit,
    sendPopup2CShowEvent: () -> Unit,
    sendPopup2DShowEvent: () -> Unit,
    sendPopup3ShowEvent: () -> Unit,
    sendPopup2AClickEvent: () -> Unit,
    sendPopup2BClickEvent: () -> Unit,
    sendPopup2CClickEvent: () -> Unit,
    sendPopup2DClickEvent: () -> Unit,
    sendPopup3ClickEvent: () -> Unit,
    sendPopup3ReviewClickEvent: () -> Unit
) {
    // Back press and outside taps are turned off, so neither closes the dialog; the outcome and
    // final buttons close it by calling onDismiss, and onDismissRequest forwards to the same
    // callback.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        setDialogDimColor()

        // Despite the names, both transitions are plain fades over 400 ms with no slide. The
        // control points (0.16, 1) and (0.3, 1) make the curve rise steeply and flatten early, so
        // most of the opacity change happens near the start of the 400 ms.
        val slideInAnimation = fadeIn(
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = CubicBezierEasing(
                    a = 0.16f,
                    b = 1f,
                    c = 0.3f,
                    d = 1f
                ),
            ),
            initialAlpha = 0f
        )

        // Used as the exit of every step, including step 1, so the outgoing step fades out while
        // the incoming one fades in over it in the same Box.
        val slideOutAnimation = fadeOut(
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = CubicBezierEasing(
                    a = 0.16f,
                    b = 1f,
                    c = 0.3f,
                    d = 1f
                ),
            ),
            targetAlpha = 0f
        )

        // Holds the visible card height in pixels, not a 0..1 fraction, because the draw code uses
        // the value directly as the rectangle height and the clip bottom. Starting at 0f means
        // none of the card is drawn until the animation raises it.
        val type1BackgroundAnimationProgress = remember {
            Animatable(0f)
        }

        // These counters only ever grow; their values matter only as LaunchedEffect keys, so each
        // increment forces the height animation below to restart.
        val popup1AnimationStep = remember { mutableIntStateOf(0) }
        // Shared by all four step-2 variants, so whichever variant appears bumps the same counter.
        val popup2AnimationStep = remember { mutableIntStateOf(0) }
        val popup3AnimationStep = remember { mutableIntStateOf(0) }

        // A change to the step or to any counter cancels the running winnerPopupAnimation
        // coroutine and starts a new one with the current winnerTarget. For example, moving from
        // step 1 to step 2 restarts it once for the step key, then again when the visible step-2
        // variant's own effect increments popup2AnimationStep.
        LaunchedEffect(
            winnerTarget.step,
            popup1AnimationStep.intValue,
            popup2AnimationStep.intValue,
            popup3AnimationStep.intValue,
        ) {
            // The 400 passed here equals the duration of the fade transitions used for the steps.
            winnerPopupAnimation(
                winnerTarget = winnerTarget,
                type1BackgroundAnimationProgress = type1BackgroundAnimationProgress,
                backgroundAnimationDuration = 400,
                popup1AnimationStep = popup1AnimationStep,
                popup2AnimationStep = popup2AnimationStep,
                popup3AnimationStep = popup3AnimationStep
            )
        }

        // Fixed 315 dp width with content-driven height; the animation changes only what is drawn,
        // not what is measured. Example: if the content measures 300 px and the progress is 180f,
        // the top 180 px of background and content are drawn and the lower 120 px stays empty
        // while the layout still takes 300 px.
        val multiChangeBackground = modifier
            .width(315.dp)
            .wrapContentHeight()
            .drawWithContent {
                // Background and content are only drawn down to the animated height
                drawRoundRect(
                    color = MaterialColors.backgroundColor(),
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, type1BackgroundAnimationProgress.value),
                    cornerRadius = CornerRadius(16.dp.toPx())
                )

                // Intersect keeps only content inside the rectangle. The clip has square corners
                // while the background has 16 dp rounded ones, so content near the moving bottom
                // edge is cut straight across.
                clipRect(
                    left = 0f,
                    top = 0f,
                    right = size.width,
                    bottom = type1BackgroundAnimationProgress.value,
                    clipOp = ClipOp.Intersect
                ) {
                    // The label sends the call to the ContentDrawScope of drawWithContent rather
                    // than the DrawScope receiver of the clipRect block, so the children are drawn
                    // under the active clip.
                    this@drawWithContent.drawContent()
                }
            }

        // Center alignment stacks overlapping steps while one fades out and the next fades in;
        // during that overlap the Box takes the larger of the two heights.
        Box(modifier = multiChangeBackground,
            contentAlignment = Alignment.Center) {
            // EnterTransition.None makes step 1 appear at full opacity as soon as the dialog
            // opens; only its exit fades.
            AnimatedVisibility(
                visible = winnerTarget.step == 1,
                enter = EnterTransition.None,
                exit = slideOutAnimation
            ) {
                // Keyed on Unit inside the AnimatedVisibility content, so it runs once each time
                // this step becomes visible, sending the show event before bumping the counter;
                // recomposition does not repeat it, but it runs again if the step fully leaves and
                // later returns.
                LaunchedEffect(key1 = Unit) {
                    sendPopup1ShowEvent()
                    popup1AnimationStep.intValue += 1
                }

                // The dialog never sets step itself. Moving past step 1 depends on
                // updateWinnerTarget changing the WinnerTarget passed back in.
                PopupStep1(
                    showPopupStep2 = {
                        updateWinnerTarget(winnerTarget)
                    }
                )
            }

            // The four step-2 conditions split on isApplied, hasWon and hasWonHistory without
            // overlap and cover every combination, so exactly one variant shows at step 2.
            // Example: isApplied true, hasWon false and hasWonHistory true select only the 2C
            // block.
            AnimatedVisibility(
                visible = winnerTarget.step == 2 && winnerTarget.isApplied
                        && winnerTarget.hasWon,
                enter = slideInAnimation,
                exit = slideOutAnimation
            ) {
                LaunchedEffect(key1 = Unit) {
                    sendPopup2AShowEvent()
                    popup2AnimationStep.intValue += 1
                }

                // The click event is sent first, then the dialog is asked to close; no further
                // navigation follows for this outcome.
                PopupStep2A(
                    onClick = {
                        sendPopup2AClickEvent()
                        onDismiss()
                    }
                )
            }

            AnimatedVisibility(
                visible = winnerTarget.step == 2 && winnerTarget.isApplied
                        && !winnerTarget.hasWon && !winnerTarget.hasWonHistory,
                enter = slideInAnimation,
                exit = slideOutAnimation
            ) {
                LaunchedEffect(key1 = Unit) {
                    sendPopup2BShowEvent()
                    popup2AnimationStep.intValue += 1
                }

                // Unlike the other step-2 buttons this one does not dismiss; the dialog stays
                // open, and what shows next depends on the WinnerTarget the caller passes back.
                PopupStep2B(
                    onClick = {
                        sendPopup2BClickEvent()
                        updateWinnerTarget(winnerTarget)
                    }
                )
            }

            AnimatedVisibility(
                visible = winnerTarget.step == 2 && winnerTarget.isApplied
                        && !winnerTarget.hasWon && winnerTarget.hasWonHistory,
                enter = slideInAnimation,
                exit = slideOutAnimation
            ) {
                // If the flags change while step stays 2, one variant exits and another enters,
                // and this effect bumps the shared counter again, restarting the height animation.
                LaunchedEffect(key1 = Unit) {
                    sendPopup2CShowEvent()
                    popup2AnimationStep.intValue += 1
                }

                // Order is click event, then dismiss, then showOtherEvents, so the close request
                // is made before the caller opens the list of other events.
                PopupStep2C(
                    onClick = {
                        sendPopup2CClickEvent()
                        onDismiss()
                        showOtherEvents()
                    }
                )
            }

            AnimatedVisibility(
                visible = winnerTarget.step == 2 && !winnerTarget.isApplied,
                enter = slideInAnimation,
                exit = slideOutAnimation
            ) {
                LaunchedEffect(key1 = Unit) {
                    sendPopup2DShowEvent()
                    popup2AnimationStep.intValue += 1
                }

                // Same order as the 2C button: event, dismiss, then showOtherEvents, although the
                // shown image and message differ.
                PopupStep2D(
                    onClick = {
                        sendPopup2DClickEvent()
                        onDismiss()
                        showOtherEvents()
                    }
                )
            }

            AnimatedVisibility(
                visible = winnerTarget.step == 3,
                enter = slideInAnimation,
                exit = slideOutAnimation
            ) {
                LaunchedEffect(key1 = Unit) {
                    sendPopup3ShowEvent()
                    popup3AnimationStep.intValue += 1
                }

                // Both exits dismiss the dialog first; they differ only in the event sent and in
                // whether showOtherEvents or writeReview follows.
                PopupStep3(
                    onDismiss = {
                        sendPopup3ClickEvent()
                        onDismiss()
                        showOtherEvents()
                    },
                    onWriteReview = {
                        sendPopup3ReviewClickEvent()
                        onDismiss()
                        writeReview()
                    }
                )
            }
        }
    }
}
