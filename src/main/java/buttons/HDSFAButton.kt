/*
 * Draws clickable image buttons from a drawable resource id, a ready Painter, or a built-in
 * circular bitmap. The resource-id and default overloads each build a Painter and delegate to the
 * Painter overload. That overload renders an Image with an optional tint and makes it clickable. A
 * preview shows the default button and a tinted, padded icon on a rounded background.
 */
package buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.graphics.drawable.toBitmap
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors

@Composable
fun HDSFAButton(
	modifier: Modifier = Modifier,
	@DrawableRes resId: Int,
	colorFilter: ColorFilter? = null,
	onClick: () -> Unit = {}
) {
	// painterResource loads the drawable while composing, so the caller only passes the id.
	HDSFAButton(modifier, painterResource(resId), colorFilter, onClick)
}

@Composable
fun HDSFAButton(
	modifier: Modifier = Modifier,
	painter: Painter,
	colorFilter: ColorFilter?,
	onClick: () -> Unit = {}
) {
	// clickable is appended after the caller's modifier, so padding set by the caller lies outside
	// the tap area. In the preview, the 12.dp ring around the comment icon does not respond to
	// taps.
	Image(
		painter = painter,
		contentDescription = null,
		modifier = modifier.clickable(onClick = onClick),
		colorFilter = colorFilter
	)
}

@Composable
fun HDSFAButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit = {}
) {
	// If the fab drawable cannot be loaded, the function returns early and draws nothing.
	val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.fab) ?: return
	val imageBitmap = drawable.toBitmap().asImageBitmap() ?: return
	val painter = BitmapPainter(imageBitmap)
	// The bitmap is clipped to a circle and drawn untinted, since colorFilter is null.
	HDSFAButton(modifier.clip(CircleShape), painter, null, onClick)
}

@Preview
@Composable
fun PreviewFAButton() {
	// Stacks both button variants at the top-start corner to compare them.
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		HDSFAButton()
		HDSFAButton(
			modifier = Modifier.background(
				color = MaterialColors.backgroundColor(),
				shape = RoundedCornerShape(2.dp)
			).padding(12.dp),
			resId = R.drawable.comment,
			colorFilter = ColorFilter.tint(MaterialColors.tintColor())
		)
	}
}
