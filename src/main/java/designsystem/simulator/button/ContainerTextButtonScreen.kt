/*
 * Builds a scrollable simulator screen that shows HDSContainerTextButton in many combinations of
 * style, size, state and icon placement, so the variants can be compared by eye.
 * ContainerTextButtonScreen stacks four sections from top to bottom: long-text buttons, then three
 * size ladders that differ only in the IconChangeState passed down, then a ladder of loading
 * buttons. Each ladder walks the sizes XS, S, M, L and XL in that order. ContainerTextButtonLayout
 * passes one size at a time to ContainerTextLayout, which draws Primary and Secondary side by side
 * in an Enabled row and a Disabled row. The scroll position is the only state held, and every
 * onClick passed here is an empty lambda.
 */
package designsystem.simulator.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import button.IconChangeOptions.ButtonLoadState.Disabled
import button.IconChangeOptions.ButtonLoadState.Enabled
import button.IconChangeOptions.ButtonLoadState.Loading
import button.IconChangeOptions.ButtonStyle.Primary
import button.IconChangeOptions.ButtonStyle.Secondary
import button.IconChangeOptions.IconChangeState
import button.IconChangeOptions.IconChangeState.IconChangeLeft
import button.IconChangeOptions.IconChangeState.IconChangeNone
import button.IconChangeOptions.IconChangeState.IconChangeRight
import button.IconChangeOptions.IconSize
import designsystem.button.HDSContainerTextButton

@Composable
@Preview
private fun PreviewContainerTextButtonScreen() {
    // A bare Modifier is passed, so the preview shows only the sizing, scrolling and padding that
    // the screen adds itself.
    ContainerTextButtonScreen(modifier = Modifier)
}

@Composable
internal fun ContainerTextButtonScreen(modifier: Modifier) {
    // Keeps the scroll offset across recompositions. The same state object is handed to
    // verticalScroll below.
    val scrollState = rememberScrollState()
    // Modifier order matters here. fillMaxHeight sizes the column to the viewport, and
    // verticalScroll then lets taller content scroll. Because padding comes after the scroll, the
    // 8dp inset belongs to the scrolled content and moves with it instead of staying fixed at the
    // viewport edges.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LongTextLayout()
        // Both icon variants use the same Search icon, so the left and right ladders differ only
        // in where the icon is placed.
        val iconChangeState = IconChangeRight(HDSIcon.GeneralIcon.Search)
        ContainerTextButtonLayout(IconChangeLeft(HDSIcon.GeneralIcon.Search))
        ContainerTextButtonLayout(iconChangeState)
        // IconChangeNone gives a third ladder with no icon, as a baseline to compare the two icon
        // placements against.
        ContainerTextButtonLayout(IconChangeNone)
        ContainerTextLoadingLayout()
    }
}

@Composable
private fun ContainerTextButtonLayout(iconChange: IconChangeState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "XS")
        ContainerTextLayout(text = "Button", size = IconSize.XS, iconChange = iconChange)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "S")
        ContainerTextLayout(text = "Button", size = IconSize.S, iconChange = iconChange)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "M")
        ContainerTextLayout(text = "Button", size = IconSize.M, iconChange = iconChange)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "L")
        ContainerTextLayout(text = "Button", size = IconSize.L, iconChange = iconChange)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "XL")
        ContainerTextLayout(text = "Button", size = IconSize.XL, iconChange = iconChange)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun ContainerTextLoadingLayout() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = IconSize.XS,
                state = Loading,
                text = "Button",
                onClick = { })
            // The width spacer keeps the two styles apart horizontally inside the Row.
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = IconSize.XS,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The height spacer separates consecutive size rows. The same 8dp gap follows the last
        // row.
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = IconSize.S,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = IconSize.S,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = IconSize.M,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = IconSize.M,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = IconSize.L,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = IconSize.L,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = IconSize.XL,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = IconSize.XL,
                state = Loading,
                text = "Button",
                onClick = { })
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun LongTextLayout() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The first group has no width modifier, so these three buttons are bounded only by the
        // width the column gives them.
        Text("주어진 영역 내에서 최대로 나온다")
        HDSContainerTextButton(
            style = Primary,
            size = IconSize.XS,
            state = Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다."
        )
        // iconChange is reused at the XS-to-S and XL buttons, and iconChangeRight at the M and XL
        // buttons. This means both groups show a left icon and a right icon with long text.
        val iconChange = IconChangeLeft(HDSIcon.GeneralIcon.Search)
        HDSContainerTextButton(
            style = Secondary,
            size = IconSize.S,
            state = Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            iconChange = iconChange
        )
        val iconChangeRight = IconChangeRight(HDSIcon.GeneralIcon.Search)
        // Disabled appears once in each group, so greyed-out long text is covered at both a free
        // width and a fixed width.
        HDSContainerTextButton(
            style = Primary,
            size = IconSize.M,
            state = Disabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            iconChange = iconChangeRight
        )
        // The second group pins each button to 200dp. The text then has to fit a known fixed width
        // instead of the screen width.
        Text("고정 너비 안에서 최대로 나온다")
        HDSContainerTextButton(
            style = Secondary,
            size = IconSize.L,
            state = Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            modifier = Modifier.width(200.dp)
        )
        // Combines the fixed width with a leading icon, so the icon and the long text share the
        // same 200dp.
        HDSContainerTextButton(
            style = Primary,
            size = IconSize.XL,
            state = Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            modifier = Modifier.width(200.dp), iconChange = iconChange
        )
        HDSContainerTextButton(
            style = Secondary,
            size = IconSize.XL,
            state = Disabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            modifier = Modifier.width(200.dp), iconChange = iconChangeRight
        )
    }
}

@Composable
fun ContainerTextLayout(text: String, size: IconSize, iconChange: IconChangeState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = size,
                state = Enabled,
                text = text,
                onClick = { },
                iconChange = iconChange
            )
            // An 8dp horizontal gap separates Primary from Secondary in the enabled row.
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = size,
                state = Enabled,
                text = text,
                onClick = { },
                iconChange = iconChange
            )
        }
        // Only 4dp separates the enabled and disabled rows. This is tighter than the 8dp between
        // sizes in ContainerTextButtonLayout, so the two rows read as one group.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = size,
                state = Disabled,
                text = text,
                onClick = { },
                iconChange = iconChange
            )
            // The same 8dp horizontal gap is used here, so the disabled buttons line up under the
            // enabled ones when widths match.
            Spacer(modifier = Modifier.width(8.dp))
            HDSContainerTextButton(
                style = Secondary,
                size = size,
                state = Disabled,
                text = text,
                onClick = { },
                iconChange = iconChange
            )
        }
    }
}
