/*
 * Two sample grid items for previewing dividers, each a composable lambda with a LazyGridItemScope
 * receiver. Inside each, with(Modifier) makes bare calls like offset, width and padding start new
 * modifier chains from Modifier, which are passed to divider.Divider.
 */
package app.divider.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.enums.ViewEnums
import app.ui.theme.MaterialColors

object DividerScreenSamples {

	// Dividers of both orientations placed at various offsets inside a fixed-height box
	val dividerStyleLambda: @Composable LazyGridItemScope.() -> Unit = {
		with(Modifier) {
			// Box stacks every child at its top-start corner, so each divider's position comes
			// only from its offset.
			Box (
				contentAlignment = Alignment.TopStart,
				modifier = Modifier
					.padding(top = 20.dp)
					.fillMaxWidth()
					.height(100.dp)
					.background(MaterialColors.backgroundColor())
			) {
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.HORIZONTAL, modifier = offset(y = 10.dp))
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.VERTICAL, modifier = offset(x = 10.dp))
				// offset(30.dp, 30.dp) sets x then y, so both dividers start at the point (30,
				// 30).
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.HORIZONTAL, modifier = offset(30.dp, 30.dp))
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.VERTICAL, modifier = offset(30.dp, 30.dp))

				// Width is set before offset, so the 150dp span moves as a whole: it runs from x =
				// 50 to x = 200.
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.HORIZONTAL, modifier = width(150.dp).offset(50.dp, 50.dp))
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.HORIZONTAL, modifier = width(150.dp).offset(50.dp, 80.dp)) //THIN

				// The two vertical lines sit at x = 50 and x = 200 and run down from y = 50, so
				// they meet the ends of the horizontal lines at y = 50 and y = 80.
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.VERTICAL, modifier = height(30.dp).offset(50.dp, 50.dp)) //THIN
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.VERTICAL, modifier = height(31.dp).offset(200.dp, 50.dp)) //THIN

				// It runs from x = 75 to x = 175 at y = 61, inside the frame of 50–200 by 50–80.
				divider.Divider(ViewEnums.Thickness.THICK, ViewEnums.Orientation.HORIZONTAL, modifier = width(100.dp).offset(75.dp, 61.dp))
			}
		}
	}


	// A vertical divider between two texts sharing the row width
	val dividerRowLambda: @Composable LazyGridItemScope.() -> Unit = {
		with(Modifier) {
			// height(IntrinsicSize.Min) gives the row a bounded height, the smallest its children
			// need, so the divider is measured against the text height.
			Row(
				verticalAlignment = Alignment.Top,
				horizontalArrangement = Arrangement.Start,
				modifier = Modifier
					.padding(top = 20.dp)
					.fillMaxWidth()
					.height(IntrinsicSize.Min)
					.background(MaterialColors.backgroundColor())
			) {
				// With weight(1f) on both texts, they split the width left after the divider and
				// its 4dp side padding equally.
				Text(
					text = "left",
					modifier = Modifier
						.wrapContentHeight()
						.weight(1f)
				)
				divider.Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.VERTICAL, modifier = padding(horizontal = 4.dp))

				Text(
					text = "right",
					modifier = Modifier
						.wrapContentHeight()
						.weight(1f)
				)
			}
		}
	}
}
