/*
 * Builds a catalogue screen that shows every palette and theme color as a tappable swatch in a
 * five-column lazy grid. ColorPaletteScreen adds items in order: a title row, then for each color
 * family a full-width subtitle row followed by one tile per color. Basic colors are passed as
 * property references and read with get(). Token colors are read by reflection over the
 * ThemeColors objects' member properties and turned into name/Color pairs. Each tile is drawn by
 * ColorPaletteBox, which passes its color to the optional onClick.
 */
package app.ui.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.selectionlabel.HDSSelectionLabelPriority
import ui.selectionlabel.HDSSelectionLabelStyle
import designsystem.textoption.TextOptions
import app.designsystem.typography.HDSTitleAnnotated
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kotlin.reflect.KProperty0
import kotlin.reflect.full.memberProperties
import ui.selectionlabel.SelectionLabel

// Composable function to display color information
@Composable
private fun ColorPaletteBox(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    onClick: ((Color) -> Unit)? = null
) {

    // Padding comes before border, so the gray border sits 2dp inside the tile's 80dp cell. The
    // tile stays clickable even when onClick is null; a tap then does nothing.
    val clickModifier = Modifier
        .height(80.dp)
        .padding(2.dp)
        .border(
            width = 1.dp,
            color = MaterialColors.Gray
        )
        .clickable(
            onClick = {
                onClick?.invoke(color) // 클릭 이벤트 전달
            }
        )

    // The swatch Box takes all height left over after the hex text, through weight(1f), so every
    // tile keeps the same 80dp total height.
    Column(
        modifier = clickModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied here, before background(color), so any background it
        // carries is drawn first and the tile color is painted on top of it. The opacity tokens
        // rely on this to show translucency over the black and white gradient.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Title
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.OverlayColors.dim)
                    .padding(2.dp, 1.dp),
                style = Typography.Regular10.toTextStyle(color = MaterialColors.White)
            )
        }

        // Color Hex code
        Text(
            text = color.toHexString(),
            style = Typography.Regular10.toTextStyle(color = ThemeColors.SurfaceColors.primary)
        )
    }
}

// Extension function to convert a color to its RGB hex string
private fun Color.toHexString(): String {
    // toArgb packs the color as 0xAARRGGBB; the mask drops alpha, so Color(0x80FF0000) gives
    // 0xFF0000. Translucent tokens therefore show the same hex as their opaque version.
    val colorInt = this.toArgb() and 0xFFFFFF
    // %06X zero-pads to six upper-case digits, so 0x0000FF becomes "#0000FF" rather than "#FF".
    return "#%06X".format(colorInt)
}

// Composable function to display the entire color palette screen
@Composable
fun ColorPaletteScreen(
    modifier: Modifier = Modifier,
    onClick: ((Color) -> Unit)? = null
) {
    // The column count of 5 must match the GridItemSpan(5) used by addTitle and addSubtitle, so
    // headers fill a whole row. Each ten-shade family then fills exactly two rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = modifier
            .background(MaterialColors.White),
        contentPadding = PaddingValues(start = 4.dp, top = 20.dp, end = 4.dp, bottom = 40.dp)
    ) {
        // Basic Color Palette
        addTitle("Basic Color Palette")

        // Mint
        addSubtitle("Mint")
        // Items for each color
        val mint = listOf(
            ::Mint900Color,
            ::Mint800Color,
            ::Mint700Color,
            ::Mint600Color,
            ::Mint500Color,
            ::Mint400Color,
            ::Mint300Color,
            ::Mint200Color,
            ::Mint100Color,
            ::Mint50Color
        )
        // Each tile's label is the referenced property's own name, for example "Mint900Color". The
        // list order, 900 down to 50, is the order shown in the grid.
        addColorItems(mint, onClick = onClick)

        // Purple
        addSubtitle("Purple")
        // Items for each color
        val purple = listOf(
            ::Purple900Color, ::Purple800Color, ::Purple700Color, ::Purple600Color, ::Purple500Color,
            ::Purple400Color, ::Purple300Color, ::Purple200Color, ::Purple100Color, ::Purple50Color
        )
        addColorItems(purple, onClick = onClick)

        // Navy
        addSubtitle("Navy")
        // Items for each color
        val navy = listOf(
            ::Navy900Color, ::Navy800Color, ::Navy700Color, ::Navy600Color, ::Navy500Color,
            ::Navy400Color, ::Navy300Color, ::Navy200Color, ::Navy100Color, ::Navy50Color
        )
        addColorItems(navy, onClick = onClick)

        // RED
        addSubtitle("Red")
        // Items for each color
        val red = listOf(
            ::Red900Color, ::Red800Color, ::Red700Color, ::Red600Color, ::Red500Color,
            ::Red400Color, ::Red300Color, ::Red200Color, ::Red100Color, ::Red50Color
        )
        addColorItems(red, onClick = onClick)

        // Pink
        addSubtitle("Pink")
        val pink = listOf(
            ::Pink900Color, ::Pink800Color, ::Pink700Color, ::Pink600Color, ::Pink500Color,
            ::Pink400Color, ::Pink300Color, ::Pink200Color, ::Pink100Color, ::Pink50Color
        )
        addColorItems(pink, onClick = onClick)

        // Green
        addSubtitle("Green")
        val green = listOf(
            ::Green900Color, ::Green800Color, ::Green700Color, ::Green600Color, ::Green500Color,
            ::Green400Color, ::Green300Color, ::Green200Color, ::Green100Color, ::Green50Color
        )
        addColorItems(green, onClick = onClick)

        // Orange
        addSubtitle("Orange")
        val orange = listOf(
            ::Orange900Color, ::Orange800Color, ::Orange700Color, ::Orange600Color, ::Orange500Color,
            ::Orange400Color, ::Orange300Color, ::Orange200Color, ::Orange100Color, ::Orange50Color
        )
        addColorItems(orange, onClick = onClick)

        // Yellow
        addSubtitle("Yellow")
        val yellow = listOf(
            ::Yellow900Color, ::Yellow800Color, ::Yellow700Color, ::Yellow600Color,
            ::Yellow500Color,
            ::Yellow400Color, ::Yellow300Color, ::Yellow200Color, ::Yellow100Color,
            ::Yellow50Color
        )
        addColorItems(yellow, onClick = onClick)

        // Blue
        addSubtitle("Blue")
        val blue = listOf(
            ::Blue900Color, ::Blue800Color, ::Blue700Color, ::Blue600Color,
            ::Blue500Color,
            ::Blue400Color, ::Blue300Color, ::Blue200Color, ::Blue100Color,
            ::Blue50Color
        )
        addColorItems(blue, onClick = onClick)

        // Gray
        addSubtitle("Gray")
        val gray = listOf(
            ::Gray900Color, ::Gray800Color, ::Gray700Color, ::Gray600Color,
            ::Gray500Color,
            ::Gray400Color, ::Gray300Color, ::Gray200Color, ::Gray100Color,
            ::Gray50Color
        )
        addColorItems(gray, onClick = onClick)

        // Black and White
        addSubtitle("Black And White")
        // Only two items here, so this row leaves three cells empty. The next header still starts
        // on a new row because it spans all five columns.
        addColorItems(listOf(::BlackColor, ::WhiteColor), onClick = onClick)

        // Token Color Palette
        addTitle("Color Token", Modifier.padding(top = 40.dp))

        // Text Colors
        addSubtitle("Text")
        // memberProperties lists the object's properties, and call(ThemeColors.SurfaceColors)
        // reads each one with the object as receiver. The cast throws ClassCastException if any
        // member property of that object is not a Color.
        addColorPairs(
            ThemeColors.SurfaceColors::class.memberProperties.map {
                it.name to (it.call(ThemeColors.SurfaceColors) as Color)
            },
            onClick = onClick
        )

        // Background Colors
        addSubtitle("Background")
        addColorPairs(
            ThemeColors.LightColors::class.memberProperties.map {
                it.name to (it.call(ThemeColors.LightColors) as Color)
            },
            onClick = onClick
        )

        // Border Colors
        addSubtitle("Border")
        addColorPairs(
            ThemeColors.DarkColors::class.memberProperties.map {
                it.name to (it.call(ThemeColors.DarkColors) as Color)
            },
            onClick = onClick
        )
        // Opacity Background Colors
        addSubtitle("Opacity Background")
        // The two stops at 0.5 produce a hard edge instead of a blend, so each opacity swatch
        // shows half over black and half over white.
        addColorPairs(
            ThemeColors.OverlayColors::class.memberProperties.map {
                it.name to (it.call(ThemeColors.OverlayColors) as Color)
            },
            modifier = Modifier.background(
                brush = Brush.linearGradient(
                    0f to MaterialColors.Black,
                    0.5f to MaterialColors.Black,
                    0.5f to MaterialColors.White,
                    1f to MaterialColors.White
                )
            ),
            onClick = onClick
        )
    }
}

/**
 * Preview passes no onClick, so taps in the preview do nothing.
 */
@Preview
@Composable
fun ColorPaletteScreenPreview() {
    ColorPaletteScreen()
}


/**
 * Adds one single-cell grid item per property reference. The value is read with get() when the
 * item composes, so the tile shows the property's value at that time. The same modifier is applied
 * to every swatch.
 */
private fun LazyGridScope.addColorItems(
    colors: List<KProperty0<Color>>,
    modifier: Modifier = Modifier,
    onClick: ((Color) -> Unit)? = null
) {

    colors.forEach { colorProperty ->
        item {
            ColorPaletteBox(
                modifier = modifier,
                text = colorProperty.name,
                color = colorProperty.get(),
                onClick = onClick
            )
        }
    }
}

/**
 * Spanning all five columns makes the label start on its own row, which ends any partly filled row
 * of tiles before it.
 */
private fun LazyGridScope.addSubtitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // The span lambda returns a constant 5 regardless of the column count the grid reports, so it
    // stays correct only while GridCells.Fixed(5) is used.
    item(span = { GridItemSpan(5) }) {
        SelectionLabel(
            text = text,
            modifier = modifier.padding(top = 24.dp, bottom = 8.dp),
            style = HDSSelectionLabelStyle.M,
            priority = HDSSelectionLabelPriority.BOLD
        )
    }
}

/**
 * Draws a full-width white-on-black heading. The caller's modifier comes before background, so the
 * padding(top = 40.dp) passed for "Color Token" lies outside the black band.
 */
private fun LazyGridScope.addTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    item(span = { GridItemSpan(5) }) {
        HDSTitleAnnotated(
            title = buildAnnotatedString {
                // Only the white color is set in the span; the size comes from titleSize.
                withStyle(
                    style = SpanStyle(
                        color = MaterialColors.White
                    )
                ) {
                    append(text)
                }
            },
            titleSize = TextOptions.TitleSize.M,
            modifier = modifier
                .background(MaterialColors.Black)
                .padding(vertical = 12.dp)
        )
    }
}

/**
 * Same as addColorItems, but it takes name/Color pairs already read by reflection rather than
 * property references. The shared modifier, such as the gradient background, is applied to every
 * swatch in the list.
 */
private fun LazyGridScope.addColorPairs(
    colors: List<Pair<String, Color>>,
    modifier: Modifier = Modifier,
    onClick: ((Color) -> Unit)? = null
) {
    colors.forEach { colorPair ->
        item {
            ColorPaletteBox(
                modifier = modifier,
                text = colorPair.first,
                color = colorPair.second,
                onClick = onClick
            )
        }
    }
}
