/*
 * Shows a column of editable drop-shadow cards: each card is a white box whose shadow elevation
 * and spot color the user changes through a numeric editor and a hex text field. ShadowScreen
 * stacks four Shadow calls, and each call remembers its own elevation and color string, so the
 * cards never share state. EditValue and EditColor only display the values they are given and
 * report edits through callbacks. Shadow writes those edits back into its state, which recomposes
 * the card with a rebuilt shadow modifier.
 */
package ui.shadow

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
import app.ui.theme.MaterialColors

@Composable
fun ShadowScreen(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shadow 1
        Shadow(Modifier)

        // Shadow 2
        Shadow(Modifier)

        // Shadow 3
        Shadow(Modifier)

        // Shadow 4
        Shadow(Modifier)
    }
}

@Composable
private fun Shadow(modifier: Modifier) {
    // Elevation is in dp and starts at 4; EditValue keeps every reported value at 1 or above. The
    // initial color string has eight hex digits, so the first frame already draws a shadow.
    var elevation by remember { mutableStateOf(4) }
    var colorHex by remember { mutableStateOf("14000000") }

    // Only apply the shadow once a complete ARGB hex value has been entered
    val shapeModifier = if (colorHex.length == 8 && colorHex.all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' }) {
        // parseColor reads "#" plus eight digits as AARRGGBB and throws on malformed input. The
        // check above keeps partial strings away from it: "140000" (too short) or "1400000g" (bad
        // digit) fall to the plain Modifier, and the card is drawn with no shadow.
        Modifier.shadow(
            elevation.dp,
            spotColor = Color(android.graphics.Color.parseColor("#$colorHex")),
            shape = RoundedCornerShape(4.dp)
        )
    } else {
        Modifier
    }

    // Padding comes before the shadow so the shadow has 8 dp of room outside the card. The
    // background comes after it, so the white fill is painted inside the shadowed, rounded shape.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .then(shapeModifier)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Elevation
        EditValue(
            title = "Elevation",
            value = elevation,
            step = 1
        ) {
            // Writing the state recomposes Shadow, which recomputes shapeModifier from the new
            // value.
            elevation = it
        }

        // Background color
        EditColor(
            title = "Background Color",
            value = colorHex
        ) {
            colorHex = it
        }
    }
}

@Composable
fun EditValue(
    title: String,
    value: Int,
    step: Int = 1,
    onValueChange: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title
        )
        Spacer(modifier = Modifier.weight(1f))
        // The field's text is always derived from value, so an edit that is rejected below leaves
        // the old number shown on the next recomposition.
        TextField(
            value = value.toString(),
            onValueChange = {
                try {
                    // parseInt throws on an empty string, on non-digits and on numbers past Int
                    // range, so clearing the field or typing "99999999999" is silently dropped.
                    // Inputs that do parse but are below 1 are raised: "0" or "-3" report 1.
                    val parsedValue = Integer.parseInt(it)
                    if (parsedValue < 1) {
                        onValueChange(1)
                    } else {
                        onValueChange(parsedValue)
                    }
                } catch (e: Exception) {
                    // Ignore non-numeric input
                }
            },
            modifier = Modifier.width(60.dp),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.surface
            )
        )
        Button(
            onClick = {
                onValueChange(maxOf(1, value - step))
            },
            modifier = Modifier
                .width(48.dp)
                .padding(0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialColors.primary
            )
        ) {
            Text("-")
        }
        Spacer(modifier = Modifier.size(2.dp))
        Button(
            onClick = {
                onValueChange(value + step)
            },
            modifier = Modifier
                .width(48.dp)
                .padding(0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialColors.primary
            )
        ) {
            Text("+")
        }
    }
}

@Composable
fun EditColor(
    title: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
        )
        Spacer(modifier = Modifier.weight(1f))
        // Only the length is limited here; the characters are not checked. A partial or non-hex
        // string is still stored and shown, and Shadow decides whether it is usable.
        TextField(
            value = value,
            onValueChange = {
                if (it.length <= 8) {  // Limit input to the 8 characters of an ARGB hex code
                    onValueChange(it)
                }
            },
            modifier = Modifier.width(120.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.surface
            )
        )
    }
}

@Preview
@Composable
fun PreviewShadowScreen() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(android.graphics.Color.parseColor("#E8E8E8"))
    ) {
        // Renders a single card on a tinted surface so the white card and its shadow stand out in
        // the preview.
        Shadow(Modifier)
    }
}
