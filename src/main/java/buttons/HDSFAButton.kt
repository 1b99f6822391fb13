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
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors

@Composable
fun HDSFAButton(
	modifier: Modifier = Modifier,
	@i.v_2 resId: Int,
	colorFilter: ColorFilter? = null,
	onClick: () -> Unit = {}
) {
	HDSFAButton(modifier, t1.f_2.c(resId), colorFilter, onClick)
}

@Composable
fun HDSFAButton(
	modifier: Modifier = Modifier,
	painter: Painter,
	colorFilter: ColorFilter?,
	onClick: () -> Unit = {}
) {
	// Because contentDescription is null, accessibility services get no label for this button.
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
	// A null drawable returns early, so nothing is composed and no button appears.
	val drawable = d3.d_2.getDrawable(LocalContext.current, R.drawable.fab) ?: return
	val imageBitmap = j3.e_2.b(drawable).asImageBitmap() ?: return
	val painter = BitmapPainter(imageBitmap)
	// The clip comes before the clickable in the chain, so the press indication is drawn inside
	// the clipped shape.
	HDSFAButton(modifier.clip(k0.o_2.k()), painter, null, onClick)
}

@e2.c_2
@Composable
fun PreviewFAButton() {
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.r(),
		horizontalAlignment = Alignment.u()
	) {
		HDSFAButton()
		HDSFAButton(
			modifier = Modifier.background(
				color = MaterialColors.backgroundColor(),
				shape = k0.o_2.h(2.dp)
			).padding(12.dp),
			resId = R.drawable.comment,
			colorFilter = ColorFilter.tint(MaterialColors.tintColor())
		)
	}
}
