/*
 * Preview-only composables that show each icon group as a grid in the IDE preview. Each preview
 * takes the iconRes of every constant in one nested HDSIcon group, places them in a
 * LazyVerticalGrid with adaptive columns, and draws one Image per resource. Only the general icon
 * preview applies a color filter, which comes from defaultIconTint.
 */
package kr.co.valrazo.designsystem.foundation.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import color.ColorResolver

@Preview
@Composable
private fun PreviewStatementIcons() {
    // The grid shows icons in the order values() returns them, so reordering the constants
    // reorders the preview.
    val list = HDSIcon.HealthIcon.values().map { it.iconRes }
    // Adaptive columns fit as many as the width allows, each at least 42dp. For example, a 200dp
    // width gives floor(200/42) = 4 columns of 50dp, so each 36dp image has spare room.
    LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 42.dp)) {
        // Each drawable id becomes one cell. The empty contentDescription gives the image no
        // spoken label.
        items(items = list) { healthIconRes ->
            Image(
                painter = painterResource(id = healthIconRes),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSystemIcons() {
    val list = HDSIcon.GeneralIcon.values().map { it.iconRes }
    // A smaller 36dp minimum matches the 24dp image size, so more of these icons fit in each row.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 36.dp),
    ) {
        // These are the only images in the file drawn through a color filter; the other groups
        // keep their own drawable colors.
        items(items = list) { generalIconRes ->
            Image(
                painter = painterResource(id = generalIconRes),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = defaultIconTint()
            )
        }
    }
}

@Preview
@Composable
private fun PreviewThreeDIcons() {
    // Uses the same 42dp cell and 36dp image sizing as the health icon grid.
    val list = HDSIcon.Category3DIcon.values().map { it.iconRes }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 42.dp)
    ) {
        items(items = list) { treeDIconRes ->
            Image(
                painter = painterResource(id = treeDIconRes),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTwoDIcons() {
    val list = HDSIcon.Category2DIcon.values().map { it.iconRes }
    LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 42.dp)) {
        items(items = list) { twoDIconRes ->
            Image(
                painter = painterResource(id = twoDIconRes),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}

// Tint for system icons; the color is picked by ColorResolver from black and white.
private fun defaultIconTint(): ColorFilter {
    // The hex literals exceed Int.MAX_VALUE, so they are Long values that toInt() turns into ARGB
    // ints. The resolved int is wrapped by Color and used as a tint.
    return ColorFilter.tint(Color(ColorResolver.resolve(0xFF000000.toInt(), 0xFFFFFFFF.toInt())))
}

@Preview
@Composable
private fun PreviewValrazoLogoIcons() {
    val list = HDSIcon.LogoIcon.values().map { it.iconRes }
    LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 42.dp)) {
        items(items = list) { logoIconRes ->
            Image(
                painter = painterResource(id = logoIconRes),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewRankingIcons() {
    val list = HDSIcon.RankingMedalIcon.values().map { it.iconRes }
    LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 42.dp)) {
        items(items = list) { rankingIconRes ->
            Image(
                painter = painterResource(id = rankingIconRes),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSelectIcons() {
    // Uses the 36dp/24dp sizing of the system icon grid, but with no tint applied.
    val list = HDSIcon.FormControlIcon.values().map { it.iconRes }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 36.dp)
    ) {
        items(items = list) { selectIconRes ->
            Image(
                painter = painterResource(id = selectIconRes),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSocialMediaIcons() {
    // Uses the shared 42dp minimum cell with 36dp images.
    val list = HDSIcon.SocialIcon.values().map { it.iconRes }
    LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 42.dp)) {
        items(items = list) { socialMediaIconRes ->
            Image(
                painter = painterResource(id = socialMediaIconRes),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}
