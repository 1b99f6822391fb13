/*
 * Builds small composable layouts that pair a rank number or medal with an up/down delta indicator
 * for ranking items. The functions share no state. They differ in orientation, width, text size,
 * spacing and visibility handling. Medal can show a recommend badge in place of the number.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import ranking.widget.RankDelta
import ranking.widget.NumberMedalView
import ranking.widget.NumberRankView
import ranking.widget.RecommendMedalView
import ranking.widget.UpDownRankView

/**
 * Stacks rank and delta in a 30dp column at size 16 with a fixed height. Compared with
 * NumberUpDownRank, it uses larger text and a 4dp gap.
 */
@Composable
fun BrandNumberUpDownRank(
  rank: Int,
  rankStyle: RankDelta
) {
  Column(
    modifier = Modifier.width(30.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    NumberRankView(rank = rank.toString(), size = 16, useFixedHeight = true)
    Spacer(Modifier.height(4.dp))
    UpDownRankView(delta = rankStyle)
  }
}

@Composable
fun HorizontalProductRankView(
  modifier: Modifier = Modifier,
  rank: Int,
  subRank: RankDelta,
  isVisible: Boolean = true,
) {
  // Alpha 0 hides the row but keeps its space, so nearby layout does not shift when isVisible
  // changes.
  Row(
    modifier = modifier.alpha(alpha = if (isVisible) 1f else 0f),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    NumberRankView(rank = rank.toString(), size = 16, useFixedHeight = false)
    Spacer(Modifier.width(8.dp))
    UpDownRankView(delta = subRank)
  }
}

@Composable
fun Medal(
  isRecommended: Boolean,
  rank: Int,
  style: RankDelta
) {
  Column(
    verticalArrangement = Arrangement.Top
  ) {
    // A recommended item shows only the recommend medal, and rank and style are unused in that
    // branch.
    if (isRecommended) {
      RecommendMedalView()
    } else {
      Column(
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        NumberMedalView(rank = rank)
        Spacer(Modifier.height(6.dp))
        UpDownRankView(
          delta = style
        )
      }
    }
  }
}

@Composable
fun NumberUpDownRank(
  rank: Int,
  rankStyle: RankDelta
) {
  Column(
    modifier = Modifier.width(30.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Size 13 with a 6dp gap gives a smaller, looser stack than BrandNumberUpDownRank.
    NumberRankView(rank = rank.toString(), size = 13, useFixedHeight = true)
    Spacer(Modifier.height(6.dp))
    UpDownRankView(delta = rankStyle)
  }
}
