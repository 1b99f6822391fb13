/*
 * An interactive preview for Compose shadows that shows two white cards: one tints the ambient
 * shadow and the other tints the spot shadow. Each card has an editable elevation and an
 * eight-digit hex color. Shadow keeps that state in remembered variables and rebuilds its shadow
 * modifier on every recomposition. EditValue and EditColor hold no state of their own; they
 * display the value passed in and report edits through their callbacks, so a change appears only
 * once the caller writes it back.
 */
package designsystem.simulator.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import app.ui.theme.MaterialColors

/**
 * The light grey surface makes the shadows around the white cards visible in the preview.
 */
@Preview
@Composable
fun PreviewShadowScreen() {
	Surface(
		modifier = Modifier.fillMaxSize(),
		color= Color("#E8E8E8".toColorInt()),
		content = {
			ShadowScreen(modifier = Modifier)
		}
	)
}

@Composable
fun ShadowScreen(modifier: Modifier) {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(16.dp)
	) {
		// Each Shadow call remembers its own elevation and color, so the two cards are edited
		// independently.
		Shadow(modifier = Modifier, label = "ambient 방식", isAmbient = true)
		Shadow(modifier = Modifier, label = "spot 방식", isAmbient = false)
	}
}

@Composable
fun Shadow(modifier: Modifier, label: String, isAmbient: Boolean = true) {

	// 그림자 설정 저장 레벨
	var elevation by remember { mutableStateOf(4) }
	// The color is kept without the leading '#', which is added only when it is parsed, so the
	// field holds just the digits.
	var color by remember { mutableStateOf("14000000") }

	// 그림자 레벨, 색상 변경 반영
	val shadowLevel = if(color.length == 8 && color.all { it in "0123456789abcdefABCDEF" }) {
		// The shadow is applied only once exactly 8 hex digits are present, so a half-typed or
		// mistyped color is not parsed. Until then no shadow is drawn.
		if(isAmbient) Modifier.shadow(
			elevation.dp,
			shape = RoundedCornerShape(4.dp),
			ambientColor = Color("#${color}".toColorInt())
		)
		else Modifier.shadow(
			elevation.dp,
			shape = RoundedCornerShape(4.dp),
			spotColor = Color("#${color}".toColorInt())
		)
	}
	else Modifier

	// The padding comes before the shadow and gives it an 8dp margin to draw into. The background
	// comes after the shadow, so the white fill is drawn inside the shadow's rounded shape.
	Column(
		modifier = Modifier.padding(8.dp).then(shadowLevel).background(Color.White)
	) {
		Text(text = label, modifier = Modifier.padding(16.dp))
		// Elevation never drops below 1 here, because EditValue clamps both typed and decremented
		// values.
		EditValue(
			title = "Elevation",
			value = elevation,
			step = 1,
			onValueChange = { elevation = it })
		EditColor(
			title = "Background Color",
			value = color,
			onValueChange = { color = it })
	}
}

@Composable
fun EditValue(title: String, value: Int, step: Int = 1, onValueChange: (Int) -> Unit) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.height(80.dp)
			.padding(horizontal = 16.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(text = title)
		Spacer(modifier = Modifier.weight(1f))
		TextField(
			modifier = Modifier.width(60.dp),
			value = "$value",
			onValueChange = { try {
				// Text that is empty or not a number throws, and the exception is swallowed. No
				// callback fires, so the field snaps back to the previous value; clearing "4"
				// leaves "4".
				val v = it.toInt()
				when {
					// Numbers below 1 are raised to 1, so typing "0" or "-3" reports 1.
					v < 1 -> {
						onValueChange(1)
					}
					else -> onValueChange(v)
				}
			} catch (e: Exception) {}},
			keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
			colors = TextFieldDefaults.textFieldColors(
				backgroundColor = MaterialTheme.colors.surface
			),
		)
		// The decrement is floored at 1: with value 1 and step 1, maxOf(1, 0) gives 1.
		Button(
			modifier = Modifier
				.width(48.dp)
				.padding(0.dp),
			onClick = { onValueChange(maxOf(1, value - step)) },
			colors = ButtonDefaults.buttonColors(backgroundColor = MaterialColors.buttonBackground()),
			content = { Text(text = "-") },
		)
		Spacer(modifier = Modifier.size(2.dp))
		// The increment has no upper limit.
		Button(
			modifier = Modifier
				.width(48.dp)
				.padding(0.dp),
			onClick = { onValueChange(value + step) },
			colors = ButtonDefaults.buttonColors(backgroundColor = MaterialColors.buttonBackground()),
			content = { Text(text = "+") },
		)
	}
}

@Composable
fun EditColor(title: String, value: String, onValueChange: (String) -> Unit) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.height(52.dp)
			.padding(horizontal = 16.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(text = title)
		Spacer(modifier = Modifier.weight(1f))
		// Input longer than eight characters is dropped, so the field stops growing at eight.
		// Shorter or non-hex text is still passed up, and Shadow then draws no shadow until the
		// text becomes valid.
		TextField(
			modifier = Modifier.width(120.dp),
			value = value,
			onValueChange = { if(it.length > 8) return@TextField else onValueChange(it) },
			colors = TextFieldDefaults.textFieldColors(
				backgroundColor = MaterialTheme.colors.surface
			),
		)
	}
}
