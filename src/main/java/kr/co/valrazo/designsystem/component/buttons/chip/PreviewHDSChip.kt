/*
 * Renders the HDSChip component under many combinations of trigger mode, fill style, chip size and
 * item state, plus optional toggle and checkable icons, as Compose previews. Each small preview
 * builds a fixed layout of chips with literal arguments and paints MaterialColors.background()
 * behind its root, so the chips are seen against the theme surface rather than the renderer's own
 * backdrop. PreviewHDSChipScreen calls the other previews as ordinary composables, grouping them
 * into Type, Style, Size, State and Usage panels inside one scrolling column. No state is shared
 * and no call passes a click handler or modifier, so each chip takes HDSChip's defaults for
 * everything not written here.
 */
package kr.co.valrazo.designsystem.component.buttons.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.chip.HDSChip
import app.ui.chip.appendStyled as appendHighlight
import app.ui.selection.Selectable.ChipSize
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.Toggle
import app.ui.selection.Selectable.Checkable
import app.ui.selection.Selectable.TriggerMode
import app.ui.theme.MaterialColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import androidx.compose.material.Text

/**
 * Stacks two large Selected Solid chips that differ only in trigger mode, Default above Trigger,
 * so the two modes can be compared directly; the screen shows it under the Style section as item
 * 1.
 */
@Preview
@Composable
fun PreviewHDSChipStyle1() {
    // The Box takes its size from its content, so the theme background covers exactly the area of
    // the column of chips and nothing more.
    Box(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Column {
            // Spacer with size sets both width and height to 8dp; inside a Column only the height
            // adds gap, here above the first chip.
            Spacer(modifier = Modifier.size(8.dp))
            // Baseline chip: Default trigger mode; the chip below repeats every other argument so
            // any visual change comes from the mode alone.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Same arguments as the chip above except TriggerMode.Trigger.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Selected,
            )
        }
    }
}

/**
 * Mirrors PreviewHDSChipStyle1 argument for argument but with FillStyle.Line, giving the Line
 * counterpart for the Style section's item 2.
 */
@Preview
@Composable
fun PreviewHDSChipStyle2() {
    Box(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Column {
            Spacer(modifier = Modifier.size(8.dp))
            // Default mode with Line fill; the pair below differs only in trigger mode, matching
            // the pairing in the Solid preview.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.L,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Trigger mode with Line fill, the last cell of the Style comparison.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.L,
                itemState = ItemState.Selected,
            )
        }
    }
}


/**
 * Lays out a grid of Default, Solid chips: one row per size S, M and L, and within each row the
 * states Enabled, Selected and Disabled from left to right. The row labels are literal strings and
 * are not derived from ChipSize, so changing a size's dimensions will not update them.
 */
@Preview
@Composable
fun PreviewHDSChipType1() {

    // The Column wraps its rows, so the theme background spans the widest row; when embedded in
    // the screen it matches the panel colour around it.
    Column(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        // 8dp gap above the first row; the rows below are separated by the same amount.
        Spacer(modifier = Modifier.size(8.dp))
        // CenterVertically puts the label text and the chips on one vertical centre line whatever
        // their individual heights.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In a Row the 8dp spacer acts as a horizontal inset before the label, and the next
            // spacer separates label from chips.
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "S32")
            Spacer(modifier = Modifier.size(8.dp))
            // Enabled comes first in every row, then Selected, then Disabled, so a state is found
            // at the same position in each row.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Selected state; only itemState differs from its neighbours in the row.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Disabled state closes the small row.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
            )
        }
        // Gap between the small and medium rows.
        Spacer(modifier = Modifier.size(8.dp))
        // Medium row, built the same way as the small row with ChipSize.M.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "M36")
            Spacer(modifier = Modifier.size(8.dp))
            // Medium chips repeat the Enabled, Selected, Disabled order.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.M,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.M,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.M,
                itemState = ItemState.Disabled,
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Large row; note the large size is also the one used by the Style and Usage previews.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "L44")
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Disabled,
            )
        }
    }
}

/**
 * Same size-by-state grid as PreviewHDSChipType1, with every chip switched to TriggerMode.Trigger;
 * the screen places it under the Trigger heading of the Type section.
 */
@Preview
@Composable
fun PreviewHDSChipType2() {

    Column(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // Small row of Trigger chips; layout, labels and spacing copy the Default grid so the two
        // grids can be laid side by side.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "S32")
            Spacer(modifier = Modifier.size(8.dp))
            // Trigger mode, small, Enabled: first column of the Trigger grid.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Medium row of Trigger chips.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "M36")
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.M,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.M,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.M,
                itemState = ItemState.Disabled,
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Large row of Trigger chips.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "L44")
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.L,
                itemState = ItemState.Disabled,
            )
        }
    }
}

/**
 * Shows chips whose label is an AnnotatedString built from three segments, with only the middle
 * one passed through appendHighlight, in the Enabled, Selected and Disabled states of a large
 * Default Solid chip. HDSChip is called with an AnnotatedString here and with a String elsewhere.
 */
@Preview
@Composable
fun PreviewHDSChipUsage1() {

    Column(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // Text segments appear in the order they are appended, so the highlighted word always sits
        // between the two plain segments.
        HDSChip(
            text = buildAnnotatedString {
                append("정해진 ")
                // appendHighlight is the local alias for appendStyled imported from the chip
                // package; it is called inside the builder lambda, so it works on the string being
                // built. Its fill style and state are passed separately from the chip's own
                // arguments and nothing links them, so when a chip's state or fill changes, the
                // matching values here must be changed too.
                appendHighlight("별색", FillStyle.Solid, ItemState.Enabled)
                append("을 사용해주세요")
            },
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = ChipSize.L,
            itemState = ItemState.Enabled,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Selected variant; both the chip and the highlighted segment receive ItemState.Selected.
        HDSChip(
            text = buildAnnotatedString {
                append("정해진 ")
                appendHighlight("별색", FillStyle.Solid, ItemState.Selected)
                append("을 사용해주세요")
            },
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = ChipSize.L,
            itemState = ItemState.Selected,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Disabled variant; both the chip and the highlighted segment receive ItemState.Disabled.
        HDSChip(
            text = buildAnnotatedString {
                append("정해진 ")
                appendHighlight("별색", FillStyle.Solid, ItemState.Disabled)
                append("을 사용해주세요")
            },
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = ChipSize.L,
            itemState = ItemState.Disabled,
        )
    }
}

/**
 * Repeats PreviewHDSChipUsage1 with FillStyle.Line for both the chip and its highlighted segment,
 * across the same three states.
 */
@Preview
@Composable
fun PreviewHDSChipUsage2() {

    Column(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // Enabled Line chip whose highlight is also styled with Line and Enabled, keeping the
        // segment in step with the chip.
        HDSChip(
            text = buildAnnotatedString {
                append("정해진 ")
                appendHighlight("별색", FillStyle.Line, ItemState.Enabled)
                append("을 사용해주세요")
            },
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Line,
            size = ChipSize.L,
            itemState = ItemState.Enabled,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Selected Line chip and matching Selected highlight.
        HDSChip(
            text = buildAnnotatedString {
                append("정해진 ")
                appendHighlight("별색", FillStyle.Line, ItemState.Selected)
                append("을 사용해주세요")
            },
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Line,
            size = ChipSize.L,
            itemState = ItemState.Selected,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Disabled Line chip and matching Disabled highlight.
        HDSChip(
            text = buildAnnotatedString {
                append("정해진 ")
                appendHighlight("별색", FillStyle.Line, ItemState.Disabled)
                append("을 사용해주세요")
            },
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Line,
            size = ChipSize.L,
            itemState = ItemState.Disabled,
        )
    }
}


/**
 * Assembles every other preview into one scrollable catalog of five panels in the order Type,
 * Style, Size, State and Usage. The optional modifier defaults to Modifier, which is what the
 * preview renderer uses; a caller's modifier is applied before the scroll and layout settings
 * below.
 */
@Preview
@Composable
fun PreviewHDSChipScreen(modifier: Modifier = Modifier) {
    // The scroll state is remembered across recompositions. Because verticalScroll precedes
    // fillMaxSize, the rest of the chain is measured with unbounded height: fillMaxSize fills the
    // width, while height follows the content, so the white background and 16dp padding scroll
    // together with the panels.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp)
    ) {
        // Each panel fills the width and draws the theme background before its 16dp padding, so
        // the panel colour extends under the padding; the 8dp spacers between panels let the white
        // outer background show as separators.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.background())
                .padding(16.dp)
        ) {
            // Titles use an inline 56sp bold style and subheadings an inline 18sp bold style; they
            // are built per call rather than read from a theme.
            Text(text = "Type", style = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "Default", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            // @Preview only matters to tooling, so calling a preview here simply composes its
            // content; its own theme background matches the panel and does not show as a separate
            // box.
            PreviewHDSChipType1()
            Spacer(modifier = Modifier.size(2.dp))
            // The Trigger grid follows the Default grid with a 2dp gap on either side of its
            // heading.
            Text(text = "Trigger", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipType2()
            Spacer(modifier = Modifier.size(8.dp))
        }
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.background())
                .padding(16.dp)
        ) {
            // Style panel: items 1 and 2 are the Solid and Line trigger-mode comparisons.
            Text(text = "Style", style = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "1", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipStyle1()
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = "2", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipStyle2()
            Spacer(modifier = Modifier.size(8.dp))
        }
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.background())
                .padding(16.dp)
        ) {
            // Size panel: items 1, 2 and 3 map in order to the S, M and L single-chip previews.
            Text(text = "Size", style = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "1", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipSize1()
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = "2", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipSize2()
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = "3", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipSize3()
            Spacer(modifier = Modifier.size(8.dp))
        }
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.background())
                .padding(16.dp)
        ) {
            // State panel: items 1, 2 and 3 map in order to the Enabled, Selected and Disabled
            // state previews.
            Text(text = "State", style = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "1", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipState1()
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = "2", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipState2()
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = "3", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipState3()
            Spacer(modifier = Modifier.size(8.dp))
        }
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.background())
                .padding(16.dp)
        ) {
            // Usage panel: items 1 and 2 are the Solid and Line annotated-text previews.
            Text(text = "Usage", style = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "1", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipUsage1()
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = "2", style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.size(2.dp))
            PreviewHDSChipUsage2()
            Spacer(modifier = Modifier.size(8.dp))
        }
        // With the outer 16dp padding, this spacer leaves 24dp of white below the last panel,
        // against 16dp above the first.
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Single small Selected Default Solid chip; the wrapping Box makes the preview exactly the chip's
 * size.
 */
@Preview
@Composable
fun PreviewHDSChipSize1() {
    Box(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        HDSChip(
            text = "chip",
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = ChipSize.S,
            itemState = ItemState.Selected,
        )
    }
}

/**
 * Same as PreviewHDSChipSize1 with ChipSize.M.
 */
@Preview
@Composable
fun PreviewHDSChipSize2() {
    Box(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        HDSChip(
            text = "chip",
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = ChipSize.M,
            itemState = ItemState.Selected,
        )
    }
}

/**
 * Same as PreviewHDSChipSize1 with ChipSize.L.
 */
@Preview
@Composable
fun PreviewHDSChipSize3() {
    Box(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        HDSChip(
            text = "chip",
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = ChipSize.L,
            itemState = ItemState.Selected,
        )
    }
}

/**
 * Two columns, Solid then Line, of seven small Enabled chips each: plain Default, plain Trigger,
 * Default with a checkable icon, Trigger with a toggle icon, Default and Trigger with a toggle
 * using a 3D category icon, and finally Default with both a toggle and a checkable icon. Unlike
 * the other two state previews, no spacer sits between the columns here, so they touch.
 */
@Preview
@Composable
fun PreviewHDSChipState1() {
    Row(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        // CenterHorizontally centres the header text and chips of differing widths within the
        // column.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Solid")
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Only this chip's checkable argument differs from the first chip, so any difference
            // comes from Checkable.Checked and its icon.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Trigger mode combined with a toggle carrying the same general icon used by the
            // checkable above.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Same toggle as above but with an icon from the 3D category set, shown in Default
            // mode first.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Baby3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The 3D-icon toggle repeated in Trigger mode.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Baby3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The one configuration in this column that passes both toggle and checkable, each
            // with its own icon.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Baby3D),
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.DeleteCircleFill),
            )
        }
        // The Line column repeats the Solid column row for row, changing only fillStyle, so each
        // row compares the two fills.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Line")
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Line counterpart of the checkable chip in the Solid column.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Baby3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Baby3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Line counterpart of the toggle-plus-checkable chip.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Enabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Baby3D),
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.DeleteCircleFill),
            )
        }
    }
}

/**
 * Same two-column layout for ItemState.Selected, with seven chips per column. Here the third row
 * uses a toggle with the general icon rather than a checkable, the 3D toggle uses a different
 * category icon, and an 8dp spacer separates the columns.
 */
@Preview
@Composable
fun PreviewHDSChipState2() {
    Row(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Solid")
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Default mode with a toggle; the Trigger chip below repeats it so the pair differs
            // only in mode.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Toggle plus checkable in the Selected state, the last Solid row.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.DeleteCircleFill),
            )
        }
        // In a Row this spacer adds 8dp of horizontal gap between the Solid and Line columns.
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Line")
            Spacer(modifier = Modifier.size(8.dp))
            // Line column for the Selected state, mirroring the Solid column in order.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Toggle plus checkable with Line fill, closing the Selected preview.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Selected,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.DeleteCircleFill),
            )
        }
    }
}

/**
 * Same layout and icon choices as PreviewHDSChipState2, with every chip set to ItemState.Disabled,
 * so the two previews can be compared row by row.
 */
@Preview
@Composable
fun PreviewHDSChipState3() {
    Row(
        modifier = Modifier.background(MaterialColors.background())
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Solid")
            Spacer(modifier = Modifier.size(8.dp))
            // Plain Default chip in the Disabled state, first row of the Solid column.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Toggle plus checkable in the Disabled state with Solid fill.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Solid,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.DeleteCircleFill),
            )
        }
        // Same 8dp horizontal gap between the columns as in the Selected preview.
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Line")
            Spacer(modifier = Modifier.size(8.dp))
            // Line column for the Disabled state, one chip per row matching the Solid column.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.GeneralIcon.SuccessSolid),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Trigger,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Final Disabled Line chip combining toggle and checkable icons; it is the last chip
            // in the State panel.
            HDSChip(
                text = "chip",
                triggerMode = TriggerMode.Default,
                fillStyle = FillStyle.Line,
                size = ChipSize.S,
                itemState = ItemState.Disabled,
                toggle = Toggle.On(HDSIcon.Category3DIcon.Man3D),
                checkable = Checkable.Checked(HDSIcon.GeneralIcon.DeleteCircleFill),
            )
        }
    }
}
