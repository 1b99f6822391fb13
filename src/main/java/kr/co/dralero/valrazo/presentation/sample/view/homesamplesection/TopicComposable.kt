/*
 * Shows list as a scrollable row of text chips, filling the chip that equals selectedRenewId. The
 * caller keeps the selection, and taps go out only through onClick, doing nothing when it is null.
 * Scroll start and stop go out through onShowChanged.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import app.designsystem.extensions.textDp
import app.velrara.VelraRaSectionTopicEntity
import kr.co.dralero.valrazo.presentation.R

/**
 * The section's topics as a row of chips; the selected one is filled. A tap sends
 * [VelraRaSectionEvent.Click] with the topic and its position, and [onShowChanged] hears whether
 * the row is being scrolled, as the contents pager reports it.
 */
@Composable
fun topicSection(
    list: List<VelraRaSectionTopicEntity>,
    modifier: Modifier = Modifier,
    onClick: ((ViewEvent) -> Unit)? = null,
    selectedRenewId: VelraRaSectionTopicEntity? = null,
    onShowChanged: (Boolean) -> Unit = {},
) {
    // The state is created here rather than passed in, so the caller can neither scroll the row
    // nor read its position.
    val state = rememberLazyListState()
    // Keyed on isScrollInProgress, the effect reruns only when that value flips. First composition
    // sends false, then each scroll sends true at its start and false at its end.
    LaunchedEffect(state.isScrollInProgress) { onShowChanged(state.isScrollInProgress) }
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // selected uses equals, so a null selectedRenewId fills no chip and equal topics are all
        // filled. index counts from 0, e.g. the third chip sends 2.
        itemsIndexed(list) { index, topic ->
            val selected = topic == selectedRenewId
            // A null name shows just "#". background comes before clickable and padding, so the
            // pill and the tap area both cover the padding.
            Text(
                text = "#" + (topic.name ?: ""),
                modifier = Modifier
                    .background(
                        if (selected) colorResource(R.color.tertiary) else colorResource(R.color.gray13),
                        RoundedCornerShape(50),
                    )
                    .clickable { onClick?.invoke(VelraRaSectionEvent.Click(topic, index)) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) Color.White else colorResource(R.color.gray1),
                fontSize = 13.textDp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
