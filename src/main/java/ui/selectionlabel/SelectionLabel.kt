/*
 * Shows one line of label text, choosing its text style from a size style and a priority, and its
 * color from an enabled, read-only or disabled state. The picked color is passed into toTextStyle.
 * With no arguments it renders with the smallNormal token in the enabled color.
 */
package ui.selectionlabel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.typography.toTextStyle

@Composable
fun SelectionLabel(
    text: String,
    modifier: Modifier = Modifier,
    state: HDSSelectionLabelStates = HDSSelectionLabelStates.ENABLED,
    style: HDSSelectionLabelStyle = HDSSelectionLabelStyle.S,
    priority: HDSSelectionLabelPriority = HDSSelectionLabelPriority.NORMAL,
) {
    // Both helpers are rebuilt with their default values on every call, so callers cannot supply
    // other tokens or colors here.
    val typographies = SelectionLabelTypographies()
    val colors = SelectionLabelColors()
    Text(
        text = text,
        modifier = modifier,
        style = typographies.typographyFor(style, priority).toTextStyle(colors.colorFor(state)),
    )
}

@Preview
@Composable
fun PreviewSelectionLabel() {
    Column(modifier = Modifier.fillMaxWidth()) {
        SelectionLabel(text = "Label")
        // Both rows use the default S style, so they contrast the smallNormal and smallBold
        // tokens.
        SelectionLabel(text = "Label", priority = HDSSelectionLabelPriority.BOLD)
    }
}
