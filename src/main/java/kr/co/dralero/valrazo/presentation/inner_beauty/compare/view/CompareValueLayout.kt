/*
 * Arranges three caller-supplied slots left to right in a white, full-width row, with 20dp side
 * padding and fixed 10dp gaps between the slots. The row's height is set to its tallest slot's
 * intrinsic height, so slots that fill the height line up with it.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import kr.co.dralero.valrazo.presentation.R

@Composable
fun CompareValueLayout(
    firstContent: @Composable RowScope.() -> Unit,
    secondContent: @Composable RowScope.() -> Unit,
    thirdContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {

    // Background comes before padding in the chain, so the white fill also covers the 20dp side
    // padding. The horizontalAlignment parameter is passed here as the slots' vertical alignment,
    // centered by default.
    Row(
        modifier = modifier
            .background(color = colorResource(R.color.white))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = horizontalAlignment
    ) {

        firstContent()

        Spacer(modifier = Modifier.width(10.dp))

        secondContent()

        Spacer(modifier = Modifier.width(10.dp))

        thirdContent()

    }
}
