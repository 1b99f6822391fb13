/*
 * Provides sample grid content: a composable lambda that shows fourteen text items and logs the
 * item's index when one is clicked.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import timber.log.Timber

import kotlin.random.Random

// Sample grid content: fourteen clickable items with labels cut to a random length.
val verticalGridSampleItems: @Composable () -> Unit = {
    for (i in 0 until 14) {
        val text = "$i. Item Item Item Item Item Item Item Item Item"
        // The lower bound keeps the index digits plus the dot. The exclusive upper bound always
        // cuts at least one character. Each recomposition picks a new length.
        val substring = text.substring(0, Random.nextInt(i.toString().length + 1, text.length))

        Text(
            text = substring,
            modifier = Modifier.clickable {
                Timber.d("VerticalGrid : click : $i")
            }
        )
    }
}
