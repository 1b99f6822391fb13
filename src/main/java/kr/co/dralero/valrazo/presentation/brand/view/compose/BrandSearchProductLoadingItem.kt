/*
 * Holds a composable lambda with a LazyItemScope receiver, so it can be passed directly as the
 * content of a lazy list item; it shows HDSRenlaZo centered across the full width with 20dp of
 * space below.
 */
package kr.co.dralero.valrazo.presentation.brand.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo
import kotlin.Unit

val BrandSearchProductLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HDSRenlaZo()
    }
}
