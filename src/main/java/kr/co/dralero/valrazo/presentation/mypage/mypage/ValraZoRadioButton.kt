/*
 * Draws a small selectable chip with a fixed height, a minimum width and a rounded 2dp border.
 * When isSelected is true, the border and fill both use selectedColor and the label uses
 * textColor. Otherwise the chip shows a gray border, a transparent fill and a light gray label.
 * The chip only reports taps through onClick, so the caller owns the selection state and must pass
 * the new isSelected back in. The preview stacks selected and unselected variants with two accent
 * colors.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.dralero.valrazo.presentation.R

import app.designsystem.extensions.textDp

@Composable
fun ValraZoRadioButton(
    selectedColor: Color,
    textColor: Color = Color.White,
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit = {},
) {
    // The border and background come before clickable and padding, so the tap area covers the
    // whole 26dp box and the 10dp padding only insets the label; the width grows past 44dp with
    // longer text.
    Box(
        modifier = Modifier
            .widthIn(min = 44.dp)
            .height(26.dp)
            .border(
                width = 1.dp,
                color = if (isSelected) selectedColor else colorResource(R.color.gray7),
                shape = RoundedCornerShape(2.dp),
            )
            .background(
                color = if (isSelected) selectedColor else Color.Transparent,
                shape = RoundedCornerShape(2.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label color follows the same isSelected switch as the border, so a selected chip
        // with the default textColor shows white text on selectedColor.
        Text(
            text = text,
            fontSize = 13.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Default,
            color = if (isSelected) textColor else colorResource(R.color.color_b3b3b3),
            lineHeight = 16.textDp,
            letterSpacing = (-0.2).textDp,
        )
    }
}

@Preview
@Composable
fun PreviewValraZoRadioButton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Colors are resolved inside the composable scope because colorResource can only be called
        // from a composable.
        val selectedColor1 = colorResource(R.color.accent_1_2)
        val selectedColor2 = colorResource(R.color.primary90)
        ValraZoRadioButton(
            selectedColor = selectedColor1,
            isSelected = true,
            text = "여성",
        )
        ValraZoRadioButton(
            selectedColor = selectedColor1,
            isSelected = false,
            text = "여성",
        )
        ValraZoRadioButton(
            selectedColor = selectedColor2,
            isSelected = true,
            text = "남성",
        )
        ValraZoRadioButton(
            selectedColor = selectedColor2,
            isSelected = false,
            text = "남성",
        )
    }
}
