/*
 * Renders one certification row: a 36dp tinted icon next to a title and a description, all in the
 * theme content color on the theme background. The caller's modifier comes first in the chain,
 * followed by full width, content-wrapping height, background and padding. The preview shows the
 * row with an info icon and sample text.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun Certification(
    icon: Painter,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the color also fills the 20dp and 12dp padded
    // margins.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.backgroundColor())
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip the icon and read only the
        // texts.
        Icon(
            painter = icon,
            modifier = Modifier.size(
                36.dp,
            ),
            contentDescription = null,
            tint = MaterialColors.contentColor(),
        )

        // weight(1f) gives the column all the width left after the 36dp icon and 12dp gap, so long
        // descriptions wrap instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // Title and description share the 13 size and color and differ only in bold versus
            // regular weight.
            Text(
                text = title,
                style = Typography.bold13.toTextStyle(MaterialColors.contentColor()),
            )

            Text(
                text = description,
                style = Typography.regular13.toTextStyle(MaterialColors.contentColor()),
            )
        }
    }
}

@Preview
@Composable
fun CertificationPreview() {
    Certification(
        icon = HDSIcon.GeneralIcon.InfoLine.painterResource(),
        title = "인증정보",
        description = "어떤 제품들이 해당 인증을 받았는지 보여집니다. 제품상세이면 해당 제품, 상품상세이면 연결된 모든 제품들의 정보를 볼 수 있습니다.",
    )
}
