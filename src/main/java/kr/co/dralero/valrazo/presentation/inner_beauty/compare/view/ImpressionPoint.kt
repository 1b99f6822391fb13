/*
 * Provides a 1dp invisible marker that calls its callback when `trackImpression` reports the
 * marker as seen.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression

@Composable
fun ImpressionPoint(onImpression: () -> Unit) {
    Box(
        Modifier.size(1.dp).trackImpression(key = Unit) {
            onImpression()
        },
    )
}
