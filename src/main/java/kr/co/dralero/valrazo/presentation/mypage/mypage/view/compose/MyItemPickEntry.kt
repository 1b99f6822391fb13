/*
 * Draws a rounded card whose content is centered horizontally: a fixed image, a short description
 * line, a larger title and a small primary button. The card keeps no state of its own. A tap on
 * the button is passed straight to the caller's onClick, and the preview renders the card with a
 * no-op callback.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.ButtonConfig
import designsystem.button.HDSSolidButton as SolidButton
import kr.co.dralero.valrazo.presentation.R

@Composable
fun MyItemPickEntry(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so its size and placement frame the background. The
    // padding comes after the background, so the colored rounded shape also covers the 16 dp top
    // and 20 dp bottom insets.
    Column(
        modifier = modifier
            .background(
                color = MaterialColors.background,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(top = 16.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.img_my_usage_item),
            contentDescription = null,
            modifier = Modifier.size(102.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The description sits above the title and uses the smaller regular style.
        Text(
            text = stringResource(id = R.string.my_item_pick_entry_description),
            style = Typography.regular12.toTextStyle(
                color = ThemeColors.SurfaceColors.descriptionColor
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.my_item_pick_entry_title),
            style = Typography.title3.toTextStyle(
                color = ThemeColors.SurfaceColors.titleColor
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The button is always in the enabled state, so every tap reaches onClick.
        SolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.S,
            state = ButtonConfig.ButtonState.Enabled,
            text = stringResource(id = R.string.show_compatibility),
            onClick = onClick
        )
    }
}

@Preview
@Composable
fun MyItemPickEntryPreview() {
    MyItemPickEntry(
        onClick = {},
        modifier = Modifier
    )
}
