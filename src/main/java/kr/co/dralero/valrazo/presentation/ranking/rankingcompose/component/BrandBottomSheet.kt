/*
 * Shows a bottom sheet where the user searches for a brand, picks one from a ranked list, and
 * confirms it. BrandBottomSheet reads the view model's uiState and sends every user action to
 * RankingHomeViewModel as an event: the rank, query edits, search and brand taps. The list, query
 * and selected brand it draws all come back through that state, so the selection is kept in the
 * view model and not here. BrandArea places the rows in a weighted, scrolling area with faded
 * edges, Brand draws one row, and Footer turns the current selection into the confirm button that
 * calls onBrandSearchClick.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeViewModel
import app.designsystem.extensions.textDp
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as BottomSheetState2
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import app.image.coil.imageWithStateCallbacks as NetworkImage
import app.ui.theme.ThemeColors.white as White
import ui.placeholder.PlaceholderImage
import app.product4.RankingDetail
import app.product4.RankingDetail.RankingBrand

/**
 * Sheet entry point; rank is sent to the view model when the content first composes, and
 * onBrandSearchClick is only reached through Footer, which calls it only with a non-null selected
 * brand.
 */
@Composable
fun BrandBottomSheet(
    rank: Int,
    state: BottomSheetState2,
    viewModel: RankingHomeViewModel = hiltViewModel(),
    onBrandSearchClick: (RankingBrand) -> Unit,
) {
    // The uiState is collected inside the content lambda, so state changes recompose only the
    // sheet content. The search bar shows an empty string when the query is null, and clearing
    // reuses QueryChanged with an empty string, so the view model sees one kind of query update.
    BottomSheet(
        state = state,
        content = {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            Text(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                text = stringResource(R.string.ranking_brand_search_bar_hint),
                color = colorResource(R.color.gray1),
                fontSize = 18.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.textDp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so it runs once each time the content enters
                // composition; a different rank passed while the content stays composed does not
                // send a new RankingChanged event.
                viewModel.onEvent(RankingHomeViewModel.Event.RankingChanged(rank))
            }

            BrandInputSearchBarView(
                modifier = Modifier
                    .padding(20.dp, 16.dp),
                onSearch = {
                    viewModel.onEvent(RankingHomeViewModel.Event.Search)
                },
                query = uiState.query ?: "",
                onQueryChange = {
                    viewModel.onEvent(RankingHomeViewModel.Event.QueryChanged(it))
                },
                onClear = {
                    viewModel.onEvent(RankingHomeViewModel.Event.QueryChanged(""))
                },
            )

            BrandArea(
                list = uiState.rankingList,
                selectedBrand = uiState.selectedBrand,
                onBrandClick = {
                    viewModel.onEvent(RankingHomeViewModel.Event.BrandSelected(it))
                },
            )
            Footer(
                selectedBrand = uiState.selectedBrand,
                onClick = onBrandSearchClick
            )
        }
    )
}

/**
 * Declared on ColumnScope so the list area can use weight inside the sheet's column.
 */
@Composable
private fun ColumnScope.BrandArea(
    list: List<RankingDetail>,
    selectedBrand: RankingBrand?,
    onBrandClick: (RankingBrand) -> Unit,
) {
    // weight(1f) gives the list the height left after the title, search bar and Footer are
    // measured, so the footer stays on screen however long the list is.
    Box(
        modifier = Modifier
            .weight(1f),
    ) {
        // The interop connection passes the list's nested scroll to a View-based scrolling parent.
        // A row counts as selected when its brand id equals the selected brand's id. For example,
        // a selected brand with id 7 checks the row whose brand id is 7, even if the two are
        // different objects. An empty list shows only the two fade strips.
        LazyColumn(
            modifier =
            Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .padding(start = 20.dp, end = 20.dp),
            content = {
                items(list) { item ->
                    Brand(
                        modifier = Modifier,
                        name = item.brand.name,
                        alias = item.brand.alias,
                        imageUrl = item.brand.imageUrl,
                        rank = item.rank,
                        isSelected = selectedBrand?.id == item.brand.id,
                        onClick = { onBrandClick(item.brand) },
                    )
                }
            },
        )
        // Fades the top and bottom edges of the list
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.White, Color.Transparent)))
                .align(Alignment.TopCenter),
        )
        // Children later in a Box are drawn above earlier ones, so both gradients sit over the
        // list rather than under it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Draws one 52dp row, in order: rank, logo, name with alias, and an optional check mark.
 */
@Composable
private fun Brand(
    modifier: Modifier = Modifier,
    name: String,
    alias: String,
    imageUrl: String,
    rank: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The click handler is on the outer Row, so a tap anywhere in the 52dp row selects the brand.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A rank of 0 or less leaves out the number, so the logo moves to the row's start; a rank
        // of 3 shows "3" centred in a 20dp column.
        if (rank > 0) {
            Text(
                text = rank.toString(),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .width(20.dp),
                color = colorResource(R.color.gray1),
                fontSize = 13.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = (-0.2).textDp,
                textAlign = TextAlign.Center,
                lineHeight = 15.textDp,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
        }
        // The same painter is passed as both placeholder and error, so the row looks the same
        // while the image loads and when it fails.
        val placeholder = painterResource(PlaceholderImage.placeholderResId)
        // contentDescription is null, so accessibility services treat the logo as decorative.
        NetworkImage(
            model = imageUrl,
            contentDescription = null,
            imageSize = ImageSize.S,
            modifier = Modifier.size(40.dp),
            placeholder = placeholder,
            error = placeholder,
        )
        // weight(1f) lets the name area take the remaining width, which pushes the check icon to
        // the row's end.
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth()
                .weight(1f),
        ) {
            Text(
                text = name,
                color = colorResource(R.color.black),
                fontSize = 13.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                letterSpacing = (-0.5).textDp,
                lineHeight = 18.textDp,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty alias falls back to the name; name "Acme" with alias "" shows "(Acme)", and
            // alias "AC" shows "(AC)".
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "(${alias.ifEmpty { name }})",
                color = colorResource(R.color.gray5),
                fontSize = 13.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                letterSpacing = (-0.5).textDp,
                lineHeight = 18.textDp,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // isSelected comes from BrandArea's id comparison, so at most the rows sharing the
        // selected id show the check.
        if (isSelected) {
            Image(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(20.dp),
                painter = painterResource(id = R.drawable.ic_mint_check),
                contentDescription = null,
            )
        }
    }
}

/**
 * Confirm button whose colour, click handling and label all depend on whether a brand is selected.
 */
@Composable
private fun Footer(
    selectedBrand: RankingBrand?,
    onClick: (RankingBrand) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Picks the colour resource id first, and colorResource resolves it below.
        val buttonColor =
            if (selectedBrand != null) R.color.rank_brand_bottom_sheet_enable_button
            else R.color.rank_brand_bottom_sheet_disable_button
        // Kept as a var so clickable can be added later only when there is a selection; without a
        // selection the Box has no click handling at all.
        var buttonModifier =
            Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(colorResource(buttonColor), RoundedCornerShape(8.dp))
        // The button only reacts once a brand is selected
        if (selectedBrand != null) {
            // selectedBrand is smart-cast to non-null here, so the callback always receives a
            // brand.
            buttonModifier = buttonModifier.clickable { onClick(selectedBrand) }
        }
        Box(
            modifier = buttonModifier,
            contentAlignment = Alignment.Center,
        ) {
            // With a selection whose fullName is "Acme Co", the label is "Acme Co " followed by
            // the button string; with no selection, it is only the button string.
            val text =
                buildString {
                    if (selectedBrand != null) {
                        append(
                            "${selectedBrand.fullName} ",
                        )
                    }
                    append(stringResource(R.string.ranking_brand_bottom_sheet_button))
                }
            Text(
                text = text,
                color = White,
                fontSize = 14.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.textDp,
            )
        }
    }
}

/**
 * Preview that builds the sheet with rank 1, a fresh sheet state, a no-op callback and the default
 * view model parameter.
 */
@Composable
@Preview
fun PreviewBrandBottomSheet() {
    BrandBottomSheet(
        rank = 1,
        state = rememberBottomSheetState(),
        onBrandSearchClick = {},
    )
}
