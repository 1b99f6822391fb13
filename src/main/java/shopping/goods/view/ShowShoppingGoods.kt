/*
 * Draws a 48dp-high row holding an icon, a label from a string resource and a switch. The
 * composable is stateless: checkedState comes from the caller and onCheckedChange reports toggles
 * back, so the switch only changes when the caller passes a new checkedState. One SwitchDefaults
 * colour set drives both the Switch and the rounded Box behind it, so the backdrop follows the
 * track colour of the current state.
 */
package shopping.goods.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import color.pointIconColor
import color.switchThumbColor
import color.switchUncheckedTrackColor
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as IconSet
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun ShowShoppingGoods(
    modifier: Modifier = Modifier,
    checkedState: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // With three children and SpaceBetween, the icon sits at the start, the switch at the end, and
    // the text in the middle with equal gaps on both sides.
    Row(
        modifier = modifier
            .height(48.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = IconSet.GeneralIcon.PointFill.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = pointIconColor
        )

        Text(
            text = stringResource(id = R.string.accumulate_possible),
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    end = 8.dp
                ),
            style = Typography.regular15.toTextStyle(ThemeColors.Text.WHITE)
        )

        // Both track alphas are set to 1f so the track colours draw fully opaque instead of at the
        // default translucency.
        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = switchThumbColor,
            checkedTrackColor = ThemeColors.Control.switchOnColor,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = switchThumbColor,
            uncheckedTrackColor = switchUncheckedTrackColor,
            uncheckedTrackAlpha = 1f
        )

        // Rounded background behind the switch, coloured by the switch state
        Box(
            modifier = Modifier
                .wrapContentSize()
                .height(24.dp)
                .background(
                    color = switchColors.trackColor(true, checkedState).value,
                    shape = RoundedCornerShape(50)
                )
        ) {
            // The Switch is never disabled, which matches the enabled flag of true passed to
            // trackColor for the backdrop. RoundedCornerShape(50) rounds the corners by 50
            // percent, giving that backdrop a pill shape.
            Switch(
                checked = checkedState,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.wrapContentSize(),
                colors = switchColors
            )
        }

    }
}

@Preview
@Composable
fun ShowShoppingGoodsPreview() {
    // Uses only the defaults, so the preview shows the unchecked state and toggling does nothing.
    ShowShoppingGoods()
}
