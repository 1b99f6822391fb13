/*
 * Lays out one of the user's questions as a rounded card, reading every value straight from the
 * given state. Only the delete text is interactive. It reports OnDeleteClick to the caller, which
 * decides what follows.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.extensions.noRippleClickable
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.vote.VoteState
import kr.co.dralero.valrazo.presentation.R

/**
 * The card of one of the user's own questions: its category, time, question and each option with
 * its vote count, then the totals. The delete text sends OnDeleteClick to onEvent.
 */
@Composable
fun MyQuestionVote(
    state: VoteState.MyQuestionVoteUiState,
    onEvent: (VoteCardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the 20dp inset falls inside the rounded
    // fill; spacedBy puts 8dp between each pair of children.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.LightColors.background, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // listOfNotNull drops missing parts before the join. With both parts present, "Daily"
            // and "3h" become "Daily · 3h". With one part present, no separator appears, and with
            // neither the text is empty. weight(1f) pushes the delete text to the end of the row.
            Text(
                text = listOfNotNull(state.categoryName, state.timeAgo).joinToString(" · "),
                style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.secondaryTextColor),
                modifier = Modifier.weight(1f),
            )
            // The label reuses the delete dialog's title string.
            Text(
                text = stringResource(R.string.vote_delete_dialog_title),
                style = Typography.bold12.toTextStyle(ThemeColors.SurfaceColors.secondaryTextColor),
                modifier = Modifier.noRippleClickable { onEvent(VoteCardEvent.OnDeleteClick) },
            )
        }
        Text(
            text = state.question,
            style = Typography.title3.toTextStyle(ThemeColors.SurfaceColors.textColor),
        )
        // Options keep their state order. Each row gives the option text the weighted space and
        // puts the count at the row's end.
        state.options.forEach { option ->
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = option.text,
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textColor),
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = option.voteCount.toString(),
                    style = Typography.bold12.toTextStyle(ThemeColors.SurfaceColors.textColor),
                )
            }
        }
        // Total votes and comment count are joined without labels, so 12 and 3 show as "12 · 3".
        Text(
            text = "${state.totalVoteCount} · ${state.commentCount}",
            style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.secondaryTextColor),
        )
    }
}
