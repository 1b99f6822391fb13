package designsystem.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import button.ButtonConfig.IconSide
import app.ui.theme.ThemeColors as ColorPalette
import app.typography.toTextStyle
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon

@Composable
fun HDSSolidButton(
    variant: ButtonVariant,
    size: ButtonSize,
    state: ButtonState,
    modifier: Modifier = Modifier,
    text: String = "",
    icon: IconSide = IconSide.NoIcon,
    onClick: () -> Unit = {},
) {
    val solidButtonColors = SolidButtonColors()
    val buttonSizes = HDSSolidButtonSizes()
    val typographies = SolidButtonTypographies()
    val isLoading = state == ButtonState.Loading

    BoxWithConstraints(
        modifier = modifier
            .height(buttonSizes.getHeight(size))
            .background(
                color = solidButtonColors.backgroundColorFor(variant, state),
                shape = RoundedCornerShape(buttonSizes.getRadius(size))
            )
            .clickable(
                enabled = state == ButtonState.Enabled,
                onClick = onClick
            )
            .wrapContentWidth()
            .padding(horizontal = buttonSizes.getHorizontalPadding(size)),
        contentAlignment = Alignment.Center
    ) {
        // constraints.maxWidth is Int.MAX_VALUE when the parent imposes no width limit, as inside
        // horizontalScroll or LazyRow. The text modifier below depends on this.
        val maxWidth = constraints.maxWidth

        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(buttonSizes.contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when {
                // Loading shows the spinner alone, hiding text and icons. It keeps the icon size,
                // so the button does not jump in size when the state changes.
                isLoading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(buttonSizes.getIconSize(size))
                            .padding(buttonSizes.getSpinnerPadding(size)),
                        color = solidButtonColors.iconColorFor(variant, state),
                        strokeWidth = buttonSizes.getSpinnerStrokeWidth(size),
                        strokeCap = StrokeCap.Round
                    )
                }
                else -> {
                    // The order is left icon, text, right icon. NoIcon draws only the text.
                    if (icon is IconSide.LeftIcon) {
                        SolidButtonIcon(icon.icon, buttonSizes.getIconSize(size), solidButtonColors.iconColorFor(variant, state))
                    }
                    // Blank text adds no child, so spacedBy leaves no gap beside an icon-only
                    // button.
                    if (text.isNotBlank()) {
                        // Weight the text only when the available width is bounded.
                        val textModifier = if (maxWidth == Int.MAX_VALUE) {
                            Modifier
                        } else {
                            // fill = false lets the text take at most the space left after the
                            // icons, without stretching to fill it. Long text then ellipsizes
                            // while the icons keep their full size. This branch is skipped when
                            // the width is unbounded, because there is no finite remainder to
                            // share.
                            Modifier.weight(1F, false)
                        }
                        Text(
                            modifier = Modifier.wrapContentSize().then(textModifier),
                            text = text,
                            style = typographies.typographyForSize(size).toTextStyle(solidButtonColors.textColorFor(variant, state)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    if (icon is IconSide.RightIcon) {
                        SolidButtonIcon(icon.icon, buttonSizes.getIconSize(size), solidButtonColors.iconColorFor(variant, state))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun HDSSolidButtonPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HDSSolidButton(ButtonVariant.Secondary, ButtonSize.XS, ButtonState.Loading)
        HDSSolidButton(
            ButtonVariant.Secondary,
            ButtonSize.S,
            ButtonState.Enabled,
            text = "Button",
            icon = IconSide.LeftIcon(DesignIcon.GeneralIcon.Search)
        )
        HDSSolidButton(
            ButtonVariant.Secondary,
            ButtonSize.M,
            ButtonState.Disabled,
            modifier = Modifier.width(200.dp),
            text = "Button",
            icon = IconSide.RightIcon(DesignIcon.GeneralIcon.Search)
        )
        HDSSolidButton(ButtonVariant.Primary, ButtonSize.L, ButtonState.Loading)
        HDSSolidButton(ButtonVariant.Primary, ButtonSize.XL, ButtonState.Enabled, text = "Button")
        HDSSolidButton(
            ButtonVariant.Secondary,
            ButtonSize.M,
            ButtonState.Enabled,
            modifier = Modifier.width(200.dp),
            text = "Button\uc758 \ud14d\uc2a4\ud2b8\uac00 \uae38\uc5b4\uc9c0\uba74 \uc5b4\ub5bb\uac8c \ub420\uae4c\uc694? \ubc84\ud2bc\uc758 \ub192\uc774\uac00 \uace0\uc815\uc774\uae30 \ub54c\ubb38\uc5d0 1\uc904\ub85c \ud45c\uae30\ub418\uace0 ... \uc73c\ub85c \ub9d0\uc904\uc784\ub429\ub2c8\ub2e4.",
            icon = IconSide.RightIcon(DesignIcon.GeneralIcon.Search)
        )
        // The scrolling Row gives unbounded width, which exercises the unweighted text branch. The
        // fixed 200.dp button beside it still gets bounded constraints.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            HDSSolidButton(
                ButtonVariant.Primary,
                ButtonSize.M,
                ButtonState.Enabled,
                modifier = Modifier.wrapContentSize(),
                text = "Button",
                icon = IconSide.RightIcon(DesignIcon.GeneralIcon.Search)
            )
            HDSSolidButton(
                ButtonVariant.Primary,
                ButtonSize.M,
                ButtonState.Enabled,
                modifier = Modifier.width(200.dp),
                text = "width\uac00 \uace0\uc815\uc774\uba74 \uad1c\ucc2e\ub2e4",
                icon = IconSide.RightIcon(DesignIcon.GeneralIcon.Search)
            )
        }
        // LazyRow items also measure with unbounded width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { HDSSolidButton(ButtonVariant.Secondary, ButtonSize.M, ButtonState.Enabled, Modifier.wrapContentSize(), "Button", IconSide.RightIcon(DesignIcon.GeneralIcon.Search)) }
            item { HDSSolidButton(ButtonVariant.Secondary, ButtonSize.M, ButtonState.Enabled, Modifier.width(200.dp), "width\uac00 \uace0\uc815\uc774\uba74 \uad1c\ucc2e\ub2e4", IconSide.RightIcon(DesignIcon.GeneralIcon.Search)) }
        }
    }
}

@Composable
private fun SolidButtonIcon(
    icon: DesignIcon,
    size: Dp,
    color: Color,
) {
    // contentDescription is null, so accessibility services skip the icon.
    Image(
        modifier = Modifier.size(size),
        painter = icon.painterResource(),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color)
    )
}
