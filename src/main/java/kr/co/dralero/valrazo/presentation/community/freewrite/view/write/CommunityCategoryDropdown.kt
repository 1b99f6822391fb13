/*
 * Draws the category picker for the write screen: a heading above a bordered row that shows either
 * the chosen category or a placeholder, with a down arrow at its end. The caller owns all state.
 * This composable only reads selectedCategory and isEnabled and reports taps through onClick, so
 * any list of choices and the stored choice live elsewhere. isEnabled only picks the colors of the
 * heading and the border; the row stays clickable either way.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

@Composable
internal fun CommunityCategoryDropdown(
    selectedCategory: String?,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.community_category_dropdown_title),
            style = Typography.headline1.toTextStyle(
                if (isEnabled) ThemeColors.SurfaceColors.enabled() else ThemeColors.SurfaceColors.disabled(),
            ),
        )
        // Modifier order matters here. The click handler comes first, so the whole bordered area,
        // padding included, takes taps. The border comes before the padding, so it sits on the
        // outer edge and the 12/8 dp insets push the content inside it. heightIn keeps the row at
        // least 44 dp tall even when the text is short.
        Row(
            modifier = Modifier
                .noRippleClickable(onClick)
                .border(
                    width = 1.dp,
                    color = if (isEnabled) {
                        ThemeColors.DarkColors.borderEnabled()
                    } else {
                        ThemeColors.DarkColors.borderDisabled()
                    },
                    shape = RoundedCornerShape(8.dp),
                )
                .heightIn(min = 44.dp)
                .padding(start = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width left after the 16 dp icon, which pushes the
            // arrow to the end edge. A null selectedCategory shows the placeholder string in the
            // placeholder color. Any non-null value, even an empty one, is shown as given in the
            // primary color.
            Text(
                text = selectedCategory ?: stringResource(R.string.community_category_select_sub_title),
                modifier = Modifier.weight(1f),
                style = Typography.title1.toTextStyle(
                    if (selectedCategory != null) {
                        ThemeColors.SurfaceColors.primary()
                    } else {
                        ThemeColors.SurfaceColors.placeholder()
                    },
                ),
            )
            // With a null contentDescription, accessibility services skip this arrow.
            Icon(
                imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.ArrowDownFill.iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialColors.iconTint(),
            )
        }
    }
}

/**
 * The preview renders only the empty, enabled state, so it shows the placeholder styling.
 */
@Preview(showBackground = true)
@Composable
fun CommunityCategoryDropdownPreview() {
    CommunityCategoryDropdown(
        selectedCategory = null,
        isEnabled = true,
        onClick = {},
    )
}
