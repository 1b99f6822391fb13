/*
 * Draws a centred empty-state block: an optional icon slot, a title, a description and an optional
 * button slot, stacked in a column. EmptyStateFrame does the layout and takes the icon and button
 * as composable slots. EmptyState is the public entry point: it turns an HDSIcon into a 40dp
 * tinted Image and a button label into a primary HDSSolidButton, then hands both to
 * EmptyStateFrame. The private previews show each combination, and PreviewEmptyState stacks them
 * in one scrollable column.
 */
package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.ButtonConfig
import designsystem.button.HDSSolidButton

@Preview(name = "title 과 description 만 있는 경우")
@Composable
private fun PreviewTitleDescription() {
    // Calls the frame directly with no slots, so the column holds only the title, the 8dp gap and
    // the description.
    EmptyStateFrame(
        title = "찜한 상품이 없어요",
        description = "쇼핑하면서 상품을 찜하면 여기에 표시돼요",
    )
}

@Preview(name = "icon, title 과 description 만 있는 경우")
@Composable
private fun PreviewIconTitleDescription() {
    // Passes an explicit iconTint, which replaces the default iconPrimary tint.
    EmptyState(
        title = "찜한 상품이 없어요",
        description = "쇼핑하면서 상품을 찜하면 여기에 표시돼요",
        icon = HDSIcon.GeneralIcon.InfoLine,
        iconTint = ColorFilter.tint(MaterialColors.iconSecondary()),
    )
}

@Preview(name = "icon, title 과 description, button 있는 경우")
@Composable
private fun PreviewIconTitleDescriptionButton() {
    // buttonText alone is enough to show the button; with no onButtonClick, the default empty
    // lambda makes clicks do nothing.
    EmptyState(
        title = "문의한 내용이 없어요",
        description = "문의하신 내용은 판매자가 확인 후 답변드려요",
        icon = HDSIcon.GeneralIcon.InfoLine,
        buttonText = "문의하기",
    )
}

@Preview(name = "image, title 과 description, button 있는 경우")
@Composable
private fun PreviewImageTitleDescriptionButton() {
    EmptyState(
        title = "문의한 내용이 없어요",
        description = "문의하신 내용은 판매자가 확인 후 답변드려요",
        icon = HDSIcon.GeneralIcon.InfoLine,
        buttonText = "문의하기",
    )
}

@Preview(name = "alignment top 정렬")
@Composable
private fun PreviewTopAlignment() {
    // Top alignment has no height fill, so this preview needs the taller 800dp host box in
    // PreviewEmptyState.
    EmptyState(
        title = "alignment top 설정",
        description = "문의하신 내용은 판매자가 확인 후 답변드려요",
        alignment = EmptyStateAlignment.Top,
        icon = HDSIcon.GeneralIcon.InfoLine,
        buttonText = "문의하기",
    )
}

@Preview(name = "alignment center 정렬")
@Composable
private fun PreviewCenterAlignment() {
    EmptyState(
        title = "문의한 내용이 없어요",
        description = "문의하신 내용은 판매자가 확인 후 답변드려요",
        alignment = EmptyStateAlignment.Center,
        icon = HDSIcon.GeneralIcon.InfoLine,
        buttonText = "문의하기",
    )
}

@Preview(name = "alignment center 정렬, 이미지 없음")
@Composable
private fun PreviewCenterAlignmentNoImage() {
    // With no icon the slot is null, so the column starts at the title and no leading spacer is
    // added.
    EmptyState(
        title = "문의한 내용이 없어요",
        description = "문의하신 내용은 판매자가 확인 후 답변드려요",
        alignment = EmptyStateAlignment.Center,
        buttonText = "문의하기",
    )
}

/**
 * Null slots add neither their content nor the spacer that goes with them, so the gaps never
 * double up when a part is missing.
 */
@Composable
internal fun EmptyStateFrame(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    alignment: EmptyStateAlignment = EmptyStateAlignment.Center,
    icon: (@Composable () -> Unit)? = null,
    button: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first and the alignment padding is chained after it, so outer
    // size or padding set by the caller wraps the whole frame.
    val alignmentModifier =
        when (alignment) {
            // Width fills, but height wraps the content, so the block sits 100dp below the
            // parent's top and the column's vertical centring has no spare space to act on.
            EmptyStateAlignment.Top ->
                modifier
                    .padding(top = 100.dp)
                    .fillMaxWidth()

            // Fills width and height, leaving 40dp of bottom padding, so centring happens in the
            // space above it. For example, a 400dp parent gives a 360dp area whose centre is at
            // 180dp, which lifts the block 20dp above the true middle.
            EmptyStateAlignment.Center ->
                modifier
                    .padding(bottom = 40.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
        }

    Column(
        modifier = alignmentModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An icon or an image
        icon?.let {
            it()
            // The 8dp gap between the icon and the title exists only when an icon is drawn.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Title
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style =
                Typography.title3.toTextStyle(
                    color = ThemeColors.SurfaceColors.primary(),
                ),
        )

        // This gap between title and description is always present, because both texts are
        // required.
        Spacer(modifier = Modifier.height(8.dp))

        // Description
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style =
                Typography.regular15.toTextStyle(
                    color = ThemeColors.SurfaceColors.secondary(),
                ),
        )

        // Button
        button?.let {
            // The larger 24dp gap sets the button apart from the text and is added only together
            // with the button.
            Spacer(modifier = Modifier.height(24.dp))
            button()
        }
    }
}

/**
 * iconTint is used only when icon is set; passing null draws the icon with no colour filter.
 */
@Composable
fun EmptyState(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    alignment: EmptyStateAlignment = EmptyStateAlignment.Center,
    icon: HDSIcon? = null,
    iconTint: ColorFilter? = ColorFilter.tint(MaterialColors.iconPrimary()),
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
) {
    EmptyStateFrame(
        title = title,
        description = description,
        modifier = modifier,
        alignment = alignment,
        icon = icon?.let {
            {
                // Builds a composable lambda only for a non-null icon, so a null icon reaches the
                // frame as a null slot.
                Image(
                    painter = painterResource(it.iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp),
                    colorFilter = iconTint,
                )
            }
        },
        button = buttonText?.let {
            {
                // Here `it` is the non-null buttonText; variant, size and state are fixed, and
                // only the label and the click handler come from the caller.
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = ButtonConfig.ButtonSize.M,
                    state = ButtonConfig.ButtonState.Enabled,
                    text = it,
                    onClick = onButtonClick,
                )
            }
        },
    )
}

/**
 * Stacks every preview in one vertically scrolling column, separated by dividers.
 */
@Preview
@Composable
private fun PreviewEmptyState() {
    Column(
        modifier =
            Modifier
                .verticalScroll(
                    state = rememberScrollState(),
                ),
    ) {
        // Each preview sits in a fixed-height Box, because inside a vertical scroll the height is
        // unbounded and Center's fillMaxHeight would have no size to fill.
        Box(
            modifier = Modifier.height(400.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewTitleDescription()
        }

        Divider()

        Box(
            modifier = Modifier.height(400.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewIconTitleDescription()
        }

        Divider()

        Box(
            modifier = Modifier.height(400.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewIconTitleDescriptionButton()
        }

        Divider()

        Box(
            modifier = Modifier.height(400.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewImageTitleDescriptionButton()
        }

        Divider()

        // This Box is 800dp tall, double the others, to show the Top layout's 100dp offset with
        // room to spare below.
        Box(
            modifier = Modifier.height(800.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewTopAlignment()
        }

        Divider()

        Box(
            modifier = Modifier.height(400.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewCenterAlignment()
        }

        Divider()

        Box(
            modifier = Modifier.height(400.dp),
            contentAlignment = Alignment.Center,
        ) {
            PreviewCenterAlignmentNoImage()
        }
    }
}
