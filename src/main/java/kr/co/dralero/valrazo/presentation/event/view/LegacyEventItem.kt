package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.benefit.BenefitEventInfo
import app.image.coil.imageWithStateCallbacks
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors.LabelForeground as labelTextColor
import app.ui.theme.ThemeColors
import image.ImageSize
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import ui.placeholder.PlaceholderImage

/**
 * One event of the benefit lists as its banner image, with the status label that app.benefit.Event
 * gives the same status over its top-start corner (none while the event is open). A click reports
 * the event id, [scrollPosition] and the main category id of [eventCount]; the first showing
 * reports the event id and [scrollPosition]. An empty image url falls back to [fallbackImageUrl].
 */
@Composable
fun legacyEventItem(
    scrollPosition: Int,
    eventId: () -> Int,
    imgUrl: () -> String,
    eventStatus: () -> BenefitEventInfo.EventStatus,
    fallbackImageUrl: (() -> String)? = { "" },
    eventCount: () -> Int,
    onItemClicked: (Int, Int, Int) -> Unit,
    onItemImpressed: (Int, Int) -> Unit,
) {
    val label = when (eventStatus()) {
        BenefitEventInfo.EventStatus.DEFAULT -> null
        BenefitEventInfo.EventStatus.APPLIED -> "신청 완료" to ThemeColors.SurfaceColor.appliedLabelBackground
        BenefitEventInfo.EventStatus.WINNER_ANNOUNCED -> "당첨자 발표" to ThemeColors.LightColor.labelBackground
        BenefitEventInfo.EventStatus.RECRUITMENT_CLOSED -> "모집 종료" to ThemeColors.SurfaceColor.closedLabelBackground
        BenefitEventInfo.EventStatus.EVENT_CLOSED -> "이벤트 종료" to ThemeColors.SurfaceColor.closedLabelBackground
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(eventId(), scrollPosition, eventCount()) }
            .trackImpression(eventId()) { onItemImpressed(it, scrollPosition) },
    ) {
        imageWithStateCallbacks(
            model = imgUrl().ifEmpty { fallbackImageUrl?.invoke().orEmpty() },
            imageSize = ImageSize.ORIGINAL,
            modifier = Modifier.fillMaxWidth(),
            // The placeholder gives the row its size until the banner arrives (with none the row stayed 0dp high).
            placeholder = painterResource(PlaceholderImage.placeholderResId),
            contentScale = ContentScale.FillWidth,
        )
        if (label != null) {
            Text(
                text = label.first,
                style = Typography.bold12.toTextStyle(color = labelTextColor),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(12.dp)
                    .background(label.second, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }
}
