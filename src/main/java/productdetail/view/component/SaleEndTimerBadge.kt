/*
 * Renders a pill-shaped sale countdown badge: a clock icon followed by a status label and a
 * remaining time. Both arrive as preformatted strings and are shown without parsing. The ended
 * flag overrides the urgent flag. It switches the border from a gradient to a solid color and
 * replaces the text with a fixed zero time. The private previews cover the normal, urgent, ended,
 * multi-day and dark-background cases.
 */
package productdetail.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle

/**
 * 판매 종료 타이머 배지 컴포넌트
 *
 * @param saleStatus 판매 상태 메시지 (예: "판매 종료까지", "판매 종료임박", "판매 종료")
 * @param remainingTime 남은 시간 (예: "05:30:45", "2일 05:30")
 * @param modifier Modifier
 * @param isEnded 판매 종료 여부 (단색 테두리와 "00:00:00"으로 표시, 기본값 false)
 * @param isUrgent 판매 종료 임박 여부 (기본값 false)
 */
@Composable
fun SaleEndTimerBadge(
    saleStatus: String,
    remainingTime: String,
    modifier: Modifier = Modifier,
    isEnded: Boolean = false,
    isUrgent: Boolean = false,
) {
    // Gradient for the border in every non-ended state; linearGradient with no offsets runs from
    // the top-left to the bottom-right corner of the drawn area.
    val brush = Brush.linearGradient(
        listOf(
            MaterialColors.gradientStart,
            MaterialColors.gradientEnd,
        ),
    )

    // Modifier order matters here. Clip comes before background so the translucent fill takes the
    // rounded shape, and the border is drawn after the fill so it stays on top. Padding comes last
    // so only the content is inset, not the border. A 100.dp radius exceeds half the 40.dp height,
    // so the corners clamp to 20.dp and both ends become full semicircles.
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShapes.roundedCorner(100.dp))
            .background(
                color = Color.White.copy(
                    alpha = 0.7f
                )
            )
            .then(
                if (isEnded) {
                    // 판매 종료: 단색 테두리
                    Modifier.border(1.dp, MaterialColors.border, RoundedCornerShapes.roundedCorner(100.dp))
                } else {
                    // 그 외 상태: 그라디언트 테두리
                    Modifier.border(1.dp, brush, RoundedCornerShapes.roundedCorner(100.dp))
                }
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint is fixed black in every state, so only the text and border change between
        // states.
        Icon(
            painter = HDSIcon.GeneralIcon.Clock.painterResource(),
            contentDescription = "시계",
            modifier = Modifier.size(24.dp),
            tint = Color.Black,
        )

        // Checked first, so isEnded = true wins even when isUrgent is also true. Here saleStatus
        // and remainingTime are ignored, and the whole text uses one primary color.
        if (isEnded) {
            // 판매 종료 상태
            Text(
                text = "00:00:00",
                style = Typography.regular15.toTextStyle(
                    MaterialColors.textPrimary
                )
            )
        } else if (isUrgent) {
            // 임박 상태: 남은 시간 표시
            Text(
                text = buildAnnotatedString {
                    // The separating space sits inside the primary-color span, so only
                    // remainingTime takes the accent color.
                    withStyle(style = SpanStyle(color = MaterialColors.textPrimary)) {
                        append(saleStatus)
                        append(" ")
                    }
                    withStyle(style = SpanStyle(color = MaterialColors.textAccent)) {
                        append(remainingTime)
                    }
                },
                style = Typography.regular15.toTextStyle()
            )
        } else {
            // 일반 상태: 남은 시간 표시
            Text(
                text = buildAnnotatedString {
                    // Same span layout as the urgent branch: "판매 종료까지" plus " " in primary color,
                    // then for example "05:30:45" in accent color.
                    withStyle(style = SpanStyle(color = MaterialColors.textPrimary)) {
                        append(saleStatus)
                        append(" ")
                    }
                    withStyle(style = SpanStyle(color = MaterialColors.textAccent)) {
                        append(remainingTime)
                    }
                },
                style = Typography.regular15.toTextStyle()
            )
        }
    }
}

// ========== Preview ==========

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SaleEndTimerBadgeNormalPreview() {
    SaleEndTimerBadge(
        saleStatus = "판매 종료까지",
        remainingTime = "05:30:45"
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SaleEndTimerBadgeUrgentPreview() {
    SaleEndTimerBadge(
        saleStatus = "판매 종료임박",
        remainingTime = "00:32:58",
        isUrgent = true
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SaleEndTimerBadgeEndedPreview() {
    // Passes saleStatus, but the ended branch never displays it; the badge shows only "00:00:00".
    SaleEndTimerBadge(
        saleStatus = "판매 종료",
        remainingTime = "00:00:00",
        isEnded = true
    )
}


@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SaleEndTimerBadgeOver24HoursPreview() {
    // The multi-day string "2일 05:30" reaches Text unchanged, because the badge does no time
    // formatting of its own.
    SaleEndTimerBadge(
        saleStatus = "판매 종료까지",
        remainingTime = "2일 05:30"
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun SaleEndTimerBadgeOnDarkPreview() {
    // The 0.7 alpha white fill lets the black preview background show through, which dims the
    // badge's fill.
    SaleEndTimerBadge(
        saleStatus = "판매 종료까지",
        remainingTime = "12:45:30"
    )
}
