/*
 * Builds the card shown when points are granted: a static point icon or a looping chest animation,
 * optional description lines, the point amount headline, and up to two full-width buttons, with a
 * one-shot confetti animation laid over the card. The String overload wraps its descriptions in
 * AnnotatedString and hands everything to the AnnotatedString overload, which does all the layout.
 * Each button calls onDismiss first and its own click callback second. When the content first
 * enters composition it calls onImpression once and triggers a vibration.
 */
package kr.co.dralero.valrazo.presentation.treasure.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import designsystem.button.HDSContainerTextButton
import designsystem.button.HDSSolidButton
import button.IconChangeOptions
import button.ButtonConfig
import designsystem.spacing.RowSpacing as Spacer
import designsystem.spacing.Spacing
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.ThreeDAsset
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.extension.vibrate

@Composable
@Preview
private fun PointReceivedDialogContentPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp),
        contentAlignment = Alignment.Center
    ) {
        // Passing String literals for the descriptions selects the String overload, and leaving
        // isBonus at its default shows the static icon path.
        PointReceivedDialogContent(
            point = 100,
            topDescription = "Top Description",
            bottomDescription = "Bottom Description",
            solidButtonText = "Solid Button",
            containerButtonText = "Container Button",
            onDismiss = {},
            onImpression = {},
        )
    }
}

@Composable
private fun TreasureBoxLottieAnimation() {
    // The composition loads asynchronously, so lottie.value is null at first and nothing is drawn
    // until it is ready.
    val lottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loot_chest_a))
    // IterateForever keeps the chest looping for as long as the card is shown.
    LottieAnimation(
        modifier = Modifier.size(120.dp),
        composition = lottie.value,
        iterations = LottieConstants.IterateForever,
    )
}

@Composable
private fun PointLottieAnimation() {
    val lottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.check_confetti))
    // With no iterations argument the animation plays once, so progress runs to the end and then
    // stays on the last frame.
    val lottieState = animateLottieCompositionAsState(lottie.value)
    val context = LocalContext.current
    // The size is taken from the whole screen, not from the space the parent gives this
    // composable.
    val displayMetrics = context.resources.displayMetrics
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    // The ratio is height over width, so a 1080 by 2400 screen gives about 2.22. The confetti box
    // is then full width and about 2.22 times as tall as it is wide, and FillBounds stretches the
    // frames to fill that box.
    val aspectRatio = height / width.toFloat()
    LottieAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        composition = lottie.value,
        progress = { lottieState.value },
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
internal fun PointReceivedDialogContent(
    point: Int,
    isBonus: Boolean = false,
    topDescription: String? = null,
    bottomDescription: String? = null,
    solidButtonText: String?,
    onSolidButtonClick: () -> Unit = {},
    containerButtonText: String?,
    onContainerButtonClick: () -> Unit = {},
    onDismiss: () -> Unit,
    onImpression: () -> Unit,
) {
    // Null descriptions stay null, so the delegate leaves out those sections and their spacers.
    PointReceivedDialogContent(
        point = point,
        isBonus = isBonus,
        topDescription = topDescription?.let { AnnotatedString(it) },
        bottomDescription = bottomDescription?.let { AnnotatedString(it) },
        solidButtonText = solidButtonText,
        onSolidButtonClick = onSolidButtonClick,
        containerButtonText = containerButtonText,
        onContainerButtonClick = onContainerButtonClick,
        onDismiss = onDismiss,
        onImpression = onImpression
    )
}

@Composable
internal fun PointReceivedDialogContent(
    point: Int,
    isBonus: Boolean = false,
    topDescription: AnnotatedString? = null,
    bottomDescription: AnnotatedString? = null,
    solidButtonText: String?,
    onSolidButtonClick: () -> Unit = {},
    containerButtonText: String?,
    onContainerButtonClick: () -> Unit = {},
    onDismiss: () -> Unit,
    onImpression: () -> Unit,
) {

    // A Box stacks its children, so the confetti composed after the Column is drawn on top of the
    // card, and both are centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Context is read here, in composable scope, because the LaunchedEffect below runs as
        // a coroutine and cannot read LocalContext there.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                // Absorbs clicks on the card.
                .clickable(onClick = {})
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Bonus grants show the looping chest animation, and other grants show a static 3D
            // point icon. Both are 120 dp.
            if (isBonus) {
                TreasureBoxLottieAnimation()
            } else {
                Image(
                    painter = ThreeDAsset(R.drawable.icon_point_b_3_3d).painterResource(),
                    modifier = Modifier.size(120.dp),
                    contentDescription = null
                )
            }
            Spacer(Spacing.SPACING_8)
            // When topDescription is null, both the text and the spacer after it are skipped.
            topDescription?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    style = Typography.regular14.toTextStyle(
                        color = ThemeColors.SurfaceColors.secondary
                    )
                )
                Spacer(Spacing.SPACING_4)
            }
            // For a bonus grant the headline is the bonus label, a line break, the formatted point
            // amount in the accent colour, a space and the accumulation label. Otherwise the bonus
            // label and line break are left out. The point value is passed as the format argument
            // of the amount string.
            val text = buildAnnotatedString {
                if (isBonus) {
                    append(stringResource(R.string.bonus_point_received))
                    append('\n')
                }
                withStyle(
                    style = SpanStyle(
                        color = ThemeColors.SurfaceColors.accent,
                    )
                ) {
                    append(stringResource(R.string.point_amount_P, point))
                }
                append(" ")
                append(stringResource(R.string.accumulation))
            }
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = Typography.headline1.toTextStyle(
                    color = Color.Black
                )
            )

            // The spacer sits inside let, so no gap is left when bottomDescription is null.
            bottomDescription?.let {
                Spacer(Spacing.SPACING_4)
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    style = Typography.regular14.toTextStyle(
                        color = ThemeColors.SurfaceColors.secondary
                    )
                )
            }
            // The button text is also the switch for showing the button: a null text removes both
            // the button and the spacer above it.
            solidButtonText?.let {
                Spacer(Spacing.SPACING_20)
                HDSSolidButton(
                    ButtonConfig.ButtonVariant.Primary,
                    ButtonConfig.ButtonSize.M,
                    ButtonConfig.ButtonState.Enabled,
                    modifier = Modifier.fillMaxWidth(),
                    text = solidButtonText,
                ) {
                    // The dialog is dismissed before the caller's callback runs, so the callback
                    // runs after the dismiss request has been made.
                    onDismiss()
                    onSolidButtonClick()
                }
            }
            containerButtonText?.let {
                // The gap is 10 when this button follows the solid button and 20 when it is the
                // first button under the text.
                Spacer(
                    if (solidButtonText != null) {
                        Spacing.SPACING_10
                    } else {
                        Spacing.SPACING_20
                    }
                )
                HDSContainerTextButton(
                    IconChangeOptions.ButtonStyle.Secondary,
                    IconChangeOptions.IconSize.XS,
                    IconChangeOptions.ButtonLoadState.Enabled,
                    modifier = Modifier.fillMaxWidth(),
                    text = containerButtonText,
                ) {
                    // This keeps the same order as the solid button: dismiss first, then the
                    // caller's action.
                    onDismiss()
                    onContainerButtonClick()
                }
            }
        }
        // Composed after the Column, so the confetti overlays the card instead of taking a place
        // in its layout.
        PointLottieAnimation()
        // The Unit key makes this run once each time the content enters composition. It does not
        // run again on recomposition, so onImpression is not reported twice for the same showing.
        LaunchedEffect(Unit) {
            onImpression()
            context.vibrate(20)
        }
    }
}
