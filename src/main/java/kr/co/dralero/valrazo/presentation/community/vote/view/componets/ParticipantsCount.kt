/*
 * Shows a vote post's participant and comment totals as two small secondary text buttons side by
 * side, each with a leading icon. A count above zero goes through PriceFormatter, while zero or a
 * negative count gives an empty label next to its icon.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import app.extension.PriceFormatter
import button.CompactButtonConfig.CompactButtonSize
import button.CompactButtonConfig.CompactButtonState
import button.CompactButtonConfig.CompactButtonVariant
import button.CompactButtonConfig.CompactIconSide
import designsystem.button.HDSTextButton as textButton

/**
 * Stateless: the caller supplies both counts, and no click handler is passed to either button.
 */
@Composable
fun ParticipantsCount(
    participantCount: Int,   // 전체 참여(투표) 수
    commentCount: Int,       // 댓글 수
    modifier: Modifier = Modifier
) {
    // Applies the caller's modifier first, then fills the width with 4dp side padding and packs
    // both buttons to the start, centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 참여 수 (0 이하이면 빈 문자열)
        textButton(
            if (participantCount > 0) PriceFormatter.format(participantCount) else "",
            CompactButtonVariant.Secondary,
            CompactButtonSize.S,
            CompactButtonState.Enabled,
            iconSide = CompactIconSide.CompactLeftIcon(GeneralIcon.MyInactive)
        )

        // The fixed 8dp gap keeps the two buttons apart even when a label is empty.
        Spacer(modifier = Modifier.width(8.dp))

        // 댓글 수 (0 이하이면 빈 문자열)
        textButton(
            if (commentCount > 0) PriceFormatter.format(commentCount) else "",
            CompactButtonVariant.Secondary,
            CompactButtonSize.S,
            CompactButtonState.Enabled,
            iconSide = CompactIconSide.CompactLeftIcon(GeneralIcon.Comment)
        )
    }
}
