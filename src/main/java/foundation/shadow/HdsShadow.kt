/*
 * Gives composables the design system's shadows in two forms. The two Modifier extensions turn an
 * HdsShadowStyle's elevation and solid color into a Compose shadow on a rounded shape. HDSShadow
 * instead draws a full-width gradient strip from the style's brush color. PreviewShadow shows both
 * forms together.
 */
package foundation.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import designsystem.button.HDSSolidButton
import foundation.shadow.style.HdsShadowStyle

/**
 * The corner radius is a fixed Dp, 4dp unless given. Only the spot color is set, so the ambient
 * shadow keeps Compose's default color.
 */
fun Modifier.hdsShadow(property: HdsShadowStyle, cornerRadius: Dp = 4.dp): Modifier {
    // With positive elevation, Modifier.shadow also clips the modifiers after it to this shape, so
    // chain it before background for the fill to follow the corners.
    return this.shadow(
        elevation = property.elevation,
        spotColor = property.color.shadowColor,
        shape = RoundedCornerShape(cornerRadius)
    )
}

fun Modifier.hdsShadowWithShape(
    shadow: HdsShadowStyle,
    percent: Int
): Modifier {
    // The Int overload of RoundedCornerShape takes a percent of the shorter side: 50 on a
    // 40dp-tall button gives 20dp corners, a pill shape.
    return this.shadow(
        elevation = shadow.elevation,
        spotColor = shadow.color.shadowColor,
        shape = RoundedCornerShape(percent)
    )
}


/**
 * Gradient 그림자를 표시하는 Composable
 * @param shadow: 표시할 그림자 종류
 */
@Composable
fun HDSShadow(
    shadow: HdsShadowStyle,
) {
    val colors = shadow.color

    // Pairs the gradient stops with the strip height; only TOP and BOTTOM draw, and any other
    // style gets no colors and zero height.
    val (gradientColors, height) = when (shadow) {
        // verticalGradient puts the first color at the top, so TOP is darkest at its top edge and
        // fades out over 8dp. BOTTOM reverses the stops and darkens toward its bottom edge over
        // 10dp.
        HdsShadowStyle.TOP -> listOf(
            colors.shadowBrushColor,
            Color.Transparent
        ) to 8.dp

        HdsShadowStyle.BOTTOM -> listOf(
            Color.Transparent,
            colors.shadowBrushColor
        ) to 10.dp


        else -> emptyList<Color>() to 0.dp
    }

    Box(contentAlignment = Alignment.Center) {
        // fillMaxWidth makes the strip as wide as the space HDSShadow is given.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(Brush.verticalGradient(gradientColors))
        )
    }
}


/**
 * Stacks a bare Box, three buttons with modifier shadows and both gradient strips in one white
 * column for comparison.
 */
@Preview
@Composable
fun PreviewShadow() {
    // All three buttons share one variant, size and state, so only their shadow differs.
    val buttonVariant = ButtonConfig.ButtonVariant.Primary
    val buttonSize = ButtonConfig.ButtonSize.L
    val buttonState = ButtonConfig.ButtonState.Enabled

    val shadow = HdsShadowStyle.CARD
    val topShadow = HdsShadowStyle.TOP
    val bottomShadow = HdsShadowStyle.BOTTOM

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CARD 그림자
        Box(
            modifier = Modifier
                .hdsShadow(shadow)
                .background(Color.White)
                .width(100.dp)
        )

        // CARD 그림자
        HDSSolidButton(
            variant = buttonVariant,
            size = buttonSize,
            state = buttonState,
            modifier = Modifier.hdsShadow(shadow),
            text = "Card Shadow"
        )

        // TOP 그림자
        HDSSolidButton(
            variant = buttonVariant,
            size = buttonSize,
            state = buttonState,
            modifier = Modifier.hdsShadow(topShadow),
            text = "Top Shadow"
        )

        // BOTTOM 그림자
        HDSSolidButton(
            variant = buttonVariant,
            size = buttonSize,
            state = buttonState,
            modifier = Modifier.hdsShadow(bottomShadow),
            text = "Bottom Shadow"
        )

        HDSShadow(
            shadow = topShadow
        )

        HDSShadow(
            shadow = bottomShadow
        )
    }
}
