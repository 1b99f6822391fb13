/*
 * Shows a medal image at a fixed 30×37 dp, centred in a Box. One composable picks a numbered medal
 * by rank and the other always shows the recommend medal. Each has a preview that renders it with
 * no arguments beyond rank.
 */
package ranking.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R

@Composable
fun NumberMedalView(modifier: Modifier = Modifier, rank: Int = 1) {
    // Only 1 and 2 have their own drawables. Every other rank, including 0, negatives and values
    // above 3, falls to the third medal; for example, rank = 5 shows medal 3.
    val identifier = when (rank) {
        1 -> R.drawable.ic_medal_number_1
        2 -> R.drawable.ic_medal_number_2
        else -> R.drawable.ic_medal_number_3
    }
    // The caller's modifier applies to the Box, not the Image, so outer size or padding never
    // changes the image's fixed size.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(identifier),
            contentDescription = "numberMedal",
            modifier = Modifier.size(30.dp, 37.dp)
        )
    }
}

@Preview
@Composable
fun NumberMedalViewPreview() {
    // Renders all three branches of the rank mapping stacked vertically.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        NumberMedalView(rank = 1)
        NumberMedalView(rank = 2)
        NumberMedalView(rank = 3)
    }
}

@Composable
fun RecommendMedalView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.ic_medal_recommand),
            contentDescription = "recommendMedal",
            modifier = Modifier.size(30.dp, 37.dp)
        )
    }
}

@Preview
@Composable
fun RecommendMedalViewPreview() {
    RecommendMedalView()
}
